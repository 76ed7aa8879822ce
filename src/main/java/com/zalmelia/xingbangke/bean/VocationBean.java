/*
 * Serializable holder for a single industry name string, accessed through its getter and setter.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class VocationBean implements Serializable {
    private String industry_name;

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }
}
