/*
 * Callback that returns any number of strings through one varargs method.
 */
package com.zalmelia.xingbangke.utils.commom;

public interface GetAllInfo {
    void getText(String... text);
}
