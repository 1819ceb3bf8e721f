/*
 * Stand-in for the commons library's UIUtils (outside code that is not served): the
 * application context that init keeps, and what is read from it.
 */
package com.mia.commons.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class UIUtils {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }
}
