/*
 * Lays the first child out at full width and places the remaining visible children in a row to its
 * right, outside the visible area. Scrolling this view horizontally then reveals them.
 * onInterceptTouchEvent and onTouchEvent decide when a horizontal drag takes over and move scrollX
 * between 0 and the summed menu width. On release the Scroller snaps the row open or closed. The
 * static openedMenu is shared by every instance: smoothOpen sets it, closing clears it when it
 * points here, and a touch down on another row closes the row it names.
 */
package com.zalmelia.xingbangke.customview.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单行：第一个子 View 是内容，其余子 View 是排在内容右侧的菜单（如删除按钮），左滑露出。
 * 同一时间只有一行处于打开状态。
 */
public class SuperSwipeMenuLayout extends ViewGroup {
    /**
     * Static, so there is one reference across all instances. It is cleared on close and on
     * detach, so a removed row is not kept.
     */
    private static SuperSwipeMenuLayout openedMenu;
    private final Scroller scroller;
    private final int touchSlop;
    private boolean swipeEnable = true;
    private boolean dragging;
    private float downX, downY, lastX;
    /**
     * Total width of the visible menu children, recomputed on each measure, and the upper limit
     * for scrollX.
     */
    private int menuWidth;
    /**
     * Advances the Scroller once per animation frame and posts itself again until
     * computeScrollOffset reports the scroll finished.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollTo(scroller.getCurrX(), 0);
                postOnAnimation(this);
            }
        }
    };

    public SuperSwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperSwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Being clickable makes the base onTouchEvent accept the down event, so later moves still
        // reach this view when no child takes the touch.
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) quickClose();
    }

    static SuperSwipeMenuLayout getOpenedMenu() {
        return openedMenu;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            LayoutParams lp = menu.getLayoutParams();
            // A fixed layout width is used exactly; other widths let the menu take its own size.
            // Each menu gets exactly the content's height, so buttons match the row.
            int widthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            // For example, two menus of 80 px and 100 px give a menuWidth of 180.
            menuWidth += menu.getMeasuredWidth();
        }
        // Only the content width counts toward this view's width, so the menus lie past the right
        // edge.
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The content gets the full row width, and each menu starts where the previous one
            // ended: in a 1080 px row, menus of 80 and 100 px sit at 1080–1160 and 1160–1260.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Stops any open or close animation in progress, so the new gesture starts from
                // the current position.
                scroller.forceFinished(true);
                if (openedMenu != null && openedMenu != this) openedMenu.smoothClose();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A drag is taken over only when horizontal travel passes the touch slop and
                // exceeds vertical travel, so vertical list scrolling stays with the parent.
                // Disallowing intercept then keeps the parent from taking the gesture back.
                if (swipeEnable && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 打开时点内容区只关闭菜单
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // Consuming the up event keeps the content's click from firing. With a width
                    // of 1080 and scrollX of 180, taps left of x 900 close the menu.
                    smoothClose();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag can also start here, for gestures this view receives without intercepting
                // them; only horizontal slop is checked.
                if (!dragging && swipeEnable && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Moving the finger left increases scrollX. The clamp to 0 through menuWidth
                    // keeps the row from scrolling past either end.
                    int x = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                }
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Snaps at the halfway point: with a menuWidth of 180, release at scrollX 100
                    // opens the menu and release at 90 closes it.
                    if (getScrollX() > menuWidth / 2) smoothOpen();
                    else smoothClose();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void smoothOpen() {
        // Registered before animating, so a touch on another row during the animation closes this
        // one.
        openedMenu = this;
        // Scrolls the remaining distance to menuWidth over 200 ms.
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, 200);
        postOnAnimation(scrollStep);
    }

    public void smoothClose() {
        if (openedMenu == this) openedMenu = null;
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        postOnAnimation(scrollStep);
    }

    public void quickClose() {
        if (openedMenu == this) openedMenu = null;
        // Jumps closed without animation, first stopping the Scroller and any pending frame step.
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        scrollTo(0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the static reference and the scroll position when the row leaves the window, for
        // example when a list recycles it.
        quickClose();
        super.onDetachedFromWindow();
    }
}
