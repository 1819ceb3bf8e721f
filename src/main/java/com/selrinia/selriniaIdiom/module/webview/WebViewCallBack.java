/*
 * Lets a host receive page-load progress; WebViewActivity implements it and registers through
 * WebViewManager.addCallBack.
 */
package com.selrinia.selriniaIdiom.module.webview;

public interface WebViewCallBack {
    void progressChanged(int progress);
}
