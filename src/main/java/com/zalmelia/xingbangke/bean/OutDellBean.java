/*
 * Holds withdrawal fee settings as four String fields with upper-case names and plain accessors.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

/**
 * @abstract: 体现费用
 */
public class OutDellBean implements Serializable {

    /**
     * Starts as "100", so the minimum withdrawal amount has a value before any setter runs; the
     * other three start empty rather than null, so callers get a non-null String even when nothing
     * was set.
     */
    private String OUT_CASH_BELOW = "100";//最低体现金额
    private String OUT_CASH_CHARGE = "";
    private String CHARGE_BELOW = "";
    private String CHARGE_TOP = "";

    public String getOUT_CASH_BELOW() {
        return OUT_CASH_BELOW;
    }

    public void setOUT_CASH_BELOW(String OUT_CASH_BELOW) {
        this.OUT_CASH_BELOW = OUT_CASH_BELOW;
    }

    public String getOUT_CASH_CHARGE() {
        return OUT_CASH_CHARGE;
    }

    public void setOUT_CASH_CHARGE(String OUT_CASH_CHARGE) {
        this.OUT_CASH_CHARGE = OUT_CASH_CHARGE;
    }

    public String getCHARGE_BELOW() {
        return CHARGE_BELOW;
    }

    public void setCHARGE_BELOW(String CHARGE_BELOW) {
        this.CHARGE_BELOW = CHARGE_BELOW;
    }

    public String getCHARGE_TOP() {
        return CHARGE_TOP;
    }

    public void setCHARGE_TOP(String CHARGE_TOP) {
        this.CHARGE_TOP = CHARGE_TOP;
    }
}
