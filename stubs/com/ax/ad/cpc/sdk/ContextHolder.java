/*
 * Stand-in for the ad SDK's ContextHolder (outside code that is not served): the process's
 * Application, as the framework's ActivityThread knows it.
 */
package com.ax.ad.cpc.sdk;

import android.content.Context;

public class ContextHolder {

    public static Context getGlobalAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
