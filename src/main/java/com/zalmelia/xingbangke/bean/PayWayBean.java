/*
 * Serializable holder for an order id, money count, pay way and goods id, all Strings, plus an int
 * type.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class PayWayBean implements Serializable {
    private String order_id;
    private String money_count;
    private String pay_way;
    private String goodsId;
    /**
     * type is a primitive int, so it reads 0 until set, whereas the String fields read null.
     */
    private int type;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getMoney_count() {
        return money_count;
    }

    public void setMoney_count(String money_count) {
        this.money_count = money_count;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
