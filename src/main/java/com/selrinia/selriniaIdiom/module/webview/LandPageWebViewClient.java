/*
 * Each page start and finish is passed on after WebViewClient's default handling. Both
 * request-interception callbacks are answered entirely by the LandPageView. The old String-URL
 * form goes to interceptRequestByKitkat, and the WebResourceRequest form goes to
 * interceptRequestByLollipop with its URL extracted as a string.
 */
package com.selrinia.selriniaIdiom.module.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands the landing page's load events and requests to its LandPageView.
 */
public class LandPageWebViewClient extends WebViewClient {
    private final LandPageView landPageView;

    public LandPageWebViewClient(LandPageView landPageView) {
        this.landPageView = landPageView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        landPageView.pageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        landPageView.pageFinished();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Whatever the view returns is the response; a null answer lets WebView fetch the resource
        // itself.
        return landPageView.interceptRequestByKitkat(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return landPageView.interceptRequestByLollipop(request.getUrl().toString(), request);
    }
}
