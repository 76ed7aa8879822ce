/*
 * Wraps a single picture string; a new instance returns null from getSeckill_pic until the setter
 * runs.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class SeckillGoodsBean implements Serializable{
    private String seckill_pic;

    public String getSeckill_pic() {
        return seckill_pic;
    }

    public void setSeckill_pic(String seckill_pic) {
        this.seckill_pic = seckill_pic;
    }
}
