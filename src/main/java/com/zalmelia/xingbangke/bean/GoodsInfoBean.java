/*
 * Serializable holder that puts the fields for several uses into one flat class, grouped by the
 * headings in its comments. Nothing is computed or checked; each getter and setter stores and
 * returns its value as is. Fields a given use leaves unfilled keep their Java defaults, null for
 * the Strings and the list and 0 for the ints, so readers must allow for both. No serialVersionUID
 * is declared, so any change to the field set changes the derived one.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsInfoBean implements Serializable {
    /**
     * 获取商品详情
     */
    private String carriage;
    private String gname;
    private String goods_id;
    /**
     * An int, so an unset value reads 0 and cannot be told apart from a stored 0.
     */
    private int is_online;
    private String title_picture;
    private String norms_intro;
    private String goods_price;
    private String goods_price_one;
    /**
     * A count held as text, so comparing it with an int needs parsing first.
     */
    private String goods_number;

    /**
     * 再次购买商品
     */
    private String original_price;


    /**
     * 跳转评价页面参数
     */
    private String order_id;

    /**
     * 商品评价参数
     */

    private String comment_content;
    /**
     * List kept by reference: the getter returns the setter's own list object, so changes through
     * either side are shared.
     */
    private List<String> comment_picture;
    /**
     * Unset reads 0, and the setter takes any int with no range check.
     */
    private int level;


    //商家申请退货---------------------------------------------------------------------------------------
    private String apply_back_time;
    private String back_reason;
    private String back_time;

    //会员申请退货---------------------------------------------------------------------------------------
    private int details_type;

    //代金劵商品详情
    private String expiry_time;

    private String use_address;
    private String user_rule;


    /**
     * 订单详情参数
     */
    private int order_status;
    private String express_name;
    private String express_number;
    /**
     * All three amounts are Strings, so a total built from them needs each parsed and
     * null-checked.
     */
    private String detail_money_coupons;//抵用券↓
    private String detail_money_yg;//应办佣金↓
    private String detail_order_pay_count;//实付款↓

    public int getIs_online() {
        return is_online;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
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

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    public String getNorms_intro() {
        return norms_intro;
    }

    public void setNorms_intro(String norms_intro) {
        this.norms_intro = norms_intro;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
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

    public String getDetail_money_coupons() {
        return detail_money_coupons;
    }

    public void setDetail_money_coupons(String detail_money_coupons) {
        this.detail_money_coupons = detail_money_coupons;
    }

    public String getDetail_money_yg() {
        return detail_money_yg;
    }

    public void setDetail_money_yg(String detail_money_yg) {
        this.detail_money_yg = detail_money_yg;
    }

    public String getDetail_order_pay_count() {
        return detail_order_pay_count;
    }

    public void setDetail_order_pay_count(String detail_order_pay_count) {
        this.detail_order_pay_count = detail_order_pay_count;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getGoods_price_one() {
        return goods_price_one;
    }

    public void setGoods_price_one(String goods_price_one) {
        this.goods_price_one = goods_price_one;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public List<String> getComment_picture() {
        return comment_picture;
    }

    public void setComment_picture(List<String> comment_picture) {
        this.comment_picture = comment_picture;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getApply_back_time() {
        return apply_back_time;
    }

    public void setApply_back_time(String apply_back_time) {
        this.apply_back_time = apply_back_time;
    }

    public String getBack_reason() {
        return back_reason;
    }

    public void setBack_reason(String back_reason) {
        this.back_reason = back_reason;
    }

    public String getBack_time() {
        return back_time;
    }

    public void setBack_time(String back_time) {
        this.back_time = back_time;
    }

    public String getExpiry_time() {
        return expiry_time;
    }

    public void setExpiry_time(String expiry_time) {
        this.expiry_time = expiry_time;
    }

    public String getUse_address() {
        return use_address;
    }

    public void setUse_address(String use_address) {
        this.use_address = use_address;
    }

    public String getUser_rule() {
        return user_rule;
    }

    public void setUser_rule(String user_rule) {
        this.user_rule = user_rule;
    }

    public int getDetails_type() {
        return details_type;
    }

    public void setDetails_type(int details_type) {
        this.details_type = details_type;
    }
}
