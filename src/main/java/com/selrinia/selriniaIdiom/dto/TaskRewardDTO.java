/*
 * Extends BaseDTO with a TaskRewardInfo payload in its data field.
 */
package com.selrinia.selriniaIdiom.dto;

public class TaskRewardDTO extends BaseDTO {

    public TaskRewardInfo data;

}
