/*
 * Holds a per-person purchase limit, prices, counts, a status int and two long time values for one
 * goods entry. Some fields are declared after the first accessors; Java resolves fields regardless
 * of declaration order, so this layout has no effect on behaviour.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class SecKillInfoBean implements Serializable{
    /**每人购买数量*/
    private String each_buy;

    public String getEach_buy() {
        return each_buy;
    }

    public void setEach_buy(String each_buy) {
        this.each_buy = each_buy;
    }

    public long getEnd_time() {
        return end_time;
    }

    /**
     * Takes an int and stores it in the long field by widening, so the value passed in is bounded
     * by the int range.
     */
    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    private long end_time;
    /**秒杀价格*/
    private String seckill_price;
    private String current_price;
    private String seckill_sale_number;
    private String seckill_all_count;
    /**
     * Starts at 0, as end_time and last_time start at 0L, until the matching setter runs.
     */
    private int sec_status;
    private long last_time;

    public String getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public String getSeckill_sale_number() {
        return seckill_sale_number;
    }

    public void setSeckill_sale_number(String seckill_sale_number) {
        this.seckill_sale_number = seckill_sale_number;
    }

    public String getSeckill_all_count() {
        return seckill_all_count;
    }

    public void setSeckill_all_count(String seckill_all_count) {
        this.seckill_all_count = seckill_all_count;
    }


    public int getSec_status() {
        return sec_status;
    }

    public void setSec_status(int sec_status) {
        this.sec_status = sec_status;
    }

    public long getLast_time() {
        return last_time;
    }

    /**
     * Uses the same int-to-long widening as setEnd_time.
     */
    public void setLast_time(int last_time) {
        this.last_time = last_time;
    }
}
