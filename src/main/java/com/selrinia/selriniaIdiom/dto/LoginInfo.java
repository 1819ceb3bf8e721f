/*
 * Holds a login result. userId is an int that defaults to 0, while newUser is a boxed Boolean that
 * stays null when unset.
 */
package com.selrinia.selriniaIdiom.dto;

public class LoginInfo {

    public int userId;
    public String md5User;
    public Boolean newUser;
    public String ts;

    public int getUserId() {
        return userId;
    }

    public String getMd5User() {
        return md5User;
    }

    public Boolean getNewUser() {
        return newUser;
    }

    public String getTs() {
        return ts;
    }
}
