/*
 * An eager singleton that starts the ad library with the application and its package name.
 */
package com.selrinia.selriniaIdiom.application;

import com.ax.mylibrary.AxTogetherManager;

public class InitSdk {
    private static final InitSdk INSTANCE = new InitSdk();

    public static InitSdk getInstance() {
        return INSTANCE;
    }

    public void initializeAllSdk() {
        // Needs MyApplication.onCreate to have run first.
        MyApplication app = MyApplication.getInstance();
        AxTogetherManager.Companion.initialize(app, app.getPackageName());
    }
}
