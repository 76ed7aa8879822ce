/*
 * Wraps one picture string; getSelect_pic returns null until setSelect_pic is called.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class SelectGoodsBean  implements Serializable {
   private String select_pic;

    public String getSelect_pic() {
        return select_pic;
    }

    public void setSelect_pic(String select_pic) {
        this.select_pic = select_pic;
    }
}
