/*
 * Adds to DeviceInfoBase a freshly built empty JSON object string and a fixed, pipe-separated
 * default info string.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import org.json.JSONObject;

public class ExtraInfo extends DeviceInfoBase {
    private static String defaultInfo = "null|null|null";

    public static String getEmptyJson() {
        return new JSONObject().toString();
    }

    public static String getDefaultInfo() {
        return defaultInfo;
    }
}
