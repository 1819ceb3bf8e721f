/*
 * Holds one shared SDKApi instance and forwards exit and callSdk requests to it on the main
 * activity's UI thread. Init must run first, because both forwarding methods dereference the
 * shared sdk field.
 */
package com.sdk;

import com.selrinia.selriniaIdiom.module.main.MainActivity;
import com.selrinia.selriniaIdiom.util.MainUtil;

import org.json.JSONObject;

public class SDKUtil {

    public static SDKApi sdk;

    /**
     * Creates the SDKApi only once, but initialises statistics on every call.
     */
    public static void init() {
        if (sdk == null) {
            sdk = new SDKApi();
            sdk.init();
        }
        StatisticsSDKUtil.init(MainActivity.channel);
    }

    public static void exit() {
        MainUtil.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.exit();
            }
        });
    }

    public static void callSdk(final String name, final JSONObject param) {
        MainUtil.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Exceptions from dispatch, including one caused by a null sdk, are printed rather
                // than propagated.
                try {
                    sdk.callSdk(name, param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
