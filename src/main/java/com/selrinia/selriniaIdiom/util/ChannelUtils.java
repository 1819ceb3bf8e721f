/*
 * Returns the distribution channel name, reading it from the channelName meta-data entry of the
 * app manifest on first use and caching it in preferences under channel_key, so later calls skip
 * the package manager.
 */
package com.selrinia.selriniaIdiom.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ax.ad.cpc.util.PreferencesUtils;
import com.ax.ad.cpc.util.StringUtils;

public class ChannelUtils {
    public static String getChannelName(Context context) {
        String result = PreferencesUtils.getString("channel_key", "");
        if (!StringUtils.isEmpty(result)) {
            return result;
        }
        if (context == null) {
            return "";
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey("channelName")) {
                    // String.valueOf turns a non-string meta-data value, such as a number, into
                    // text.
                    result = String.valueOf(appInfo.metaData.get("channelName"));
                    PreferencesUtils.putString("channel_key", result);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An absent key or a failed lookup yields an empty string, which is not cached, so the
        // next call tries the manifest again.
        return result;
    }
}
