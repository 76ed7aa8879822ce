/*
 * Shows ProductBean tiles in a RecyclerView and opens goods details when a tile is tapped. The
 * layout is chosen per position, the price is split into whole part and fraction, and an optional
 * subsidy or deduction line can be shown. getItemViewType returns the layout id itself,
 * onCreateViewHolder inflates that id, and onBindViewHolder fills whichever layout came out. The
 * type field chooses between a first-tile-then-rest pattern and an alternating pattern.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.bean.ProductBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class ShareRecordAdapter extends RecyclerView.Adapter<ShareRecordAdapter.ViewHolder> {

    Context context;
    private List<ProductBean> list;
    /**
     * A value of 0 selects the first-tile-then-rest layouts. The default 1, set by the
     * two-argument constructor, and any other value select the alternating layouts.
     */
    private int type = 1;

    public ShareRecordAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    public ShareRecordAdapter(Context context, List<ProductBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(viewType, parent, false);
        // Both -2 values mean WRAP_CONTENT, so each tile sizes to its content in both directions.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        convertView.setLayoutParams(lp);
        return new ViewHolder(convertView);
    }

    // 返回值即为布局资源 id，onCreateViewHolder 直接用它加载布局
    @Override
    public int getItemViewType(int position) {
        int layout;
        if (type == 0) {
            // With type 0 the first tile uses layout3 and every later tile uses layout4.
            if (position == 0) {
                layout = R.layout.item_shops_details_layout3;
            } else {
                layout = R.layout.item_shops_details_layout4;
            }
        } else {
            // Otherwise even positions take layout1 and odd ones layout2, so positions 0, 1, 2
            // give layout1, layout2, layout1. Because the view type is the layout id, a recycled
            // holder is only reused for a tile with the same layout.
            if (position % 2 == 0) {
                layout = R.layout.item_shops_details_layout1;
            } else {
                layout = R.layout.item_shops_details_layout2;
            }
        }
        return layout;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProductBean productBean = list.get(position);
        holder.itemDetailsType.setText(productBean.getGname());
        // A value of "1" from the stored login info switches the extra line to the subsidy; any
        // other value switches it to the deduction.
        String helpMan = CommonFunction.getLoginInfo(context,"getHelp_man");
        String price = productBean.getCurrent_price();
        // Splits the price at the dot into whole part and fraction. "12.50" shows "12" and ".50",
        // and "12.00" shows "12" with a blank fraction. "12" has no dot, so it shows as it is with
        // the fraction cleared.
        if (!ValidationUtils.isEmpty(price) && price.contains(".")){
            String[] price1 = price.split("\\.");
            holder.itemDetailsTvPrice.setText(""+price1[0]);
            String price2 = price1[1];
            if (ValidationUtils.isEmpty(price2) || "00".equals(price2)){
                holder.itemDetailsTvPrice1.setText("");
            }else {
                holder.itemDetailsTvPrice1.setText("." + price1[1]);
            }
        }else {
            holder.itemDetailsTvPrice.setText(price);
            holder.itemDetailsTvPrice1.setText("");
        }
        if ("1".equals(helpMan)){
            // ValidationUtils.isShowHelpPrice decides whether the subsidy is shown; when it
            // returns false the whole line is hidden.
            if(ValidationUtils.isShowHelpPrice(context,productBean.getHelp_price())){
                holder.itemDetailsLlSale.setVisibility(View.VISIBLE);
                holder.itemDetailsTvTip.setText("补贴");
                holder.itemDetailsTvSale.setText(productBean.getHelp_price());
            }else {
                holder.itemDetailsLlSale.setVisibility(View.GONE);
            }
        }else{
            // The deduction line is hidden when offset_price is empty, "0" or "0.00". Any other
            // value, such as "5.00", shows as "￥5.00" under the deductible label.
            if(ValidationUtils.isEmpty(productBean.getOffset_price()) || "0".equals(productBean.getOffset_price())||"0.00".equals(productBean.getOffset_price())){
                holder.itemDetailsLlSale.setVisibility(View.GONE);
            }else {
                holder.itemDetailsLlSale.setVisibility(View.VISIBLE);
                holder.itemDetailsTvTip.setText("可抵扣");
                holder.itemDetailsTvSale.setText("￥"+productBean.getOffset_price());
            }
        }
        holder.itemDetailsImage.setImageURI(productBean.getTitle_picture());
        // Tapping the tile opens GoodsDetailsActivity and passes it this product's goods_id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, GoodsDetailsActivity.class,productBean.getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_details_image)
        SimpleDraweeView itemDetailsImage;
        @Bind(R.id.item_details_type)
        TextView itemDetailsType;
        @Bind(R.id.item_details_tv_price)
        TextView itemDetailsTvPrice;
        @Bind(R.id.item_details_tv_price1)
        TextView itemDetailsTvPrice1;
        @Bind(R.id.item_details_tv_sale)
        TextView itemDetailsTvSale;
        @Bind(R.id.item_details_ll_sale)
        View itemDetailsLlSale;
        @Bind(R.id.item_details_tv_tip)
        TextView itemDetailsTvTip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
