/*
 * Tests the in-app browser activity. open() builds it from an intent, keeps the controller so the
 * After step can pause, stop and destroy it, and idles the main looper. webView() digs the WebView
 * out of the container, or returns null when none was added. The Before step switches ads on in
 * the ad library's preferences, so a normal open shows an interstitial dialog while the show-only
 * open does not. Title, progress, back handling and a missing URL are covered too.
 */
package com.selrinia.selriniaIdiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ax.ad.cpc.util.PreferencesUtils;
import com.selrinia.selriniaIdiom.module.webview.WebViewActivity;
import com.selrinia.selriniaIdiom.uiwidget.TitleBar;
import com.selrinia.selriniaIdiom.util.UiNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 10: the in-app browser. */
public class WebViewActivityTest extends AppTest {
    private static final String PAGE = "https://example.com/rules.html";
    private ActivityController<WebViewActivity> controller;

    @Before
    public void adsOn() {
        // Set before each test so the activity's ad check sees ads as on; the show-only test
        // expects no interstitial despite this.
        PreferencesUtils.putBoolean("isShowAd", true);
    }

    @After
    public void close() {
        // Guards the case where building the activity failed before the controller was stored.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private WebViewActivity open(Intent intent) {
        controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        // Lets posted work, such as the interstitial and the page load, run before the test
        // inspects the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static WebView webView(WebViewActivity activity) {
        ViewGroup container = activity.findViewById(R.id.container);
        // The WebView sits inside a wrapper group that is the container's first child; an empty
        // container means no page was set up.
        return container.getChildCount() == 0 ? null : (WebView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void showsThePageWithTitleProgressAndBackNavigation() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL, PAGE);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, "活动规则");
        WebViewActivity activity = open(intent);

        TitleBar titleBar = activity.findViewById(R.id.title_bar);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        assertEquals("活动规则", titleBar.getTitleTextView().getText().toString());
        WebView webView = webView(activity);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        // The interstitial appears as a dialog whose content text is this label. text() returns
        // null for dialogs shaped otherwise.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> "插屏广告".equals(text(d))));

        ProgressBar progress = activity.findViewById(R.id.progress);
        // Drives the chrome client by hand: progress 40 shows the bar at 40, and 100 hides it.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());

        // With two history entries, back goes to the previous page instead of closing. The title
        // bar's left button finishes the activity regardless of history.
        shadowOf(webView).pushEntryToHistory(PAGE);
        shadowOf(webView).pushEntryToHistory(PAGE + "#2");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        titleBar.getLeftButton().performClick();
        assertTrue(activity.isFinishing());
    }

    private static String text(Dialog dialog) {
        View content = dialog.findViewById(android.R.id.content);
        // Only dialogs whose content frame's first child is a TextView yield text.
        View child = content == null ? null : ((ViewGroup) content).getChildAt(0);
        return child instanceof TextView ? ((TextView) child).getText().toString() : null;
    }

    @Test
    public void showOnlyHasNoInterstitial() {
        UiNavigation.startWebViewActivityForShow(ApplicationProvider.getApplicationContext(), PAGE, "服务协议");
        // The helper starts the activity from the application context, so the intent is taken from
        // the application's shadow and replayed through open().
        Intent started = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        WebViewActivity activity = open(started);
        assertEquals(PAGE, shadowOf(webView(activity)).getLastLoadedUrl());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void noUrlShowsATipAndLoadsNothing() {
        WebViewActivity activity = open(new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class));
        assertEquals("当前路径异常,请稍后重试", ShadowToast.getTextOfLatestToast());
        // Without a URL extra, a toast is shown and the container stays empty.
        assertNull(webView(activity));
    }
}
