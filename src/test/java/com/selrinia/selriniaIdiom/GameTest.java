/*
 * Drives the game screen as its page would, by calling callNative on the object the WebView
 * exposes. It checks the outcomes: the last JavaScript native code evaluated back into the page,
 * requests the test server recorded, toasts, intents started from the activity, and the clipboard.
 * Server answers arrive on other threads, so tests poll with idleUntil before asserting.
 */
package com.selrinia.selriniaIdiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ax.ad.cpc.util.PreferencesUtils;
import com.ax.mylibrary.core.TogetherAd;
import com.selrinia.selriniaIdiom.module.main.MainActivity;
import com.selrinia.selriniaIdiom.nativeInteraction.NativeApi;
import com.selrinia.selriniaIdiom.umeng.UmengLogin;
import com.selrinia.selriniaIdiom.umeng.WeChatAuth;
import com.selrinia.selriniaIdiom.util.PreferenceUtils;
import com.selrinia.selriniaIdiom.util.device.DeviceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Jobs 3 to 8 on the game screen: the page's calls go through the NativeApi object it was given. */
public class GameTest extends AppTest {
    private MainActivity main;
    private WebView webView;
    /**
     * The object registered under GameActivity's interface name; calling it plays the page's part.
     */
    private NativeApi page;

    @Before
    public void openGame() {
        // Turns ads on before the activity is built, since AdManager's interstitial and native
        // calls do nothing while isShowAd is false.
        PreferencesUtils.putBoolean("isShowAd", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // GameActivity's setContentView puts the WebView as the first child of the content frame.
        webView = (WebView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        page = (NativeApi) shadowOf(webView).getJavascriptInterface("NativeApi");
    }

    /** What native code last told the page. */
    private String told() {
        // The shadow keeps only the most recent evaluateJavascript string, so each check sees just
        // the last message; null means nothing has been sent to this WebView yet.
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    private void idleUntilTold(String js) {
        // Exact match against what WebViewUtil.callJavascript builds with JSONObject.quote; for
        // example, ("callClient", "videoAdComplete", "") becomes callClient("videoAdComplete","").
        idleUntil(() -> js.equals(told()));
    }

    /** The page logs in and waits for the answer. */
    private void loginFromPage() {
        page.callNative("login", "");
        // Any answer counts, success or failure.
        idleUntil(() -> told() != null);
    }

    private void idleAfterRequests(String path, int count) {
        // Waits until the server has seen count requests on path, then 300 ms more so the answer
        // can reach its callback before the asserts run.
        idleUntil(() -> server.requestCount(path) >= count);
        idleFor(300);
    }

    private static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Keeps draining the main looper until the time has passed, instead of sleeping while
        // callbacks wait in the queue.
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void upgradePromptOnlyForANewerVersion() {
        // The activity built in openGame has already asked for the upgrade once, and with the
        // server's starting version no dialog appears.
        idleAfterRequests("/api/app/upgrade", 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // 108 is not above the installed version code, so checkAppInfo returns, while 109 below is
        // above it and the dialog appears; the test therefore holds while the app's version code
        // is 108.
        server.setAppVersion(108, "1.0.8", "https://cdn.idiom-game.example/idiom-1.0.8.apk");
        Robolectric.buildActivity(MainActivity.class).setup();
        idleAfterRequests("/api/app/upgrade", 2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        server.setAppVersion(109, "1.0.9", "https://cdn.idiom-game.example/idiom-1.0.9.apk");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("1.0.9"));
        // The positive button opens the apk URL with ACTION_VIEW; idling lets the click's work run
        // before the started intent is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://cdn.idiom-game.example/idiom-1.0.9.apk", view.getDataString());
    }

    @Test
    public void firstBackPressAsksForASecond() {
        // One press only warns with a toast; the activity stays open.
        main.onBackPressed();
        assertEquals("再按一次退出游戏", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void shareOpenAndCopyCalls() {
        page.callNative("shareText", "{\"title\":\"分享\",\"text\":\"来玩成语\"}");
        // ShareUtil wraps the send intent in a chooser, so the intent that matters is the
        // chooser's EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("来玩成语", send.getStringExtra(Intent.EXTRA_TEXT));

        page.callNative("shareImage", "{\"title\":\"分享\",\"text\":\"看图\",\"image\":\"https://img.example/a.png\"}");
        send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        // EXTRA_STREAM holds the Uri parsed from the image string.
        assertEquals("https://img.example/a.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        page.callNative("openUrl", "{\"url\":\"https://example.com/a\"}");
        assertEquals("https://example.com/a", shadowOf(main).getNextStartedActivity().getDataString());
        // openView accepts any scheme that ACTION_VIEW handles, here a market URI.
        page.callNative("openView", "{\"uri\":\"market://details?id=x\"}");
        assertEquals("market://details?id=x", shadowOf(main).getNextStartedActivity().getDataString());

        page.callNative("textCopy", "{\"text\":\"一马当先\"}");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("一马当先", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void paramMissingAFieldDoesNothing() {
        // Each param lacks the key its call reads: text for shareText, url for openUrl (uri is
        // given instead), and text for textCopy. So no activity starts and the clipboard stays
        // empty.
        page.callNative("shareText", "{\"title\":\"分享\"}");
        page.callNative("openUrl", "{\"uri\":\"https://example.com/a\"}");
        page.callNative("textCopy", "{}");
        assertNull(shadowOf(main).getNextStartedActivity());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void eventLogIsReportedAndTagsTheVideoAd() {
        // The event's type and taskId come back in a report carrying this device's id.
        page.callNative("eventLog", "{\"type\":\"clickFreeHP\",\"taskId\":\"7\"}");
        idleUntil(() -> server.reportTypes().contains("clickFreeHP"));
        Map<String, String> report = server.reports().get(server.reportTypes().indexOf("clickFreeHP"));
        assertEquals("7", report.get("taskId"));
        assertEquals(DeviceUtil.deviceId(), report.get("deviceId"));

        // After a video ad, the page is told videoAdComplete, the last event clickFreeHP is
        // reported as adSuccessForFreeHP, and the device's ad count rises to 1.
        page.callNative("showVideoAd", "");
        idleUntilTold("callClient(\"videoAdComplete\",\"\")");
        idleUntil(() -> server.reportTypes().contains("adSuccessForFreeHP"));
        idleUntil(() -> server.adCount(DeviceUtil.deviceId()) == 1);
    }

    @Test
    public void noFillReportsTheErrorAndNoReward() {
        // With no fill, the ad after a clickRedGift event is reported as adErrorForRedGift, a
        // toast shows, the page is told nothing and no ad is counted.
        TogetherAd.INSTANCE.setNoFill(true);
        page.callNative("eventLog", "{\"type\":\"clickRedGift\"}");
        page.callNative("showInsertAd", "");
        idleUntil(() -> server.reportTypes().contains("adErrorForRedGift"));
        assertEquals("视频加载失败了", ShadowToast.getTextOfLatestToast());
        assertNull(told());
        assertEquals(0, server.adCount(DeviceUtil.deviceId()));
    }

    @Test
    public void adReportNamesFollowTheEvent() {
        // Ad report names derive from the last event: errorIdiomIdentifysure becomes
        // adSuccessIdiomIdentifysure, while an unrecognised clickFoo is reported as "typeException
        // clickFoo".
        page.callNative("eventLog", "{\"type\":\"errorIdiomIdentifysure\"}");
        page.callNative("showBannerAd", "");
        idleUntil(() -> server.reportTypes().contains("adSuccessIdiomIdentifysure"));
        page.callNative("eventLog", "{\"type\":\"clickFoo\"}");
        page.callNative("closeBannerAd", "");
        idleUntil(() -> server.reportTypes().contains("typeException clickFoo"));
    }

    @Test
    public void loginAsksTheServerOnceAndThenAnswersFromTheStoredId() throws Exception {
        // The server's user id for this device is stored and sent back as JSON in loginComplete,
        // quoted once more inside the callClient argument.
        loginFromPage();
        String userId = server.userIdOf(DeviceUtil.deviceId());
        assertEquals("callClient(\"loginComplete\",\"{\\\"userId\\\":\\\"" + userId + "\\\"}\")", told());
        assertEquals(userId, PreferenceUtils.getUserId());

        String answer = told();
        // Overwrites the last evaluated script, so the next equality proves a new answer was sent
        // rather than the old one still standing.
        webView.evaluateJavascript("reset()", null);
        page.callNative("login", "");
        idleFor(300);
        assertEquals(answer, told());
        // The second login was answered from the stored id without a new request.
        assertEquals(1, server.requestCount("/api/login"));
    }

    @Test
    public void loginErrorAnswersLoginFail() {
        // failPath makes the login request fail; the page is told loginFail and a toast appears.
        server.failPath("/api/login");
        page.callNative("login", "");
        idleUntilTold("callClient(\"loginFail\",\"\")");
        assertEquals("登录异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cashNeedsWeChatThenBindsAndWithdraws() {
        // Signs in first so that a user id exists for the bind and withdraw requests.
        loginFromPage();
        WeChatAuth.setAccount(new UmengLogin.LoginData("wx-openid", "玩家", "https://img.example/avatar.png"));
        page.callNative("cash", "{\"cid\":\"3\"}");
        // The progress toast appears at once, before any server answer.
        assertEquals("提现中...", ShadowToast.getTextOfLatestToast());
        idleUntilTold("callClient(\"cashComplete\",\"\")");
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> withdrawals = server.withdrawals();
        assertEquals(1, withdrawals.size());
        assertEquals("3", withdrawals.get(0).get("cid"));
        // Two requests reach the withdraw path but only one withdrawal is recorded, matching the
        // flow the test's name describes: refused before WeChat is bound, accepted after bindWx.
        assertEquals(2, server.requestCount("/api/withdraw"));
    }

    @Test
    public void cashWithWeChatSignInRefused() {
        loginFromPage();
        // No WeChat account is set, because AppTest clears it, so sign-in fails, no bind request
        // is sent and nothing is withdrawn.
        page.callNative("cash", "{\"cid\":\"3\"}");
        idleUntil(() -> "登录异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.requestCount("/api/bindWx"));
        assertTrue(server.withdrawals().isEmpty());
    }

    @Test
    public void cashServerErrorShowsItsMessage() {
        // With the withdraw path failing, the page is told cashFail and the toast shows the
        // failure text.
        server.failPath("/api/withdraw");
        page.callNative("cash", "{\"cid\":\"3\"}");
        idleUntilTold("callClient(\"cashFail\",\"\")");
        assertEquals("提现失败:服务器错误", ShadowToast.getTextOfLatestToast());
    }
}
