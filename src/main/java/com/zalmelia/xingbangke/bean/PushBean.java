/*
 * Serializable holder for an int type, id and gid strings, text content and an ad picture
 * reference.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class PushBean implements Serializable {
    /**
     * The type defaults to 0 when never set; being an int it is compared with ==, unlike the
     * String type in MoneyBean.
     */
    private int type;
    private String id;
    private String gid;
    private String content;
    private String ad_picture;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAd_picture() {
        return ad_picture;
    }

    public void setAd_picture(String ad_picture) {
        this.ad_picture = ad_picture;
    }
}
