/*
 * Extends BaseDTO with a UserGoldUpdateInfo payload in its data field.
 */
package com.selrinia.selriniaIdiom.dto;

public class UserGoldUpdateDTO extends BaseDTO{

    public UserGoldUpdateInfo data;

}
