/*
 * Stand-in for the ad SDK's AXHttpUtil (outside code that is not served): a plain GET on a
 * background thread; the listener is called on the main thread, onSuccess for HTTP 200 and
 * onFailure for anything else.
 */
package com.ax.ad.cpc.http;

import android.os.Handler;
import android.os.Looper;

import com.ax.ad.cpc.http.rest.Response;
import com.ax.ad.cpc.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AXHttpUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void requestWithoutEnc(final String url, final HttpListener<String> listener) {
        EXECUTOR.execute(() -> {
            String body = null;
            int code = -1;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10_000);
                conn.setReadTimeout(10_000);
                code = conn.getResponseCode();
                try (InputStream in = code == 200 ? conn.getInputStream() : conn.getErrorStream()) {
                    if (in != null) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                        body = out.toString("UTF-8");
                    }
                }
                conn.disconnect();
            } catch (Exception e) {
                LogUtils.w("request failed: " + url + " " + e);
            }
            final boolean ok = code == 200;
            final Response<String> response = new Response<>(body);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (ok) {
                    listener.onSuccess(0, response);
                } else {
                    listener.onFailure(0, response);
                }
            });
        });
    }
}
