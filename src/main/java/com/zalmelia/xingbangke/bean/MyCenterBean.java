/*
 * Serializable aggregate that groups three nested records, user info, order counters and wallet
 * amounts, behind one object with a getter and setter for each. The nested classes are static, so
 * each can be built, kept and serialized on its own without an outer instance, and none of them
 * computes anything. Serializing the outer bean writes all three nested objects too. Any of them
 * left unset stays null, so a caller must null-check before a chained read such as
 * getWallet().getDay_earn().
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class MyCenterBean implements Serializable {
    private UserInfoBean user_info;
    private OrderNumberBean order_number;
    private WalletBean wallet;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public OrderNumberBean getOrder_number() {
        return order_number;
    }

    public void setOrder_number(OrderNumberBean order_number) {
        this.order_number = order_number;
    }

    public WalletBean getWallet() {
        return wallet;
    }

    public void setWallet(WalletBean wallet) {
        this.wallet = wallet;
    }

    /**
     * Every amount is held as a String, so none can be added up without parsing, and each reads
     * null until set.
     */
    public static class WalletBean implements Serializable {

        private String money_help;
        private String day_earn;
        private String all_earn;
        private String money_count;
        /**
         * Also text, so a score comparison needs parsing first.
         */
        private String user_score;

        public String getMoney_help() {
            return money_help;
        }

        public void setMoney_help(String money_help) {
            this.money_help = money_help;
        }

        public String getDay_earn() {
            return day_earn;
        }

        public void setDay_earn(String day_earn) {
            this.day_earn = day_earn;
        }

        public String getAll_earn() {
            return all_earn;
        }

        public void setAll_earn(String all_earn) {
            this.all_earn = all_earn;
        }

        public String getMoney_count() {
            return money_count;
        }

        public void setMoney_count(String money_count) {
            this.money_count = money_count;
        }

        public String getUser_score() {
            return user_score;
        }

        public void setUser_score(String user_score) {
            this.user_score = user_score;
        }
    }

    /**
     * Six counters as int, each 0 on a fresh instance, so a reader sees 0 both when nothing is
     * counted and when the value was never set; the setters accept any int, negatives included.
     */
    public static class OrderNumberBean implements Serializable {

        private int un_pay;
        private int un_deliver;
        private int un_get;
        private int un_praise;
        private int back_goods;
        private int un_use;

        public int getUn_pay() {
            return un_pay;
        }

        public void setUn_pay(int un_pay) {
            this.un_pay = un_pay;
        }

        public int getUn_deliver() {
            return un_deliver;
        }

        public void setUn_deliver(int un_deliver) {
            this.un_deliver = un_deliver;
        }

        public int getUn_get() {
            return un_get;
        }

        public void setUn_get(int un_get) {
            this.un_get = un_get;
        }

        public int getUn_praise() {
            return un_praise;
        }

        public void setUn_praise(int un_praise) {
            this.un_praise = un_praise;
        }

        public int getBack_goods() {
            return back_goods;
        }

        public void setBack_goods(int back_goods) {
            this.back_goods = back_goods;
        }

        public int getUn_use() {
            return un_use;
        }

        public void setUn_use(int un_use) {
            this.un_use = un_use;
        }
    }

    /**
     * Mixes String and int fields; the four ints read 0 until set and take any value, since the
     * setters do no checking.
     */
    public static class UserInfoBean implements Serializable {

        private String user_id;
        private String nick_name;
        private String photo;
        /**
         * A count kept as a String, unlike the int counters in OrderNumberBean, so it reads null
         * rather than 0 when unset.
         */
        private String cart_number;
        private int help_man;
        private String user_name;
        private String our_phone;
        /**
         * The field name already begins with set, so its accessors are getSetPass and setSetPass
         * and the bean property is setPass.
         */
        private int setPass;
        private int is_auth;
        private int help_man_level;

        public int getHelp_man_level() {
            return help_man_level;
        }

        public void setHelp_man_level(int help_man_level) {
            this.help_man_level = help_man_level;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getCart_number() {
            return cart_number;
        }

        public void setCart_number(String cart_number) {
            this.cart_number = cart_number;
        }

        public int getHelp_man() {
            return help_man;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * Sits apart from getHelp_man with the user_name accessors in between; member order has no
         * effect on behaviour or on serialization.
         */
        public void setHelp_man(int help_man) {
            this.help_man = help_man;
        }

        public String getOur_phone() {
            return our_phone;
        }

        public void setOur_phone(String our_phone) {
            this.our_phone = our_phone;
        }

        public int getSetPass() {
            return setPass;
        }

        public void setSetPass(int setPass) {
            this.setPass = setPass;
        }
    }
}
