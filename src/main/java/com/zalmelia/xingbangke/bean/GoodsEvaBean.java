/*
 * Plain Serializable holder for one record of eight String fields and one list of Strings, each
 * reached only through its own getter and setter. Nothing is computed, checked or defaulted, so
 * every field reads null until set and reads back exactly what was stored. No serialVersionUID is
 * declared, so Java derives one from the class shape; adding, removing or retyping a field stops
 * older serialized copies from being read back.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsEvaBean implements Serializable {

    private String user_id;
    private String goods_praise;
    private String praise_time;
    private String praise_content;
    private String reply_content;
    private String norms_intro;
    private String photo;
    private String nick_name;
    /**
     * Held by reference: the getter returns the same list object the setter received, so a
     * caller's edits are seen by every holder of this bean, and serializing it needs the concrete
     * list passed in to be Serializable.
     */
    private List<String> praise_picture;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getGoods_praise() {
        return goods_praise;
    }

    public void setGoods_praise(String goods_praise) {
        this.goods_praise = goods_praise;
    }

    public String getPraise_time() {
        return praise_time;
    }

    public void setPraise_time(String praise_time) {
        this.praise_time = praise_time;
    }

    public String getPraise_content() {
        return praise_content;
    }

    public void setPraise_content(String praise_content) {
        this.praise_content = praise_content;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getNorms_intro() {
        return norms_intro;
    }

    public void setNorms_intro(String norms_intro) {
        this.norms_intro = norms_intro;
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

    public List<String> getPraise_picture() {
        return praise_picture;
    }

    public void setPraise_picture(List<String> praise_picture) {
        this.praise_picture = praise_picture;
    }
}
