/*
 * Represents one order notification: its order and message ids, push time, courier name, goods as
 * ProductBean items, read state, title and a page count. The accessors only store and return the
 * fields.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @abstract: 订单消息
 */
public class OrderMessageBean implements Serializable {
    private String order_id; //订单Id
    private String msg_id;//消息Id
    private String push_time;//发布时间
    private String express_name; //快递公司
    private List<ProductBean> goods_list; //订单商品列表集合
    /**
     * An int that defaults to 0, which is neither 1 nor 2, so an unset message matches neither
     * read state.
     */
    private int status; //是否未读   1 为未读 2为已读
    private String msg_title;
    /**
     * The page total is stored on each message, so a list of these beans carries its own copy in
     * every item; it defaults to 0.
     */
    private int total_page;//总页数



    public String getMsg_title() {
        return msg_title;
    }

    public void setMsg_title(String msg_title) {
        this.msg_title = msg_title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPush_time() {
        return push_time;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public List<ProductBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<ProductBean> goods_list) {
        this.goods_list = goods_list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }
}
