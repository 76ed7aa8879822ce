/*
 * Fills a RecyclerView with one row per HelpListBean from the list given at construction, showing
 * avatar, nickname, earned amount, order count and registration time. onCreateViewHolder inflates
 * the row and wraps it in a ViewHolder whose fields ButterKnife fills, and onBindViewHolder copies
 * one bean into those fields. The list is kept by reference, so after changing it the caller must
 * notify the adapter.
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
import com.zalmelia.xingbangke.bean.HelpListBean;
import com.zalmelia.xingbangke.customview.CircleImage;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;

import java.util.List;

/**
 * 我的帮手适配器adapter
 */
public class MyHelpAdapter extends RecyclerView.Adapter<MyHelpAdapter.ViewHolder> {

    private Context context;
    private List<HelpListBean> list;

    public MyHelpAdapter(Context context, List<HelpListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the layout's root attributes resolve;
        // the params are then replaced with full-width, content-height ones.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_my_help_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HelpListBean bean = list.get(position);
        LoadImageView.showImage(context, bean.getPhoto(), holder.helpIvHead, R.mipmap.ic_head);
        // Units are appended as text: an earn_money of 12.5 displays as "12.5 元", and an
        // order_number of 3 as "3 笔".
        holder.helpTvMoney.setText(bean.getEarn_money() + " 元");
        holder.helpTvName.setText(bean.getNick_name());
        holder.helpTvOrder.setText(bean.getOrder_number() + " 笔");
        holder.helpTvTime.setText(bean.getReg_time());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.help_iv_head)//头像
                CircleImage helpIvHead;
        @Bind(R.id.help_tv_name)//昵称
                LightTextView helpTvName;
        @Bind(R.id.help_tv_money)//赚取金额
                RegularTextView helpTvMoney;
        @Bind(R.id.help_tv_order)//订单数量
                RegularTextView helpTvOrder;
        @Bind(R.id.help_tv_time)//注册时间
                RegularTextView helpTvTime;
        @Bind(R.id.help_tv_person_count)//团队人数
                RegularTextView helpTvPerson;
        @Bind(R.id.help_tv_profit)//我的收益
                RegularTextView helpTvProfit;
        @Bind(R.id.help_tv_level)//帮手等级
                RegularTextView helpTvLevel;

        ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields from the row view; they can be used only after this call.
            ButterKnife.bind(this, view);
        }
    }
}
