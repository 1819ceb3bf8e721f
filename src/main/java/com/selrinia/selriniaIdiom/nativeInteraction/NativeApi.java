/*
 * Bridges the app and page JavaScript: callNative, exposed to JS, parses its JSON param and hands
 * the api name to both NativeUtil and SDKUtil; callClient goes the other way, invoking the page's
 * callClient with the api name and the param as a string.
 */
package com.selrinia.selriniaIdiom.nativeInteraction;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.selrinia.selriniaIdiom.util.JSONUtil;
import com.selrinia.selriniaIdiom.util.NativeUtil;
import com.selrinia.selriniaIdiom.util.WebViewUtil;
import com.sdk.SDKUtil;

import org.json.JSONObject;

/**
 * 原生与h5交互js接口
 */

public class NativeApi {

    @JavascriptInterface
    public void callNative(String api, String param) {

        Log.i("NativeApi", "callNative():" + api + ",param" + param);
        JSONObject jsonObject = JSONUtil.parse(param);

        NativeUtil.callNative(api, jsonObject);

        SDKUtil.callSdk(api, jsonObject);
    }

    public static void callClient(String api, JSONObject param) {
        String args = "";
        // A null param is sent as an empty string.
        if (param != null) {
            args = param.toString();
        }
        Log.i("NativeApi", "callClient():" + api + ",param" + args);
        WebViewUtil.callJavascript("callClient", api, args);
    }

}
