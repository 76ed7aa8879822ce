/*
 * Callback that returns a string together with an integer flag.
 */
package com.zalmelia.xingbangke.utils.commom;

public interface GetSelect {
    void getData(String text, int flag);
}
