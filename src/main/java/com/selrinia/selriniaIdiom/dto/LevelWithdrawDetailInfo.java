/*
 * Describes one level-based withdrawal entry: its trigger text, its reward, its progress toward a
 * total, and its unlock state, all read through getters.
 */
package com.selrinia.selriniaIdiom.dto;

public class LevelWithdrawDetailInfo {

    public String info;//触发条件描述
    public String showMoney;//奖励提示语
    public Integer rewardType;//奖励类型
    public Integer money;//奖励提现值

    /**
     * All numeric fields here are boxed Integers, so any of their getters may return null, and
     * unboxing that result would throw.
     */
    public Integer id;
    /**
     * lev and lv are separate fields; nothing in this class derives one from the other.
     */
    public Integer lev;
    public Integer lv;
    public Integer progress;//进度
    public Integer adCount;//进度总量
    public Integer exp;//奖励经验值
    public Integer status;//2-未解锁，1-已解锁，已激活但未兑换，0-已提现

    public String getInfo() {
        return info;
    }

    public String getShowMoney() {
        return showMoney;
    }

    public Integer getRewardType() {
        return rewardType;
    }

    public Integer getMoney() {
        return money;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLev() {
        return lev;
    }

    public Integer getLv() {
        return lv;
    }

    public Integer getProgress() {
        return progress;
    }

    public Integer getAdCount() {
        return adCount;
    }

    public Integer getExp() {
        return exp;
    }

    public Integer getStatus() {
        return status;
    }
}
