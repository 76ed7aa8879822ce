// Stand-in for LRecyclerView's LRecyclerViewAdapter: wraps an adapter with refresh header, header views, footer views and load-more footer.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH_HEADER = 100000;
    private static final int TYPE_LOAD_FOOTER = 100001;
    private static final int TYPE_HEADER_BASE = 101000;
    private static final int TYPE_FOOTER_BASE = 102000;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private View refreshHeader;
    private View loadMoreFooter;
    private OnItemClickListener onItemClickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start + getHeadOffset(), count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start + getHeadOffset(), count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start + getHeadOffset(), count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start + getHeadOffset(), count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyItemMoved(from + getHeadOffset(), to + getHeadOffset());
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    /**
     * Headers and footers can only be added in this stub; the library's adapter can also remove
     * them.
     */
    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    /**
     * Only clicks are reported in this stub; the library's adapter also takes a long-click
     * listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    void setRefreshHeader(View header) {
        if (refreshHeader != header) {
            refreshHeader = header;
            notifyDataSetChanged();
        }
    }

    void setLoadMoreFooter(View footer) {
        if (loadMoreFooter != footer) {
            loadMoreFooter = footer;
            notifyDataSetChanged();
        }
    }

    private int getHeadOffset() {
        return (refreshHeader != null ? 1 : 0) + headerViews.size();
    }

    boolean isInnerPosition(int position) {
        int p = position - getHeadOffset();
        return p >= 0 && p < innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeadOffset() + innerAdapter.getItemCount() + footerViews.size() + (loadMoreFooter != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int p = position;
        if (refreshHeader != null) {
            if (p == 0) {
                return TYPE_REFRESH_HEADER;
            }
            p--;
        }
        if (p < headerViews.size()) {
            return TYPE_HEADER_BASE + p;
        }
        p -= headerViews.size();
        int innerCount = innerAdapter.getItemCount();
        if (p < innerCount) {
            return innerAdapter.getItemViewType(p);
        }
        p -= innerCount;
        return p < footerViews.size() ? TYPE_FOOTER_BASE + p : TYPE_LOAD_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_REFRESH_HEADER) {
            view = refreshHeader;
        } else if (viewType == TYPE_LOAD_FOOTER) {
            view = loadMoreFooter;
        } else if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
            view = headerViews.get(viewType - TYPE_HEADER_BASE);
        } else if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + footerViews.size()) {
            view = footerViews.get(viewType - TYPE_FOOTER_BASE);
        } else {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (!isInnerPosition(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeadOffset(), payloads);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p = holder.getAdapterPosition();
                    if (isInnerPosition(p)) {
                        onItemClickListener.onItemClick(v, p - getHeadOffset());
                    }
                }
            });
        }
    }
}
