/*
 * Returns fixed strings for the OS name and device id; ExtraInfo extends it.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

public class DeviceInfoBase {
    private static String deviceId;

    public static String getOsName() {
        return "Android";
    }

    public static String getDeviceId() {
        return "";
    }
}
