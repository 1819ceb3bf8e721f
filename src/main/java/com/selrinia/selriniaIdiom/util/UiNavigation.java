/*
 * Starts the app's main screen or its in-app browser with explicit intents.
 */
package com.selrinia.selriniaIdiom.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selrinia.selriniaIdiom.module.main.MainActivity;
import com.selrinia.selriniaIdiom.module.webview.WebViewActivity;

public class UiNavigation {

    public static void startMainActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Opens url in the in-app browser under title, without the interstitial ad.
     */
    public static void startWebViewActivityForShow(Context context, String url, String title) {
        // WebViewActivity reads these extras back by the same constant keys.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        intent.putExtra(WebViewActivity.EXTRA_SHOW_INFO, true);
        // Starting an activity from a non-Activity Context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android throws; an Activity starts it in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
