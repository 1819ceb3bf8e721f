/*
 * Progress is relayed after the superclass has handled it; newProgress is WebView's 0 to 100
 * value.
 */
package com.selrinia.selriniaIdiom.module.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands the landing page's load progress to its LandPageView.
 */
public class LandPageWebChromeClient extends WebChromeClient {
    /**
     * Fixed at construction, so one client serves exactly one view.
     */
    private final LandPageView landPageView;

    public LandPageWebChromeClient(LandPageView landPageView) {
        this.landPageView = landPageView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        landPageView.progressChanged(newProgress);
    }
}
