/*
 * Describes one product for listings and order contents: ids, name and description, store, prices,
 * picture, sales count, status, rebate amount and a kind flag. Every member is a private field
 * with a getter and setter that store or return the value as given.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

/**
* @abstract: 商品实体类
*/

public class ProductBean implements  Serializable{
    /**
     * id and goods_id are both described as the product id but are separate fields with separate
     * accessors; nothing here copies one into the other, so a reader cannot assume both are
     * filled.
     */
    private String id; //商品id
    private String gname;  //商品名称
    private String goods_info; //商品描述
    private String store_id; //商品商家id
    private String goods_id;//商品id
    /**
     * All prices are Strings; this class neither checks that current_price is at most
     * original_price nor derives offset_price from them.
     */
    private String offset_price;  //优惠金额
    private String title_picture; //商品图片
    private String original_price; //原价
    private String current_price; //现价
    private String sale_number; //销量
    /**
     * Starts at 1 rather than 0, so a bean whose status is never set reads as 1.
     */
    private int goods_status=1;//商品状态
    private String help_price;//商品返利金额
    /**
     * A String flag, so "0" and "1" are compared as text; null or any other value matches neither
     * kind.
     */
    private String real_or_virtual;//0为实物 1电子卡密

    public String getOffset_price() {
        return offset_price;
    }

    public void setOffset_price(String offset_price) {
        this.offset_price = offset_price;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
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

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public String getSale_number() {
        return sale_number;
    }

    public void setSale_number(String sale_number) {
        this.sale_number = sale_number;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getGoods_info() {
        return goods_info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGoods_info(String goods_info) {
        this.goods_info = goods_info;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
    }

    public String getHelp_price() {
        return help_price;
    }

    public void setHelp_price(String help_price) {
        this.help_price = help_price;
    }

    public String getReal_or_virtual() {
        return real_or_virtual;
    }

    public void setReal_or_virtual(String real_or_virtual) {
        this.real_or_virtual = real_or_virtual;
    }
}
