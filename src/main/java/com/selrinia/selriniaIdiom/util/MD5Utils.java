/*
 * Returns the MD5 of a string as 32 lowercase hex characters, or "" for null or empty input.
 */
package com.selrinia.selriniaIdiom.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * @param string
     * @Description:MD5加密
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String result = "";
        try {
            MessageDigest mDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            byte[] bs = mDigest.digest(string.getBytes());
            for (byte b : bs) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                result += hex;
            }

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Stays "" if MD5 is unavailable.
        return result;
    }
}
