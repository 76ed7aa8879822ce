/*
 * Lists HistoryBean keyword entries and reports taps to a GetSelect callback. Tapping a row's
 * keyword passes that keyword and its position to getData. The clear control, shown only on the
 * last row, passes an empty string and -1 instead. getList returns the same list the adapter reads
 * from.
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
import com.zalmelia.xingbangke.bean.HistoryBean;
import com.zalmelia.xingbangke.customview.LightTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.GetSelect;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    private Context context;
    private List<HistoryBean> list;
    private GetSelect getText;

    public HistoryAdapter(Context context, List<HistoryBean> list,GetSelect getText) {
        this.context = context;
        this.list = list;
        this.getText = getText;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, and its layout params are
        // then replaced with match-parent width and wrap-content height.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_history_layout, parent, false);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HistoryBean history = list.get(position);
        holder.historyTvRecord.setText(history.getKeywords());
        CommonFunction.setSelectorColor(context,holder.historyTvRecord);

        // The listener captures this bind's keyword and position. It is replaced on every bind, so
        // a recycled row reports the item it currently shows.
        holder.historyTvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getText.getData(history.getKeywords(),position);
            }
        });

        // Clearing the history is signalled with an empty keyword and position -1
        holder.historyllClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getText.getData("",-1);
            }
        });
        // Only the last row shows the clear control. For example, with 3 entries, position 2 is
        // VISIBLE while positions 0 and 1 are GONE. Both states are set because a recycled row
        // keeps its old visibility.
        if (position==list.size()-1){
            holder.historyllClear.setVisibility(View.VISIBLE);
        }else {
            holder.historyllClear.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This returns the adapter's own list rather than a copy. Changes made through it appear once
     * the adapter is notified.
     */
    public List<HistoryBean> getList() {
        return list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.history_tv_record)
        LightTextView historyTvRecord;
        @Bind(R.id.history_ll_clear)
        LinearLayout historyllClear;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
