/*
 * Serializable pair of strings, a station and a time; ViewLogisticsBean holds a list of these as
 * its express_info entries.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class LogisticsBean implements Serializable {
    private String AcceptStation;
    private String AcceptTime;

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String AcceptStation) {
        this.AcceptStation = AcceptStation;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String AcceptTime) {
        this.AcceptTime = AcceptTime;
    }
}
