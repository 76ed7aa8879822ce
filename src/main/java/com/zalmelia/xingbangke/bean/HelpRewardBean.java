/*
 * Serializable holder for five String reward amounts, each with a plain getter and setter. Nothing
 * adds them up or parses them, so a total has to be built by the caller after turning each string
 * into a number.
 */
package com.zalmelia.xingbangke.bean;

import java.io.Serializable;

public class HelpRewardBean implements Serializable {

    private String target_reward;
    private String promotion_reward;
    private String culture_reward;
    private String leader_reward;
    /**
     * Java serialization records fields by name, so renaming this field changes the serialized
     * form even if the accessor names stay the same.
     */
    private String moth_reward;

    public String getTarget_reward() {
        return target_reward;
    }

    public void setTarget_reward(String target_reward) {
        this.target_reward = target_reward;
    }

    public String getPromotion_reward() {
        return promotion_reward;
    }

    public void setPromotion_reward(String promotion_reward) {
        this.promotion_reward = promotion_reward;
    }

    public String getCulture_reward() {
        return culture_reward;
    }

    public void setCulture_reward(String culture_reward) {
        this.culture_reward = culture_reward;
    }

    public String getLeader_reward() {
        return leader_reward;
    }

    public void setLeader_reward(String leader_reward) {
        this.leader_reward = leader_reward;
    }

    public String getMoth_reward() {
        return moth_reward;
    }

    public void setMoth_reward(String moth_reward) {
        this.moth_reward = moth_reward;
    }
}
