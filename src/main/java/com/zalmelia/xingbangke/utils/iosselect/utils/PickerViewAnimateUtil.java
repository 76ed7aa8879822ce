/*
 * Maps a gravity to the slide-in or slide-out animation resource.
 */
package com.zalmelia.xingbangke.utils.iosselect.utils;

import android.view.Gravity;

import com.zalmelia.xingbangke.R;

public class PickerViewAnimateUtil {
    private static final int INVALID = -1;


    /**
     * Get default animation resource when location is changed.
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation){
        switch (gravity){
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
        }
        // Any gravity other than BOTTOM has no animation and yields -1.
        return INVALID;
    }
}
