/*
 * Extends BaseDTO with a UserGoldInfo payload in its data field.
 */
package com.selrinia.selriniaIdiom.dto;

public class GetUserGoldDTO extends BaseDTO {

    public UserGoldInfo data;

}
