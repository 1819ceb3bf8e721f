/*
 * Holds a user's gold id and gold value with a list of GoldGradeInfo tiers; the list has no getter
 * and is read through the public field.
 */
package com.selrinia.selriniaIdiom.dto;

import java.util.List;

public class UserGoldInfo {

    public int userId;
    public int goldId;
    public int goldVal;
    public List<GoldGradeInfo> cashInfos;

    public int getUserId() {
        return userId;
    }

    public int getGoldId() {
        return goldId;
    }

    public int getGoldVal() {
        return goldVal;
    }
}
