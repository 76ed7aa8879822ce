/*
 * Item decoration that puts a fixed gap to the right of every item except the last one.
 */
package com.zalmelia.xingbangke.customview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalmelia.xingbangke.utils.commom.DialogUtils;

/**
 * 横向的 Item 之间的间隔
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    /**
     * Gap width in pixels, applied as the right offset.
     */
    int mSpace;

    public SpaceItemDecoration(int space){
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space=mSpace;
        DialogUtils.showLog("getChildAdapterPosition",parent.getChildAdapterPosition(view)+"--"+ parent.getChildCount());
        // The last item is found by adapter position against state.getItemCount(). With 5 items,
        // only position 4 gets a gap of 0.
        if (parent.getChildAdapterPosition(view) == state.getItemCount()-1) {
            //最后一个，不加右边的间隔
            space=0;
        }
        outRect.set(0, 0, space, 0);//只有右边有间隔，根据需要自己修改
    }

}
