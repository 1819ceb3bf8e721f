/*
 * Each method starts an activity from MainUtil.mainActivity, which GameActivity sets in onCreate,
 * so these calls need a game screen to have been created first. Shares go through a chooser titled
 * with title.
 */
package com.selrinia.selriniaIdiom.util;

import android.content.Intent;
import android.net.Uri;

/**
 * Sharing, links and copying asked for by the game page, from the game screen.
 */
public class ShareUtil {

    public static void shareText(String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        MainUtil.mainActivity.startActivity(Intent.createChooser(intent, title));
    }

    public static void shareImage(String title, String subject, String text, String image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // image is parsed as a URI string, and read permission is granted so the receiving app can
        // open content the URI points to.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(image));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        MainUtil.mainActivity.startActivity(Intent.createChooser(intent, title));
    }

    /**
     * Same as openView; the string may be any URI that ACTION_VIEW can handle.
     */
    public static void openUrl(String url) {
        openView(url);
    }

    public static void openView(String uri) {
        MainUtil.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public static void textCopy(String text) {
        CommonUtils.copyToClipboard(MainUtil.mainActivity, text);
    }
}
