/*
 * Static banner-ad show and close hooks whose bodies are empty, so calling them has no effect.
 */
package com.sdk;

public class BannerAdUtil {

    public static void show() {
    }

    public static void close() {
    }

}
