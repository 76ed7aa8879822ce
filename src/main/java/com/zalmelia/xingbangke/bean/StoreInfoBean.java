/*
 * Serializable holder for a store's details: id, name, photo, address, phone, distance, level
 * values, two rate strings and coordinates, plus an int collect flag. It has no logic; values come
 * in through setters and go out unchanged through getters.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class StoreInfoBean implements Serializable {
    private String store_id;
    private String store_name;
    private String store_photo;
    private String store_address;
    private String store_userphone;
    private String distance;
    /**
     * level and level_count are text; numeric comparison needs parsing, since as strings "10"
     * sorts before "9".
     */
    private String level;
    private String level_count;
    private String rates_help;
    private String rates_offset;
    /**
     * Coordinates are Strings here, unlike LocationBean's doubles, so using them as numbers means
     * Double.parseDouble first, which throws NullPointerException on null and
     * NumberFormatException on other non-numeric text.
     */
    private String latitude;
    private String longitude;
    /**
     * is_collect is an int that reads 0 until set; being primitive it is never null, so an unset
     * value looks the same as a stored 0.
     */
    private int is_collect;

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

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getStore_userphone() {
        return store_userphone;
    }

    public void setStore_userphone(String store_userphone) {
        this.store_userphone = store_userphone;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_count() {
        return level_count;
    }

    public void setLevel_count(String level_count) {
        this.level_count = level_count;
    }

    public String getRates_help() {
        return rates_help;
    }

    public void setRates_help(String rates_help) {
        this.rates_help = rates_help;
    }

    public String getRates_offset() {
        return rates_offset;
    }

    public void setRates_offset(String rates_offset) {
        this.rates_offset = rates_offset;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
