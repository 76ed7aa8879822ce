/*
 * Describes one goods entry in a points listing: identity, picture, current price and four more
 * values covered by the comments below. Every field, counts and prices included, is a String, so a
 * caller must parse before comparing or doing arithmetic, and a null or non-numeric value fails
 * that parse.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

/**
 * 积分
 */
public class ScoreListBean implements Serializable{
    private String goods_id;
    private String gname;
    /**
     * Kept apart from help_price and offset_price; no conversion between them happens here.
     */
    private String current_price;
    private String title_picture;
    /**库存数*/
    private String offset_all_count;
    /**补差价*/
    private String offset_price;
    /**销售数*/
    private String offset_sale_number;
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

    public String getHelp_price() {
        return help_price;
    }

    public void setHelp_price(String help_price) {
        this.help_price = help_price;
    }

    public String getOffset_price() {
        return offset_price;
    }

    public void setOffset_price(String offset_price) {
        this.offset_price = offset_price;
    }

    /**
     * Returns the raw text, for example "10" rather than 10, so numeric use needs a parse first.
     */
    public String getOffset_all_count() {
        return offset_all_count;
    }

    public void setOffset_all_count(String offset_all_count) {
        this.offset_all_count = offset_all_count;
    }

    public String getOffset_sale_number() {
        return offset_sale_number;
    }

    public void setOffset_sale_number(String offset_sale_number) {
        this.offset_sale_number = offset_sale_number;
    }
}
