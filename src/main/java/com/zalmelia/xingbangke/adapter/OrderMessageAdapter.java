/*
 * Lists order notification messages and opens the matching order screen when one is tapped. Each
 * row shows the message title, order number, push time and express name from an OrderMessageBean,
 * plus the name and picture of its first product. The click handler joins every product's goods id
 * into one string. It then chooses between the return details and order details screens by the
 * message status.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.bean.OrderMessageBean;
import com.zalmelia.xingbangke.bean.ProductBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.customview.RoundAngleImageView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

/**
 * 订单消息Adapter
 */

public class OrderMessageAdapter extends RecyclerView.Adapter<OrderMessageAdapter.ViewHolder> {
    /**
     * getItemCount reads this list directly, so it must not be null.
     */
    List<OrderMessageBean> list;
    private Context context;

    public OrderMessageAdapter(Context context, List<OrderMessageBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_order_messga_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderMessageBean bean = list.get(position);

        holder.orderTvStatus.setText(bean.getMsg_title());
        holder.orderTvNumber.setText("订单编号:" + bean.getOrder_id());
        holder.orderTvTime.setText(bean.getPush_time());
        holder.orderTvExpress.setText("(" + bean.getExpress_name() + ")");

        // Only the first product's name and picture are shown. A null or empty list clears the
        // name and shows the default picture.
        List<ProductBean> goods_list = bean.getGoods_list();
        if (goods_list != null && goods_list.size() > 0) {
            ProductBean productBean = goods_list.get(0);
            holder.orderTvName.setText(productBean.getGname());
            LoadImageView.showImage(context, productBean.getTitle_picture(), holder.orderIvImage, R.mipmap.ic_shop);
        } else {
            holder.orderTvName.setText("");
            holder.orderIvImage.setImageResource(R.mipmap.ic_shop);
        }

        // The listener reads the status and goods list from the bean at tap time, not at bind
        // time.
        holder.orderLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int status = bean.getStatus();
                String goods_id = "";
                if (bean.getGoods_list() != null) {
                    // Each id is followed by a comma, so ids 11 and 12 build "11,12,", and a null
                    // list leaves the string empty. This string is what
                    // CommonFunction.removeLastChar receives.
                    for (int i = 0; i < bean.getGoods_list().size(); i++) {
                        goods_id = goods_id + bean.getGoods_list().get(i).getGoods_id() + ",";
                    }
                }
                // Statuses 4, 5, 7, 8 and 9 open the return details screen. Every other status,
                // including unknown ones, opens the order details screen. Both receive the same
                // order id and id string.
                if (status == 7 || status == 8 || status == 9 || status == 4 || status == 5) {
                    UIController.toReturnDetailsActivity(context, bean.getOrder_id(), CommonFunction.removeLastChar(goods_id));
                } else {
                    UIController.toOrderDetailsActivity(context, bean.getOrder_id(), CommonFunction.removeLastChar(goods_id));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_tv_time)
        LightTextView orderTvTime;
        @Bind(R.id.order_tv_status)
        RegularTextView orderTvStatus;
        @Bind(R.id.order_iv_image)
        RoundAngleImageView orderIvImage;
        @Bind(R.id.order_tv_name)
        RegularTextView orderTvName;
        @Bind(R.id.order_tv_number)
        RegularTextView orderTvNumber;
        @Bind(R.id.order_tv_express)
        RegularTextView orderTvExpress;
        @Bind(R.id.order_ll_item)
        LinearLayout orderLlItem;

        /**
         * super stores view as itemView before ButterKnife.bind reads it, so both refer to the
         * same row.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
