/*
 * Serializable wrapper that pairs a nested DmInfoBean record with a help_man string. DmInfoBean is
 * a static nested class, so it can be created without an outer object. It is itself Serializable,
 * which Java serialization requires when it writes the dm_info field of the outer object.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class DmDetailsBean implements Serializable {
    /**
     * May be null; serializing the outer bean then writes a null reference instead of the nested
     * record.
     */
    private DmInfoBean dm_info;
    private String help_man;

    public String getHelp_man() {
        return help_man;
    }

    public void setHelp_man(String help_man) {
        this.help_man = help_man;
    }

    public DmInfoBean getDm_info() {
        return dm_info;
    }

    public void setDm_info(DmInfoBean dm_info) {
        this.dm_info = dm_info;
    }

    public static class DmInfoBean implements Serializable{
        private String dm_id;
        private String store_id;
        private String dm_name;
        private String dm_picture;
        private String dm_money;
        /**
         * view_money and share_money are doubles and read as 0.0 when never set, while dm_money is
         * kept as a string exactly as set.
         */
        private double view_money;
        private double share_money;
        private String store_name;
        private String store_photo;
        private String store_address;
        private String adv_rule;
        /**
         * An int with no named values here; it reads as 0 until set.
         */
        private int check_status;

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public String getDm_money() {
            return dm_money;
        }

        public void setDm_money(String dm_money) {
            this.dm_money = dm_money;
        }

        public String getAdv_rule() {
            return adv_rule;
        }

        public void setAdv_rule(String adv_rule) {
            this.adv_rule = adv_rule;
        }

        public String getDm_id() {
            return dm_id;
        }

        public void setDm_id(String dm_id) {
            this.dm_id = dm_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getDm_name() {
            return dm_name;
        }

        public void setDm_name(String dm_name) {
            this.dm_name = dm_name;
        }

        public String getDm_picture() {
            return dm_picture;
        }

        public void setDm_picture(String dm_picture) {
            this.dm_picture = dm_picture;
        }

        public double getView_money() {
            return view_money;
        }

        public void setView_money(double view_money) {
            this.view_money = view_money;
        }

        public double getShare_money() {
            return share_money;
        }

        public void setShare_money(double share_money) {
            this.share_money = share_money;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_photo() {
            return store_photo;
        }

        public void setStore_photo(String store_photo) {
            this.store_photo = store_photo;
        }

        public String getStore_address() {
            return store_address;
        }

        public void setStore_address(String store_address) {
            this.store_address = store_address;
        }
    }
}
