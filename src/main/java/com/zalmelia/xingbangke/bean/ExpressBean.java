/*
 * Serializable bean for one express carrier: express_name, express_chinese and express_number,
 * each a string with a getter and setter.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class ExpressBean implements Serializable {
    private String express_name;
    private String express_chinese;
    /**
     * A string, so leading zeros are kept.
     */
    private String express_number;

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_chinese() {
        return express_chinese;
    }

    public void setExpress_chinese(String express_chinese) {
        this.express_chinese = express_chinese;
    }

    public String getExpress_number() {
        return express_number;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }
}
