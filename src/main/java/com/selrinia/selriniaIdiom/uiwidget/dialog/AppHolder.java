/*
 * Static slots for the application, a context and a debug flag, each returned exactly as last set;
 * getters give null or false until their setter runs, and DensityUtil reads the context while its
 * own class initializes.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.app.Application;
import android.content.Context;

public class AppHolder {
    private static Application application;
    private static Context context;
    private static boolean debugMode;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application application) {
        AppHolder.application = application;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppHolder.context = context;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debugMode) {
        AppHolder.debugMode = debugMode;
    }
}
