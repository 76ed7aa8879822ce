/*
 * Serializable holder for one item row: id, name, picture and two prices, all Strings with plain
 * accessors. Prices are text, so a difference between current_price and help_price needs both
 * parsed first, and both null-checked, since every field is null until set.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class HotGoodsBean implements Serializable {

    private String goods_id;
    private String gname;
    private String title_picture;
    private String current_price;
    private String help_price;
    /**
     * Text rather than a boolean or enum, so any value is accepted and callers decide what each
     * string means.
     */
    private String real_or_virtual;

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

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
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

    public String getReal_or_virtual() {
        return real_or_virtual;
    }

    public void setReal_or_virtual(String real_or_virtual) {
        this.real_or_virtual = real_or_virtual;
    }
}
