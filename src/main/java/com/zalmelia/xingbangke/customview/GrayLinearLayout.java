/*
 * Linear layout that gives itself a gray outlined background and shows press feedback by swapping
 * backgrounds: the filled gray button shape on touch down, and the outline again on up or cancel.
 * Every swap loads a fresh drawable through ContextCompat. The touch result is left to the parent
 * class, which decides whether the gesture is consumed.
 */
package com.zalmelia.xingbangke.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.zalmelia.xingbangke.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 支持点击效果的线性布局
 **/
public class GrayLinearLayout extends AutoLinearLayout {
    Drawable drawable = null;

    public GrayLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors set the outline so the layout starts in its released look.
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.strock_5px_gray_strock_shape));

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    //区别于第一个构造函数加了第三个参数attrDefStyle可指定主题中的属性为默认
    public GrayLinearLayout(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.strock_5px_gray_strock_shape));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_5px_gray_button_shape));
                Log.e("ACTION_DOWN", "ACTION_DOWN");

                break;
            case MotionEvent.ACTION_UP:
                Log.e("ACTION_DOWN", "ACTION_UP");

                setBackground(ContextCompat.getDrawable(getContext(), R.drawable.strock_5px_gray_strock_shape));
                break;

            case MotionEvent.ACTION_CANCEL:
                Log.e("ACTION_DOWN", "ACTION_CANCEL");
                setBackground(ContextCompat.getDrawable(getContext(), R.drawable.strock_5px_gray_strock_shape));
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }

        // The up and cancel branches run only if later events of the gesture reach this view,
        // which depends on what super returns for the down event.
        return super.onTouchEvent(event);
    }

}
