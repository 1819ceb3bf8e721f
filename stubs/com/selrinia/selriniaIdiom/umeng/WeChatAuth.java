/*
 * Stand-in for the WeChat sign-in SDK (a sign-in service: not rebuilt). It refuses, as when
 * WeChat is not installed, unless a test's own call has set the account it returns.
 */
package com.selrinia.selriniaIdiom.umeng;

import android.app.Activity;

public class WeChatAuth {
    private static UmengLogin.LoginData account;

    /** For tests only: the account the next sign-ins return (null: refuse). */
    public static void setAccount(UmengLogin.LoginData loginData) {
        account = loginData;
    }

    static void authorize(Activity activity, Platform platform, UmengLogin.OnLoginListener listener) {
        if (account == null) {
            listener.onError(platform, new IllegalStateException("WeChat is not installed"));
        } else {
            listener.onSucceed(platform, account);
        }
    }
}
