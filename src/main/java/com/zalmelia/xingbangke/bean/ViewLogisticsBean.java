/*
 * Serializable holder for a shipment view: order and goods ids, a picture, express status, name,
 * number and phone, plus a list of LogisticsBean entries with a station and a time. It has no
 * logic; the list is stored and returned by reference.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class ViewLogisticsBean implements Serializable {
    private String order_id;
    private String goods_id;
    private String title_picture;
    /**
     * express_status is a String, so branches on it compare text with equals rather than numbers.
     */
    private String express_status;
    private String express_name;
    private String express_number;
    private String express_phone;
    /**
     * Null until set, so callers that iterate should check for null first; serializing needs the
     * list implementation and each element to be Serializable, and LogisticsBean is.
     */
    private List<LogisticsBean> express_info;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle_picture() {
        return title_picture;
    }

    public void setTitle_picture(String title_picture) {
        this.title_picture = title_picture;
    }

    public String getExpress_status() {
        return express_status;
    }

    public void setExpress_status(String express_status) {
        this.express_status = express_status;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_number() {
        return express_number;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }

    public String getExpress_phone() {
        return express_phone;
    }

    public void setExpress_phone(String express_phone) {
        this.express_phone = express_phone;
    }

    public List<LogisticsBean> getExpress_info() {
        return express_info;
    }

    public void setExpress_info(List<LogisticsBean> express_info) {
        this.express_info = express_info;
    }
}
