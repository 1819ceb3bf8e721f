/*
 * Stores permission, privacy-consent and guide flags as booleans in the file named by
 * PrefNames.Permission; every save uses commit, so the value is written when the call returns.
 */
package com.selrinia.selriniaIdiom.storage.pref;

@PrefName(PrefNames.Permission)
public class PermissionPref extends BasePref {
    public static final String Permission_Request = "permission_request";
    public static final String Protocol_Privacy = "protocol_privacy";
    public static final String IsFirstShow_Guide = "first_show_guide";

    /**
     * True until saveRequestPermissionState() stores false under Permission_Request.
     */
    public static boolean isFirstRequestPermission() {
        return getPref().getBoolean(Permission_Request, true);
    }

    public static void saveRequestPermissionState() {
        getPref().edit().putBoolean(Permission_Request, false).commit();
    }

    /**
     * The same for one permission: true until saveRequestPermissionState(permission) runs.
     */
    public static boolean isFirstRequestPermission(String permission) {
        // The key is the prefix joined directly to the permission, e.g. permission_request plus
        // android.permission.CAMERA gives permission_requestandroid.permission.CAMERA, so each
        // permission keeps its own flag.
        return getPref().getBoolean(Permission_Request + permission, true);
    }

    public static void saveRequestPermissionState(String permission) {
        getPref().edit().putBoolean(Permission_Request + permission, false).commit();
    }

    public static boolean isAgreeProtocolPrivacy() {
        return getPref().getBoolean(Protocol_Privacy, false);
    }

    public static void saveAgreeProtocolPrivacyState() {
        getPref().edit().putBoolean(Protocol_Privacy, true).commit();
    }

    /**
     * Defaults to false and becomes true only after saveGuideFirstShow runs.
     */
    public static boolean isGuideFirstShow() {
        return getPref().getBoolean(IsFirstShow_Guide, false);
    }

    public static void saveGuideFirstShow() {
        getPref().edit().putBoolean(IsFirstShow_Guide, true).commit();
    }
}
