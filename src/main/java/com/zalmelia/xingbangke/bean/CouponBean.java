/*
 * Serializable bean for one coupon. It holds an id, name, money and order_up value, start, end and
 * expiry times, an on_off_line string, the owning store's id, name and photo, and an int type.
 * Money and times are all strings, so comparisons need parsing first.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {
    private String coup_id;
    private String coupons_name;
    /**
     * coupons_money and order_up are strings, and a string comparison ranks "100" below "20", so
     * parse both before comparing.
     */
    private String coupons_money;
    private String order_up;
    private String start_time;
    /**
     * end_time and expiry_time are two separate fields; this class does not derive one from the
     * other.
     */
    private String end_time;
    private String expiry_time;
    /**
     * A string flag, so compare it with equals.
     */
    private String on_off_line;
    private String store_id;
    private String store_name;
    private String store_photo;
    /**
     * Reads 0 when never set.
     */
    private int type;

    public String getCoup_id() {
        return coup_id;
    }

    public void setCoup_id(String coup_id) {
        this.coup_id = coup_id;
    }

    public String getCoupons_name() {
        return coupons_name;
    }

    public void setCoupons_name(String coupons_name) {
        this.coupons_name = coupons_name;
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

    public String getExpiry_time() {
        return expiry_time;
    }

    public void setExpiry_time(String expiry_time) {
        this.expiry_time = expiry_time;
    }

    public String getOn_off_line() {
        return on_off_line;
    }

    public void setOn_off_line(String on_off_line) {
        this.on_off_line = on_off_line;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
