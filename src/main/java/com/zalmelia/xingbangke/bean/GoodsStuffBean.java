/*
 * Serializable holder for a single String field with a plain getter and setter; it reads null
 * until set.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class GoodsStuffBean implements Serializable{
    private String stuff_pic;

    public String getStuff_pic() {
        return stuff_pic;
    }

    public void setStuff_pic(String stuff_pic) {
        this.stuff_pic = stuff_pic;
    }
}
