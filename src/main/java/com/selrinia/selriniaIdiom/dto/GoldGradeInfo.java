/*
 * Describes one withdrawal tier, with its money text, gold value and counts, read through getters.
 */
package com.selrinia.selriniaIdiom.dto;

public class GoldGradeInfo {

    public int id;
    public String money;
    /**
     * cnt and userCnt are boxed and may be null, while id, goldVal and status are ints that
     * default to 0.
     */
    public Integer cnt;
    public Integer userCnt;
    public int goldVal;

   public int status;//取款状态 1:金币提现成功 2:金币提现中（审核中） 3:金币提现失败

    public int getGoldVal() {
        return goldVal;
    }

    public String getMoney() {
        return money;
    }

    public Integer getCnt() {
        return cnt;
    }

    public Integer getUserCnt() {
        return userCnt;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
