/*
 * List view that hands a downward drag to its parent when the gesture starts with the list already
 * at the top, and otherwise stops the parent from intercepting touches. State set on each down
 * event drives the decision for the rest of that gesture.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class MyLRecyclerView extends LRecyclerView {
    public MyLRecyclerView(Context context) {
        super(context);
    }

    public MyLRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    boolean allowDragTop = true;

    float downY = 0;

    boolean needConsumeTouch = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            needConsumeTouch = true;
            allowDragTop = isAtTop();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (!needConsumeTouch) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            } else if (allowDragTop && ev.getRawY() - downY > 2) {
                needConsumeTouch = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        }
        getParent().requestDisallowInterceptTouchEvent(needConsumeTouch);
        return super.dispatchTouchEvent(ev);
    }

    /**判断是否滚动到顶部*/
    private boolean isAtTop() {
        return !canScrollVertically(-1);
    }
}
