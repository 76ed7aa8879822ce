/*
 * Shows StoreClassifyBean names as a list where a selected bean's row has orange text and a
 * visible check icon. This adapter sets no click listener, so it only reads the select flags. Code
 * that changes them must call a notify method on the adapter for the rows to repaint. getString
 * returns the first selected name, or null when there is none.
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

public class FindSelectClassifyAdapter extends RecyclerView.Adapter<FindSelectClassifyAdapter.ViewHolder> {

    private Context context;
    private List<StoreClassifyBean> list;

    public FindSelectClassifyAdapter(Context context, List<StoreClassifyBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root the inflated row keeps no params of its own, so match-parent width is
        // set here.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_find_select_layout, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        convertView.setLayoutParams(lp);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StoreClassifyBean bean = list.get(position);

        // The divider is hidden on the last row only; with 4 items, row 3 hides it.
        if (position < list.size() - 1) {
            holder.findViewLine.setVisibility(View.VISIBLE);
        } else {
            holder.findViewLine.setVisibility(View.GONE);
        }
        holder.findTvName.setText(bean.getCate_name());
        // Both branches set the text color and the icon visibility, since a recycled row may still
        // carry the other state.
        if (bean.isSelect()) {
            holder.findTvName.setTextColor(ContextCompat.getColor(context, R.color.orange_button));
            holder.findIvSelect.setVisibility(View.VISIBLE);
        } else {
            holder.findTvName.setTextColor(ContextCompat.getColor(context, R.color.gray_22));
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so rows do not
            // shift when the selection changes.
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
