/*
 * Offers one main-thread handler built at class load and one background handler on a dedicated
 * HandlerThread; that thread starts only on the first getBackgroundHandler or postToBackground
 * call.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtil {
    private static final HandlerThread backgroundThread = new HandlerThread("app_background_thread");
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Handler backgroundHandler;

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * The lock and second check stop two first callers from both starting the thread, since a
     * second start would throw.
     */
    public static Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            synchronized (ThreadUtil.class) {
                if (backgroundHandler == null) {
                    backgroundThread.start();
                    backgroundHandler = new Handler(backgroundThread.getLooper());
                }
            }
        }
        return backgroundHandler;
    }

    public static void postToMain(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    public static void postToBackground(Runnable runnable) {
        getBackgroundHandler().post(runnable);
    }
}
