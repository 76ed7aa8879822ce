/*
 * Callback that receives an object when a dismissal is reported.
 */
package com.zalmelia.xingbangke.utils.iosselect.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
