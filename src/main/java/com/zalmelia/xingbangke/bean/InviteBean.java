/*
 * Serializable holder for a phone string, an image string and a list of strings, with plain
 * accessors; nothing is formatted or checked.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class InviteBean implements Serializable {

    private String phone;
    private String invite_img;
    /**
     * Held by reference, so edits made through the returned list show up in this bean.
     */
    private List<String> invite_detail;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInvite_img() {
        return invite_img;
    }

    public void setInvite_img(String invite_img) {
        this.invite_img = invite_img;
    }

    public List<String> getInvite_detail() {
        return invite_detail;
    }

    public void setInvite_detail(List<String> invite_detail) {
        this.invite_detail = invite_detail;
    }
}
