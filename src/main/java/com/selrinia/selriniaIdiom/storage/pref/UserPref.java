/*
 * Keeps the login name and several URL strings in the preferences file named by PrefNames.User;
 * every getter returns null when its key was never saved.
 */
package com.selrinia.selriniaIdiom.storage.pref;

/**
 * <des> 用户偏好配置sp
 */
@PrefName(PrefNames.User)
public class UserPref extends BasePref {
    private static final String KEY_USER_LOGIN_NAME = "log_user_login_name";
    private static final String USER_STORE_INFO = "user_store_info";
    private static final String ABOUT_US_URL = "about_us_url";
    private static final String INVITE_URL = "invite_url";
    private static final String SERVICE_URL = "service_url";
    private static final String BILL_URL = "bill_url";

    /**
     * Public wrapper over the protected BasePref.clear; the stack lookup finds UserPref as the
     * caller, so the file named by PrefNames.User is the one wiped.
     */
    public static void clear() {
        BasePref.clear();
    }

    public static void saveLoginName4Log(String loginName) {
        // apply queues the disk write in the background, unlike the URL setters, whose commit
        // writes before returning.
        edit().putString(KEY_USER_LOGIN_NAME, loginName).apply();
    }

    public static String getLoginName4Log() {
        return getPref().getString(KEY_USER_LOGIN_NAME, null);
    }

    /**
     * Storing null through putString removes the key, so the getter then returns null again.
     */
    public static void saveServiceUrl(String path) {
        edit().putString(SERVICE_URL, path).commit();
    }

    public static String getServiceUrl() {
        return getPref().getString(SERVICE_URL, null);
    }

    public static void saveAboutUsUrl(String path) {
        edit().putString(ABOUT_US_URL, path).commit();
    }

    public static String getAboutUsUrl() {
        return getPref().getString(ABOUT_US_URL, null);
    }

    public static void saveInviteUrl(String path) {
        edit().putString(INVITE_URL, path).commit();
    }

    public static String getInviteUrl() {
        return getPref().getString(INVITE_URL, null);
    }

    public static void saveBillUrl(String path) {
        edit().putString(BILL_URL, path).commit();
    }

    public static String getBillUrl() {
        return getPref().getString(BILL_URL, null);
    }
}
