package com.selrinia.selriniaIdiom.dto;

import java.io.Serializable;

/**
 * Serializable, so the class can be passed whole in a Bundle or Intent; changing fields alters its
 * serialized form.
 */
public class  AdDialogRewardInfo implements Serializable {
    public int stepCount;
    public int taskid;
    public int type;
    public int beOverdue;//是否过期 1：过期
    public String money;

    public String adId ;//广告位id
    /**
     * An int here, while AdConfigData.adShowType is a ratio string; the two are not
     * interchangeable.
     */
    public int adShowType;


    /**
     * Kept as a String, like money, so the value is shown as sent rather than recomputed on the
     * client.
     */
    public String doubleReward;//翻倍後的奖励值
    public boolean currentIsDouble;//当前获得的奖励值是否翻倍 false:未翻倍 true: 翻倍
    public boolean isDouble;//是否判断双倍
}
