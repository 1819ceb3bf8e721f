/*
 * Lists reward video ad types, each pairing an integer type id with a display message, plus an
 * error constant whose type id is null.
 */
package com.selrinia.selriniaIdiom.network.logReport;

public enum RewardAdtypeEnum
{
    rewardAd01(1, "普通展示的激励视频广告"),
    rewardAd02(2, "做任务的激励视频广告"),
    rewardAd03(3, "金果提现的激励视频广告"),
    /**
     * getTypeId returns null here, so unboxing it to int throws NullPointerException.
     */
    error(null, "无");

    private Integer typeId;
    private String msg;

    RewardAdtypeEnum(Integer typeId, String msg)
    {
        this.typeId = typeId;
        this.msg = msg;
    }

    public String getMsg()
    {
        return msg;
    }

    public Integer getTypeId()
    {
        return typeId;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setTypeId(Integer typeId)
    {
        this.typeId = typeId;
    }
}
