/*
 * Serializable holder for a single bank_name string; getBank_name returns null until it is set.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class BankBean implements Serializable {
    String bank_name;

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
