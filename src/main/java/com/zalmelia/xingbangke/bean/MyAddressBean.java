/*
 * Serializable holder for a saved shipping address: id, recipient name and phone, address, detail
 * line and a default flag, all Strings. SubmitOrderBean.AddressBean carries the same fields except
 * is_default.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class MyAddressBean implements Serializable {
    private String address_id;
    private String shipping_user;
    private String shipping_phone;
    private String shipping_address;
    private String detail_address;
    /**
     * The default flag is text rather than a boolean, so checks must compare its string value with
     * equals; it is null until set.
     */
    private String is_default;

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

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
