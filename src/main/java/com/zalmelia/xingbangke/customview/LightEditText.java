/*
 * EditText that applies the application's light typeface right after the parent constructor, in
 * both XML-inflation constructors, so it replaces any typeface the XML attributes chose.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zalmelia.xingbangke.application.YiGouApplication;

public class LightEditText extends EditText
{
    public LightEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setTypeface(YiGouApplication.getInstance().getLightFont());
    }

    public LightEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setTypeface(YiGouApplication.getInstance().getLightFont());
    }
}
