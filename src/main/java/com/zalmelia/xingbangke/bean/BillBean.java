/*
 * Serializable bean for one bill record: title, content, deal time, deal amount, a deal type
 * string, separate in and out amounts, and an int type.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class BillBean implements Serializable {
    private String title;
    private String content;
    private String deal_time;
    private String deal_money;
    /**
     * deal_type is a string while type is an int, and neither is derived from the other here.
     */
    private String deal_type;
    /**
     * money_in and money_out are independent strings; nothing here keeps them consistent with
     * deal_money.
     */
    private String money_in;
    private String money_out;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returned exactly as stored, since this class does no date parsing or formatting.
     */
    public String getDeal_time() {
        return deal_time;
    }

    public void setDeal_time(String deal_time) {
        this.deal_time = deal_time;
    }

    public String getDeal_money() {
        return deal_money;
    }

    public void setDeal_money(String deal_money) {
        this.deal_money = deal_money;
    }

    public String getDeal_type() {
        return deal_type;
    }

    public void setDeal_type(String deal_type) {
        this.deal_type = deal_type;
    }

    public String getMoney_in() {
        return money_in;
    }

    public void setMoney_in(String money_in) {
        this.money_in = money_in;
    }

    public String getMoney_out() {
        return money_out;
    }

    public void setMoney_out(String money_out) {
        this.money_out = money_out;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
