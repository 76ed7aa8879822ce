/*
 * Serializable holder for a single seckill_pic string with a getter and setter; it reads as null
 * until set.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class CountKillBean implements Serializable {
    private String seckill_pic;

    public String getSeckill_pic() {
        return seckill_pic;
    }

    public void setSeckill_pic(String seckill_pic) {
        this.seckill_pic = seckill_pic;
    }
}
