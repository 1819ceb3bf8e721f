package com.selrinia.selriniaIdiom;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ax.mylibrary.core.TogetherAd;
import com.selrinia.selriniaIdiom.newapi.IdiomCommonApi;
import com.selrinia.selriniaIdiom.server.GameServer;
import com.selrinia.selriniaIdiom.umeng.WeChatAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the game server stand-in up, IdiomCommonApi pointed at it, and the
 * ad and sign-in stand-ins back to their defaults.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static GameServer sharedServer;
    protected GameServer server;

    @Before
    public void startServer() throws IOException {
        if (sharedServer == null) {
            // One server for every test in the JVM; reset below clears its state between tests.
            sharedServer = new GameServer().start();
        }
        server = sharedServer;
        server.reset();
        // IdiomCommonApi reads this on every call, so each request goes to the local server.
        System.setProperty(IdiomCommonApi.BASE_URL_PROPERTY, server.baseUrl());
        // The ad no-fill flag and the WeChat account are static, so every test restores their
        // defaults.
        TogetherAd.INSTANCE.setNoFill(false);
        WeChatAuth.setAccount(null);
    }

    @After
    public void clearBaseUrl() {
        // Cleared so anything after the test uses the production URL again.
        System.clearProperty(IdiomCommonApi.BASE_URL_PROPERTY);
    }

    /** Runs the main looper until condition holds (answers come from other threads), at most 20 s. */
    protected static void idleUntil(BooleanSupplier condition) {
        // Wall-clock deadline. Each round idles, checks, then sleeps 20 ms so answers from other
        // threads can be posted.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Idling before the check runs callbacks that are already posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 20 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
