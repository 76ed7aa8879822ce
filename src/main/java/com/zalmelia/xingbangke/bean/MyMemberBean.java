/*
 * Holds member counts as text, one page of MemberBean rows and the page total, each reached
 * through a plain getter and setter.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @abstract: 我的会员
 */
public class MyMemberBean implements Serializable {
    private String user_count_all; //总会员
    private String user_count_day; //今日增员
    /**
     * Unlike the other fields, this list has package-private access, so code in the same package
     * can read or replace it without going through the accessors.
     */
    List<MemberBean> user_list;
    private int total_page;   //总页数

    public List<MemberBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<MemberBean> user_list) {
        this.user_list = user_list;
    }

    public String getUser_count_all() {
        return user_count_all;
    }

    public void setUser_count_all(String user_count_all) {
        this.user_count_all = user_count_all;
    }

    public String getUser_count_day() {
        return user_count_day;
    }

    public void setUser_count_day(String user_count_day) {
        this.user_count_day = user_count_day;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
