/*
 * Holds one viewed-goods record: goods data set by the caller plus two boolean flags, isShow and
 * isSelect, that a caller can toggle between reads. There are only getters and setters, so nothing
 * keeps the two flags consistent with each other or with goods_status.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class RecordBean implements Serializable {

    private String gname;
    private String title_picture;
    private String current_price;
    /**
     * id and goods_id are separate strings; nothing here ties one to the other.
     */
    private String id;
    private String goods_id;
    /**
     * Both booleans start false; the setters drop the is prefix (setShow, setSelect) while the
     * getters keep it.
     */
    private boolean isShow;
    private boolean isSelect;
    private int goods_status;
    /**
     * Stored as raw text; turning it into a time is left to the caller.
     */
    private String view_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getView_time() {
        return view_time;
    }

    public void setView_time(String view_time) {
        this.view_time = view_time;
    }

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

    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
