/*
 * Gives one user id an invite count and an invite gold value, all ints, so unset fields read as 0.
 */
package com.selrinia.selriniaIdiom.dto;

public class InviterGoldAndStudentInfo {

    public int userId;
    public int inviteCnt;
    public int inviteGoldVal;

    public int getUserId() {
        return userId;
    }

    public int getInviteCnt() {
        return inviteCnt;
    }

    public int getInviteGoldVal() {
        return inviteGoldVal;
    }
}
