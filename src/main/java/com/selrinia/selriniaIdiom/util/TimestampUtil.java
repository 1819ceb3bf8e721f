package com.selrinia.selriniaIdiom.util;

public class TimestampUtil {

    /** The current time in milliseconds, as text. */
    public static String getTime() {
        // Wall-clock time, so it jumps if the device clock is changed.
        return String.valueOf(System.currentTimeMillis());
    }
}
