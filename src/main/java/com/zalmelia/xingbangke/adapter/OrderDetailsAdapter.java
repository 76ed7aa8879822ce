/*
 * Shows the goods of one order as RecyclerView rows and routes taps to the after-sale screen or
 * the goods detail screen. onCreateViewHolder inflates a row whose ViewHolder fields are filled by
 * ButterKnife. onBindViewHolder fills that row from the GoodsInfoBean at its position. The voucher
 * flag adds a shop-scope prefix to the name, and the order status chooses the after-sale button
 * text. The button's click handler reads that text back to pick the request type sent to
 * ApplyReturnActivity, so label and type must stay in step.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.center.ApplyReturnActivity;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.bean.ApplyCommentBean;
import com.zalmelia.xingbangke.bean.GoodsInfoBean;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;

import java.util.List;

import org.json.JSONObject;

/**
 * 订单详情Adapter
 */

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {
    Context context;
    private List<GoodsInfoBean> list;
    /**
     * Compared only with 2, which adds a usage-scope prefix to each goods name; any other value
     * shows the bare name.
     */
    private int voucher; //2代金券

    public OrderDetailsAdapter(Context context, List<GoodsInfoBean> infoList, int voucher) {
        this.context = context;
        this.list = infoList;
        this.voucher = voucher;
    }

    public int getVoucher() {
        return voucher;
    }

    /**
     * Only rows bound after this call see the new value, because the adapter is not notified.
     */
    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_order_details_layout, parent, false);
        // Replaces the inflated params so the row fills the list width and wraps its content
        // height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);

        return new ViewHolder(convertView);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodsInfoBean bean = list.get(position);
        // Passes R.mipmap.ic_shop_list to LoadImageView as the default picture for this row.
        LoadImageView.showImage(context, bean.getTitle_picture(), holder.orderIvImage, R.mipmap.ic_shop_list);

        // Stays empty unless voucher is 2 and is_online is 1, 2 or 3. An empty prefix makes the
        // orange span cover zero characters, so the whole name gets the gray style.
        String store = "";
        if (voucher == 2) {
            switch (bean.getIs_online()) {
                case 1:
                    store = "【仅线上店铺使用】";
                    break;
                case 2:
                    store = "【仅线下店铺使用】";
                    break;
                case 3:
                    store = "【全店通用】";
                    break;
            }
        }
        // For a voucher with is_online 3 and name "A", the text is "【全店通用】A". The first six
        // characters get style_orange and the last one gets style_gray22.
        SpannableString s = new SpannableString(store + bean.getGname());
        s.setSpan(new TextAppearanceSpan(context, R.style.style_orange), 0, store.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new TextAppearanceSpan(context, R.style.style_gray22), store.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.orderTvName.setText(s, TextView.BufferType.SPANNABLE);


        holder.orderTvNumber.setText("x" + bean.getGoods_number());
        String price;
        // A price with no dot gets ".00" appended, so "12" shows as "￥12.00". A price with a dot
        // is shown as given, so "12.5" stays "￥12.5".
        if (bean.getGoods_price_one().contains(".")) {
            price = "￥" + bean.getGoods_price_one();
        } else {
            price = "￥" + bean.getGoods_price_one() + ".00";
        }
        holder.orderTvPrice.setText(price);

        // Statuses 1 and 6 label the button "申请售后", while 2 and 3 label it "退款"; any other status
        // hides both button and divider. Every branch sets both visibilities, so a recycled row
        // never keeps the previous row's state.
        switch (bean.getOrder_status()) {
            case 1:
                holder.orderTvReturn.setVisibility(View.VISIBLE);
                holder.orderTvReturn.setText("申请售后");
                // The divider is shown on every row except the last. For a list of 3, positions 0
                // and 1 show it and position 2 hides it.
                if (position < list.size() - 1) {
                    holder.orderTvLine.setVisibility(View.VISIBLE);
                } else {
                    holder.orderTvLine.setVisibility(View.GONE);
                }
                break;

            case 2:
                holder.orderTvReturn.setVisibility(View.VISIBLE);
                holder.orderTvReturn.setText("退款");
                if (position < list.size() - 1) {
                    holder.orderTvLine.setVisibility(View.VISIBLE);
                } else {
                    holder.orderTvLine.setVisibility(View.GONE);
                }
                break;

            case 3:
                holder.orderTvReturn.setVisibility(View.VISIBLE);
                holder.orderTvReturn.setText("退款");
                if (position < list.size() - 1) {
                    holder.orderTvLine.setVisibility(View.VISIBLE);
                } else {
                    holder.orderTvLine.setVisibility(View.GONE);
                }
                break;
            case 6:
                holder.orderTvReturn.setVisibility(View.VISIBLE);
                holder.orderTvReturn.setText("申请售后");
                if (position < list.size() - 1) {
                    holder.orderTvLine.setVisibility(View.VISIBLE);
                } else {
                    holder.orderTvLine.setVisibility(View.GONE);
                }
                break;
            default:
                holder.orderTvReturn.setVisibility(View.GONE);
                holder.orderTvLine.setVisibility(View.GONE);
                break;
        }

        holder.orderTvClassify.setText(bean.getNorms_intro());

        // The listener is set again on each bind, so it captures the current bean rather than the
        // one the recycled holder last showed.
        holder.orderTvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyCommentBean commentBean = new ApplyCommentBean();
                commentBean.setGoods_id(bean.getGoods_id());
                commentBean.setOrder_id(bean.getOrder_id());
                commentBean.setMoney(bean.getDetail_order_pay_count());
                commentBean.setCarriage(bean.getCarriage());
                // Dispatches on the label set in the status switch above. Changing a label string
                // there without changing it here makes the tap do nothing.
                switch (holder.orderTvReturn.getText().toString()) {
                    case "申请售后":
                        commentBean.setType(2); //2表示申请售后
                        UIController.toValueActivity(context, ApplyReturnActivity.class, commentBean);
                        break;
                    case "退款":
                        commentBean.setType(1); //1表示退款
                        UIController.toValueActivity(context, ApplyReturnActivity.class, commentBean);
                        break;
                }
            }
        });

        // Tapping the row itself opens GoodsDetailsActivity with this bean's goods id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, GoodsDetailsActivity.class, bean.getGoods_id());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }


    @Override
    public void processingData(JSONObject object, String method, boolean isFromCache) {

    }

    @Override
    public void netWork(String method, String hint, JSONObject object) {

    }


    /**
     * Its fields are filled when the constructor calls ButterKnife.bind, so they are usable only
     * after construction.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_iv_image)
        ImageView orderIvImage;
        @Bind(R.id.order_tv_title)
        TextView orderTvName;
        @Bind(R.id.order_tv_price)
        TextView orderTvPrice;
        @Bind(R.id.order_tv_count)
        TextView orderTvNumber;
        @Bind(R.id.order_tv_classify)
        TextView orderTvClassify;
        @Bind(R.id.order_tv_old_price)
        TextView orderTvOldPrice;
        @Bind(R.id.order_view_line)
        View orderTvLine;
        @Bind(R.id.order_tv_return)
        TextView orderTvReturn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
