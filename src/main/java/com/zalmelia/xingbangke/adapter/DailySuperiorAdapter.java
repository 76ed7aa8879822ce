/*
 * Shows ProductBean items in a RecyclerView, alternating between two row layouts, and opens a
 * goods details screen when a row is tapped. getItemViewType returns the layout resource id
 * itself, so onCreateViewHolder can inflate the viewType it receives directly. onBindViewHolder
 * fills the fields that ButterKnife binds in the ViewHolder constructor with the name, split
 * price, help price, image and divider visibility. The constructor keeps the caller's list
 * reference, so the caller's changes appear after a notify call.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.bean.ProductBean;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class DailySuperiorAdapter extends RecyclerView.Adapter<DailySuperiorAdapter.ViewHolder> {

    private int type = 1;
    Context context;
    private List<ProductBean> list;

    public DailySuperiorAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row parent-aware inflation
        // without adding it. The params set below then replace the root's own params with
        // wrap-content in both directions.
        View convertView = LayoutInflater.from(context).inflate(viewType, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int res;
        // Even positions get layout1 and odd ones layout2, e.g. position 4 uses layout1 and
        // position 5 uses layout2. The returned id also serves as the view type.
        if (position % 2 == 0) {
            res = R.layout.item_daily_superior_layout1;
        } else {
            res = R.layout.item_daily_superior_layout2;
        }
        return res;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProductBean bean = list.get(position);
        holder.itemDetailsType.setText(bean.getGname());
        holder.itemDetailsTvSale.setText(bean.getHelp_price());

        String price = bean.getCurrent_price();
        // The price is shown in two views: "12.50" gives "12" and ".50", and "12.00" gives "12"
        // and an empty second part. "12", or an empty value, goes wholly into the first view and
        // clears the second.
        if (ValidationUtils.isEmpty(price) || !price.contains(".")) {
            holder.itemDetailsTvPrice.setText(price);
            holder.itemDetailsTvPrice1.setText("");
        } else {
            // Splitting takes a regular expression, so the dot is escaped to match a literal
            // point.
            String[] price1 = price.split("\\.");
            holder.itemDetailsTvPrice.setText("" + price1[0]);

            String price2 = price1[1];
            if (ValidationUtils.isEmpty(price2) || "00".equals(price2)) {
                holder.itemDetailsTvPrice1.setText("");
            } else {
                holder.itemDetailsTvPrice1.setText("." + price1[1]);
            }
        }

        //帮別生价
        if (ValidationUtils.isShowHelpPrice(context, bean.getHelp_price())) {
            // Visibility is set in both branches because a recycled row may still carry the
            // previous item's state.
            holder.itemDetailsLlSale.setVisibility(View.VISIBLE);
        } else {
            holder.itemDetailsLlSale.setVisibility(View.GONE);
        }

        //显示隐藏线
        if (position == list.size() - 1 || position == list.size() - 2) {
            // The divider is hidden on the last two positions; with 6 items, positions 4 and 5
            // hide it and 0 to 3 show it.
            holder.itemViewLine.setVisibility(View.GONE);
        } else {
            holder.itemViewLine.setVisibility(View.VISIBLE);
        }

        LoadImageView.showImage(context, bean.getTitle_picture(), holder.itemDetailsImage, R.mipmap.ic_product);

        // The listener is set again on every bind, so a recycled row opens the item now bound to
        // it, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIController.toValueActivity(context, GoodsDetailsActivity.class, bean.getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_details_image)
        ImageView itemDetailsImage;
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
        @Bind(R.id.item_view_line)
        View itemViewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
