/*
 * Pairs an ad type name with an integer ad status as plain public fields.
 */
package com.selrinia.selriniaIdiom.dto;

public class HomeAuditDetailInfo {

    public String adType;
    public int adStatus;


}
