/*
 * Statistics hooks whose methods only write a debug log line. No event data is stored or sent, and
 * the eventData and channel arguments are ignored.
 */
package com.sdk;

import com.ax.ad.cpc.util.LogUtils;

import java.util.Map;

import org.json.JSONObject;

public class StatisticsSDKUtil {
    public static void init(String channel) {
        LogUtils.d("StatisticsSDKUtil init");

    }

    public static void eventLog(String eventName, final Map<String, Object> eventData) {
        LogUtils.d("event log eventData name = " + eventName);

    }

    public static void eventLog(String eventName, JSONObject eventData) {
        LogUtils.d("event log param name = " + eventName);
    }

    /**
     * Concatenation logs the object's JSON text, or null for a null argument.
     */
    public static void eventLog(JSONObject jsonObject) {
        LogUtils.d("event log jsonObject name = " + jsonObject);
    }

    public static void exit() {
        LogUtils.d("event log exit");
    }
}
