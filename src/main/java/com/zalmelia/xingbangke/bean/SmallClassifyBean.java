/*
 * Serializable holder for a category's id, name and picture, each a String that stays null until
 * set.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class SmallClassifyBean implements Serializable {
    /**
     * The id is text, not a number, so ids are matched with equals rather than ==.
     */
    private String cat_id;
    private String cat_name;
    private String cat_pic;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCat_pic() {
        return cat_pic;
    }

    public void setCat_pic(String cat_pic) {
        this.cat_pic = cat_pic;
    }
}
