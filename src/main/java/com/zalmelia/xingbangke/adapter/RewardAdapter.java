/*
 * Shows a list of RebateBean entries, one row per entry with its deal time and deal money,
 * separated by divider lines. The list passed to the constructor is used directly, and each bind
 * reads one entry by position.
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
import com.zalmelia.xingbangke.bean.RebateBean;
import com.zalmelia.xingbangke.customview.RegularTextView;

import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {
    private Context context;
    List<RebateBean> list;

    public RewardAdapter(Context context, List<RebateBean> data) {
        this.context = context;
        list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the XML root params are lost, so full-width, wrap-content params are
        // set on each row.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_reward_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RebateBean item = list.get(position);
        holder.rewardTvTime.setText(item.getDeal_time());
        // The money is shown after a yuan sign exactly as the bean returns it.
        holder.rewardTvMoney.setText("￥" + item.getDeal_money() + "");
        // The divider is hidden only on the last row. It is set both ways because a recycled row
        // keeps the visibility from its previous item.
        if (position == list.size() - 1) {
            holder.rewardViewLine.setVisibility(View.GONE);
        } else {
            holder.rewardViewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.reward_tv_time)
        RegularTextView rewardTvTime;
        @Bind(R.id.reward_tv_money)
        RegularTextView  rewardTvMoney;
        @Bind(R.id.reward_view_line)
        View rewardViewLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
