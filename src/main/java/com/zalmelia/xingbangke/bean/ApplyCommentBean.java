/*
 * Plain Serializable bean of getter and setter pairs for one order line: title, order and goods
 * ids, money, carriage and an int type.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

/**
 * 订单项参数，传给评价页和退款/售后页（退款页 type 1 退款，2 申请售后）
 */
public class ApplyCommentBean implements Serializable {
    private String title;
    /**
     * Ids and amounts are all strings, so money and carriage must be parsed before any sum, for
     * example 20.00 plus 5.00 giving 25.00.
     */
    private String order_id;
    private String goods_id;
    private String money;
    private String carriage;
    /**
     * An int that reads 0 when never set, which is neither of the two values the class comment
     * lists.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
