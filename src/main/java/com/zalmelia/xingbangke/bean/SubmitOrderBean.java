/*
 * Serializable holder for the pieces around an order: one shipping address, a list of store
 * addresses, a list of coupon groups and a list of voucher entries. Each part is a static nested
 * type, so it can be created and serialized on its own without an outer instance. Coupons nest two
 * levels: each outer entry wraps its own coupons_list, so the first coupon's money is
 * getCoupons_list().get(0).getCoupons_list().get(0).getCoupons_money(). Vouchers nest one object
 * deep instead, as in getVoucher_info().get(0).getVoucher_info().getVoucher_money().
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderBean implements Serializable {
    /**
     * A single address, unlike the other three parts, which are lists; it has the same fields as
     * MyAddressBean minus is_default.
     */
    private AddressBean address;
    private List<StoreAddressBean> store_address;
    /**
     * Lists come back as the same reference that was set and are null until then; serializing this
     * object needs each list and every element to be Serializable, and all four nested types are.
     */
    private List<CouponsListBeanX> coupons_list;
    private List<VoucherInfoBeanX> voucher_info;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<StoreAddressBean> getStore_address() {
        return store_address;
    }

    public void setStore_address(List<StoreAddressBean> store_address) {
        this.store_address = store_address;
    }

    public List<CouponsListBeanX> getCoupons_list() {
        return coupons_list;
    }

    public void setCoupons_list(List<CouponsListBeanX> coupons_list) {
        this.coupons_list = coupons_list;
    }

    public List<VoucherInfoBeanX> getVoucher_info() {
        return voucher_info;
    }

    public void setVoucher_info(List<VoucherInfoBeanX> voucher_info) {
        this.voucher_info = voucher_info;
    }

    public static class AddressBean implements Serializable {
        private String address_id;
        private String shipping_user;
        private String shipping_phone;
        private String shipping_address;
        private String detail_address;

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
    }

    /**
     * Holds just a phone and an address; the entry carries no id of its own.
     */
    public static class StoreAddressBean implements Serializable {
        private String store_userphone;
        private String store_address;

        public String getStore_userphone() {
            return store_userphone;
        }

        public void setStore_userphone(String store_userphone) {
            this.store_userphone = store_userphone;
        }

        public String getStore_address() {
            return store_address;
        }

        public void setStore_address(String store_address) {
            this.store_address = store_address;
        }
    }

    public static class CouponsListBeanX implements Serializable {
        /**
         * Shares its name with the outer coupons_list field but holds the inner CouponsListBean
         * items, so one outer entry can carry several coupons.
         */
        private List<CouponsListBean> coupons_list;

        public List<CouponsListBean> getCoupons_list() {
            return coupons_list;
        }

        public void setCoupons_list(List<CouponsListBean> coupons_list) {
            this.coupons_list = coupons_list;
        }

        public static class CouponsListBean implements Serializable {
            private String coup_id;
            /**
             * The amount is a String; totalling coupons means parsing each, so "5" and "10" give
             * 15 only after conversion, while string concatenation would give "510".
             */
            private String coupons_money;

            public String getCoup_id() {
                return coup_id;
            }

            public void setCoup_id(String coup_id) {
                this.coup_id = coup_id;
            }

            public String getCoupons_money() {
                return coupons_money;
            }

            public void setCoupons_money(String coupons_money) {
                this.coupons_money = coupons_money;
            }
        }
    }

    public static class VoucherInfoBeanX implements Serializable {
        /**
         * Wraps exactly one VoucherInfoBean rather than a list, so each outer voucher_info entry
         * yields at most one voucher.
         */
        private VoucherInfoBean voucher_info;

        public VoucherInfoBean getVoucher_info() {
            return voucher_info;
        }

        public void setVoucher_info(VoucherInfoBean voucher_info) {
            this.voucher_info = voucher_info;
        }

        public static class VoucherInfoBean implements Serializable {
            /**
             * voucher_money is text like coupons_money and needs parsing before arithmetic;
             * voucher_order_id is a separate String id.
             */
            private String voucher_money;
            private String voucher_order_id;

            public String getVoucher_money() {
                return voucher_money;
            }

            public void setVoucher_money(String voucher_money) {
                this.voucher_money = voucher_money;
            }

            public String getVoucher_order_id() {
                return voucher_order_id;
            }

            public void setVoucher_order_id(String voucher_order_id) {
                this.voucher_order_id = voucher_order_id;
            }
        }
    }
}
