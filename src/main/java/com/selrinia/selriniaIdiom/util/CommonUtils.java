/*
 * Assorted helpers that copy text to the clipboard, cut a string to a display width where
 * non-ASCII characters count double, read system properties by reflection, check whether an intent
 * has a matching activity, and tell whether an activity is finishing or destroyed. The clipboard,
 * reflection and intent helpers catch failures and return a fallback value instead of throwing.
 */
package com.selrinia.selriniaIdiom.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class CommonUtils {

    public static boolean copyToClipboard(Context context, String value) {
        final boolean isEmpty = TextUtils.isEmpty(value);
        if (isEmpty) {
            // Empty or null text is not copied and reports false.
            return false;
        }

        try {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("simple text", value);
            clip.setPrimaryClip(clipData);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * ASCII characters add width 1 and others add 2; for example, with maxWidth 3, "ab中d" reaches
     * width 4 on 中, so index stays at 2, the cut lands before it, and the result is "ab...".
     */
    public static String truncateToWidth(String value, int maxWidth, boolean isAddEllipsis) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        final int length = value.length();
        int width = 0;
        int index = 0;
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c < 128) {
                width += 1;
            } else {
                width += 2;
            }

            if (maxWidth == width) {
                index = i + 1;
                if (index < length) {
                    // Pushing width past maxWidth marks that more text follows, so the string is
                    // cut at index instead of being returned whole; e.g. "abcd" with maxWidth 3
                    // gives "abc".
                    width += 2;
                    break;
                }
                index = i;
            }

            if (c >= 128 && (maxWidth + 1) == width) {//中文字符可能取半
                index = i;
            }

            if (width > maxWidth) {
                break;
            }
        }

        // The whole string fits, e.g. "abc" with maxWidth 3 is returned unchanged.
        if (width <= maxWidth) {
            return value;
        }

        if (!isAddEllipsis) {
            return value.substring(0, index);
        }
        return value.substring(0, index) + "...";
    }

    private static String getSystemProperty(String key, String defValue) {
        String value = defValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // The method is static, so the receiver passed to invoke is ignored; any reflection
            // failure leaves defValue.
            value = (String) (get.invoke(c, key, defValue));
        } catch (Exception ignored) {
        }
        return value;
    }

    private static boolean isSystemPropertyEmpty(String key) {

        try {
            Class[] typeArgs = new Class[1];
            typeArgs[0] = String.class;

            Object[] value = new Object[1];
            value[0] = key;

            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", typeArgs);

            // A missing property and a failed reflective call both count as empty.
            String result = (String) (get.invoke(c, value));

            return TextUtils.isEmpty(result);

        } catch (Exception ex) {
            ex.printStackTrace();
            return true;
        }
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        try {
            // True when at least one activity matches; a thrown exception counts as unresolvable.
            if (context.getPackageManager()
                    .queryIntentActivities(intent, 0).size() > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * activity is destroy.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        } else if (Build.VERSION_CODES.JELLY_BEAN_MR1 <= Build.VERSION.SDK_INT
                && activity.isDestroyed()) {
            return true;
        }

        return false;
    }

}
