/*
 * Top-level category bean that nests its sub-categories as SmallClassifyBean entries, the items
 * SmallClassifyAdapter shows, and carries a select flag.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class BigClassifyBean implements Serializable {
    private String cat_id;
    private String cat_name;
    /**
     * Stored and returned as the same list, so callers share it; it is null until set.
     */
    private List<SmallClassifyBean> cat_kinds;
    /**
     * Defaults to false and changes only through setSelect.
     */
    private boolean select;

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

    public List<SmallClassifyBean> getCat_kinds() {
        return cat_kinds;
    }

    public void setCat_kinds(List<SmallClassifyBean> cat_kinds) {
        this.cat_kinds = cat_kinds;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
