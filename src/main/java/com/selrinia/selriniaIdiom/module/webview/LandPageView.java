/*
 * Callbacks a landing-page web view makes to its host: page start, finish, redirects and progress,
 * the header values LandPageInterceptRequest sends, and two request-interception hooks, one taking
 * the WebView and URL, the other the URL and WebResourceRequest.
 */
package com.selrinia.selriniaIdiom.module.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface LandPageView {
    void pageStarted();

    void pageFinished();

    void redirectedWebUrl(String url);

    String getRequestedWith();

    String getUserAgent();

    WebResourceResponse interceptRequestByKitkat(WebView view, String url);

    WebResourceResponse interceptRequestByLollipop(String url, WebResourceRequest request);

    void progressChanged(int progress);
}
