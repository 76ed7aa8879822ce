/*
 * Serializable data holder for an order being submitted: an amount kept as a String plus a nested
 * address record with id, recipient, phone, area and detail fields. Every accessor just stores or
 * returns its field, with no parsing, validation or default. An unset field reads as null, and any
 * number conversion of the amount is left to the caller.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class UpOrderBean implements Serializable {
    private String money_yg;
    private AddressBean address;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getMoney_yg() {
        return money_yg;
    }

    public void setMoney_yg(String money_yg) {
        this.money_yg = money_yg;
    }

    /**
     * Static, so it can be created without an outer instance, and Serializable itself, because
     * serializing the outer bean also writes this object and would otherwise throw
     * NotSerializableException.
     */
    public static class AddressBean  implements Serializable{
        private String address_id;

        private String shipping_phone;
        private String shipping_user;
        private String shipping_address;
        private String detail_address;

        public String getShipping_address() {
            return shipping_address;
        }

        public void setShipping_address(String shipping_address) {
            this.shipping_address = shipping_address;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public void setDetail_address(String detail_address) {
            this.detail_address = detail_address;
        }

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getShipping_user() {
            return shipping_user;
        }

        public void setShipping_user(String shipping_user) {
            this.shipping_user = shipping_user;
        }

        public String getShipping_phone() {
            return shipping_phone;
        }

        public void setShipping_phone(String shipping_phone) {
            this.shipping_phone = shipping_phone;
        }
    }

}
