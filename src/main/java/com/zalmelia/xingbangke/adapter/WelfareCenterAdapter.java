/*
 * Lists received welfare pushes, one WelfareBean per row, reusing the system message row layout.
 * Each bind writes the store name into the status view in orange, plus the receive time and the
 * push text. It loads the store photo through LoadImageView, passing R.mipmap.ic_shop, and makes
 * the row container open the welfare details screen with the whole bean.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.activity.home.WelefareDetailsActivity;
import com.zalmelia.xingbangke.bean.WelfareBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class WelfareCenterAdapter extends RecyclerView.Adapter<WelfareCenterAdapter.ViewHolder>  {
    private Context context;
    List<WelfareBean> list;
    public WelfareCenterAdapter(Context context,List<WelfareBean> data) {
        this.context=context;
        this.list=data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the next lines supply the layout parameters: full width
        // and content height.
        View convertView= LayoutInflater.from(context).inflate(R.layout.item_system_message_layout, null);
        LinearLayout.LayoutParams lp =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final WelfareBean item =list.get(position);
        holder.orderTvStatus.setText(item.getStore_name());
        // The status view holds the store name here, and it is recoloured on every bind.
        holder.orderTvStatus.setTextColor(ContextCompat.getColor(context,R.color.orange_button));
        holder.orderTvTime.setText(item.getGet_time());
        holder.orderTvName.setText(item.getPush_content());
        LoadImageView.showImage(context,item.getStore_photo(),holder.orderIvImage,R.mipmap.ic_shop);
        holder.orderLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean itself, not an id, to WelefareDetailsActivity.
                UIController.toValueActivity(context,WelefareDetailsActivity.class ,item);
            }
        });
        //设置背景色
        CommonFunction.setSelectorColor(context,holder.orderLlItem);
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
        @Bind(R.id.order_tv_name)
        RegularTextView orderTvName;
        @Bind(R.id.order_ll_item)
        LinearLayout orderLlItem;
        @Bind(R.id.order_iv_image)
        ImageView orderIvImage;
        ViewHolder(View view) {
            super(view);
            // itemView was set by super(view), so binding against it is the same as binding
            // against view.
            ButterKnife.bind(this,itemView);
        }

    }
}
