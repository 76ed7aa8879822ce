/*
 * Serializable holder for three balance values, money_count and money_use as strings and set_pass
 * as an int, with plain getters and setters; unset strings read as null and set_pass as 0.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class BalanceBean implements Serializable {
    private String money_count;
    private String money_use;
    private int set_pass;

    public int getSet_pass() {
        return set_pass;
    }

    public void setSet_pass(int set_pass) {
        this.set_pass = set_pass;
    }

    public String getMoney_count() {
        return money_count;
    }

    public void setMoney_count(String money_count) {
        this.money_count = money_count;
    }

    public String getMoney_use() {
        return money_use;
    }

    public void setMoney_use(String money_use) {
        this.money_use = money_use;
    }
}
