/*
 * Holds the full detail of one order: ids and times, payment, customer and store contact data,
 * delivery, the price breakdown, the goods list, tracking data in an ExpDetail, and the order
 * type. Every member is a private field with a getter and setter that store or return the value
 * unchanged, so nothing is derived and no call order is needed. Some fields, such as send_time,
 * get_time, pay_time and money_offset_score, are declared partway down the class between accessor
 * methods, which makes no difference at runtime.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @abstract: 订单详情
 */
public class OrderDetailsBean implements Serializable {
    private String order_id; //订单编号
    private String create_time; //下单时间
    private String pay_way; //支付方式
    private String money_yg; //支付金额
    /**
     * Status is an int here, compared with the numeric codes 0 to 5, while NewOrderBean keeps the
     * same field as a String. An unset bean reads 0, the cancelled code, so a bean that was never
     * filled looks cancelled.
     */
    private int status;//状态 0取消 1待付款 2待发货 3待收货 4待评价 5评价完成
    private String shipping_address;
    private String detail_address;
    private String shipping_phone;//顾客电话
    private String shipping_user;//顾客姓名
    private String carriage_way;//配送方式 发货/自提
    private String order_score;
    /**
     * These four store fields share one declaration and all start null; each still has its own
     * accessor pair.
     */
    private String store_id, store_name, store_userphone, store_address;
    /**
     * Defaults to 0, the same-city value, when never set.
     */
    private int is_local;//0为同城订单，1为外地到货
    private String carriage;//运费
    /**
     * Nothing here relates order_price, goods_all_price, coupons_money and carriage to one
     * another; a caller that totals them must parse each String and handle null.
     */
    private String order_price;//商品总价格
    private String goods_all_price; //商品实际总价格
    private String coupons_money; //优惠金额
    /**
     * The goods list and exp_detail stay null until set, and their getters return the stored
     * objects themselves, so edits made through them change this bean.
     */
    private List<GoodsInfoBean> goods;//所有的商品
    private ExpDetail exp_detail;//订单跟踪数据
    /**
     * Defaults to 0, a normal order, when never set.
     */
    private int order_type;//订单类型 0正常订单 1免单申请
    private String back_money;//返现金额


    public String getBack_money() {
        return back_money;
    }

    public void setBack_money(String back_money) {
        this.back_money = back_money;
    }

    /**
     * Time fields hold text in whatever form was stored; nothing here parses or orders them, so
     * comparing pay_time, send_time and get_time requires the caller to parse them.
     */
    private String send_time; //发货时间
    private String get_time; //收货时间
    private String pay_time; //支付时间
    /**
     * Stored as text; no conversion between points and money happens in this class.
     */
    private String money_offset_score; //抵现积分

    public String getMoney_offset_score() {
        return money_offset_score;
    }

    public void setMoney_offset_score(String money_offset_score) {
        this.money_offset_score = money_offset_score;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getGet_time() {
        return get_time;
    }

    public void setGet_time(String get_time) {
        this.get_time = get_time;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getOrder_score() {
        return order_score;
    }

    public void setOrder_score(String order_score) {
        this.order_score = order_score;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getCarriage_way() {
        return carriage_way;
    }

    public void setCarriage_way(String carriage_way) {
        this.carriage_way = carriage_way;
    }

    public String getShipping_user() {
        return shipping_user;
    }

    public void setShipping_user(String shipping_user) {
        this.shipping_user = shipping_user;
    }

    public String getShipping_phone() {
        return shipping_phone;
    }

    public void setShipping_phone(String shipping_phone) {
        this.shipping_phone = shipping_phone;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(String shipping_address) {
        this.shipping_address = shipping_address;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getMoney_yg() {
        return money_yg;
    }

    public void setMoney_yg(String money_yg) {
        this.money_yg = money_yg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStore_userphone() {
        return store_userphone;
    }

    public void setStore_userphone(String store_userphone) {
        this.store_userphone = store_userphone;
    }

    public int getIs_local() {
        return is_local;
    }

    public void setIs_local(int is_local) {
        this.is_local = is_local;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getGoods_all_price() {
        return goods_all_price;
    }

    public void setGoods_all_price(String goods_all_price) {
        this.goods_all_price = goods_all_price;
    }

    public String getCoupons_money() {
        return coupons_money;
    }

    public void setCoupons_money(String coupons_money) {
        this.coupons_money = coupons_money;
    }

    public List<GoodsInfoBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsInfoBean> goods) {
        this.goods = goods;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public ExpDetail getExp_detail() {
        return exp_detail;
    }

    public void setExp_detail(ExpDetail exp_detail) {
        this.exp_detail = exp_detail;
    }

}
