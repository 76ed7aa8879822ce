/*
 * Serializable holder for one store's id, name and photo plus a list of ProductBean entries.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class HotStoreBean implements Serializable {
    private String store_id;
    private String store_name;
    private String store_photo;
    /**
     * The getter hands back this same list reference, so changes a caller makes show up here; the
     * list is null until set. Serializing this object also needs the list and every element in it
     * to be Serializable.
     */
    private List<ProductBean> hot_goods;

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

    public String getStore_photo() {
        return store_photo;
    }

    public void setStore_photo(String store_photo) {
        this.store_photo = store_photo;
    }

    public List<ProductBean> getHot_goods() {
        return hot_goods;
    }

    public void setHot_goods(List<ProductBean> hot_goods) {
        this.hot_goods = hot_goods;
    }
}
