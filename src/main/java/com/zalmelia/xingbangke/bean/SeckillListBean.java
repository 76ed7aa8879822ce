/*
 * Describes one goods entry in a seckill listing, with the same identity and price fields as
 * ScoreListBean but a seckill price and seckill counts in place of the offset fields. All values
 * are strings and nothing here links them, so a caller parses counts and prices itself.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

/**
 * 秒杀
 */
public class SeckillListBean implements Serializable {
    private String goods_id;
    private String gname;
    private String current_price;
    private String title_picture;
    /**
     * Independent of current_price; no check keeps it lower or higher.
     */
    private String seckill_price;
    /**库存数*/
    private String seckill_all_count;
    /**销售数*/
    private String seckill_sale_number;
    /**兑换所需库点*/
    private String help_price;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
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

    public String getHelp_price() {
        return help_price;
    }

    public void setHelp_price(String help_price) {
        this.help_price = help_price;
    }

    /**
     * Returns text such as "50"; compare it after parsing, because as strings "9" sorts after
     * "50".
     */
    public String getSeckill_all_count() {
        return seckill_all_count;
    }

    public void setSeckill_all_count(String seckill_all_count) {
        this.seckill_all_count = seckill_all_count;
    }

    public String getSeckill_sale_number() {
        return seckill_sale_number;
    }

    public void setSeckill_sale_number(String seckill_sale_number) {
        this.seckill_sale_number = seckill_sale_number;
    }
}
