/*
 * Drives the app from cold launch to the game screen under Robolectric, against the inherited test
 * server. launch() resolves the launcher intent, checks that it names SplashActivity and builds
 * that activity. agreeAndGrant clicks the consent dialog's confirm button and hands off to
 * grantAndFollow, which answers the permission request, waits for the splash to finish and builds
 * the MainActivity it started. Each test varies one input (server responses, saved consent, the ad
 * switch or an unreachable base URL). It then checks which game page the WebView loads, which
 * ratios the ad library holds, or where the agreement links lead.
 */
package com.selrinia.selriniaIdiom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ax.mylibrary.core.TogetherAd;
import com.ax.mylibrary.core.TogetherPreferencesUtils;
import com.ax.mylibrary.csj.TogetherAdCsj;
import com.selrinia.selriniaIdiom.module.main.MainActivity;
import com.selrinia.selriniaIdiom.module.splash.SplashActivity;
import com.selrinia.selriniaIdiom.module.webview.WebViewActivity;
import com.selrinia.selriniaIdiom.nativeInteraction.NativeApi;
import com.selrinia.selriniaIdiom.newapi.IdiomCommonApi;
import com.selrinia.selriniaIdiom.storage.pref.PermissionPref;
import com.selrinia.selriniaIdiom.uiwidget.dialog.privacy.ProtocolAndPrivacyDialog;
import com.selrinia.selriniaIdiom.util.PermissionUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Job 1 (launch and consent) and job 2 (agreement links). */
public class LaunchTest extends AppTest {

    /**
     * Builds the splash from the real launcher intent, so the manifest's launcher declaration is
     * tested as well; setup() takes it through create, start and resume.
     */
    private SplashActivity launch() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Agrees in the consent dialog and grants what is asked; returns the started MainActivity. */
    private MainActivity agreeAndGrant(SplashActivity splash) {
        // Assumes the consent dialog is the latest one shown. For a launch that skips the dialog,
        // call grantAndFollow directly, as secondLaunchSkipsTheDialog does.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        return grantAndFollow(splash);
    }

    private MainActivity grantAndFollow(SplashActivity splash) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The splash must ask for exactly PermissionUtils.perms. The grant array below has two
        // entries, matching a two-permission list.
        assertArrayEquals(PermissionUtils.perms, request.requestedPermissions);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The started intent is read only after the splash has finished, so MainActivity must have
        // been started by then.
        idleUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static WebView gameWebView(MainActivity main) {
        // The game WebView is expected as the first child of the content frame, so a layout that
        // wraps it would break this cast.
        return (WebView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void freshInstallConsentLeadsToTheAdBuildGame() {
        SplashActivity splash = launch();
        assertEquals("android by V1.0.8", ((TextView) splash.findViewById(R.id.tv_app_version)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolAndPrivacyDialog && dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.protocol)).getText().toString();
        assertTrue(text.contains("《服务协议》") && text.contains("《隐私政策》"));
        assertEquals("不同意", ((TextView) dialog.findViewById(R.id.cancel)).getText().toString());
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.confirm)).getText().toString());

        dialog.findViewById(R.id.confirm).performClick();
        assertTrue(PermissionPref.isAgreeProtocolPrivacy());
        // Waiting for the openApp report makes sure the post-consent startup has run before the
        // SDK ids are checked.
        idleUntil(() -> server.reportTypes().contains("openApp"));
        // the SDKs start: the vendor config host cannot be reached, so the bundled ids are stored
        idleUntil(() -> "CSJ_FALLBACK_APP_ID".equals(TogetherPreferencesUtils.Companion.getCsjAppId()));
        // The fallback ids must reach both the stored preferences and the ad library's in-memory
        // config.
        assertEquals("CSJ_FALLBACK_APP_ID", TogetherAdCsj.INSTANCE.getAppId());
        assertEquals("CSJ_FALLBACK_REWARD_ID", TogetherAdCsj.INSTANCE.getIdMapCsj().get("ad_reward"));

