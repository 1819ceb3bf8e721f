/*
 * Converts between dp, sp and pixels using factors read once at class load from AppHolder's
 * context, so setContext must run before first use. Results round half up: 10 dp at density 2.75
 * is 27.5, plus 0.5, truncated to 28.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.util.DisplayMetrics;

public class DensityUtil {
    private static float density;
    private static float scaledDensity;

    static {
        DisplayMetrics metrics = AppHolder.getContext().getResources().getDisplayMetrics();
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;
    }

    public static int dpToPx(int dp) {
        return (int) (dp * density + 0.5);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5);
    }

    public static int pxToDp(int px) {
        return (int) (px / density + 0.5);
    }

    public static int spToPx(float sp) {
        return (int) (sp * scaledDensity + 0.5f);
    }
}
