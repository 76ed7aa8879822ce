/*
 * Shows seckill items in a RecyclerView, one SecKillBean per row, each with a picture, the seckill
 * price and the struck-through original price. onCreateViewHolder inflates rows sized to their
 * content. onBindViewHolder fills them and makes each row open the goods details screen with its
 * goods id.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.zalmelia.xingbangke.bean.SecKillBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class SecKillAdapter extends RecyclerView.Adapter<SecKillAdapter.ViewHolder> {
    private Context context;
    List<SecKillBean> list;

    public SecKillAdapter(Context context, List<SecKillBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_home_kill_layout,null);
        // Unlike the full-width lists, the width here wraps its content. Because the parent at
        // inflate is null, these params replace whatever the layout root declared.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SecKillBean item = list.get(position);
        // Concatenating with "" turns a null picture path into the text "null" instead of passing
        // null to the loader.
        LoadImageView.showImage(context,""+item.getTitle_picture(), holder.killIvGoods,R.mipmap.ic_product);
        holder.killTvCurrentPrice.setText(item.getSeckill_price());
        // The seckill price is shown as given, while the old price gets a "￥" prefix. The paint
        // flags are then replaced outright with strike-through and anti-alias, which drops any
        // other flags the paint had.
        holder.killTvOldPrice.setText("￥" + item.getCurrent_price());
        // strike through the original price
        holder.killTvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // The listener captures this bind's item, so a recycled row opens the goods it currently
        // displays.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIController.toValueActivity(context, GoodsDetailsActivity.class,item.getGoods_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Row views filled by the matching binder class, which needs these fields to be visible within
     * the package.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.kill_iv_goods)
        ImageView killIvGoods;
        @Bind(R.id.kill_tv_current_price)
        RegularTextView killTvCurrentPrice;
        @Bind(R.id.kill_tv_old_price)
        RegularTextView killTvOldPrice;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,itemView);
        }
    }
}
