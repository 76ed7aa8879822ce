/*
 * Callback that returns a single string to its caller.
 */
package com.zalmelia.xingbangke.utils.commom;

public interface GetText {
    void getText(String text);
}
