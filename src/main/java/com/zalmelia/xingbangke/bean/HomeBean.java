/*
 * Serializable aggregate holding the sections of one page: several lists of item, banner and store
 * types, one single item, one single stuff object and two ints. It only stores the references
 * handed to its setters and returns them unchanged, so lists are shared with whoever set them, and
 * an absent section reads null rather than an empty list. Serializing an instance walks every
 * referenced element, so each element type has to be Serializable as well or writing fails with
 * NotSerializableException.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {
    /**
     * The same element type is used for two lists here and for the single local_goods value, so
     * one type serves as both a list entry and a lone value.
     */
    private List<WelfareAdBean> score_goods;
    private List<WelfareAdBean> local_goods_new;
    private List<BannerBean> pictures;
    private List<SecKillBean> seckill_info;
    /**
     * A single object, not a list, although local_goods_new holds a list of the same type.
     */
    private WelfareAdBean local_goods;
    private List<HotStoreBean> hot_store;
    private List<RedListScrollViewBean> red_list;
    private GoodsStuffBean goods_stuff;
    private List<SelectGoodsBean> select_goods;
    /**
     * An int, so an absent value reads 0.
     */
    private int help_man;
    /**
     * An int page count that reads 0 when never set, so a caller paging up to it gets no pages
     * until it is filled.
     */
    private int total_page;
    private List<SeckillGoodsBean> seckill_goods;

    public List<WelfareAdBean> getScore_goods() {
        return score_goods;
    }

    public void setScore_goods(List<WelfareAdBean> score_goods) {
        this.score_goods = score_goods;
    }

    public List<WelfareAdBean> getLocal_goods_new() {
        return local_goods_new;
    }

    public void setLocal_goods_new(List<WelfareAdBean> local_goods_new) {
        this.local_goods_new = local_goods_new;
    }

    public List<RedListScrollViewBean> getRed_list() {
        return red_list;
    }

    public void setRed_list(List<RedListScrollViewBean> red_list) {
        this.red_list = red_list;
    }

    public List<SeckillGoodsBean> getSeckill_goods() {
        return seckill_goods;
    }

    public void setSeckill_goods(List<SeckillGoodsBean> seckill_goods) {
        this.seckill_goods = seckill_goods;
    }

    public GoodsStuffBean getGoods_stuff() {
        return goods_stuff;
    }

    public void setGoods_stuff(GoodsStuffBean goods_stuff) {
        this.goods_stuff = goods_stuff;
    }

    public List<SelectGoodsBean> getSelect_goods() {
        return select_goods;
    }

    public void setSelect_goods(List<SelectGoodsBean> select_goods) {
        this.select_goods = select_goods;
    }

    public int getHelp_man() {
        return help_man;
    }

    public void setHelp_man(int help_man) {
        this.help_man = help_man;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<BannerBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<BannerBean> pictures) {
        this.pictures = pictures;
    }

    public List<SecKillBean> getSeckill_info() {
        return seckill_info;
    }

    public void setSeckill_info(List<SecKillBean> seckill_info) {
        this.seckill_info = seckill_info;
    }

    public WelfareAdBean getLocal_goods() {
        return local_goods;
    }

    public void setLocal_goods(WelfareAdBean local_goods) {
        this.local_goods = local_goods;
    }

    public List<HotStoreBean> getHot_store() {
        return hot_store;
    }

    public void setHot_store(List<HotStoreBean> hot_store) {
        this.hot_store = hot_store;
    }
}
