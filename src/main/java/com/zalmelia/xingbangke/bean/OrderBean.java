/*
 * Serializable pair of an order id and a goods id, both Strings that stay null until their setters
 * run.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {
    private String order_id;
    private String goods_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }
}
