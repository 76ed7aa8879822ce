/*
 * TextView that applies the light typeface from the application singleton after the parent
 * constructor, replacing any typeface set through XML attributes.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalmelia.xingbangke.application.YiGouApplication;

/**
 * 使用light字体的TextView
 */
public class LightTextView extends TextView{


    public LightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(YiGouApplication.getInstance().getLightFont());
    }

    public LightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(YiGouApplication.getInstance().getLightFont());
    }
}
