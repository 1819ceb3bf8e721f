package com.selrinia.selriniaIdiom.util.device;

import android.content.Context;
import android.provider.Settings;

import com.selrinia.selriniaIdiom.application.MyApplication;

public class DeviceUtil {

    /** The id this install reports itself under; made once, then kept. */
    public static String deviceId() {
        // Needs MyApplication.onCreate to have run first.
        return DeviceJsonUtils.getDeviceId(MyApplication.getInstance());
    }

    public static String getAndroidId(Context context) {
        // Settings.Secure.getString returns null if the value is absent, and callers get it as is.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
