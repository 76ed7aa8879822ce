/*
 * Shows StoreClassifyBean names as a single-choice list, where the selected row gets orange text
 * on a gray background. Tapping an unselected row moves the selection to it. The selection lives
 * in each bean's select flag: onBindViewHolder only reads it, the click listener rewrites it for
 * the whole list, and getString reads back the chosen name.
 */
package com.zalmelia.xingbangke.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.bean.StoreClassifyBean;
import com.zalmelia.xingbangke.customview.RegularTextView;

import java.util.List;

public class FindSelectAddressDAdapter extends RecyclerView.Adapter<FindSelectAddressDAdapter.ViewHolder> {

    private Context context;
    private List<StoreClassifyBean> list;

    public FindSelectAddressDAdapter(Context context, List<StoreClassifyBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout's own params, so the row is given
        // match-parent width here to span the list.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_find_address_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StoreClassifyBean bean = list.get(position);

        // Only the last row hides its divider; with 3 items, rows 0 and 1 show it and row 2 hides
        // it.
        if (position < list.size() - 1) {
            holder.findViewLine.setVisibility(View.VISIBLE);
        } else {
            holder.findViewLine.setVisibility(View.GONE);
        }

        holder.findTvName.setText(bean.getCate_name());
        if (bean.isSelect()) {
            holder.findTvName.setTextColor(ContextCompat.getColor(context, R.color.orange_button));
            holder.findTvName.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_bg));
        } else {
            holder.findTvName.setTextColor(ContextCompat.getColor(context, R.color.gray_22));
            holder.findTvName.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected row does nothing. Otherwise every flag is cleared
                // before this one is set, leaving just this row selected. notifyDataSetChanged
                // repaints all rows because the old selection may be at any position.
                if (!bean.isSelect()) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    list.get(position).setSelect(true);
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public String getString() {
        // Returns the name of the first selected bean, or null when none is selected or the list
        // is empty.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                return list.get(i).getCate_name();
            }
        }
        return null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.find_view_line)
        View findViewLine;
        @Bind(R.id.find_tv_address)
        RegularTextView findTvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

}
