/*
 * Holds a status string and three time strings for one record; each is set on its own, with no
 * check that the times follow any order.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class ScheduleBean implements Serializable{
    private String outcash_time;

    /**
     * Free text; nothing in this class restricts which values it may take.
     */
    private String status;
    /**银行操作流程*/
    private String bank_operate_time;
    /**银行完成放款*/
    private String bank_complete_time;

    public String getOutcash_time() {
        return outcash_time;
    }

    public void setOutcash_time(String outcash_time) {
        this.outcash_time = outcash_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBank_operate_time() {
        return bank_operate_time;
    }

    public void setBank_operate_time(String bank_operate_time) {
        this.bank_operate_time = bank_operate_time;
    }

    public String getBank_complete_time() {
        return bank_complete_time;
    }

    public void setBank_complete_time(String bank_complete_time) {
        this.bank_complete_time = bank_complete_time;
    }
}
