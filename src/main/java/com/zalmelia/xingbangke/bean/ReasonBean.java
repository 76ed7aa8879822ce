/*
 * Serializable name paired with a mutable selected flag.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class ReasonBean implements Serializable {
    private String name;
    private boolean select;

    /**
     * There is no no-arg constructor, so every instance starts with both its name and its initial
     * selection given.
     */
    public ReasonBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
