/*
 * Shows IntegralBean entries as rows of rebate name, rebate time and a signed rebate score.
 * onCreateViewHolder inflates item_integral_layout into a holder that ButterKnife binds.
 * onBindViewHolder writes the bean's fields into that holder.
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
import com.zalmelia.xingbangke.bean.IntegralBean;
import com.zalmelia.xingbangke.customview.RegularTextView;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter<IntegralAdapter.ViewHolder> {

    Context context;
    List<IntegralBean> data;
    public IntegralAdapter(Context context,List<IntegralBean> data) {
        this.context=context;
        this.data=data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, then given match-parent width
        // and wrap-content height params.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_integral_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralBean bean = data.get(position);
        holder.integralTvDeal.setText(bean.getRebate_name());
        // This unsigned score is always overwritten by one of the branches below, so the signed
        // text is what is shown.
        holder.integralTvMoney.setText(bean.getRebate_score());
        holder.integralTvTime.setText(bean.getRebate_time());
        // Type is compared as a string, and calling equals on the literal keeps a null type from
        // throwing. "1" gives a plus sign, and any other value, null included, gives a minus. For
        // example, score 20 shows +20 with type "1" and -20 with type "2".
        if ("1".equals(bean.getType())){
            holder.integralTvMoney.setText("+"+bean.getRebate_score());
        }else {
            holder.integralTvMoney.setText("-"+bean.getRebate_score());
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Binding in the constructor fills the three fields before any onBindViewHolder call. A row
     * without one of these ids fails at creation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.integral_tv_deal)
        RegularTextView integralTvDeal;
        @Bind(R.id.integral_tv_time)
        RegularTextView integralTvTime;
        @Bind(R.id.integral_tv_money)
        RegularTextView integralTvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
