/*
 * Serializable holder for one review: the reviewer's photo and nickname, its time, content and
 * level, a reply, and a list of picture strings.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class StoreEvaBean implements Serializable {
    private String photo;
    private String nick_name;
    private String praise_time;
    private String praise_content;
    /**
     * praise_level is a String, so any rating math needs parsing, and parsing throws on null or
     * non-numeric text.
     */
    private String praise_level;
    private String reply_content;
    /**
     * The getter returns this same list reference, so edits made by a caller change this object;
     * the list is null until set, so callers should check before iterating.
     */
    private List<String> praise_picture;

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

    public String getPraise_level() {
        return praise_level;
    }

    public void setPraise_level(String praise_level) {
        this.praise_level = praise_level;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public List<String> getPraise_picture() {
        return praise_picture;
    }

    public void setPraise_picture(List<String> praise_picture) {
        this.praise_picture = praise_picture;
    }
}
