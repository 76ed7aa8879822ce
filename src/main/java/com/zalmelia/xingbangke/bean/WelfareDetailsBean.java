/*
 * Serializable holder for an ad's detail data: the ad's id, pictures, money and type, the offering
 * store's id, name, photo and address, push fields, an is_get_ad flag, a goods item typed as
 * ShopCarBean.CartBean and a list of CouponBean. All accessors plainly store and return, with no
 * checks or copies. Unset fields read as null, and the caller owns any parsing of the string
 * values.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

/*福利广告详情页面的数据bean*/
public class WelfareDetailsBean implements Serializable {

    private String ad_id;
    private String title_picture;
    /**
     * Reuses the cart item type, so serializing this bean writes that object as well; this only
     * succeeds if ShopCarBean.CartBean is Serializable.
     */
    private ShopCarBean.CartBean goods;
    private String ad_picture;

    /**
     * goods stays null until set; no accessor creates a default.
     */
    public ShopCarBean.CartBean getGoods() {
        return goods;
    }

    public void setGoods(ShopCarBean.CartBean goods) {
        this.goods = goods;
    }

    private String push_content;
    private String type;
    private String goods_id;
    private String store_id;
    private String store_name;
    private String store_photo;
    private String store_address;
    /**
     * Money and flag values such as ad_money and is_get_ad are Strings, so any comparison or
     * arithmetic on them needs parsing by the caller.
     */
    private String ad_money;
    private String gname;
    private String is_get_ad;
    private String push_url;
    private String push_type;
    private String push_goods;

    /**
     * The getter returns this same list reference, so changes made through it alter the bean. It
     * may be null, and serialization needs both the list implementation and CouponBean to be
     * Serializable.
     */
    private List<CouponBean> coupons;
    public String getAd_picture() {
        return ad_picture;
    }

    public void setAd_picture(String ad_picture) {
        this.ad_picture = ad_picture;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getStore_photo() {
        return store_photo;
    }

    public void setStore_photo(String store_photo) {
        this.store_photo = store_photo;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }


    public String getPush_content() {
        return push_content;
    }

    public void setPush_content(String push_content) {
        this.push_content = push_content;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getAd_money() {
        return ad_money;
    }

    public void setAd_money(String ad_money) {
        this.ad_money = ad_money;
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

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getIs_get_ad() {
        return is_get_ad;
    }

    public void setIs_get_ad(String is_get_ad) {
        this.is_get_ad = is_get_ad;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public String getPush_type() {
        return push_type;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public String getPush_goods() {
        return push_goods;
    }

    public void setPush_goods(String push_goods) {
        this.push_goods = push_goods;
    }
}
