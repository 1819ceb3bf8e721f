/*
 * Extends BaseDTO with a data payload typed only as Object.
 */
package com.selrinia.selriniaIdiom.dto;

public class LevelWithdrawDTO extends BaseDTO {

    public Object data;

}
