package com.selrinia.selriniaIdiom.module.game;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrinia.selriniaIdiom.module.base.BaseActivity;
import com.selrinia.selriniaIdiom.nativeInteraction.NativeApi;
import com.selrinia.selriniaIdiom.util.MainUtil;
import com.selrinia.selriniaIdiom.util.WebViewUtil;

/**
 * Shows the game page in a full-screen WebView; the page calls native code through NativeApi.
 */
public class GameActivity extends BaseActivity {

    /** Name under which the page finds the NativeApi object. */
    public static final String JS_INTERFACE_NAME = "NativeApi";

    /** The page to load; a subclass sets it before super.onCreate. */
    protected String url;

    protected WebView mWebView;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ShareUtil starts its activities from MainUtil.mainActivity, so this is set before the
        // page can call in.
        MainUtil.mainActivity = this;
        mWebView = new WebView(this);
        setContentView(mWebView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        // Added before loadUrl because an interface only reaches the page on its next load.
        mWebView.addJavascriptInterface(new NativeApi(), JS_INTERFACE_NAME);
        mWebView.loadUrl(url);
        // Native answers to the page reach it through this view via WebViewUtil.callJavascript.
        WebViewUtil.setWebView(mWebView);
    }

    @Override
    public void onBackPressed() {
        // A subclass overrides exit() to change what back does.
        exit();
    }

    public void exit() {
        finish();
    }
}
