/*
 * Stand-in for the ad SDK's PreferencesUtils (outside code that is not served): one
 * SharedPreferences file; every call before initPrefs throws a RuntimeException.
 */
package com.ax.ad.cpc.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {
    private static SharedPreferences prefs;

    public static void initPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ax_prefs", Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        if (prefs == null) {
            throw new IllegalStateException("PreferencesUtils.initPrefs has not been called");
        }
        return prefs;
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
