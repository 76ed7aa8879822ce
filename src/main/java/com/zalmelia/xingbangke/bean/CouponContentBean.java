/*
 * Serializable bean for one goods item listed with a coupon. It holds goods id, name, title
 * picture, current and original prices, sale_number and all_count, and start and expiry times. It
 * also holds store id, name and photo, dm_name, coupon name and an is_check string, plus int
 * is_online and type. Prices and counts are strings, so a saving such as original 50 less current
 * 35, giving 15, needs both parsed first.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class CouponContentBean implements Serializable {
    private String goods_id;
    private String gname;
    private String title_picture;
    /**
     * current_price and original_price are independent strings; nothing here keeps current at or
     * below original.
     */
    private String current_price;
    private String original_price;
    /**
     * sale_number and all_count are both strings, and nothing here keeps sale_number at or below
     * all_count.
     */
    private String sale_number;
    private String all_count;
    private String start_time;
    /**
     * Held as given, with no check that start_time comes before expiry_time.
     */
    private String expiry_time;
    private String store_id;
    private String store_name;
    private String store_photo;
    private String dm_name;
    private String coupons_name;
    /**
     * is_check is a string while is_online is an int, so one is tested with equals and the other
     * with ==.
     */
    private String is_check;
    /**
     * Reads 0 when never set.
     */
    private int is_online;
    /**
     * type also reads 0 when never set.
     */
    private int type;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getTitle_picture() {
        return title_picture;
    }

    public void setTitle_picture(String title_picture) {
        this.title_picture = title_picture;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getSale_number() {
        return sale_number;
    }

    public void setSale_number(String sale_number) {
        this.sale_number = sale_number;
    }

    public String getAll_count() {
        return all_count;
    }

    public void setAll_count(String all_count) {
        this.all_count = all_count;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getExpiry_time() {
        return expiry_time;
    }

    public void setExpiry_time(String expiry_time) {
        this.expiry_time = expiry_time;
    }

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

    public String getDm_name() {
        return dm_name;
    }

    public void setDm_name(String dm_name) {
        this.dm_name = dm_name;
    }

    public String getCoupons_name() {
        return coupons_name;
    }

    public void setCoupons_name(String coupons_name) {
        this.coupons_name = coupons_name;
    }

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
