/*
 * Serializable holder for a single keywords string, read and written through its getter and
 * setter.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class HistoryBean implements Serializable {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
