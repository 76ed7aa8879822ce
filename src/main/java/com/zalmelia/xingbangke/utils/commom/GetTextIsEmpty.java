/*
 * Callback that returns a single boolean value to its caller.
 */
package com.zalmelia.xingbangke.utils.commom;

public interface GetTextIsEmpty {
    void getText(boolean text);
}