        MainActivity main = grantAndFollow(splash);
        // Ratios come from the server's ad config; here two providers are weighted 6 and 4.
        assertEquals(Map.of("csj", 6, "gdt", 4), TogetherAd.INSTANCE.currentRatio());
        WebView webView = gameWebView(main);
        // The platform and channel query parameters both carry the manifest channel name.
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("/GameMA/client/mg.html?platform=mg&channel=mg"));
        // The JavaScript bridge must be registered under the name NativeApi for the page's calls
        // to reach native code.
        assertTrue(shadowOf(webView).getJavascriptInterface("NativeApi") instanceof NativeApi);
    }

    @Test
    public void unreachableServerStillLeadsToTheReviewGame() {
        // Nothing listens on port 1 on localhost, so every server call fails and the app falls
        // back to the bundled game under resource/.
        System.setProperty(IdiomCommonApi.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        MainActivity main = agreeAndGrant(launch());
        WebView webView = gameWebView(main);
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("/resource/review_game/game/index.html"));
        assertTrue(shadowOf(webView).getJavascriptInterface("NativeApi") instanceof NativeApi);
    }

    @Test
    public void declineClosesTheApp() {
        SplashActivity splash = launch();
        // Declining finishes the splash without saving consent and without requesting any
        // permission.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(PermissionPref.isAgreeProtocolPrivacy());
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void secondLaunchSkipsTheDialog() {
        // Saved consent makes the splash skip the dialog, so getLatestDialog is null in this test.
        PermissionPref.saveAgreeProtocolPrivacyState();
        server.setAdConfig(Map.of("ks", "0.3"));
        SplashActivity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertNotNull(grantAndFollow(splash));
        assertTrue(server.reportTypes().contains("openApp"));
        // The server sends 0.3 and the library holds 3, so fractional ratios end up scaled by ten.
        assertEquals(Map.of("ks", 3), TogetherAd.INSTANCE.currentRatio());
    }

    @Test
    public void failedReviewStatusOrAdConfigStillLeadsToMainActivity() {
        // Both startup calls fail while the server is up; the app still reaches MainActivity and
        // loads the bundled game.
        server.failPath("/api/review/status");
        server.failPath("/api/ad/config");
        MainActivity main = agreeAndGrant(launch());
        assertTrue(shadowOf(gameWebView(main)).getLastLoadedUrl().contains("review_game"));
    }

    @Test
    public void adConfigWithoutDataStillLeadsToMainActivity() {
        // A config response with no data must not stop startup.
        server.setAdConfig(null);
        assertNotNull(agreeAndGrant(launch()));
    }

    @Test
    public void adsOffSkipsTheSplashAd() {
        server.setAdsOn(false);
        SplashActivity splash = launch();
        MainActivity main = agreeAndGrant(splash);
        // With ads switched off, the splash ad container stays empty and the bundled game loads.
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.splash_ad_container)).getChildCount());
        assertTrue(shadowOf(gameWebView(main)).getLastLoadedUrl().contains("review_game"));
    }

    @Test
    public void agreementLinksOpenTheShowOnlyBrowser() {
        SplashActivity splash = launch();
        TextView protocol = ShadowDialog.getLatestDialog().findViewById(R.id.protocol);
        // The loop assumes the spans come back in the order listed in expected: service agreement
        // first, then privacy.
        ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class);
        String[][] expected = {
                {ProtocolAndPrivacyDialog.USER_SERVER_AGREEMENT, "服务协议"},
                {ProtocolAndPrivacyDialog.USER_PRIVATE_AGREEMENT, "隐私政策"}};
        for (int i = 0; i < expected.length; i++) {
            // Each click must start WebViewActivity with URL, title and the show-info flag.
            // getNextStartedActivity consumes that start before the next click.
            links[i].onClick(protocol);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(expected[i][0], intent.getStringExtra(WebViewActivity.EXTRA_URL));
            assertEquals(expected[i][1], intent.getStringExtra(WebViewActivity.EXTRA_TITLE));
            assertTrue(intent.getBooleanExtra(WebViewActivity.EXTRA_SHOW_INFO, false));
        }
    }
}
