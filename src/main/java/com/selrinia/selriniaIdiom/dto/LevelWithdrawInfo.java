/*
 * Wraps the list of LevelWithdrawDetailInfo entries, which stays null until it is assigned.
 */
package com.selrinia.selriniaIdiom.dto;

import java.util.List;

public class LevelWithdrawInfo {

    public List<LevelWithdrawDetailInfo> levCashList;


}
