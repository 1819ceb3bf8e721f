/*
 * Runs a ShareUtil action chosen by name, with its arguments read from a JSONObject. An unknown
 * name does nothing. A missing key throws JSONException, which is logged, and then no action runs.
 * A null paramData for a known name throws NullPointerException, which is not caught here.
 */
package com.selrinia.selriniaIdiom.util;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeUtil {

    /**
     * 调用原生方法
     * @param api 方法名称
     * @param paramData 参数
     */
    public static void callNative(String api, JSONObject paramData) {
        try {
            if ("shareText".equals(api)) {
                String title = paramData.getString("title");
                String text = paramData.getString("text");
                ShareUtil.shareText(title, text);
            } else if ("shareImage".equals(api)) {
                String title = paramData.getString("title");
                String text = paramData.getString("text");
                // The "text" value is passed as both the second and the third argument.
                ShareUtil.shareImage(title, text, text, paramData.getString("image"));
            } else if ("openUrl".equals(api)) {
                String url = paramData.getString("url");
                ShareUtil.openUrl(url);
            } else if ("openView".equals(api)) {
                String uri = paramData.getString("uri");
                ShareUtil.openView(uri);
            } else if ("textCopy".equals(api)) {
                String word = paramData.getString("text");
                ShareUtil.textCopy(word);
            }
        } catch (JSONException e) {
            // Only the exception type is logged, not which key was missing.
            Log.e("NativeUtil", "NativeUtil:JSONException");
        }
    }
}
