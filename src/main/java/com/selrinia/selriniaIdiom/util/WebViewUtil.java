package com.selrinia.selriniaIdiom.util;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls the game page's JavaScript from native code.
 */
public class WebViewUtil {
    /**
     * One page at a time; the last setWebView wins.
     */
    private static WebView gameWebView;

    public static void setWebView(WebView webView) {
        gameWebView = webView;
    }

    /**
     * Runs function(api, args) in the game page, both passed as JavaScript strings, on the main
     * thread.
     */
    public static void callJavascript(String function, String api, String args) {
        // quote turns both values into JS string literals. For example, api videoAdComplete with
        // empty args gives callClient("videoAdComplete","").
        final String js = function + "(" + JSONObject.quote(api) + "," + JSONObject.quote(args) + ")";
        new Handler(Looper.getMainLooper()).post(() -> {
            // Checked when the post runs. With no view set, the call is dropped.
            if (gameWebView != null) {
                gameWebView.evaluateJavascript(js, null);
            }
        });
    }
}
