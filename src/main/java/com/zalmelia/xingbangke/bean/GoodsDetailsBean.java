/*
 * Serializable record for one goods detail response. The outer class holds the nested goods info,
 * store info, coupon and hot-goods lists, praise and seckill data, cart count and points figures,
 * while GoodsInfoBean holds the goods' own fields. All members are plain getters and setters with
 * no checks. Java serialization writes every non-null nested object and each list element, so
 * CouponBean, StoreInfoBean, ProductBean, DetailsPraiseBean, SecKillInfoBean and GoodsNormsBean
 * must also be Serializable at run time, or writeObject throws NotSerializableException.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean implements Serializable {
    private GoodsInfoBean goods_info;
    private int help_man;
    /**
     * Lists are stored by reference, and the list implementation itself also has to be
     * serializable, as ArrayList is. A list that was never set reads as null, not as an empty
     * list.
     */
    private List<CouponBean> coupons_list;
    private StoreInfoBean store_info;
    private List<ProductBean> hot_goods;
    /**
     * yg_discount and money_yg are strings, so no numeric parsing or rounding happens in this
     * class.
     */
    private String yg_discount;
    private String money_yg;
    /**
     * int fields such as cart_count, help_man, is_seckill and each_buy read as 0 when never set,
     * so 0 cannot be told apart from a missing value.
     */
    private int cart_count;
    private DetailsPraiseBean praise;
    /**
     * Flag stored as an int alongside seckill_info. The bean does not tie the two together, so
     * seckill_info may be null whatever this flag holds.
     */
    private int is_seckill;
    private SecKillInfoBean seckill_info;
    private int each_buy;
    private String offset_price;  //该商品抵扣的金额
    private String user_score;  //用户可用的积分数
    private int is_offset; //该商品是否可以使用积分

    public int getIs_offset() {
        return is_offset;
    }

    public void setIs_offset(int is_offset) {
        this.is_offset = is_offset;
    }

    public String getUser_score() {
        return user_score;
    }

    public void setUser_score(String user_score) {
        this.user_score = user_score;
    }

    public String getOffset_price() {
        return offset_price;
    }

    public void setOffset_price(String offset_price) {
        this.offset_price = offset_price;
    }

    public int getEach_buy() {
        return each_buy;
    }

    public void setEach_buy(int each_buy) {
        this.each_buy = each_buy;
    }

    public SecKillInfoBean getSeckill_info() {
        return seckill_info;
    }

    public void setSeckill_info(SecKillInfoBean seckill_info) {
        this.seckill_info = seckill_info;
    }

    public int getIs_seckill() {
        return is_seckill;
    }

    public void setIs_seckill(int is_seckill) {
        this.is_seckill = is_seckill;
    }

    public DetailsPraiseBean getPraise() {
        return praise;
    }

    public void setPraise(DetailsPraiseBean praise) {
        this.praise = praise;
    }

    public int getCart_count() {
        return cart_count;
    }

    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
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

    public List<ProductBean> getHot_goods() {
        return hot_goods;
    }

    public void setHot_goods(List<ProductBean> hot_goods) {
        this.hot_goods = hot_goods;
    }

    public StoreInfoBean getStore_info() {
        return store_info;
    }

    public void setStore_info(StoreInfoBean store_info) {
        this.store_info = store_info;
    }

    public List<CouponBean> getCoupons_list() {
        return coupons_list;
    }

    public void setCoupons_list(List<CouponBean> coupons_list) {
        this.coupons_list = coupons_list;
    }

    public int getHelp_man() {
        return help_man;
    }

    public void setHelp_man(int help_man) {
        this.help_man = help_man;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * Static nested, so it can be built and serialized without an outer GoodsDetailsBean and holds
     * no reference to one.
     */
    public static class GoodsInfoBean implements Serializable {
        private String goods_id;
        private String gname;
        /**
         * Prices, carriage, counts and expiry_time are all strings, kept exactly as set; any
         * arithmetic on them needs parsing elsewhere.
         */
        private String original_price;
        private String current_price;
        private String help_price;
        private String carriage;
        private String sale_number;
        private String all_count;
        private String expiry_time;
        private String goods_rule;
        /**
         * Has the same name as the outer goods_info field but holds a string, whereas the outer
         * one holds this whole nested object.
         */
        private String goods_info;
        /**
         * is_real is a string, while real_or_virtual, is_online and is_collect are ints that read
         * as 0 until set.
         */
        private String is_real;
        private int real_or_virtual;
        private int is_online;
        private String giving_score;
        /**
         * Picture lists hold strings in the order given to the setter; each is null when never
         * set.
         */
        private List<String> title_picture;
        private List<String> goods_info_picture;
        private int is_collect;
        /**
         * distance is a string, so any unit or formatting is whatever was set.
         */
        private String distance;
        /**
         * May be null or empty; the bean adds no default list.
         */
        private List<GoodsNormsBean> goods_norms;
        /**
         * Has no access modifier, so classes in the same package can read and write it directly as
         * well as through the accessors.
         */
        String norms_offset_score;

        public String getNorms_offset_score() {
            return norms_offset_score;
        }
        public void setNorms_offset_score(String norms_offset_score) {
            this.norms_offset_score = norms_offset_score;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public List<GoodsNormsBean> getGoods_norms() {
            return goods_norms;
        }

        public void setGoods_norms(List<GoodsNormsBean> goods_norms) {
            this.goods_norms = goods_norms;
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

        public String getHelp_price() {
            return help_price;
        }

        public void setHelp_price(String help_price) {
            this.help_price = help_price;
        }

        public String getCarriage() {
            return carriage;
        }

        public void setCarriage(String carriage) {
            this.carriage = carriage;
        }

        public String getSale_number() {
            return sale_number;
        }

        public void setSale_number(String sale_number) {
            this.sale_number = sale_number;
        }

        public String getAll_count() {
            return all_count;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public String getExpiry_time() {
            return expiry_time;
        }

        public void setExpiry_time(String expiry_time) {
            this.expiry_time = expiry_time;
        }

        public String getGoods_rule() {
            return goods_rule;
        }

        public void setGoods_rule(String goods_rule) {
            this.goods_rule = goods_rule;
        }

        public String getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(String goods_info) {
            this.goods_info = goods_info;
        }

        public String getIs_real() {
            return is_real;
        }

        public void setIs_real(String is_real) {
            this.is_real = is_real;
        }

        public int getReal_or_virtual() {
            return real_or_virtual;
        }

        public void setReal_or_virtual(int real_or_virtual) {
            this.real_or_virtual = real_or_virtual;
        }

        public int getIs_online() {
            return is_online;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
        }

        public String getGiving_score() {
            return giving_score;
        }

        public void setGiving_score(String giving_score) {
            this.giving_score = giving_score;
        }

        public List<String> getTitle_picture() {
            return title_picture;
        }

        public void setTitle_picture(List<String> title_picture) {
            this.title_picture = title_picture;
        }

        public List<String> getGoods_info_picture() {
            return goods_info_picture;
        }

        public void setGoods_info_picture(List<String> goods_info_picture) {
            this.goods_info_picture = goods_info_picture;
        }
    }
}
