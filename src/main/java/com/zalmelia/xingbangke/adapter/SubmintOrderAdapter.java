/*
 * Shows one checkout row per store from a list of cart beans and keeps checkout totals in step
 * with the user's choices. onBindViewHolder fills the row, wires the delivery-way and coupon
 * pickers, and then reports the grand total, the all-pickup flag and the points deduction through
 * getText. Picker callbacks and the remark watcher write back into the same list beans. The way
 * and coupon pickers then call notifyDataSetChanged, so every row rebinds and the totals are
 * pushed again. info() turns the list into comma-joined strings, one entry per store or per cart
 * item.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.bean.ReasonBean;
import com.zalmelia.xingbangke.bean.ShopCarBean;
import com.zalmelia.xingbangke.customview.RegularEditText;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.WhiteLinearLayout;
import com.zalmelia.xingbangke.utils.commom.ArithmeticUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetAllInfo;
import com.zalmelia.xingbangke.utils.commom.GetSelect;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class SubmintOrderAdapter extends RecyclerView.Adapter<SubmintOrderAdapter.ViewHolder> {
    private Context context;
    /**
     * Rows, picker callbacks, the remark watcher and the total helpers all read and change these
     * beans in place, so this list holds the checkout state.
     */
    List<ShopCarBean> list;
    /**
     * Called at the end of every bind with the current grand total, the all-pickup flag as
     * "true"/"false", and the summed points deduction.
     */
    private GetAllInfo getText;

    public SubmintOrderAdapter(Context context, List<ShopCarBean> list,GetAllInfo getText) {
        this.context = context;
        this.list = list;
        this.getText = getText;
    }

    @Override
    public SubmintOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so its layout params are set here to fill the
        // width and wrap the height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_submit_order_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        ViewHolder viewHolder = new ViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ShopCarBean bean = list.get(position);
        LoadImageView.showImage(context, bean.getStore_photo(), holder.submitIvPhoto, R.mipmap.ic_shop);
        holder.submitTvName.setText(bean.getStore_name());
        holder.submitTvWay.setText(bean.getWay());

        //自提
        if ("到店自提".equals(bean.getWay())) {
            holder.submitRlCarriage.setVisibility(View.GONE);
            holder.submitLlStore.setVisibility(View.VISIBLE);
            holder.submitViewLine.setVisibility(View.VISIBLE);
        } else {
            holder.submitRlCarriage.setVisibility(View.VISIBLE);
            holder.submitLlStore.setVisibility(View.GONE);
            holder.submitViewLine.setVisibility(View.GONE);
        }
        //优惠券
        if (!ValidationUtils.isEmpty(bean.getCoupon())) {
            // A coupon picked in the dialog is already stored with the suffix, so only a bare
            // amount gets it added.
            if (bean.getCoupon().contains("元优惠券")){
                holder.submitTvCoupon.setText(bean.getCoupon());
            }else {
                holder.submitTvCoupon.setText(bean.getCoupon() + "元优惠券");
            }
        } else {
            holder.submitLlCoupon.setVisibility(View.GONE);
        }

        //积分抵扣
        if (ValidationUtils.isEmptyPrice(bean.getCash_coupon())) {
            holder.submitLlDeduction.setVisibility(View.GONE);
        } else {
            holder.submitLlDeduction.setVisibility(View.VISIBLE);
        }

        holder.submitTvDeduction.setText("-￥" + bean.getCash_coupon());
        holder.submitTvCarriage.setText("￥" + bean.getCarriage());

        //总价格
        String price = getTotalPrice(bean,false);
        CommonFunction.showPrice(price,holder.submitTvInteger,holder.submitTvDecimal);

        holder.submitEtRemark.setText(bean.getRemark());
        holder.submitTvStoreAddress.setText(bean.getStore_address());
        holder.submitTvStorename.setText(bean.getStore_name() + "   " + bean.getStore_phone());

        //商品列表
        holder.submitRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        // A fresh inner adapter lists this store's cart items on every bind.
        holder.submitRecyclerview.setAdapter(new SubmitGoodsAdapter(context, bean.getCart()));

        holder.submitLlWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An only_instore value of "1" blocks the picker with a toast, so such a store
                // keeps whatever way it already has.
                if ("1".equals(bean.getOnly_instore())) {
                    DialogUtils.showLongToast("该商品仅支持到店自提");
                } else {
                    List<ReasonBean> waylist = new ArrayList<>();
                    waylist.add(new ReasonBean("快递配送", false));
                    waylist.add(new ReasonBean("到店自提", false));
                    DialogUtils.selectReason(context, "配送方式", waylist, holder.submitTvWay.getText().toString(),
                            new GetSelect() {
                                @Override
                                public void getData(String s, int index) {
                                    // The chosen text is stored as the way; the rebind then
                                    // switches the pickup/delivery layout and recomputes the
                                    // totals.
                                    list.get(position).setWay(s);
                                    notifyDataSetChanged();
                                }
                            });
                }
            }
        });

        //优惠券
        if (bean.getCoupons_list() == null || bean.getCoupons_list().size() == 0) {
            holder.submitLlCoupon.setVisibility(View.GONE);
            holder.submitLineCoupon.setVisibility(View.GONE);
        } else {
            holder.submitLlCoupon.setVisibility(View.VISIBLE);
            holder.submitLineCoupon.setVisibility(View.VISIBLE);
        }
        holder.submitLlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ReasonBean> list = new ArrayList<>();
                // Labels are built in coupons_list order, so the index the dialog returns points
                // back to the same coupon for its id.
                for (int i = 0; i < bean.getCoupons_list().size(); i++) {
                    list.add(new ReasonBean(bean.getCoupons_list().get(i).getCoupons_money() + "元优惠券", false));
                }
                DialogUtils.showLog("selectReason",holder.submitTvCoupon.toString());
                DialogUtils.selectReason(context, "优惠券", list,holder.submitTvCoupon.getText().toString() , new GetSelect() {
                    @Override
                    public void getData(String s, int index) {
                        SubmintOrderAdapter.this.list.get(position).setCoupon(s);
                        SubmintOrderAdapter.this.list.get(position).setCouponId(bean.getCoupons_list().get(index).getCoup_id());
                        notifyDataSetChanged();
                    }
                });
            }
        });
        // Sends the grand total over all stores, whether every store is pickup, and the points
        // deduction summed over all stores.
        getText.getText(getAllPrice(),isStoreTake()+"",getAllDikou());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the bound views for one store row; position is the index fixed at creation, which
     * equals the view type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        int position;
        @Bind(R.id.submit_iv_photo)
        ImageView submitIvPhoto;
        @Bind(R.id.submit_tv_name)
        RegularTextView submitTvName;
        @Bind(R.id.submit_recyclerview)
        RecyclerView submitRecyclerview;
        @Bind(R.id.submit_et_remark)
        RegularEditText submitEtRemark;
        @Bind(R.id.submit_tv_coupon)
        RegularTextView submitTvCoupon;
        @Bind(R.id.submit_ll_coupon)
        WhiteLinearLayout submitLlCoupon;
        @Bind(R.id.submit_line_coupon)
        View submitLineCoupon;
        @Bind(R.id.submit_tv_integer)
        RegularTextView submitTvInteger;
        @Bind(R.id.submit_tv_decimal)
        RegularTextView submitTvDecimal;
        @Bind(R.id.submit_tv_deduction)
        RegularTextView submitTvDeduction;
        @Bind(R.id.submit_ll_deduction)
        RelativeLayout submitLlDeduction;
        @Bind(R.id.submit_rl_carriage)
        View submitRlCarriage;
        @Bind(R.id.submit_tv_carriage)
        RegularTextView submitTvCarriage;
        @Bind(R.id.submit_tv_way)
        RegularTextView submitTvWay;
        @Bind(R.id.submit_tv_store_name)
        RegularTextView submitTvStorename;
        @Bind(R.id.submit_tv_store_address)
        RegularTextView submitTvStoreAddress;
        @Bind(R.id.submit_view_line)
        View submitViewLine;
        @Bind(R.id.submit_ll_way)
        View submitLlWay;
        @Bind(R.id.submit_ll_store)
        View submitLlStore;

        /**
         * The watcher writes each edit of the remark box into the bean at the creation-time
         * position, so remarks survive rebinds and reach info().
         */
        ViewHolder(View view, final int position) {
            super(view);
            ButterKnife.bind(this, itemView);
            submitEtRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    list.get(position).setRemark(s.toString());
                }
            });
        }

    }

    /**
     * 商铺总价格
     * @param bean
     * @return
     */
    private String getTotalPrice(ShopCarBean bean,boolean isPay){
        // Sums price times quantity over the cart; with isPay it adds carriage unless pickup and
        // takes off cash_coupon and the coupon amount. Example: items 10.5×2 and 3×1 give 24;
        // delivery with carriage 6, cash_coupon 5 and coupon "10元优惠券" gives 24+6-5-10 = 15.
        String price = "";
        for (int i = 0; i < bean.getCart().size(); i++) {
            ShopCarBean.CartBean item = bean.getCart().get(i);
            price = ArithmeticUtils.add(price, ArithmeticUtils.mul(item.getCurrent_price(), item.getGoods_number()));
        }
        if (isPay){
            //配送方式
            if (!"到店自提".equals(bean.getWay())) price = ArithmeticUtils.add(price, bean.getCarriage());
            price = ArithmeticUtils.sub(price,bean.getCash_coupon());
            if (!ValidationUtils.isEmpty(bean.getCoupon()))
                price = ArithmeticUtils.sub(price, bean.getCoupon().replace("元优惠券", ""));
        }

        return  price;
    }

    /**
     * 店铺已抵扣的金额
     * @param bean
     * @return
     */
    private String getDikou(ShopCarBean bean){
        // Sums norms_offset_score times quantity per item, caps it at the goods subtotal less
        // cash_coupon and coupon, then holds it to the user's points. Example: score 2×3 = 6
        // against price 24-5-10 = 9 stays 6; with user_score 4 it becomes "0".
        String dikou = "0";
        String price = "";
        if (bean.getCart().size() > 0) {
            for (int i = 0; i < bean.getCart().size(); i++) {
                ShopCarBean.CartBean item = bean.getCart().get(i);
                String totalPrice = ArithmeticUtils.mul(item.getCurrent_price(), item.getGoods_number());
                price = ArithmeticUtils.add(price, totalPrice);
                DialogUtils.showLog("getNorms_offset_score",item.getNorms_offset_score());
                dikou = ArithmeticUtils.add(dikou,ArithmeticUtils.mul(item.getNorms_offset_score(),item.getGoods_number()));
            }
            price = ArithmeticUtils.sub(price, bean.getCash_coupon());
            if (!ValidationUtils.isEmpty(bean.getCoupon()))
                price = ArithmeticUtils.sub(price, bean.getCoupon().replace("元优惠券", ""));
        }
        DialogUtils.showLog("getNorms_offset_scoredikou",dikou);
        // The deduction may not exceed what is left to pay for this store.
        if (Double.parseDouble(dikou)>Double.parseDouble(price)){
            dikou = price;
        }
        //积分数量
        String userScore = CommonFunction.getLoginInfo(context,"user_score");
        dikou = heldToPoints(dikou, userScore);
        DialogUtils.showLog("dikou",dikou+"--"+userScore);
        return dikou;
    }

    /**
     * If the deduction exceeds the user's stored points, none is applied rather than a partial
     * amount. Example: dikou 10 with user_score 8 returns "0". Points not known yet (no product
     * page opened since login, e.g. checkout from the cart) offer no deduction.
     */
    private static String heldToPoints(String dikou, String userScore){
        if (ValidationUtils.isEmpty(userScore) || Double.parseDouble(dikou)>Double.parseDouble(userScore)){
            return "0";
        }
        return dikou;
    }

    /**
     * 所有店铺已抵扣的金额
     * @return
     */
    private String getAllDikou(){
        String dikou = "0";
        for (int i = 0; i < list.size(); i++) {
            dikou = ArithmeticUtils.add(dikou,getDikou(list.get(i)));
        }
        // The sum is held to the user's points as each store's part is.
        return heldToPoints(dikou, CommonFunction.getLoginInfo(context,"user_score"));
    }

    /**
     * 获取所有商铺总价格
     * @return
     */
    private String getAllPrice(){
        // Adds each store's payable total from getTotalPrice with isPay true, so carriage and
        // discounts are included per store.
        String price = "";
        for (int i = 0; i < list.size(); i++) {
            price = ArithmeticUtils.add(price,getTotalPrice(list.get(i),true));
        }
        return price;
    }

    /**
     * Returns six strings in this order: way codes (1 pickup, 2 delivery), goods quantities,
     * norms, remarks, cash coupon ids, coupon ids. Way, remark and id strings have one entry per
     * store; quantity and norms strings have one per cart item, flattened in store order. Each
     * string is passed to removeLastChar to drop the comma left after its last entry.
     */
    public String[] info(){
        String carrigrWay = "";
        String goodsNum = "";
        String goodsNorms = "";
        String remark = "";
        String voucher_order_id = "";
        String coupons_id = "";
        for (int i = 0; i < list.size(); i++) {
            ShopCarBean bean = list.get(i);
            //配送方式
            if ("到店自提".equals(bean.getWay())) carrigrWay += "1,";
            else  carrigrWay += "2,";

            remark += bean.getRemark()+",";
            voucher_order_id += bean.getCash_coupon_id()+",";
            coupons_id += bean.getCouponId()+",";
            for (int j = 0; j < list.get(i).getCart().size(); j++) {
                ShopCarBean.CartBean cartBean = list.get(i).getCart().get(j);
                goodsNum += cartBean.getGoods_number()+",";
                goodsNorms += cartBean.getNorms_intro()+",";
            }
        }
        return new String[]{CommonFunction.removeLastChar(carrigrWay),CommonFunction.removeLastChar(goodsNum),
                CommonFunction.removeLastChar(goodsNorms),CommonFunction.removeLastChar(remark),
                CommonFunction.removeLastChar(voucher_order_id),CommonFunction.removeLastChar(coupons_id)};
    }

    /**
     * 是否全部到店自提
     * @return
     */
    private boolean isStoreTake(){
        // True only when every store is set to pickup; an empty list gives true.
        for (int i = 0; i < list.size(); i++) {
            //配送方式
            if (!list.get(i).getWay().equals("到店自提")) return false;
        }
        return true;
    }

}
