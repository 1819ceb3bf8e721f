/*
 * Carries the result of a gold update for one user: its status, gold value and creation time, plus
 * the task and product details, all read through getters.
 */
package com.selrinia.selriniaIdiom.dto;

public class UserGoldUpdateInfo {

    public int userId;
    public int status;
    /**
     * userId, status, goldVal and taskId are ints, so a missing value reads as 0 rather than null.
     */
    public int goldVal;
    public String creatTime;
    public String taskVal; //————兼容悬浮球返回数据
    public String showName;//商品名称，例如"0.15元红包"
    public int taskId;//任务id
    public String onceGoldValue;//每次上报金币数量

    public String getCreatTime() {
        return creatTime;
    }

    public int getGoldVal() {
        return goldVal;
    }

    public int getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public String getShowName() {
        return showName;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTaskVal() {
        return taskVal;
    }

    public String getOnceGoldValue() {
        return onceGoldValue;
    }
}
