/*
 * Serializable holder for one ad entry: three picture references (ad, local and score) plus a type
 * and a content string. Each field is only stored and returned, with no validation or default, so
 * unset fields read as null.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

/*福利广告页面的bean*/
public class WelfareAdBean  implements Serializable{

    private String ad_picture;
    private String type;
    private String content;
    private String local_pic;
    private String score_pic;

    public String getScore_pic() {
        return score_pic;
    }

    public void setScore_pic(String score_pic) {
        this.score_pic = score_pic;
    }

    public String getLocal_pic() {
        return local_pic;
    }

    public void setLocal_pic(String local_pic) {
        this.local_pic = local_pic;
    }

    public String getAd_picture() {
        return ad_picture;
    }

    public void setAd_picture(String ad_picture) {
        this.ad_picture = ad_picture;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
