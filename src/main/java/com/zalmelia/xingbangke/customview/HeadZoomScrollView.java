/*
 * Lets the header of a ScrollView be stretched by pulling down at the top. onInterceptTouchEvent
 * claims downward drags at scroll position 0. onTouchEvent then turns half of each finger move
 * into extra header height through setZoom. release fires the pull listener after a long pull and
 * animates the height back. pullDistance is the state these steps share: above zero means a pull
 * is in progress, and at zero the header gets its original layout height back.
 */
package com.zalmelia.xingbangke.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.zalmelia.xingbangke.utils.commom.GetText;

/**
 * ScrollView whose header (the first child of its content) grows when pulled down at the top and
 * springs back on release; a pull past 60dp calls the pull listener.
 */
public class HeadZoomScrollView extends ScrollView {
    private View zoomView;
    /**
     * zoomHeight is the header's measured pixel height when a pull starts. zoomLayoutHeight is its
     * layout-param height from before any zoom and may be a constant such as WRAP_CONTENT.
     */
    private int zoomHeight, zoomLayoutHeight;
    /**
     * pullDistance is the header's growth in pixels and is never negative.
     */
    private float lastY, pullDistance;
    private GetText pullListener;

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPullListener(GetText pullListener) {
        this.pullListener = pullListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getScrollY() == 0
                && ev.getY() - lastY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            // 内容不满一屏时 ScrollView 不拦截，下拉放大仍由这里接管
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // A pull continues while pullDistance is above zero even on upward moves, so
                // pushing back shrinks the header before the content starts to scroll.
                if (getScrollY() == 0 && (dy > 0 || pullDistance > 0) && findZoomView()) {
                    // Half of the finger travel becomes header growth, so a 100 px drag makes the
                    // header 50 px taller. The clamp at zero stops an upward push from shrinking
                    // it below its start height.
                    pullDistance = Math.max(0, pullDistance + dy / 2);
                    setZoom(pullDistance);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending a pull through release and consuming the event keeps the ScrollView from
                // handling this release itself.
                if (pullDistance > 0) {
                    release();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean findZoomView() {
        // The zoom view is looked up once, as the first child of the scroll view's content child,
        // and then cached.
        if (zoomView == null && getChildCount() > 0 && getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            zoomView = ((ViewGroup) getChildAt(0)).getChildAt(0);
            zoomLayoutHeight = zoomView.getLayoutParams().height;
        }
        // 回弹动画未结束时保留上一次的原始高度
        if (zoomView != null && pullDistance == 0 && zoomView.getLayoutParams().height == zoomLayoutHeight) {
            // Refreshing the start height here lets it follow layout changes between pulls.
            zoomHeight = zoomView.getHeight();
        }
        return zoomView != null;
    }

    private void setZoom(float distance) {
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        // At zero distance the original layout height is restored rather than the measured one, so
        // a WRAP_CONTENT header goes back to wrapping its content.
        lp.height = distance > 0 ? zoomHeight + (int) distance : zoomLayoutHeight;
        zoomView.setLayoutParams(lp);
    }

    private void release() {
        // The threshold is 60dp in pixels, which is 180 px at density 3. The listener receives an
        // empty string.
        if (pullDistance > 60 * getResources().getDisplayMetrics().density && pullListener != null) {
            pullListener.getText("");
        }
        ValueAnimator animator = ValueAnimator.ofFloat(pullDistance, 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoom((Float) animation.getAnimatedValue());
            }
        });
        // pullDistance is reset before the animation runs, so a new touch starts a fresh pull. The
        // animator still drives the height down and sets zoomLayoutHeight at its final value of 0.
        pullDistance = 0;
        animator.start();
    }
}
