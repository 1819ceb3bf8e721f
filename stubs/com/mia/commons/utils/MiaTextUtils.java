/*
 * Stand-in for the commons library's MiaTextUtils (outside code that is not served).
 */
package com.mia.commons.utils;

public class MiaTextUtils {

    public static String getString(int resId, Object... formatArgs) {
        return UIUtils.getContext().getString(resId, formatArgs);
    }
}
