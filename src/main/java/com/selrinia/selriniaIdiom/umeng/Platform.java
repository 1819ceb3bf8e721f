package com.selrinia.selriniaIdiom.umeng;

/**
 * Sign-in platforms.
 */
public enum Platform {
    /**
     * A value added here still goes to WeChatAuth in UmengClient.login.
     */
    WECHAT
}
