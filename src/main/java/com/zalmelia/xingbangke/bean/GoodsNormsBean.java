/*
 * Serializable holder for one option row with base price, score and picture fields, an in-memory
 * selection flag, and two further groups of price and count rules under the inline headings. The
 * first seven String fields start as the empty string, so their getters return "" on a fresh
 * instance, while the rule fields start as null; code reading both kinds has to handle both.
 * Nothing is parsed or checked, and every value except the flag is text.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class GoodsNormsBean implements Serializable {

    /**
     * Initialised to "", so calling length() or equals() on a fresh instance's value works without
     * a null check; a setter given null still stores null.
     */
    private String norms_intro="";
    private String norms_offset_score ="";
    private String current_price ="";
    private String score_scale ="";
    private String all_count="";
    private String norms_picture ="";
    private String giving_score="";

    /**
     * Plain boolean, false on construction and the only non-String field; its accessors use the
     * bean form isSelect()/setSelect(), so the bean property is named select. It is not transient,
     * so it is serialized with the rest.
     */
    private boolean isSelect;

    //偏移---------------------------------------------------------------
    private String offset_price;//偏移价格
    private String offset_all_count;//偏移满足件数
    private String offset_sale_number;//偏移规则内可出售的数量：0为不限
    /**
     * A flag kept as text rather than a boolean, so callers compare the string value.
     */
    private String only_instore;//是否只限实体库存使用的偏移规则。是为1，否为0


    /**秒杀---------------------------------------------------------------**/
    private String each_buy;//每人限购
    private String seckill_price;//秒杀价格
    private String seckill_all_count;//秒杀规则要求的满足件数
    private String seckill_sale_number;//秒杀规则内可出售的数量：0为不限

    public String getNorms_offset_score() {
        return norms_offset_score;
    }

    public void setNorms_offset_score(String norms_offset_score) {
        this.norms_offset_score = norms_offset_score;
    }

    public String getOffset_price() {
        return offset_price;
    }

    public void setOffset_price(String offset_price) {
        this.offset_price = offset_price;
    }

    public String getOffset_all_count() {
        return offset_all_count;
    }

    public void setOffset_all_count(String offset_all_count) {
        this.offset_all_count = offset_all_count;
    }

    public String getOffset_sale_number() {
        return offset_sale_number;
    }

    public void setOffset_sale_number(String offset_sale_number) {
        this.offset_sale_number = offset_sale_number;
    }

    public String getOnly_instore() {
        return only_instore;
    }

    public void setOnly_instore(String only_instore) {
        this.only_instore = only_instore;
    }

    public String getEach_buy() {
        return each_buy;
    }

    public void setEach_buy(String each_buy) {
        this.each_buy = each_buy;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }

    public String getSeckill_all_count() {
        return seckill_all_count;
    }

    public void setSeckill_all_count(String seckill_all_count) {
        this.seckill_all_count = seckill_all_count;
    }

    public String getSeckill_sale_number() {
        return seckill_sale_number;
    }

    public void setSeckill_sale_number(String seckill_sale_number) {
        this.seckill_sale_number = seckill_sale_number;
    }

    public String getNorms_intro() {
        return norms_intro;
    }

    public void setNorms_intro(String norms_intro) {
        this.norms_intro = norms_intro;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public String getScore_scale() {
        return score_scale;
    }

    public void setScore_scale(String score_scale) {
        this.score_scale = score_scale;
    }

    public String getAll_count() {
        return all_count;
    }

    public void setAll_count(String all_count) {
        this.all_count = all_count;
    }

    public String getNorms_picture() {
        return norms_picture;
    }

    public void setNorms_picture(String norms_picture) {
        this.norms_picture = norms_picture;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Writes only this instance's field; nothing here clears the flag on other instances, so one
     * selected row among many is not enforced by this class.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getGiving_score() {
        return giving_score;
    }

    public void setGiving_score(String giving_score) {
        this.giving_score = giving_score;
    }
}
