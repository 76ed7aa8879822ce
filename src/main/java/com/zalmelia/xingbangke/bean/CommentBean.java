/*
 * Serializable holder for one comment entry: the poster's photo, nick name and user id, a
 * goods_praise number, the time, text and picture list of the comment, and a reply text. Each is
 * exposed by a plain getter and setter.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {
    private String photo;
    private String nick_name;
    /**
     * An int, so it reads as 0 when never set.
     */
    private int goods_praise;
    private String praise_time;
    private String praise_content;
    /**
     * Stored by reference as given to the setter, and getPraise_picture returns null when no list
     * was set. The list object must be serializable for the bean to serialize.
     */
    private List<String> praise_picture;
    private String reply_content;
    private String user_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public int getGoods_praise() {
        return goods_praise;
    }

    public void setGoods_praise(int goods_praise) {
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

    public List<String> getPraise_picture() {
        return praise_picture;
    }

    public void setPraise_picture(List<String> praise_picture) {
        this.praise_picture = praise_picture;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }
}
