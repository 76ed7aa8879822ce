/*
 * Models one store group in a shopping cart: store details, a list of CartBean goods rows, coupon
 * and cash-coupon selections, a delivery way, and flags for editing and select-all. Most string
 * fields start as empty strings or "0" instead of null, so a new instance can be read before the
 * setters fill it; coupons_list and some CartBean fields are the exceptions. CartBean holds one
 * goods row with its own selection flag, and no method here links the group flag isSelelct to the
 * row flags, so callers keep them in step.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc:购物车实体
 */

public class ShopCarBean implements Serializable {

    /**
     * Defaults to "" so getters return an empty string, not null, on a new instance; a setter can
     * still store null.
     */
    private String id = "";
    private String store_id = "";
    private String store_name = "";
    private String carriage = "";
    /**
     * Starts as an empty ArrayList so callers can loop or add before setCart runs; setCart swaps
     * the reference, so passing null makes getCart return null.
     */
    private List<CartBean> cart = new ArrayList<>();
    //是否是编辑状态
    private boolean isEdit;
    /**
     * couponId, couponMoney and cash_coupon_id default to "0" rather than "", so a caller that
     * parses them as numbers gets 0 on a new instance, where "" would throw NumberFormatException.
     */
    private String couponId="0";
    private String couponName = "";
    private String couponMoney = "0";
    //是否全选
    private boolean isSelelct;
    //是否有优惠券
    private int have_coupons;
    private String money_yg = "";
    private String yg_discount = "";
    //商品赠送积分
    private String giving_score = "";
    //店铺logo
    private  String store_photo = "";
    //是否能用优惠券
    private String coupon = "";
    //现金券
    private String cash_coupon = "";
    //现金券id
    private String cash_coupon_id = "0";
    /**
     * Starts as a fixed non-empty label instead of "", so it holds a value even if setWay is never
     * called.
     */
    private String way = "到店自提";
    //联系方式
    private String store_phone = "";
    //线下商家地址
    private String store_address = "";
    private String remark = "";
    //线上或线下店铺
    private String only_instore = "";
    /**
     * An int exposed through isBigEdit(), which returns the int itself; it starts at 0 and is
     * separate from the boolean isEdit.
     */
    private int isBigEdit;
    /**
     * Has no default, so getCoupons_list returns null until set; its element type is nested inside
     * SubmitOrderBean.
     */
    private List<SubmitOrderBean.CouponsListBeanX.CouponsListBean> coupons_list;

    public String getOnly_instore() {
        return only_instore;
    }

    public void setOnly_instore(String only_instore) {
        this.only_instore = only_instore;
    }

    public int isBigEdit() {
        return isBigEdit;
    }

    public void setBigEdit(int bigEdit) {
        isBigEdit = bigEdit;
    }

    public List<SubmitOrderBean.CouponsListBeanX.CouponsListBean> getCoupons_list() {
        return coupons_list;
    }

    public void setCoupons_list(List<SubmitOrderBean.CouponsListBeanX.CouponsListBean> coupons_list) {
        this.coupons_list = coupons_list;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCash_coupon() {
        return cash_coupon;
    }

    public void setCash_coupon(String cash_coupon) {
        this.cash_coupon = cash_coupon;
    }

    public String getCash_coupon_id() {
        return cash_coupon_id;
    }

    public void setCash_coupon_id(String cash_coupon_id) {
        this.cash_coupon_id = cash_coupon_id;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getStore_photo() {
        return store_photo;
    }

    public void setStore_photo(String store_photo) {
        this.store_photo = store_photo;
    }

    /**
     * have_coupons is an int rather than a boolean and starts at 0.
     */
    public int getHave_coupons() {
        return have_coupons;
    }

    public void setHave_coupons(int have_coupons) {
        this.have_coupons = have_coupons;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Only stores the flag; it changes no rows and leaves isBigEdit as it is.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    /**
     * Returns the live list, so adding or removing rows through the result changes this bean
     * directly.
     */
    public List<CartBean> getCart() {
        return cart;
    }

    public void setCart(List<CartBean> cart) {
        this.cart = cart;
    }

    /**
     * Group-level select-all flag; setting it does not touch the isSelect flag of the CartBean
     * rows, so the caller updates each row itself.
     */
    public boolean isSelelct() {
        return isSelelct;
    }

    public void setSelelct(boolean selelct) {
        isSelelct = selelct;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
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

    public String getGiving_score() {
        return giving_score;
    }

    public void setGiving_score(String giving_score) {
        this.giving_score = giving_score;
    }

    /**
     * One goods row within a store group. Most string fields default to "", but offset_price,
     * only_instore and norms_offset_score start null, so code reading those must allow for null;
     * all_price is an int starting at 0.
     */
    public static class CartBean implements Serializable {


        private String goods_id ="";
        private String title_picture ="";
        private String gname ="";
        private String id="";
        /**
         * goods_number, current_price and original_price are strings, so a quantity of 2 is held
         * as "2" and any line total needs parsing first.
         */
        private String goods_number ="";
        private String current_price="";
        private String original_price="";
        /**商品规格*/
        private String norms_intro="";
        //是否选中
        private boolean isSelect;
        private String offset_price;
        /**
         * The only numeric field in the row; as an int it cannot hold a fractional amount, so any
         * rounding happens before setAll_price.
         */
        private  int all_price;
        /**
         * Separate from the store-level only_instore of ShopCarBean; nothing copies one into the
         * other.
         */
        private String only_instore;
        private String norms_offset_score;
        /**
         * Defaults to "" like the store-level giving_score, which is a separate value.
         */
        private String giving_score = "";

        public String getNorms_offset_score() {
            return norms_offset_score;
        }

        public void setNorms_offset_score(String norms_offset_score) {
            this.norms_offset_score = norms_offset_score;
        }

        public String getOnly_instore() {
            return only_instore;
        }

        public void setOnly_instore(String only_instore) {
            this.only_instore = only_instore;
        }

        public String getOffset_price() {
            return offset_price;
        }

        public void setOffset_price(String offset_price) {
            this.offset_price = offset_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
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

        public int getAll_price() {
            return all_price;
        }

        public void setAll_price(int all_price) {
            this.all_price = all_price;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public String getGiving_score() {
            return giving_score;
        }

        public void setGiving_score(String giving_score) {
            this.giving_score = giving_score;
        }

        public String getNorms_intro() {
            return norms_intro;
        }

        public void setNorms_intro(String norms_intro) {
            this.norms_intro = norms_intro;
        }

        /**
         * Sets only this row's flag; the store group's isSelelct is left unchanged.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
