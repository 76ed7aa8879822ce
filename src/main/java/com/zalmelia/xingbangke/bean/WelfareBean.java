/*
 * Holds one welfare record as six String fields: an ad id, a type, a store name and photo, a get
 * time and push content. Every accessor reads or writes its field directly, with no parsing or
 * checks, so values stay exactly as set and may be null. Implementing Serializable lets the object
 * pass through Java serialization, for example as an Intent extra.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class WelfareBean implements Serializable {
    private String ad_id;
    private String type;
    private String store_name;
    private String store_photo;
    private String get_time;
    private String push_content;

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

    public String getGet_time() {
        return get_time;
    }

    public void setGet_time(String get_time) {
        this.get_time = get_time;
    }

    public String getPush_content() {
        return push_content;
    }

    public void setPush_content(String push_content) {
        this.push_content = push_content;
    }
}
