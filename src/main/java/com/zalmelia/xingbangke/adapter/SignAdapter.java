/*
 * Lists sign-in records, each row showing when the sign-in happened and the money it earned. Rows
 * come from the CheckListBean list kept as passed in, and the item count follows that list's size.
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
import com.zalmelia.xingbangke.bean.SignBean;
import com.zalmelia.xingbangke.customview.RegularTextView;

import java.util.List;

/**
 * 签到明细列表适配器
 */
public class SignAdapter extends RecyclerView.Adapter<SignAdapter.ViewHolder> {

    private Context context;
    List<SignBean.CheckDataBean.CheckListBean> list;

    public SignAdapter(Context context, List<SignBean.CheckDataBean.CheckListBean> data) {
        this.context = context;
        list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the layout's root params are not applied. The
        // LinearLayout params set next give full width and content height instead.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SignBean.CheckDataBean.CheckListBean bean = list.get(position);
        // The unit 元 is appended to the amount, so a money value of 0.5 shows "0.5元".
        holder.signTvMoney.setText(bean.getMoney() + "元");
        holder.signTvTime.setText(bean.getCheck_time());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.sign_tv_time)
        RegularTextView signTvTime;
        @Bind(R.id.sign_tv_money)
        RegularTextView signTvMoney;

        ViewHolder(View view) {
            super(view);
            // super(view) has already set itemView, so this binds the same view that was passed
            // in.
            ButterKnife.bind(this, itemView);
        }
    }
}
