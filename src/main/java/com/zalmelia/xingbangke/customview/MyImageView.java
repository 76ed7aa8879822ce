/*
 * Makes an ImageView 60% opaque while pressed and fully opaque again on release, without a
 * pressed-state image. The base call runs first, so the drawable states are updated before the
 * alpha is set.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that turns semi-transparent while pressed.
 */
public class MyImageView extends ImageView {
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() ? 0.6f : 1f);
    }
}
