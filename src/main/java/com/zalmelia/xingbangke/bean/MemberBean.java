/*
 * Serializable holder for a member's photo, nickname, a money count, an order count and a
 * registration time, all as Strings.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class MemberBean implements Serializable {
    private String photo;
    private String nick_name;
    /**
     * The counts and the amount are text, not numbers, so callers must parse them before comparing
     * or adding; parsing throws on null or non-numeric text.
     */
    private String money_count;
    private String order_count;
    private String reg_time;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getMoney_count() {
        return money_count;
    }

    public void setMoney_count(String money_count) {
        this.money_count = money_count;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }
}
