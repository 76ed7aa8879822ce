/*
 * Serializable holder for a goods id, goods name, title picture, share URL, share text and share
 * type, all Strings with no logic beyond accessors.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    private String goods_id;
    private String gname;
    private String title_picture;
    private String share_url;
    private String share_content;
    /**
     * share_type is a String, so branching on it compares text with equals; when it is null,
     * share_type.equals(constant) throws, while constant.equals(share_type) just returns false.
     */
    private String share_type;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getTitle_picture() {
        return title_picture;
    }

    public void setTitle_picture(String title_picture) {
        this.title_picture = title_picture;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }
}
