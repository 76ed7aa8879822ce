// Stand-in for LRecyclerView's RecyclerViewStateUtils: reads and sets the load-more footer's state.
package com.github.jdsjlzx.util;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;

public class RecyclerViewStateUtils {
    /** The footer text shows once the list holds at least pageSize items; NetWorkError makes it call errorListener on click. */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        if (!(recyclerView instanceof LRecyclerView)) {
            return;
        }
        LoadingFooter footer = ((LRecyclerView) recyclerView).getLoadingFooter();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int count = adapter instanceof LRecyclerViewAdapter
                ? ((LRecyclerViewAdapter) adapter).getInnerAdapter().getItemCount() : 0;
        footer.setState(state, count >= pageSize);
        boolean retry = state == LoadingFooter.State.NetWorkError && errorListener != null;
        footer.setOnClickListener(retry ? errorListener : null);
        footer.setClickable(retry);
    }

    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        if (recyclerView instanceof LRecyclerView) {
            return ((LRecyclerView) recyclerView).getLoadingFooter().getState();
        }
        return LoadingFooter.State.Normal;
    }
}
