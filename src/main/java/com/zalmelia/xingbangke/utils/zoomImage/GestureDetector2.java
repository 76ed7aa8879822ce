/*
 * Contract for a detector that takes touch events, reports an ongoing scale and passes gestures to
 * one listener.
 */
package com.zalmelia.xingbangke.utils.zoomImage;

import android.view.MotionEvent;

public interface GestureDetector2 {

    boolean onTouchEvent(MotionEvent ev);
    
    boolean isScaling();

    void setOnGestureListener(OnGestureListener listener);
}
