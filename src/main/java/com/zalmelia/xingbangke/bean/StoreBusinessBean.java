/*
 * Serializable holder for a store's name, photo, distance, in time, money count and money earns,
 * all Strings.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class StoreBusinessBean implements Serializable {
    private String store_name;
    private String store_photo;
    /**
     * distance and the two money fields are text; sorting or summing them needs parsing first,
     * since in string order "10" comes before "9".
     */
    private String distance;
    private String in_time;
    private String money_count;
    private String money_earns;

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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIn_time() {
        return in_time;
    }

    public void setIn_time(String in_time) {
        this.in_time = in_time;
    }

    public String getMoney_count() {
        return money_count;
    }

    public void setMoney_count(String money_count) {
        this.money_count = money_count;
    }

    public String getMoney_earns() {
        return money_earns;
    }

    public void setMoney_earns(String money_earns) {
        this.money_earns = money_earns;
    }
}
