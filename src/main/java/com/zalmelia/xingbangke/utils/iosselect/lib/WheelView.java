/*
 * Draws a column of text rows, with the center row framed by two lines and drawn in its own paint.
 * Drags, flings and taps all move one pixel position, offset. A drag changes offset directly,
 * while flings and snaps run an OverScroller that scrollStep reads on each animation frame. When
 * motion stops, the position is rounded to the nearest row and the listener gets that row's index.
 * In cyclic mode offset is unbounded and indices wrap around the item count.
 */
package com.zalmelia.xingbangke.utils.iosselect.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.utils.iosselect.adapter.WheelAdapter;
import com.zalmelia.xingbangke.utils.iosselect.listener.OnItemSelectedListener;

/**
 * 滚轮选择器：拖动或甩动滚动，停下时对齐到最近的一项并回调 OnItemSelectedListener。
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private String label;
    private Paint textPaint, centerPaint, linePaint;
    private int itemHeight;
    /** 滚动位置（像素）：offset == i * itemHeight 时第 i 项在正中。 */
    private int offset;
    private OverScroller scroller;
    private VelocityTracker velocityTracker;
    private float lastY, downY;
    /**
     * moved becomes true once the finger has travelled past touchSlop from the down point; a
     * gesture that never does counts as a tap.
     */
    private boolean flinging, settling, moved;
    private int touchSlop, minFling, maxFling;
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // While the scroller runs, its position is copied into offset and the step re-posts
            // itself. After that, a finished fling leads to a snap, and a finished snap leads to
            // the callback.
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                invalidate();
                postOnAnimation(this);
            } else if (flinging) {
                flinging = false;
                settleTo(offset);
            } else if (settling) {
                settling = false;
                notifySelected();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        textPaint = newPaint(R.color.gray_66, size);
        centerPaint = newPaint(R.color.gray_22, size);
        linePaint = newPaint(R.color.gray_bg, size);
        // With a density scale of 3, 17sp is 51px, so a row is 51 * 2.2 = 112.2, truncated to
        // 112px.
        itemHeight = (int) (size * 2.2f);
    }

    private Paint newPaint(int color, float size) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(getContext(), color));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size);
        return paint;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new list may be shorter, so a non-cyclic offset is pulled back onto its last row.
        offset = clamp(offset);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        offset = clamp(offset);
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int index) {
        stopScrolling();
        // Any fling or snap is stopped first, or its next frame would overwrite this offset; the
        // listener is not called here.
        offset = clamp(index * itemHeight);
        invalidate();
    }

    public int getCurrentItem() {
        int count = getCount();
        if (count == 0) return 0;
        int index = Math.round((float) offset / itemHeight);
        // The modulo is shifted to stay non-negative: with 12 rows, index -1 gives 11 and index 13
        // gives 1.
        if (cyclic) return (index % count + count) % count;
        return Math.max(0, Math.min(count - 1, index));
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int value) {
        if (cyclic) return value;
        // The non-cyclic range runs from 0 to the last row's offset; for example, 12 rows of 50px
        // allow 0 to 550, and with no rows the range is just 0.
        return Math.max(0, Math.min(Math.max(0, getCount() - 1) * itemHeight, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(0, cy - itemHeight / 2f, getWidth(), cy - itemHeight / 2f, linePaint);
        canvas.drawLine(0, cy + itemHeight / 2f, getWidth(), cy + itemHeight / 2f, linePaint);
        int count = getCount();
        if (count == 0) return;
        // Drawing starts one row above the first visible row and covers ten rows, so rows cut off
        // at either edge are filled while scrolling. An offset of 2.5 rows gives first = 2 - 3 - 1
        // = -2, which draws rows -2 to 7.
        int first = (int) Math.floor((float) offset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            int index = i;
            if (cyclic) index = (i % count + count) % count;
            else if (i < 0 || i >= count) continue;
            float y = cy + i * itemHeight - offset;
            Paint paint = Math.abs(y - cy) < itemHeight / 2f ? centerPaint : textPaint;
            Object item = adapter.getItem(index);
            String text = (item == null ? "" : item.toString()) + (label == null ? "" : label);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down and centers the glyphs on y.
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                moved = false;
                lastY = downY = event.getY();
                // Keeps a scrolling parent from taking over vertical drags on this wheel.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) moved = true;
                offset = clamp(offset - (int) (event.getY() - lastY));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A tap 1.4 rows below the center rounds to 1 and scrolls one row down; a tap on
                // the center row only snaps.
                if (!moved) {
                    // 点击上下的项：滚到该项
                    settleTo(offset + Math.round((event.getY() - getHeight() / 2f) / itemHeight) * itemHeight);
                } else if (Math.abs(velocity) > minFling) {
                    // Cyclic bounds are half the int range, leaving headroom for later offset
                    // arithmetic; non-cyclic bounds match clamp.
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : clamp(Integer.MAX_VALUE / 2);
                    // Velocity is negated because a downward finger motion, which has a positive y
                    // velocity, must lower offset.
                    scroller.fling(0, offset, 0, -velocity, 0, 0, min, max);
                    flinging = true;
                    postOnAnimation(scrollStep);
                } else {
                    settleTo(offset);
                }
                break;
        }
        return true;
    }

    private void settleTo(int position) {
        // For example, with 100px rows a position of 260 rounds to 300; if that is already the
        // offset, the listener fires without animation.
        int target = clamp(Math.round((float) position / itemHeight) * itemHeight);
        if (target == offset) {
            notifySelected();
        } else {
            scroller.startScroll(0, offset, 0, target - offset, 250);
            settling = true;
            postOnAnimation(scrollStep);
        }
    }

    private void stopScrolling() {
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        flinging = settling = false;
    }

    private void notifySelected() {
        // Folds a cyclic offset back onto the row's own position between the first and last rows,
        // so offset does not keep growing across many spins.
        offset = getCurrentItem() * itemHeight;
        invalidate();
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(getCurrentItem());
    }
}
