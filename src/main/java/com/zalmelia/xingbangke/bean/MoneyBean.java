/*
 * Serializable record of one money entry: a type, amount, name, time and order reference, plus the
 * store name, nickname and phone involved and an order price. Every field is a String, and there
 * is no logic beyond getters and setters.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class MoneyBean implements Serializable {
    /**
     * type is a String here, while PushBean and SystemMessageBean keep their type as an int, so
     * this one is compared with equals and those with ==.
     */
    private String type;
    /**
     * deal_money and order_price are both text; any comparison or sum needs parsing, e.g. new
     * BigDecimal(deal_money), which throws on null or on text that is not a number.
     */
    private String deal_money;
    private String deal_name;
    private String deal_time;
    private String deal_order;
    private String store_name;
    private String nick_name;
    private String phone;
    private String order_price;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeal_money() {
        return deal_money;
    }

    public void setDeal_money(String deal_money) {
        this.deal_money = deal_money;
    }

    public String getDeal_name() {
        return deal_name;
    }

    public void setDeal_name(String deal_name) {
        this.deal_name = deal_name;
    }

    public String getDeal_time() {
        return deal_time;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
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

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }
}
