/*
 * Sets up the process at start. It keeps a static handle to itself for code that has no Context,
 * and initialises the preference, toast and UI helpers with it. It starts the SDKs only if privacy
 * consent was already stored.
 */
package com.selrinia.selriniaIdiom.application;

import android.app.Application;

import com.ax.ad.cpc.util.PreferencesUtils;
import com.hjq.toast.ToastUtils;
import com.mia.commons.utils.UIUtils;
import com.selrinia.selriniaIdiom.storage.pref.PermissionPref;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferencesUtils.initPrefs(this);
        ToastUtils.init(this);
        UIUtils.init(this);
        // The SDKs start only once the user has agreed to the privacy terms (SplashActivity.onAgree).
        if (PermissionPref.isAgreeProtocolPrivacy()) {
            InitSdk.getInstance().initializeAllSdk();
        }
    }
}
