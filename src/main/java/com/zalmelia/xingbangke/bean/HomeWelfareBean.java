/*
 * Serializable holder for one record of ad-related values: identifiers, store details, a money
 * amount, push text, a URL, a picture reference and two integer counters. It has no logic; each
 * getter returns the field as last set, and no field depends on another.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class HomeWelfareBean implements Serializable {
    private String ad_id;
    private String type;
    private String push_goods;
    private String store_id;
    private String store_name;
    /**
     * The amount is kept as a String, so arithmetic needs parsing first; new BigDecimal or
     * Double.parseDouble throw on null and on text that is not a number.
     */
    private String ad_money;
    private String push_content;
    private String push_url;
    private String title_picture;
    /**
     * Unlike the String fields, which stay null until set, these two ints default to 0, so an
     * unset value cannot be told apart from a real 0.
     */
    private int push_type;
    private int repacket_time_count;

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPush_goods() {
        return push_goods;
    }

    public void setPush_goods(String push_goods) {
        this.push_goods = push_goods;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getAd_money() {
        return ad_money;
    }

    public void setAd_money(String ad_money) {
        this.ad_money = ad_money;
    }

    public String getPush_content() {
        return push_content;
    }

    public void setPush_content(String push_content) {
        this.push_content = push_content;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public String getTitle_picture() {
        return title_picture;
    }

    public void setTitle_picture(String title_picture) {
        this.title_picture = title_picture;
    }

    public int getPush_type() {
        return push_type;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }

    public int getRepacket_time_count() {
        return repacket_time_count;
    }

    public void setRepacket_time_count(int repacket_time_count) {
        this.repacket_time_count = repacket_time_count;
    }
}
