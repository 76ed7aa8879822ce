/*
 * Feeds a RecyclerView with product search results, one ProductBean per row. onCreateViewHolder
 * inflates the row layout and wraps it in a ViewHolder whose constructor binds its view fields.
 * onBindViewHolder then fills those fields from the bean at the given position and makes the whole
 * row open the goods details screen with that item's goods id. The list is kept by reference, so
 * items the caller adds or removes show up only once the adapter is notified.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.coupon.GoodsDetailsActivity;
import com.zalmelia.xingbangke.bean.ProductBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.commom.ValidationUtils;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.ViewHolder> {
    private Context context;
    List<ProductBean> list;

    public SearchGoodsAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout root's own layout params, so the next
        // lines set full width and content height explicitly.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_home_search_goods_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProductBean bean = list.get(position);
        LoadImageView.showImage(context, bean.getTitle_picture(), holder.goodsIvPhoto, R.mipmap.ic_product);
        holder.goodsTvName.setText(bean.getGname());
        // show the integer and decimal parts of the price separately
        String price = bean.getCurrent_price();
        // The price string is split at its dot: "12.5" shows "12" and ".5", and "12" shows "12"
        // and ".00". The decimal part is shown as given, without padding. The price must not be
        // null here.
        if (price.contains(".")){
            holder.goodsTvInteger.setText(price.split("\\.")[0]);
            holder.goodsTvDecimal.setText("."+price.split("\\.")[1]);
        }else{
            holder.goodsTvInteger.setText(price);
            holder.goodsTvDecimal.setText(".00");
        }
        // The subsidy icon and amount appear only when the stored login value under "getHelp_man"
        // is exactly "1" and the item has a help price. Otherwise both are hidden, which also
        // resets recycled rows that showed them before.
        if ("1".equals(CommonFunction.getLoginInfo(context, "getHelp_man"))&&!ValidationUtils.isEmpty(bean.getHelp_price())) {
            holder.goodsIvBu.setVisibility(View.VISIBLE);
            holder.goodsTvBu.setVisibility(View.VISIBLE);
            holder.goodsTvBu.setText("￥" + bean.getHelp_price());
        } else {
            holder.goodsIvBu.setVisibility(View.GONE);
            holder.goodsTvBu.setVisibility(View.GONE);
        }
        // The old price view is hidden on every row, whatever the bean holds.
        holder.goodsTvOldPrice.setVisibility(View.GONE);
        // A new listener is set on each bind and captures this row's bean, so a recycled view
        // opens the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, GoodsDetailsActivity.class, bean.getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the row's views. The binder class assigns these fields directly from the same package,
     * so they cannot be private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.goods_iv_photo)
        ImageView goodsIvPhoto;
        @Bind(R.id.goods_tv_name)
        RegularTextView goodsTvName;
        @Bind(R.id.goods_tv_integer)
        RegularTextView goodsTvInteger;
        @Bind(R.id.goods_tv_decimal)
        RegularTextView goodsTvDecimal;
        @Bind(R.id.goods_tv_old_price)
        RegularTextView goodsTvOldPrice;
        @Bind(R.id.goods_iv_bu)
        ImageView goodsIvBu;
        @Bind(R.id.goods_tv_bu)
        RegularTextView goodsTvBu;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,itemView);
        }
    }
}
