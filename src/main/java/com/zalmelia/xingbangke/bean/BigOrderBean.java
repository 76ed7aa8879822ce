/*
 * Serializable bean for a whole order. It holds the id, store id and name, status, total,
 * carriage, back_name and an int order_type, with the order's items as a list of GoodsInfoBean.
 * Amounts are strings, so totals must be parsed before arithmetic.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class BigOrderBean implements Serializable {
    private String order_id;
    private String store_id;
    private String store_name;
    /**
     * status is a string while order_type is an int, so test status with equals and order_type
     * with ==.
     */
    private String status;
    private String money_count;
    private String carriage;
    private String back_name;
    private int order_type;
    /**
     * Java serialization of this bean also writes each element of goods, so GoodsInfoBean must be
     * Serializable too.
     */
    private List<GoodsInfoBean> goods;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMoney_count() {
        return money_count;
    }

    public void setMoney_count(String money_count) {
        this.money_count = money_count;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public String getBack_name() {
        return back_name;
    }

    public void setBack_name(String back_name) {
        this.back_name = back_name;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    /**
     * Returns the stored list itself, so edits through it change this order; it is null when never
     * set.
     */
    public List<GoodsInfoBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsInfoBean> goods) {
        this.goods = goods;
    }
}
