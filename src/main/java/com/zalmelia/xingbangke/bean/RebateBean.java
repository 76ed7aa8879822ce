/*
 * Carries one rebate record as plain fields with getter and setter pairs and no other logic; it is
 * Serializable, so every field is written out by Java serialization under its declared name.
 * Amounts and times are held as strings, so any arithmetic or date handling happens in the caller
 * after parsing.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class RebateBean implements Serializable {
    private String deal_time;
    private String deal_money;
    /**
     * Starts at 0, the same value an int field gets by default; only setType changes it.
     */
    private int type=0;
    /**
     * Held as an int flag rather than a boolean, so callers compare it against numbers, and it
     * starts at 0.
     */
    private int is_back;
    private String title_picture;
    private String gname;
    private String deal_name;
    private int category;
    private String deal_title;

    public String getDeal_time() {
        return deal_time;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }

    public String getDeal_money() {
        return deal_money;
    }

    public void setDeal_money(String deal_money) {
        this.deal_money = deal_money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_back() {
        return is_back;
    }

    public void setIs_back(int is_back) {
        this.is_back = is_back;
    }

    public String getTitle_picture() {
        return title_picture;
    }

    public void setTitle_picture(String title_picture) {
        this.title_picture = title_picture;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getDeal_name() {
        return deal_name;
    }

    public void setDeal_name(String deal_name) {
        this.deal_name = deal_name;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getDeal_title() {
        return deal_title;
    }

    public void setDeal_title(String deal_title) {
        this.deal_title = deal_title;
    }
}
