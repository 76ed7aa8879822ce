/*
 * Serializable holder for a user profile: id, phone, a help_man value, photo, nickname, sex,
 * birthday, business, education and marriage. Every field is a String that stays null until its
 * setter runs, and there is no logic beyond accessors.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private String user_id;
    private String phone;
    private String help_man;
    private String photo;
    private String nick_name;
    /**
     * sex and marriage are text rather than enums or booleans, so code that branches on them
     * compares strings with equals, and calling equals on a null value throws.
     */
    private String sex;
    /**
     * birthday is plain text; date arithmetic needs parsing with a known format, and nothing here
     * checks the format.
     */
    private String birthday;
    private String business;
    private String education;
    private String marriage;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHelp_man() {
        return help_man;
    }

    public void setHelp_man(String help_man) {
        this.help_man = help_man;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }
}
