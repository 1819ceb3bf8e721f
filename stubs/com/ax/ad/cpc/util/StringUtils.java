/*
 * Stand-in for the ad SDK's StringUtils (outside code that is not served).
 */
package com.ax.ad.cpc.util;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** Text that is not a whole number gives 0. */
    public static int str2int(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Text that is not a whole number gives 0. */
    public static long str2long(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0L;
        }
    }
}
