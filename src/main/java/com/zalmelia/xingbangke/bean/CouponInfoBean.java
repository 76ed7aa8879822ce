/*
 * Serializable bean for a coupon's details. It holds the store's id, name, photo and address, the
 * coupon's money and order_up amounts, an on_off_line string, and start and end times, each a
 * string with a getter and setter.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class CouponInfoBean implements Serializable {
    private String store_id;
    private String store_name;
    private String store_photo;
    /**
     * Carries the store address, which CouponBean does not.
     */
    private String store_address;
    /**
     * Kept exactly as the source sent it, for example "5.00", so parse before any arithmetic or
     * numeric comparison.
     */
    private String coupons_money;
    private String order_up;
    private String on_off_line;
    /**
     * Start and end are held as given; nothing here checks that start comes before end.
     */
    private String start_time;
    private String end_time;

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

    public String getCoupons_money() {
        return coupons_money;
    }

    public void setCoupons_money(String coupons_money) {
        this.coupons_money = coupons_money;
    }

    public String getOrder_up() {
        return order_up;
    }

    public void setOrder_up(String order_up) {
        this.order_up = order_up;
    }

    public String getOn_off_line() {
        return on_off_line;
    }

    public void setOn_off_line(String on_off_line) {
        this.on_off_line = on_off_line;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
