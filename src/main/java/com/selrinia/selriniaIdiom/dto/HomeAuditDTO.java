/*
 * Extends BaseDTO with a HomeAuditInfo payload in its data field.
 */
package com.selrinia.selriniaIdiom.dto;

public class HomeAuditDTO  extends BaseDTO {

    public HomeAuditInfo data;

}
