/*
 * Adds a self-drawn clear button to the right compound drawable slot of an EditText. Text and
 * focus changes both go through updateClearButton, which swaps between the clear button and the
 * right drawable the field had when init ran. onTouchEvent consumes touches on the right padding
 * while the button shows and empties the text when the finger lifts. The button is a small
 * Drawable that paints itself, so no image resource is needed.
 */
package com.zalmelia.xingbangke.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * EditText showing a clear button on the right while it has focus and text; tapping it empties
 * the field.
 */
public class DeleteEditText extends EditText {
    private Drawable clearDrawable;
    /**
     * The right drawable from XML or the style, captured in init and put back whenever the clear
     * button hides.
     */
    private Drawable rightDrawable;

    public DeleteEditText(Context context) {
        super(context);
        init();
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rightDrawable = getCompoundDrawables()[2];
        clearDrawable = new ClearDrawable();
        // 18dp converted to pixels, so the button is 54×54 px at density 3. setBounds is needed
        // because setCompoundDrawables draws each drawable at the bounds it already has.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        clearDrawable.setBounds(0, 0, size, size);
        updateClearButton();
    }

    private boolean isClearShown() {
        // An identity check against the current right slot tells whether the button is showing.
        return clearDrawable != null && getCompoundDrawables()[2] == clearDrawable;
    }

    private void updateClearButton() {
        // clearDrawable is null until init runs, and overridden callbacks such as onTextChanged
        // can run from the superclass constructor before then.
        if (clearDrawable == null) return;
        boolean show = isFocused() && length() > 0;
        // Skips setCompoundDrawables when nothing would change, for example on every keystroke
        // after the first character.
        if (show == isClearShown()) return;
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot changes; the left, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : rightDrawable, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearButton();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the total right padding measured from the right edge, drawable included:
        // in a 600 px wide field with 80 px of right padding, touches at x >= 520 belong to the
        // button.
        if (isClearShown() && event.getX() >= getWidth() - getTotalPaddingRight()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
            }
            // Down and move events in this area are consumed as well, so they never reach the
            // EditText's own touch handling; only the up event clears the text.
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** 灰色圆底白色叉。 */
    private static class ClearDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // The circle radius is half the shorter side of the bounds. The cross arms reach 0.4 r
            // from the centre on each axis and are r/5 thick, so a 54 px button has r = 27, arms
            // of ±10.8 px and a 5.4 px stroke.
            float r = Math.min(b.width(), b.height()) / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFC8C8C8);
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), r, paint);
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(r / 5);
            float d = r * 0.4f;
            canvas.drawLine(b.exactCenterX() - d, b.exactCenterY() - d, b.exactCenterX() + d, b.exactCenterY() + d, paint);
            canvas.drawLine(b.exactCenterX() - d, b.exactCenterY() + d, b.exactCenterX() + d, b.exactCenterY() - d, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
