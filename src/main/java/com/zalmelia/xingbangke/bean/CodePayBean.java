/*
 * Serializable bean for one in-store code payment record. It holds ids for the in-store entry,
 * order and deal, the store's name and photo, and the money split into coupons, voucher, score
 * offset, total and paid amounts. It also holds score given, phone, pay time, a praise flag string
 * and two ints, type and position. Every amount is a string and the class computes nothing, so
 * checking pay_money against all_money less the three deductions means parsing each, for example
 * 100 less 10, 5 and 2 giving 83.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class CodePayBean implements Serializable {
    /**
     * Three separate ids are kept (instore_id, order_id, deal_order), and this class never derives
     * one from another.
     */
    private String instore_id;
    private String order_id;
    private String deal_order;
    private String store_name;
    private String store_photo;
    /**
     * The three deductions are separate strings, and nothing here checks them against all_money or
     * pay_money.
     */
    private String money_coupons;
    private String money_voucher;
    private String money_offset_score;
    private String all_money;
    private String pay_money;
    private String score_give;
    /**
     * A string keeps leading zeros and a plus sign that a number type would lose.
     */
    private String phone;
    private String pay_time;
    /**
     * is_praise is a string, not a boolean, so test it with equals against the value the source
     * sends.
     */
    private String is_praise;
    /**
     * type reads 0 when never set.
     */
    private int type;
    /**
     * position is a plain int with no link to any list; it reads 0 until a caller sets it.
     */
    private int position;

    public String getInstore_id() {
        return instore_id;
    }

    public void setInstore_id(String instore_id) {
        this.instore_id = instore_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDeal_order() {
        return deal_order;
    }

    public void setDeal_order(String deal_order) {
        this.deal_order = deal_order;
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

    public String getMoney_coupons() {
        return money_coupons;
    }

    public void setMoney_coupons(String money_coupons) {
        this.money_coupons = money_coupons;
    }

    public String getMoney_voucher() {
        return money_voucher;
    }

    public void setMoney_voucher(String money_voucher) {
        this.money_voucher = money_voucher;
    }

    public String getMoney_offset_score() {
        return money_offset_score;
    }

    public void setMoney_offset_score(String money_offset_score) {
        this.money_offset_score = money_offset_score;
    }

    public String getAll_money() {
        return all_money;
    }

    public void setAll_money(String all_money) {
        this.all_money = all_money;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getScore_give() {
        return score_give;
    }

    public void setScore_give(String score_give) {
        this.score_give = score_give;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
