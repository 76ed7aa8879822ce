/*
 * Serializable bean for one shipment trace entry: info text and time, with express name and number
 * alongside.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class ExpDetail implements Serializable {
    private String exp_info;
    /**
     * A string, returned as stored, so any ordering by time needs parsing first.
     */
    private String exp_time;
    /**
     * The same express_name and express_number pair that ExpressBean carries, repeated on each
     * entry.
     */
    private String express_name;
    private String express_number;

    public String getExp_info() {
        return exp_info;
    }

    public void setExp_info(String exp_info) {
        this.exp_info = exp_info;
    }

    public String getExp_time() {
        return exp_time;
    }

    public void setExp_time(String exp_time) {
        this.exp_time = exp_time;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_number() {
        return express_number;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }
}
