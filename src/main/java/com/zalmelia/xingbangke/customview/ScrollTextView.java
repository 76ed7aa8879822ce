/*
 * Rotates a single-line TextView through a list of strings. setItems loads the list and shows the
 * first entry, and startScroll schedules the next runnable on the view. Each run shows the next
 * string, animates shift from the view height down to 0 and schedules itself again. onDraw moves
 * the text down by shift inside a clip of the view bounds, so each new string slides up from
 * below.
 */
package com.zalmelia.xingbangke.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 滚动头条：每 3 秒换下一条，新的一条从下往上滚入。
 */
public class ScrollTextView extends TextView {
    private static final long INTERVAL = 3000;
    private String[] items = new String[0];
    private int index;
    /**
     * Vertical text offset in pixels read by onDraw; it is 0 once an animation has finished.
     */
    private float shift;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (items.length == 0) return;
            // Wraps around: with 3 items, index 2 moves to 0.
            index = (index + 1) % items.length;
            setText(items[index]);
            ValueAnimator animator = ValueAnimator.ofFloat(getHeight(), 0);
            animator.setDuration(400);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    shift = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
            // Rescheduling itself keeps the rotation going until stopScroll or startScroll removes
            // the pending run.
            postDelayed(this, INTERVAL);
        }
    };

    public ScrollTextView(Context context) {
        super(context);
        init();
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setItems(String[] items) {
        // null becomes an empty array, so the runnable and startScroll can read length without a
        // check. The index resets to 0, and any pending rotation is left as it is.
        this.items = items == null ? new String[0] : items;
        index = 0;
        setText(this.items.length > 0 ? this.items[0] : "");
    }

    public void startScroll() {
        // Removing first keeps a single pending run however often this is called. A list with one
        // item does not rotate.
        removeCallbacks(next);
        if (items.length > 1) postDelayed(next, INTERVAL);
    }

    public void stopScroll() {
        removeCallbacks(next);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The clip uses scrolled coordinates, so text moving in from below stays hidden outside
        // the view.
        canvas.clipRect(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
        canvas.translate(0, shift);
        super.onDraw(canvas);
        canvas.restore();
    }
}
