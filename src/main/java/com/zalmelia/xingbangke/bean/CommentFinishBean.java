/*
 * Pairs one StoreInfoBean with a list of CodePayBean records, both exposed by plain getters and
 * setters.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class CommentFinishBean implements Serializable {
    /**
     * Serializing this bean also writes store_info and every list element, so those types must be
     * Serializable, and CodePayBean is.
     */
    private StoreInfoBean store_info;
    /**
     * Stored and returned as the same list, and null until set.
     */
    private List<CodePayBean> instore_list;

    public StoreInfoBean getStore_info() {
        return store_info;
    }

    public void setStore_info(StoreInfoBean store_info) {
        this.store_info = store_info;
    }

    public List<CodePayBean> getInstore_list() {
        return instore_list;
    }

    public void setInstore_list(List<CodePayBean> instore_list) {
        this.instore_list = instore_list;
    }
}
