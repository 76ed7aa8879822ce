/*
 * Shows return reasons as a single-choice list, in which tapping a row or its checkbox makes that
 * reason the only selected one. The selection lives in each ReasonBean's select flag, in the
 * caller's list. getReason reads the flags back to give the chosen name.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.bean.ReasonBean;
import com.zalmelia.xingbangke.customview.RegularTextView;

import java.util.List;

/**
 * 退单适配器
 */
public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ViewHolder> {

    /**
     * The caller's list itself; selection changes are written into its beans.
     */
    List<ReasonBean> list;
    private Context context;

    public ReasonAdapter(Context context, List<ReasonBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public ReasonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the row's root size settings are lost, so width and height are set
        // explicitly below.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_return_reason_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ReasonAdapter.ViewHolder holder = new ReasonAdapter.ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ReasonAdapter.ViewHolder holder, final int position) {
        final ReasonBean bean = list.get(position);
        // Every row except the last shows a divider; with 4 reasons only position 3 hides it.
        if(position<list.size()-1){
            holder.reasonViewLine.setVisibility(View.VISIBLE);
        }else{
            holder.reasonViewLine.setVisibility(View.GONE);
        }
        holder.reasonTvName.setText(bean.getName());
        // The checkbox state always comes from the bean, so a recycled row shows its own reason's
        // choice.
        holder.reasonCbSelect.setChecked(bean.isSelect());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing an unselected reason clears every flag, sets this row's flag and
                // redraws all rows. Tapping the reason that is already selected changes nothing.
                if (!bean.isSelect()) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    list.get(position).setSelect(true);
                    notifyDataSetChanged();
                }
            }
        });

        holder.reasonCbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox toggles itself before this runs. For the reason that is already
                // selected it is set checked again, so a tap cannot leave no reason selected.
                if (!bean.isSelect()) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    list.get(position).setSelect(true);
                    notifyDataSetChanged();
                } else {
                    ((CheckBox) view).setChecked(true);
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    /**
     * 获取选择理由
     */
    public String getReason(){
        // Returns the name of the first selected reason, or null when none is selected.
        String reason = null;
        for(int i=0;i<list.size();i++){
            if(list.get(i).isSelect()){
                reason = list.get(i).getName();
                break;
            }
        }
        return reason;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        //名字
        @Bind(R.id.reason_tv_name)
        RegularTextView reasonTvName;
        //选择
        @Bind(R.id.reason_cb_select)
        CheckBox reasonCbSelect;
        //分隔线
        @Bind(R.id.reason_view_line)
        View reasonViewLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }


}
