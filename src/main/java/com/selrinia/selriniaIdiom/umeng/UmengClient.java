package com.selrinia.selriniaIdiom.umeng;

import android.app.Activity;

public class UmengClient {

    /**
     * Signs in on platform; the listener gets the account or the error.
     */
    public static void login(Activity activity, Platform platform, UmengLogin.OnLoginListener listener) {
        // Every platform is handled by WeChatAuth.
        WeChatAuth.authorize(activity, platform, listener);
    }
}
