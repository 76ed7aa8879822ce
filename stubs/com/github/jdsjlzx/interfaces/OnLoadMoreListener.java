// Stand-in for LRecyclerView's OnLoadMoreListener: called when the list is scrolled to its last item.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
