/*
 * Callback that returns any number of arbitrary objects at once.
 */
package com.zalmelia.xingbangke.utils.commom;

public interface GetObjectInfo {
    void getText(Object... o);
}
