package com.zalmelia.xingbangke.customview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Supplies a header id per position and creates and binds its header holder.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);
    T onCreateHeaderViewHolder(ViewGroup parent);
    void onBindHeaderViewHolder(T holder, int position);
}
