/*
 * Carries a score summary and one page of IntegralBean records; each accessor only stores or
 * returns its field, with no validation and no order needed between calls.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @abstract: 记录信息
 */
public class MyIntegralBean  implements Serializable{

    /**
     * Scores and level are kept as text and nothing here parses them, so a caller that compares or
     * adds them must convert each one and handle null.
     */
    private String all_score;//总积分
    private String in_score;//收入积分
    private String out_score;//支出积分
    private String level; //等级
    private List<IntegralBean> record_list; //积分记录
    /**
     * Defaults to 0 when never set.
     */
    private int total_page; //总页数

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getIn_score() {
        return in_score;
    }

    public void setIn_score(String in_score) {
        this.in_score = in_score;
    }

    public List<IntegralBean> getRecord_list() {
        return record_list;
    }

    public void setRecord_list(List<IntegralBean> record_list) {
        this.record_list = record_list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public String getAll_score() {
        return all_score;
    }

    public void setAll_score(String all_score) {
        this.all_score = all_score;
    }

    public String getOut_score() {
        return out_score;
    }

    public void setOut_score(String out_score) {
        this.out_score = out_score;
    }
}
