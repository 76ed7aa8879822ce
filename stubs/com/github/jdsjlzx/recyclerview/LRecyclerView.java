// Stand-in for LRecyclerView: a RecyclerView with pull-to-refresh (ArrowRefreshHeader) and load-more at the last item (LoadingFooter).
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.ArrowRefreshHeader;
import com.github.jdsjlzx.view.LoadingFooter;

public class LRecyclerView extends RecyclerView {
    public interface LScrollListener {
        void onScrollUp();

        void onScrollDown();

        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }

    private ArrowRefreshHeader refreshHeader;
    private LoadingFooter loadingFooter;
    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private LScrollListener lScrollListener;
    private float lastY = -1;
    private int scrolledX;
    private int scrolledY;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeader = new ArrowRefreshHeader(context);
        loadingFooter = new LoadingFooter(context);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (lScrollListener != null) {
                    lScrollListener.onScrollStateChanged(newState);
                }
                if (newState == SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrolledX = Math.max(0, scrolledX + dx);
                scrolledY = Math.max(0, scrolledY + dy);
                if (lScrollListener != null) {
                    if (dy > 0) {
                        lScrollListener.onScrollUp();
                    } else if (dy < 0) {
                        lScrollListener.onScrollDown();
                    }
                    lScrollListener.onScrolled(scrolledX, scrolledY);
                }
                // Load-more is also checked while scrolling. The real LRecyclerView checks it only
                // when the scroll comes to rest.
                if (dx > 0 || dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public LoadingFooter getLoadingFooter() {
        return loadingFooter;
    }

    public void setRefreshProgressStyle(int style) {
        refreshHeader.setProgressStyle(style);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
        attachExtras();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        attachExtras();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLScrollListener(LScrollListener listener) {
        lScrollListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        attachExtras();
        applySpanSizes();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        applySpanSizes();
    }

    public boolean isRefreshing() {
        return refreshHeader.getState() == ArrowRefreshHeader.STATE_REFRESHING;
    }

    public void forceToRefresh() {
        if (!pullRefreshEnabled || refreshListener == null || isRefreshing()) {
            return;
        }
        scrollToPosition(0);
        refreshHeader.startRefresh();
        refreshListener.onRefresh();
    }

    /** Ends a refresh or a load-more: the header closes and the footer goes back to Normal. */
    public void refreshComplete() {
        refreshHeader.refreshComplete();
        loadingFooter.setState(LoadingFooter.State.Normal);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (canPull()) {
                    refreshHeader.onMove(deltaY / 2);
                    if (refreshHeader.getVisibleHeight() > 0 && !isRefreshing()) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (canPull() && refreshHeader.getVisibleHeight() > 0 && refreshHeader.releaseAction()) {
                    refreshListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    private boolean canPull() {
        return pullRefreshEnabled && refreshListener != null && !isRefreshing()
                && refreshHeader.getParent() != null && refreshHeader.getTop() >= 0;
    }

    private void attachExtras() {
        if (getAdapter() instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) getAdapter();
            adapter.setRefreshHeader(pullRefreshEnabled ? refreshHeader : null);
            adapter.setLoadMoreFooter(loadMoreEnabled ? loadingFooter : null);
        }
    }

    private void applySpanSizes() {
        if (getLayoutManager() instanceof GridLayoutManager && getAdapter() instanceof LRecyclerViewAdapter) {
            final GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
            final LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) getAdapter();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.isInnerPosition(position) ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    private void checkLoadMore() {
        if (!loadMoreEnabled || loadMoreListener == null || isRefreshing()
                || loadingFooter.getState() == LoadingFooter.State.Loading
                || !(getAdapter() instanceof LRecyclerViewAdapter) || getLayoutManager() == null) {
            return;
        }
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) getAdapter();
        int innerCount = adapter.getInnerAdapter().getItemCount();
        if (innerCount == 0) {
            return;
        }
        int lastInner = -1;
        for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
            if (adapter.isInnerPosition(i)) {
                lastInner = i;
                break;
            }
        }
        if (lastVisiblePosition() >= lastInner) {
            loadMoreListener.onLoadMore();
        }
    }

    private int lastVisiblePosition() {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        }
        int last = -1;
        for (int i = 0; i < getChildCount(); i++) {
            last = Math.max(last, getChildAdapterPosition(getChildAt(i)));
        }
        return last;
    }
}
