/*
 * Shows category names in a RecyclerView, with one row per BigClassifyBean. Each row holds two
 * text views with the same name, and the bean's select flag decides which one is visible, so the
 * selected look comes from the layout, not from code. The list is held by reference, so the item
 * count and contents follow later changes to it once rows are rebound.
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
import com.zalmelia.xingbangke.bean.BigClassifyBean;
import com.zalmelia.xingbangke.customview.RegularTextView;

import java.util.List;

public class BigClassifyAdapter extends RecyclerView.Adapter<BigClassifyAdapter.ViewHolder> {

    private Context context;
    List<BigClassifyBean> list;

    public BigClassifyAdapter(Context context, List<BigClassifyBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
            // The row is inflated without a parent, so its root layout parameters are not applied;
            // the lines below set full width and wrap-content height instead.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_big_classify_layout, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            convertView.setLayoutParams(lp);
            ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BigClassifyBean item1 = list.get(position);
            // Exactly one of the two views is visible per row, and both are set each time because
            // a recycled holder may carry the other state.
            if (item1.isSelect()) {
                holder.bigClassifySelected.setVisibility(View.VISIBLE);
                holder.bigClassifySelect.setVisibility(View.GONE);
            } else {
                holder.bigClassifySelected.setVisibility(View.GONE);
                holder.bigClassifySelect.setVisibility(View.VISIBLE);
            }
        // Both views get the same name, so a change to select only swaps which view is visible.
        holder.bigClassifySelected.setText(item1.getCat_name());
        holder.bigClassifySelect.setText(item1.getCat_name());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.big_classify_selected)
        RegularTextView bigClassifySelected;
        @Bind(R.id.big_classify_select)
        RegularTextView bigClassifySelect;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

}
