/*
 * Serializable result page for help orders. It holds total_page, three count strings (un_count,
 * complete_count, back_count) and the page's orders as OrderListBean entries. The nested static
 * OrderListBean holds one order's id, store, nick name, create and pay times, pay count,
 * order_type string, help_man_money, and int status, pay_way and type. The bean computes nothing
 * itself; every value is exactly what was set.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class HelpBean implements Serializable {
    /**
     * An int that reads 0 when never set, so page numbers compare against it directly without
     * parsing.
     */
    private int total_page;
    /**
     * The three counts are strings, unlike total_page, so summing them needs parsing: 2, 5 and 1
     * give 8.
     */
    private String un_count;
    private String complete_count;
    private String back_count;
    /**
     * Stored and returned as the same list, and null when never set.
     */
    private List<OrderListBean> order_list;

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public String getUn_count() {
        return un_count;
    }

    public void setUn_count(String un_count) {
        this.un_count = un_count;
    }

    public String getComplete_count() {
        return complete_count;
    }

    public void setComplete_count(String complete_count) {
        this.complete_count = complete_count;
    }

    public String getBack_count() {
        return back_count;
    }

    public void setBack_count(String back_count) {
        this.back_count = back_count;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<OrderListBean> order_list) {
        this.order_list = order_list;
    }

    /**
     * Static, so entries exist without an outer HelpBean. It implements Serializable because
     * writing the outer bean writes every list element.
     */
    public static class OrderListBean implements Serializable {
        private String order_id;
        private String store_name;
        private String nick_name;
        private String create_time;
        private String pay_time;
        /**
         * order_pay_count and help_man_money are separate amount strings, and nothing here relates
         * one to the other.
         */
        private String order_pay_count;
        /**
         * A string here, while BigOrderBean keeps its order_type as an int, so convert before
         * comparing values across the two.
         */
        private String order_type;
        private String help_man_money;
        /**
         * status, pay_way and type are ints that read 0 when never set, while order_type is a
         * string.
         */
        private int status;
        private int pay_way;
        private int type;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        /**
         * Returned as stored; this class does no date parsing, so compare times only after parsing
         * them.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getOrder_pay_count() {
            return order_pay_count;
        }

        public void setOrder_pay_count(String order_pay_count) {
            this.order_pay_count = order_pay_count;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getHelp_man_money() {
            return help_man_money;
        }

        public void setHelp_man_money(String help_man_money) {
            this.help_man_money = help_man_money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPay_way() {
            return pay_way;
        }

        public void setPay_way(int pay_way) {
            this.pay_way = pay_way;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
