/*
 * Holds a LandPageView whose header values are applied to outgoing requests. interceptWebRequest
 * replays a WebView request over HttpURLConnection. It copies the request's headers and method,
 * adds the cookie store's cookie for the link, and sets the view's X-requested-with and
 * User-Agent. It then sends the request and throws on error statuses.
 */
package com.selrinia.selriniaIdiom.module.webview;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.ax.ad.cpc.http.HttpUtils;

import java.net.HttpURLConnection;
import java.net.URL;

public class LandPageInterceptRequest {

    private final LandPageView landPageView;

    private static int maxFileSize = 5 * 1024 * 1024; // 5 MB

    public LandPageInterceptRequest(LandPageView landPageView) {
        this.landPageView = landPageView;
    }

    /**
     * Same as the two-argument form with no WebResourceRequest.
     */
    public WebResourceResponse doRequest(String url) {
        return doRequest(url, null);
    }

    public WebResourceResponse doRequest(final String url, WebResourceRequest webResourceRequest) {
        try {
            if (TextUtils.isEmpty(url)) {
                return null;
            } else if (url.startsWith("http") || url.startsWith("https")) {
            }
        } catch (Throwable ignore) {

        }
        return null;
    }


    private HttpURLConnection interceptWebRequest(String link, WebResourceRequest webResourceRequest) throws Exception {
        // Without the original request there are no headers or method to copy, so no connection is
        // opened.
        if (webResourceRequest == null)
            return null;
        URL url = new URL(link);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // 10 * 1000 ms gives a 10 s connect limit, and the read limit below is 40 s.
        conn.setConnectTimeout(10 * 1000);
        conn.setReadTimeout(40 * 1000);
        for (Object key : webResourceRequest.getRequestHeaders().keySet()) {
            conn.setRequestProperty(key.toString(), webResourceRequest.getRequestHeaders().get(key.toString()));
        }
        String cookie = CookieManager.getInstance().getCookie(link);
        if (!TextUtils.isEmpty(cookie)) {
            conn.setRequestProperty("Cookie", cookie);
        }
        conn.setRequestMethod(webResourceRequest.getMethod());
        conn.setDoInput(true);
        // Redirects are not followed, and only codes of 400 and up throw, so a 3xx response is
        // returned to the caller as is.
        conn.setInstanceFollowRedirects(false);
        conn.setRequestProperty("X-requested-with", landPageView.getRequestedWith());
        conn.setRequestProperty("User-Agent", landPageView.getUserAgent());
        // Reading the code sends the request; a 404 or 500 becomes an HttpErrorException carrying
        // the code and the link.
        int responseCode = conn.getResponseCode();
        if (responseCode >= 400) {
            throw new HttpUtils.HttpErrorException("request error code : " + responseCode + "   url=" + link);
        }
        return conn;
    }
}
