/*
 * Wraps one page of cart data: a list of ShopCarBean store groups, a separate un_goods_list of
 * CartBean rows, a goods_list of ProductBean entries, and page and summary values. All list fields
 * start null and the getters return the stored list itself, so callers check for null, and any
 * edit to a returned list changes this bean.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class ShopListBean implements Serializable {

    private List<ShopCarBean> cart_info;
    /**
     * total_page and help_man are ints that start at 0 until set.
     */
    private int total_page;
    private int help_man;
    private String money_yg;
    private String yg_discount;
    private List<ShopCarBean.CartBean> un_goods_list;
    private List<ProductBean> goods_list;

    public List<ShopCarBean> getCart_info() {
        return cart_info;
    }

    public void setCart_info(List<ShopCarBean> cart_info) {
        this.cart_info = cart_info;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getHelp_man() {
        return help_man;
    }

    public void setHelp_man(int help_man) {
        this.help_man = help_man;
    }

    public String getMoney_yg() {
        return money_yg;
    }

    public void setMoney_yg(String money_yg) {
        this.money_yg = money_yg;
    }

    public String getYg_discount() {
        return yg_discount;
    }

    public void setYg_discount(String yg_discount) {
        this.yg_discount = yg_discount;
    }

    public List<ShopCarBean.CartBean> getUn_goods_list() {
        return un_goods_list;
    }

    public void setUn_goods_list(List<ShopCarBean.CartBean> un_goods_list) {
        this.un_goods_list = un_goods_list;
    }

    public List<ProductBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<ProductBean> goods_list) {
        this.goods_list = goods_list;
    }

}
