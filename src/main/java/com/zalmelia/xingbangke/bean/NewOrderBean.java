/*
 * Summarises one new order: the order id and amounts, coupon and delivery choice, status, creation
 * time, totals and the store it belongs to. Fields are set and read only through paired accessors
 * that hold whatever value is passed.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class NewOrderBean implements Serializable {
    private String order_id;
    private String money_yg;//预估金额
    private String coupons_id;//优惠券ID
    private String carriage_way;//配送方式
    /**
     * Status is a String here, while OrderDetailsBean stores the same codes as an int, so these
     * values must be compared as text such as "1", not as numbers.
     */
    private String status;//状态 0已取消 1待付款 2待发货 3待收货 4待评价 5完成
    private String create_time;//下单时间
    /**
     * money_count and shipping_count are ints that default to 0, whereas money_yg and carriage are
     * Strings, so an amount with a fractional part cannot be held in these two int fields.
     */
    private int money_count;//金额总计
    /**
     * An int that defaults to 0, so an order whose value was never set reads as a same-city order.
     */
    private int is_local;//0为同城订单，1为外地到货
    private String carriage;//运费
    private int shipping_count;//配送总计

    private String store_id; //店铺id
    private String store_name; //商家名
    private String store_userphone; //商家电话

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

    public String getStore_userphone() {
        return store_userphone;
    }

    public void setStore_userphone(String store_userphone) {
        this.store_userphone = store_userphone;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getMoney_yg() {
        return money_yg;
    }

    public void setMoney_yg(String money_yg) {
        this.money_yg = money_yg;
    }

    public String getCoupons_id() {
        return coupons_id;
    }

    public void setCoupons_id(String coupons_id) {
        this.coupons_id = coupons_id;
    }

    public String getCarriage_way() {
        return carriage_way;
    }

    public void setCarriage_way(String carriage_way) {
        this.carriage_way = carriage_way;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getMoney_count() {
        return money_count;
    }

    public void setMoney_count(int money_count) {
        this.money_count = money_count;
    }

    public int getIs_local() {
        return is_local;
    }

    public void setIs_local(int is_local) {
        this.is_local = is_local;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public int getShipping_count() {
        return shipping_count;
    }

    public void setShipping_count(int shipping_count) {
        this.shipping_count = shipping_count;
    }
}
