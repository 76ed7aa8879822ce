/*
 * Serializable bean for one bank card: id, bank name, number and type as strings, plus a boolean
 * select flag.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class BankCardBean implements Serializable {
    private String card_id;
    private String bank_name;
    /**
     * Kept as a string, so leading zeros and the full digit count survive untouched.
     */
    private String bank_number;
    private String bank_type;
    /**
     * Defaults to false and changes only through setSelect; it is serialized along with the card
     * fields.
     */
    private boolean select;

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_number() {
        return bank_number;
    }

    public void setBank_number(String bank_number) {
        this.bank_number = bank_number;
    }

    public String getBank_type() {
        return bank_type;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
