/*
 * Scroll view that drives a pull-to-refresh header from its own vertical drags.
 * onInterceptTouchEvent takes over a gesture once it moves past the touch slop, so onTouchEvent
 * receives the moves. Each move feeds the header a damped delta. Any action other than DOWN or
 * MOVE asks the header to settle and, if the header reports a refresh, calls the listener. A
 * header must be set for any of this to run, and a listener must be set before a release can
 * trigger a refresh.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.ArrowRefreshHeader;

public class PullScrollView extends ScrollView {
    /**
     * Raw Y of the last DOWN seen by onInterceptTouchEvent. Later moves are compared with it to
     * decide when to take over the gesture.
     */
    private int downY1;

    ArrowRefreshHeader mRefreshHeader = null;

    private OnRefreshListener refresh;

    /**
     * Raw Y of the previous event in onTouchEvent. A value of -1 means no gesture is in progress,
     * so the next event seeds it instead of producing a delta.
     */
    private float mLastY = -1;

    private int mTouchSlop;

    public PullScrollView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PullScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the delta steady while the view itself scrolls. A
                // positive value means the finger moved down since the last event.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (mRefreshHeader != null && mRefreshHeader.getParent() != null) {
                    // Dividing by 2.2 damps the pull: a 22 px drag moves the header by 10 px.
                    mRefreshHeader.onMove(deltaY / 2.2f);
                    //头部可见且尚未进入刷新状态时不交给 ScrollView 处理，
                    //防止下拉刷新过程中 ScrollView 也同时在滚动
                    if (mRefreshHeader.getVisibleHeight() > 0 && mRefreshHeader.getState() < 2) {
                        return false;
                    }
                }
                break;
            // This branch covers UP, CANCEL and any other action, so every gesture end both clears
            // mLastY and gives the header its release.
            default:
                mLastY = -1; // reset
                if (mRefreshHeader != null && mRefreshHeader.getParent() != null) {
                    // The listener is called only when releaseAction returns true, so a pull the
                    // header does not accept causes no refresh.
                    if (mRefreshHeader.releaseAction()) {
                        refresh.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下位置
                downY1 = (int) e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 当前的y坐标距离按下时的y坐标的距离
                int moveY = (int) e.getRawY();
                // For example, with a slop of 8 px and a DOWN at 100, a move to 109 is
                // intercepted, while a move to 108 is left to the child.
                if (Math.abs(moveY - downY1) > mTouchSlop) {
                    // 两者的差大于最小滚动距离，拦截事件
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    public void setRefreshHeader(ArrowRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
        // The progress style is applied each time a header is attached.
        mRefreshHeader.setProgressStyle(22);
    }

    public void pullListenner(OnRefreshListener refresh) {
        this.refresh = refresh;
    }
}
