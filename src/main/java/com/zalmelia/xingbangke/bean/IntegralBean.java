/*
 * Serializable holder for one record of four Strings, an amount, a type, a time and a name, each
 * stored and returned as is.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class IntegralBean implements Serializable {

    /**
     * The amount is text, so totals need parsing, and type is also free text, so nothing here
     * limits it to a known set of values.
     */
    private String rebate_score;
    private String type;
    private String rebate_time;
    private String rebate_name;

    public String getRebate_score() {
        return rebate_score;
    }

    public void setRebate_score(String rebate_score) {
        this.rebate_score = rebate_score;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRebate_time() {
        return rebate_time;
    }

    public void setRebate_time(String rebate_time) {
        this.rebate_time = rebate_time;
    }

    public String getRebate_name() {
        return rebate_name;
    }

    public void setRebate_name(String rebate_name) {
        this.rebate_name = rebate_name;
    }
}
