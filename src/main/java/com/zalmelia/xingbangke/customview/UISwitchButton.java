/*
 * Draws a CheckBox as a switch: a pill-shaped track colored by the checked state and a white knob
 * at the left or right end. onDraw replaces the CheckBox drawing entirely, so its button image and
 * text are not drawn. The checked state and clicks still come from CheckBox.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.zalmelia.xingbangke.R;

/**
 * 开关样式的 CheckBox：选中时橙色轨道、圆钮在右。
 */
public class UISwitchButton extends CheckBox {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public UISwitchButton(Context context) {
        super(context);
    }

    public UISwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UISwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 48×28dp, and resolveSize keeps an exact size given by the layout.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(ContextCompat.getColor(getContext(), isChecked() ? R.color.orange_button : R.color.gray_bg));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        // The knob radius is r - h/14: at 56 px height, r is 28 and the knob radius is 24, leaving
        // 4 px of track around it. Its centre sits r in from the end that matches the state.
        canvas.drawCircle(isChecked() ? w - r : r, r, r - h / 14f, paint);
    }
}
