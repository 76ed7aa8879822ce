/*
 * Displays a list of members, each row showing a head image, nickname, money total, order count
 * and registration time. Views are found through ButterKnife in the ViewHolder constructor, and
 * onBindViewHolder fills them from the MemberBean at each position.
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
import com.zalmelia.xingbangke.bean.MemberBean;
import com.zalmelia.xingbangke.customview.CircleImage;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.ViewHolder> {
    private Context context;
    private List<MemberBean> list;

    public MemberAdapter(Context context, List<MemberBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets RecyclerView add the row itself. The
        // params below then replace the XML size with full width and wrapped height.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_my_menber_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MemberBean bean = list.get(position);
        LoadImageView.showImage(context, bean.getPhoto(), holder.memberIvHead, R.mipmap.ic_head);
        // Units are appended as text: a money count of 12 shows "12 元", and an order count of 3
        // shows "3 笔".
        holder.memberTvMoney.setText(bean.getMoney_count() + " 元");
        holder.memberTvName.setText(bean.getNick_name());
        holder.memberTvOrder.setText(bean.getOrder_count() + " 笔");
        holder.memberTvTime.setText(bean.getReg_time());
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.member_iv_head)
        CircleImage memberIvHead;
        @Bind(R.id.member_tv_name)
        LightTextView memberTvName;
        @Bind(R.id.member_tv_money)
        RegularTextView memberTvMoney;
        @Bind(R.id.member_tv_order)
        RegularTextView memberTvOrder;
        @Bind(R.id.member_tv_time)
        RegularTextView memberTvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
