/*
 * Carries one game reward entry as public fields with getters only. The numeric fields are boxed
 * Integers, so each of their getters can return null when a value was never set, and unboxing that
 * result into an int would throw.
 */
package com.selrinia.selriniaIdiom.dto;

public class GameRewardInfo {

    public Integer id;
    public Integer pid;
    public Integer taskType;
    public String info;
    public String showName;
    public String showReward;
    public Integer rewardType;
    public Integer reward;
    public String imgUrl;
    /**
     * status is a primitive boolean, so it reads false when never set.
     */
    public boolean status;

    public Integer getId() {
        return id;
    }

    public Integer getPid() {
        return pid;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public String getInfo() {
        return info;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowReward() {
        return showReward;
    }

    public Integer getRewardType() {
        return rewardType;
    }

    public Integer getReward() {
        return reward;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isStatus() {
        return status;
    }
}
