/*
 * Callback that returns any number of `Serializable` values at once.
 */
package com.zalmelia.xingbangke.utils.commom;

import java.io.Serializable;

public interface GetAllText {
    void getText(Serializable... text);
}
