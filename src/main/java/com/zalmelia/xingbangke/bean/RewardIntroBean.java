/*
 * Groups four instruction texts with a list of TargetBean rows. Each getter returns the stored
 * reference itself, so a caller that edits the returned list changes this bean's contents.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;
import java.util.List;

public class RewardIntroBean implements Serializable {
    private String culture_instruct;
    private String leader_instruct;
    private String moth_instruct;
    private String promotion_instruct;
    /**
     * Has no default, so getTarget_instruct returns null until setTarget_instruct runs; TargetBean
     * is declared Serializable, so the list's elements can be serialized along with this bean.
     */
    private List<TargetBean> target_instruct;

    public List<TargetBean> getTarget_instruct() {
        return target_instruct;
    }

    public void setTarget_instruct(List<TargetBean> target_instruct) {
        this.target_instruct = target_instruct;
    }

    public String getPromotion_instruct() {
        return promotion_instruct;
    }

    public void setPromotion_instruct(String promotion_instruct) {
        this.promotion_instruct = promotion_instruct;
    }

    public String getCulture_instruct() {
        return culture_instruct;
    }

    public void setCulture_instruct(String culture_instruct) {
        this.culture_instruct = culture_instruct;
    }

    public String getLeader_instruct() {
        return leader_instruct;
    }

    public void setLeader_instruct(String leader_instruct) {
        this.leader_instruct = leader_instruct;
    }

    public String getMoth_instruct() {
        return moth_instruct;
    }

    public void setMoth_instruct(String moth_instruct) {
        this.moth_instruct = moth_instruct;
    }
}
