/*
 * Describes one store in a nearby listing: identity, display data, distance, rating, ordering
 * state, rebate amounts and rates. Each member is a private field with an accessor pair that
 * copies the value in or out unchanged; nothing here computes distance or sort order.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class NearbyBean implements Serializable {
    private String store_id;//店铺id
    private String store_photo;//店铺头像
    private String store_name;//店铺名
    private String store_range;//商家经营范围
    private String sale_count;//未摇标志
    /**
     * Held as a double while distance is a String, so a comparator can order on this value
     * directly; an entry that was never set reads 0.0 and so sorts first under ascending order.
     */
    private double dis_sort; //排序
    private String distance; // 商店距离
    private String coupons_money;//可以使用最多优惠券金额
    /**
     * A float that defaults to 0.0f, so an unrated store and a store rated zero look the same.
     */
    private float level;//商店评论等级
    /**
     * Kept as a String, so callers compare it with "1", "2" or "3" as text; null or any other
     * value matches none of the listed states.
     */
    private String order_up;//1 立刻下单 2商家休息 3 预约下单
    /**
     * Rebate amounts and both rate fields are text, and this class enforces no format on them.
     */
    private String back_score;
    private String back_money;
    private String rates_help;//商家返利比例
    private String rates_offset;//商家抵现比例

    public String getRates_offset() {
        return rates_offset;
    }

    public void setRates_offset(String rates_offset) {
        this.rates_offset = rates_offset;
    }

    public String getRates_help() {
        return rates_help;
    }

    public void setRates_help(String rates_help) {
        this.rates_help = rates_help;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_photo() {
        return store_photo;
    }

    public void setStore_photo(String store_photo) {
        this.store_photo = store_photo;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_range() {
        return store_range;
    }

    public void setStore_range(String store_range) {
        this.store_range = store_range;
    }

    public String getSale_count() {
        return sale_count;
    }

    public void setSale_count(String sale_count) {
        this.sale_count = sale_count;
    }

    public double getDis_sort() {
        return dis_sort;
    }

    public void setDis_sort(double dis_sort) {
        this.dis_sort = dis_sort;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public String getCoupons_money() {
        return coupons_money;
    }

    public void setCoupons_money(String coupons_money) {
        this.coupons_money = coupons_money;
    }

    public String getOrder_up() {
        return order_up;
    }

    public void setOrder_up(String order_up) {
        this.order_up = order_up;
    }

    public String getBack_score() {
        return back_score;
    }

    public void setBack_score(String back_score) {
        this.back_score = back_score;
    }

    public String getBack_money() {
        return back_money;
    }

    public void setBack_money(String back_money) {
        this.back_money = back_money;
    }
}
