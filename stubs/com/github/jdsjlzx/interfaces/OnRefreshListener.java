// Stand-in for LRecyclerView's OnRefreshListener: called when a pull (or forceToRefresh) starts a refresh.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
