/*
 * Holds one row with min_condition, max_condition and rate, all strings; nothing checks that the
 * minimum is below the maximum or that rate parses as a number.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class TargetBean implements Serializable{
    private String min_condition;
    private String max_condition;
    private String rate;

    public String getMin_condition() {
        return min_condition;
    }

    public void setMin_condition(String min_condition) {
        this.min_condition = min_condition;
    }

    public String getMax_condition() {
        return max_condition;
    }

    public void setMax_condition(String max_condition) {
        this.max_condition = max_condition;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
