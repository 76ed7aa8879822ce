/*
 * Draws five stars side by side. Each is an empty star with a full star drawn over it and clipped
 * to the filled fraction. setStarMark stores the clamped mark and redraws. onMeasure asks for 13dp
 * stars spaced 3dp apart plus padding, and onDraw fits the star size to the height and width the
 * view actually received.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zalmelia.xingbangke.R;

/**
 * 五颗星的评分条（只显示）：setStarMark(3.5f) 点亮三颗半。
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private Drawable starFull, starEmpty;
    private float starMark;
    private int spacing, defaultSize;

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starFull = ContextCompat.getDrawable(context, R.mipmap.ic_start);
        starEmpty = ContextCompat.getDrawable(context, R.mipmap.ic_start_gray);
        float density = getResources().getDisplayMetrics().density;
        spacing = (int) (3 * density);
        defaultSize = (int) (13 * density);
    }

    public void setStarMark(float mark) {
        // Clamped to the range 0 to 5: 7 becomes 5 and -1 becomes 0.
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(defaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // The star size follows the resolved height, so an exact height from the layout sets it.
        // The width is 5 × size + 4 × spacing + padding: at density 2 with no padding, that gives
        // 26 px stars, 6 px gaps and a width of 154 px.
        int size = height - getPaddingTop() - getPaddingBottom();
        setMeasuredDimension(resolveSize(STAR_COUNT * size + (STAR_COUNT - 1) * spacing
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        // Taking the smaller of the height share and the width share keeps the stars square and
        // inside the view, even when the given width is narrower than measured.
        int size = Math.min(getHeight() - top - getPaddingBottom(),
                (getWidth() - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * spacing) / STAR_COUNT);
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + i * (size + spacing);
            starEmpty.setBounds(left, top, left + size, top + size);
            starEmpty.draw(canvas);
            // With a mark of 3.5, stars 0 to 2 are filled whole, star 3 is clipped to its left
            // half and star 4 stays empty.
            if (starMark > i) {
                canvas.save();
                canvas.clipRect(left, top, left + size * Math.min(1f, starMark - i), top + size);
                starFull.setBounds(left, top, left + size, top + size);
                starFull.draw(canvas);
                canvas.restore();
            }
        }
    }
}
