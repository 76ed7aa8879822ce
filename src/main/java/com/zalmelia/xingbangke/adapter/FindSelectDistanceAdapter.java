/*
 * Shows StoreClassifyBean names as a list in which a selected bean's row gets orange text and a
 * visible check icon. The select flags are only read here, because no click listener is set.
 * Changes to them must be followed by a notify call on this adapter before the rows reflect them.
 * getString reports the first selected name, or null if none is selected.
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
import com.zalmelia.xingbangke.bean.StoreClassifyBean;
import com.zalmelia.xingbangke.customview.RegularTextView;

import java.util.List;

public class FindSelectDistanceAdapter extends RecyclerView.Adapter<FindSelectDistanceAdapter.ViewHolder> {

    private Context context;
    private List<StoreClassifyBean> list;

    public FindSelectDistanceAdapter(Context context, List<StoreClassifyBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root leaves the inflated row without params, so match-parent width and
        // wrap-content height are applied here.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_find_distance_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StoreClassifyBean bean = list.get(position);

        // Every row except the last shows its divider; for 2 items, row 0 shows it and row 1 hides
        // it.
        if (position < list.size() - 1) {
            holder.findViewLine.setVisibility(View.VISIBLE);
        } else {
            holder.findViewLine.setVisibility(View.GONE);
        }
        holder.findTvName.setText(bean.getCate_name());
        // Color and icon visibility are set in both branches so a reused row drops the previous
        // item's look.
        if (bean.isSelect()) {
            holder.findTvName.setTextColor(ContextCompat.getColor(context, R.color.orange_button));
            holder.findIvSelect.setVisibility(View.VISIBLE);
        } else {
            holder.findTvName.setTextColor(ContextCompat.getColor(context, R.color.gray_22));
            // INVISIBLE keeps the icon's space, unlike GONE, so the text stays in place whether or
            // not the row is selected.
            holder.findIvSelect.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public String getString() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                return list.get(i).getCate_name();
            }
        }
        return null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.find_tv_name)
        RegularTextView findTvName;
        @Bind(R.id.find_iv_select)
        ImageView findIvSelect;
        @Bind(R.id.find_view_line)
        View findViewLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

}
