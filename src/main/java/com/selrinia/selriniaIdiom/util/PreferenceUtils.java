/*
 * Reads and writes the user id and login id through PreferencesUtils, with "" as the default. If
 * the first call throws a RuntimeException, PreferencesUtils is initialised with the application
 * and the call is tried once more. An exception from that retry propagates to the caller.
 */
package com.selrinia.selriniaIdiom.util;

import com.ax.ad.cpc.util.PreferencesUtils;
import com.selrinia.selriniaIdiom.application.MyApplication;
import com.selrinia.selriniaIdiom.util.device.DeviceUtil;

public class PreferenceUtils {
    public static void setUserId(String userId) throws Exception {
        try {
            PreferencesUtils.putString("userId", userId);
        } catch (RuntimeException e) {
            PreferencesUtils.initPrefs(MyApplication.getInstance());
            PreferencesUtils.putString("userId", userId);
        }
    }

    public static String getUserId() throws Exception {
        try {
            return PreferencesUtils.getString("userId", "");
        } catch (RuntimeException e) {
            PreferencesUtils.initPrefs(MyApplication.getInstance());
            return PreferencesUtils.getString("userId", "");
        }
    }

    public static String getLoginId() throws Exception {
        try {
            // The result is discarded, but a RuntimeException from it still leads to the
            // initialise-and-retry path, and the retry does not call it again.
            DeviceUtil.deviceId();
            return PreferencesUtils.getString("loginId", "");
        } catch (RuntimeException e) {
            PreferencesUtils.initPrefs(MyApplication.getInstance());
            return PreferencesUtils.getString("loginId", "");
        }
    }
}
