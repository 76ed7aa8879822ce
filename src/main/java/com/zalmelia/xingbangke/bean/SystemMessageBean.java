/*
 * Serializable holder for one message: id, title, content, push time and an int type.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class SystemMessageBean implements Serializable {
    private String msg_id;
    private String msg_title;
    private String content;
    private String push_time;
    /**
     * type is a primitive int defaulting to 0, so a missing value reads as 0; push_time is a
     * String and is neither parsed nor checked here.
     */
    private int type;

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
