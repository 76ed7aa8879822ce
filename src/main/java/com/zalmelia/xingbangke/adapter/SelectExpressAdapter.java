/*
 * Lists express carriers from ExpressBean items so that one can be picked. Each row shows the
 * carrier's Chinese name and gets a selector color from CommonFunction. On click, the row hands
 * its bean to UIController.onBack together with the context cast to an Activity. A divider line
 * appears under every row except the last.
 */
package com.zalmelia.xingbangke.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.bean.ExpressBean;
import com.zalmelia.xingbangke.customview.RegularTextView;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.controller.UIController;

import java.util.List;

public class SelectExpressAdapter extends RecyclerView.Adapter<SelectExpressAdapter.ViewHolder> {
    private Context context;
    List<ExpressBean> list;

    public SelectExpressAdapter(Context context, List<ExpressBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_select_express_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExpressBean bean = list.get(position);
        holder.expressTvName.setText(bean.getExpress_chinese());
        // The selector color is applied on every bind, so recycled rows get it too.
        CommonFunction.setSelectorColor(context,holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter must be built with an Activity context, otherwise this cast throws
                // ClassCastException when a row is clicked.
                UIController.onBack((Activity)context,bean);
            }
        });
        // no divider below the last item
        if (list.size() == position+1){
            // With 3 items, positions 0 and 1 show the line and position 2 hides it. Both branches
            // set visibility, because recycled rows otherwise keep their previous state.
            holder.expressViewLine.setVisibility(View.GONE);
        }else{
            holder.expressViewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the name text and divider of one row. The binder class assigns them directly, so they
     * stay package-visible.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.express_tv_name)
        RegularTextView expressTvName;
        @Bind(R.id.express_view_line)
        View expressViewLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
