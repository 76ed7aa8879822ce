/*
 * Serializable holder for one person row: identity and photo fields, two int counters, and two
 * more groups of order and money fields under the inline headings. Nothing is derived; each
 * accessor stores or returns its field as is. The two ints read 0 until set and every String reads
 * null, so a caller showing money or counts must handle null text.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class HelpListBean implements Serializable {

    private String user_id;
    private String nick_name;
    private String reg_time;
    private String photo;
    /**
     * Counts held as int, unlike the money fields, which are Strings; an unset count shows as 0,
     * the same as a real zero.
     */
    private int order_count;
    private int help_man_level;

    /**团购助力分享*********************************************/
    private String order_number;
    private String order_money;
    private String earn_money;
    private String order_earns;
    private String my_helps;

    /** 1朋友團**********************************************/
    private String money_count;

    public String getEarn_money() {
        return earn_money;
    }

    public void setEarn_money(String earn_money) {
        this.earn_money = earn_money;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getHelp_man_level() {
        return help_man_level;
    }

    public void setHelp_man_level(int help_man_level) {
        this.help_man_level = help_man_level;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getOrder_earns() {
        return order_earns;
    }

    public void setOrder_earns(String order_earns) {
        this.order_earns = order_earns;
    }

    public String getMy_helps() {
        return my_helps;
    }

    public void setMy_helps(String my_helps) {
        this.my_helps = my_helps;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public String getMoney_count() {
        return money_count;
    }

    public void setMoney_count(String money_count) {
        this.money_count = money_count;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
