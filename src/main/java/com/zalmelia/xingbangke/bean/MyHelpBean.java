/*
 * Holds one page of help-program results: summary totals as text, the caller's level, a page count
 * and two lists of HelpListBean rows. Each member is a private field whose getter and setter store
 * and return the reference as given, with no checks, so the fields are filled independently and no
 * call order is needed.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @abstract: 我的优惠
 */
public class MyHelpBean  implements Serializable {
    /**
     * All money and headcount totals here are Strings, so this class does no arithmetic on them; a
     * caller that sums or compares them must parse them first and handle null, which is what an
     * unset field holds.
     */
    private String help_rewards;//经理业务员奖励
    private String user_help_all; //下级用户获得总奖励
    private String user_manager_all;//下级经理获得总奖励
    private String group_money; //团队中经理奖励总额
    /**
     * Primitive int fields read 0 when never set, so a page count of 0 cannot be told apart from a
     * missing value.
     */
    private int total_page; //总页数
    private int self_level;  //级别
    private String help_sum; //帮扶总人数
    private String help_earn_all;//帮扶总奖励
    /**
     * Both lists start as null, not empty, and the getters hand back the stored list itself, so
     * iteration needs a null check and changes made through it show up in this bean.
     */
    private List<HelpListBean> user_list; // 用户列表
    private List<HelpListBean> help_list; //帮扶经理列表

    public String getHelp_rewards() {
        return help_rewards;
    }

    public void setHelp_rewards(String help_rewards) {
        this.help_rewards = help_rewards;
    }

    public String getUser_help_all() {
        return user_help_all;
    }

    public void setUser_help_all(String user_help_all) {
        this.user_help_all = user_help_all;
    }

    public String getUser_manager_all() {
        return user_manager_all;
    }

    public void setUser_manager_all(String user_manager_all) {
        this.user_manager_all = user_manager_all;
    }

    public String getGroup_money() {
        return group_money;
    }

    public void setGroup_money(String group_money) {
        this.group_money = group_money;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getSelf_level() {
        return self_level;
    }

    public void setSelf_level(int self_level) {
        this.self_level = self_level;
    }

    public List<HelpListBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<HelpListBean> user_list) {
        this.user_list = user_list;
    }

    public String getHelp_sum() {
        return help_sum;
    }

    public void setHelp_sum(String help_sum) {
        this.help_sum = help_sum;
    }

    public String getHelp_earn_all() {
        return help_earn_all;
    }

    public void setHelp_earn_all(String help_earn_all) {
        this.help_earn_all = help_earn_all;
    }

    public List<HelpListBean> getHelp_list() {
        return help_list;
    }

    public void setHelp_list(List<HelpListBean> help_list) {
        this.help_list = help_list;
    }
}
