/*
 * Carries the data for one QR-code payment: scan type and coupon details, amounts, voucher receipt
 * data, store display data, deductible points, the payment password and whether one is set. All
 * members are fields with pass-through accessors. pay_offset_score and pay_password start with
 * default Strings, so they are non-null until a setter changes them.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

/**
* @abstract: 扫二维码支付bean类
*/
public class PayCodeBean implements Serializable {
    /**
     * An int that defaults to 0, which matches neither 1 nor 2, so a bean whose scan type was
     * never set fits neither case.
     */
    private int sweep_type;//扫码类型 1商家扫优惠券 2顾客扫优惠券
    /**
     * sweep_money and coupons_money carry the same description but are separate fields with
     * separate accessors, so setting one does not update the other.
     */
    private String sweep_money;//优惠券金额
    private String sweep_str;//优惠券参数
    private String pay_price;//支付现金
    private String money_count;//原商品金额
    /**
     * user_id and store_id are both described as the store id but are stored independently, and
     * nothing here keeps them equal.
     */
    private String user_id; //商家ID
    private String coup_id; //优惠券userId
    private String coupons_money;//优惠券金额
    private String voucher_order_id;//商超小票
    private String voucher_money;//小票金额
    private String store_id; //商家ID
    private String store_name; //商家名
    private String store_photo; //商家头像
    private String offset_score;//可抵扣积分
    /**
     * Starts as "0", so before any points are chosen the deduction is a parseable zero rather than
     * null.
     */
    private String pay_offset_score = "0";//抵扣积分
    /**
     * Starts empty rather than null; set_pass, not this field, records whether a password exists.
     */
    private String pay_password = "";//支付密码
    /**
     * An int that defaults to 0, which is neither 1 nor 2, so a bean with no value set matches
     * neither state.
     */
    private int set_pass;//1 设置 2 未设置

    public String getPay_offset_score() {
        return pay_offset_score;
    }

    public void setPay_offset_score(String pay_offset_score) {
        this.pay_offset_score = pay_offset_score;
    }

    public String getOffset_score() {
        return offset_score;
    }

    public void setOffset_score(String offset_score) {
        this.offset_score = offset_score;
    }

    public String getPay_password() {
        return pay_password;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public int getSet_pass() {
        return set_pass;
    }

    public void setSet_pass(int set_pass) {
        this.set_pass = set_pass;
    }

    public String getSweep_str() {
        return sweep_str;
    }

    public void setSweep_str(String sweep_str) {
        this.sweep_str = sweep_str;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMoney_count() {
        return money_count;
    }

    public void setMoney_count(String money_count) {
        this.money_count = money_count;
    }

    public String getVoucher_order_id() {
        return voucher_order_id;
    }

    public void setVoucher_order_id(String voucher_order_id) {
        this.voucher_order_id = voucher_order_id;
    }

    public String getVoucher_money() {
        return voucher_money;
    }

    public void setVoucher_money(String voucher_money) {
        this.voucher_money = voucher_money;
    }

    public String getCoup_id() {
        return coup_id;
    }

    public void setCoup_id(String coup_id) {
        this.coup_id = coup_id;
    }

    public String getCoupons_money() {
        return coupons_money;
    }

    public void setCoupons_money(String coupons_money) {
        this.coupons_money = coupons_money;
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

    public int getSweep_type() {
        return sweep_type;
    }

    public void setSweep_type(int sweep_type) {
        this.sweep_type = sweep_type;
    }

    public String getSweep_money() {
        return sweep_money;
    }

    public void setSweep_money(String sweep_money) {
        this.sweep_money = sweep_money;
    }
}
