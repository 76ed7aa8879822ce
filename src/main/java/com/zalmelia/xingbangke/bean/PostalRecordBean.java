/*
 * Describes one withdrawal record: its id, bank name and card number, status, amount, fee, and the
 * time split into a year part and a day part. Each field has a getter and setter that pass values
 * through unchanged.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

/**
 * @abstract: 提现记录
 */
public class PostalRecordBean implements Serializable {
    private String out_id; //提现Id
    private String bank_name; //银行名称
    private String bank_number; //银行卡
    /**
     * Held as a String, so the 1, 2 and 3 codes are compared as text; null or any other value
     * matches no state.
     */
    private String status; //提现状态 1 已申请 2 已通过 3已拒绝
    /**
     * Amount and fee are separate Strings, and no net amount is computed here.
     */
    private String outcash_money; //提现金额
    private String outcash_charge; //手续费
    /**
     * The time comes in two text pieces, so a full date must be built by joining the year and day
     * parts in the caller.
     */
    private String outcash_time_year;//年份
    private String outcash_time_day; //月份 日期

    public String getOut_id() {
        return out_id;
    }

    public void setOut_id(String out_id) {
        this.out_id = out_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_number() {
        return bank_number;
    }

    public void setBank_number(String bank_number) {
        this.bank_number = bank_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOutcash_money() {
        return outcash_money;
    }

    public void setOutcash_money(String outcash_money) {
        this.outcash_money = outcash_money;
    }

    public String getOutcash_charge() {
        return outcash_charge;
    }

    public void setOutcash_charge(String outcash_charge) {
        this.outcash_charge = outcash_charge;
    }

    public String getOutcash_time_year() {
        return outcash_time_year;
    }

    public void setOutcash_time_year(String outcash_time_year) {
        this.outcash_time_year = outcash_time_year;
    }

    public String getOutcash_time_day() {
        return outcash_time_day;
    }

    public void setOutcash_time_day(String outcash_time_day) {
        this.outcash_time_day = outcash_time_day;
    }
}
