/*
 * Pairs a text entry with a sort value; both are strings, so ordering by sort compares text unless
 * a caller parses it first.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class RedListScrollViewBean implements Serializable {
    private String red_info;
    private String sort;

    public String getRed_info() {
        return red_info;
    }

    public void setRed_info(String red_info) {
        this.red_info = red_info;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
