/*
 * Collects what a withdrawal needs: the limit text, available money, whether a password is set,
 * the account holder's name and a list of BankCardBean cards, each with a plain accessor pair.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @abstract: 提现
 */
public class PostalBean implements Serializable {
    /**
     * Starts as an empty string, so reading it before it is set still gives non-null text.
     */
    private String out_cash_below = ""; //提现额度说明
    private String money_use;
    /**
     * Defaults to 0 when the value is absent, and that 0 is how the not-set case shows up here.
     */
    private int set_pass; //是否设置密码  1为设置 没有就不传
    private String user_name; //真实姓名
    private List<BankCardBean> bank_list; //银行卡列表

    public String getMoney_use() {
        return money_use;
    }

    public void setMoney_use(String money_use) {
        this.money_use = money_use;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public List<BankCardBean> getBank_list() {
        return bank_list;
    }

    public void setBank_list(List<BankCardBean> bank_list) {
        this.bank_list = bank_list;
    }

    public int getSet_pass() {
        return set_pass;
    }

    public void setSet_pass(int set_pass) {
        this.set_pass = set_pass;
    }

    public String getOut_cash_below() {
        return out_cash_below;
    }

    public void setOut_cash_below(String out_cash_below) {
        this.out_cash_below = out_cash_below;
    }
}
