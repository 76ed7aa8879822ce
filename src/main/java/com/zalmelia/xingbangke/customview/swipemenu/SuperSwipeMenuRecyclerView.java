/*
 * Closes the single open swipe row when a touch lands elsewhere or the list starts being dragged,
 * reading the open row from SuperSwipeMenuLayout's shared static. Neither override consumes
 * events, so the base list handling always continues.
 */
package com.zalmelia.xingbangke.customview.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * LRecyclerView whose rows are SuperSwipeMenuLayouts: touching another row or scrolling the list
 * closes the open menu.
 */
public class SuperSwipeMenuRecyclerView extends LRecyclerView {
    public SuperSwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SuperSwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperSwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        SuperSwipeMenuLayout opened = SuperSwipeMenuLayout.getOpenedMenu();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && opened != null
                && findChildViewUnder(e.getX(), e.getY()) != opened) {
            opened.smoothClose();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        SuperSwipeMenuLayout opened = SuperSwipeMenuLayout.getOpenedMenu();
        // Only the start of a drag closes the row; settling and idle states do not.
        if (state == SCROLL_STATE_DRAGGING && opened != null) opened.smoothClose();
    }
}
