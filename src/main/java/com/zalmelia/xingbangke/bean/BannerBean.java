/*
 * Serializable bean for one banner entry: picture, title, content and a type string, plus an int
 * time.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String ad_picture;
    private String title;
    private String content;
    /**
     * type is a string, so compare it with equals rather than ==.
     */
    private String type;
    /**
     * Unlike the string fields, an int, so it reads 0 rather than null when never set.
     */
    private int time;

    public String getAd_picture() {
        return ad_picture;
    }

    public void setAd_picture(String ad_picture) {
        this.ad_picture = ad_picture;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
