package com.selrinia.selriniaIdiom.util;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeUtil {

    /**
     * 调用原生方法
     * @param message 方法名称
     * @param paramData 参数
     */
    public static void callNative(String message, JSONObject paramData) {
        try {
            if ("shareText".equals(message)) {
                String title = paramData.getString("title");
                String text = paramData.getString("text");
                ShareUtil.shareText(title, text);
            } else if ("shareImage".equals(message)) {
                String title = paramData.getString("title");
                String text = paramData.getString("text");
                // The text is passed twice, filling two separate arguments of shareImage.
                ShareUtil.shareImage(title, text, text, paramData.getString("image"));
            } else if ("openUrl".equals(message)) {
                String url = paramData.getString("url");
                ShareUtil.openUrl(url);
            } else if ("openView".equals(message)) {
                String uri = paramData.getString("uri");
                ShareUtil.openView(uri);
            } else if ("textCopy".equals(message)) {
                String word = paramData.getString("text");
                ShareUtil.textCopy(word);
            }
        } catch (JSONException e) {
            Log.e("NativeUtil", "NativeUtil:JSONException");
        }
    }
}
