/*
 * Lists the goods of one order in a RecyclerView, one row per GoodsInfoBean: image, a styled
 * title, quantity, unit price, spec text and a divider. The order id, goods id, order type and
 * voucher flag come from the constructor and are shared by every row. As a result, any row tap
 * opens the same order-level screen, chosen by orderType. The voucher flag only changes the title
 * prefix.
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
import com.zalmelia.xingbangke.bean.GoodsInfoBean;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.internet.NetWorkDataProcessingCallBack;
import com.zalmelia.xingbangke.utils.internet.NetWorkError;

import java.util.List;

import org.json.JSONObject;

/**
 * 订单adapter
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> implements NetWorkDataProcessingCallBack, NetWorkError {

    Context context;
    private List<GoodsInfoBean> list;
    private String goodsId;
    private String orderId;
    /**
     * orderType selects the screen opened on tap, with separate branches for -10, for 10 and for
     * any other value.
     */
    private int orderType;
    /**
     * A voucher value of 2 turns on the usage-scope prefix in each title.
     */
    private int voucher;

    public OrderAdapter(Context context, List<GoodsInfoBean> list, String goodsId, String orderId, int orderType, int voucher) {
        this.context = context;
        this.list = list;
        this.goodsId = goodsId;
        this.orderId = orderId;
        this.orderType = orderType;
        this.voucher = voucher;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_order_manage_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodsInfoBean bean = list.get(position);
        LoadImageView.showImage(context, bean.getTitle_picture(), holder.orderIvImage, R.mipmap.ic_shop_list);
        String isOnline = "";
        //voucher为2时，标题显示线上下门店使用
        if (voucher == 2) {
            // Only is_online values 1, 2 and 3 add a prefix. Any other value leaves it empty, as
            // does any voucher other than 2.
            switch (bean.getIs_online()) {
                case 1:
                    isOnline = "【仅线上店铺使用】";
                    break;
                case 2:
                    isOnline = "【仅线下店铺使用】";
                    break;
                case 3:
                    isOnline = "【全店通用】";
                    break;
            }
        }
        SpannableString gname = new SpannableString(isOnline + bean.getGname());
        // Orange covers the prefix and gray covers the goods name; with an empty prefix the orange
        // span has zero length. For example, is_online 3 gives the six-character prefix 【全店通用】, so
        // orange spans 0 to 6 and gray runs from 6 to the end.
        gname.setSpan(new TextAppearanceSpan(context, R.style.style_orange), 0, isOnline.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        gname.setSpan(new TextAppearanceSpan(context, R.style.style_gray22), isOnline.length(), gname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.orderTvName.setText(gname, TextView.BufferType.SPANNABLE);
        holder.orderTvNumber.setText("x" + bean.getGoods_number());
        String price;
        // A price with no decimal point gets ".00" appended, so "25" shows as "￥25.00". A price
        // that has a point is shown as is, so "25.5" stays "￥25.5".
        if (bean.getGoods_price_one().contains(".")) {
            price = "￥" + bean.getGoods_price_one();
        } else {
            price = "￥" + bean.getGoods_price_one() + ".00";
        }
        holder.orderTvPrice.setText(price);
        // With three items, positions 0 and 1 show the divider and position 2 hides it. The
        // visibility is set on every bind because rows are recycled.
        if (position < list.size()-1) {//最后一条不显示间隔
            holder.orderTvSpace.setVisibility(View.VISIBLE);
        } else {
            holder.orderTvSpace.setVisibility(View.GONE);
        }
        holder.orderTvClassify.setText(bean.getNorms_intro());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -10 opens return details. 10 stores "-2" under order_type and opens use details.
                // Any other type is stored as its own text, for example 3 as "3", before order
                // details open.
                if (orderType == -10) {
                    UIController.toReturnDetailsActivity(context, orderId, goodsId);
                } else if (orderType == 10) {
                    CommonFunction.saveLoginInfo(context,"order_type",-2+"");
                    UIController.toUseDetailsActivity(context, orderId, goodsId);
                } else {
                    CommonFunction.saveLoginInfo(context, "order_type", orderType + "");
                    UIController.toOrderDetailsActivity(context, orderId, goodsId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so binding never runs for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public void processingData(JSONObject data, String type, boolean status) {
    }

    @Override
    public void netWork(String type, String code, JSONObject obj) {
    }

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
        @Bind(R.id.order_view_space)
        View orderTvSpace;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView before the adapter reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
