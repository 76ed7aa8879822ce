/*
 * Holds the minimal data for one goods tile: picture, goods id and two prices. Both prices are
 * strings and no relation between them is enforced, so nothing here guarantees which one is lower.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class SecKillBean implements Serializable{
    private String title_picture;
    private String current_price;
    /**
     * The only identifier in this bean; it has no name field.
     */
    private String goods_id;
    /**秒杀价格*/
    private String seckill_price;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle_picture() {
        return title_picture;
    }

    public void setTitle_picture(String title_picture) {
        this.title_picture = title_picture;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }
}
