/*
 * Collects one store page: store info, its coupons, goods categories, a list of ProductBean goods,
 * and the total_page and help_man counters. The lists and store_info start null, and the getters
 * hand back the stored references, so changes made through a returned list land in this bean.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class StoreDetailsBean implements Serializable {

    private List<ProductBean> goods_info;
    private StoreInfoBean store_info;
    private List<CouponBean> coupons;
    /**
     * Holds StoreClassifyBean entries kept apart from goods_info; nothing here links a product to
     * its category.
     */
    private List<StoreClassifyBean> goods_category;
    /**
     * Reads 0 until setTotal_page runs.
     */
    private int total_page;
    private int help_man;

    public int getHelp_man() {
        return help_man;
    }

    public void setHelp_man(int help_man) {
        this.help_man = help_man;
    }

    public StoreInfoBean getStore_info() {
        return store_info;
    }

    public void setStore_info(StoreInfoBean store_info) {
        this.store_info = store_info;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    public List<StoreClassifyBean> getGoods_category() {
        return goods_category;
    }

    public void setGoods_category(List<StoreClassifyBean> goods_category) {
        this.goods_category = goods_category;
    }

    public List<ProductBean> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<ProductBean> goods_info) {
        this.goods_info = goods_info;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
