/*
 * Constant SharedPreferences file names for @PrefName; PermissionPref uses Permission and UserPref
 * uses User, so each keeps a separate file.
 */
package com.selrinia.selriniaIdiom.storage.pref;

public interface PrefNames {
    String AdPage = "ad_pages_sp";
    String Generic = "generic";
    String BrowseHistory = "browse_history";
    String CurrentUser = "current_user";
    String PayMethod = "pay_method";
    String Guide = "user_guide";
    String Permission = "permission";
    String Log = "mia_log";
    String User = "user_number";
    String Search = "search_historys";
}
