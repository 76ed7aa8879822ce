/*
 * Serializable category entry with an id, a name and a mutable selected flag.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class StoreClassifyBean implements Serializable {
    private String cat_id;
    private String cate_name;
    private boolean select;

    public StoreClassifyBean() {
    }

    /**
     * Sets only the name; cat_id stays null and select starts false, the same defaults the no-arg
     * constructor leaves for those fields.
     */
    public StoreClassifyBean(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
