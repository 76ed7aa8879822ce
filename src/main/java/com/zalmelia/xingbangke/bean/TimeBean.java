/*
 * Serializable pair of start and end time strings; nothing here parses them or checks that the
 * start comes before the end.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class TimeBean implements Serializable {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
