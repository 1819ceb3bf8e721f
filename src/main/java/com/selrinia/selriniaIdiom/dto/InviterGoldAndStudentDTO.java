/*
 * Extends BaseDTO with an InviterGoldAndStudentInfo payload in its data field.
 */
package com.selrinia.selriniaIdiom.dto;

public class InviterGoldAndStudentDTO extends BaseDTO {

    public InviterGoldAndStudentInfo data;

}
