/*
 * Groups a task id with a gold reward entry and a game reward entry, either of which may be null.
 */
package com.selrinia.selriniaIdiom.dto;

public class TaskRewardInfo {

    public Integer taskId;
    public GoldRewardInfo goldData;
    public GameRewardInfo gameData;

}
