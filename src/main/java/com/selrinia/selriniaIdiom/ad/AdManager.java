/*
 * Gates and forwards ad calls to the ad library's AdHelper. Interstitial and native ads are shown
 * only while the stored isShowAd flag is true. A reward video is played whatever the flag says,
 * and each of its library callbacks is relayed to an AdManagerListener along with the type and
 * money the caller passed in. The provider type string the library reports is dropped on the way.
 */
package com.selrinia.selriniaIdiom.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.ax.ad.cpc.util.PreferencesUtils;
import com.ax.mylibrary.core.helper.AdHelper;
import com.ax.mylibrary.core.listener.FullVideoListener;
import com.ax.mylibrary.core.listener.RewardListener;

/**
 * The app's ads, through the ad library.
 */
public class AdManager {

    /** Whether ads are on; false until the review status (SplashActivity) says true. */
    public static boolean isShowAd() {
        return PreferencesUtils.getBoolean("isShowAd", false);
    }

    /**
     * Plays a reward video; type and money are handed back with each callback.
     */
    public static void showRewardVedio(Activity activity, final int type, final int money, final AdManagerListener listener) {
        // Each callback ignores providerType and passes the caller's own type and money through,
        // so a single listener class can tell which reward request a callback belongs to.
        AdHelper.INSTANCE.showReward(activity, new RewardListener() {
            @Override
            public void onAdVideoCached(String providerType) {
                listener.onAdVideoCached(type, money);
            }

            @Override
            public void onAdVideoComplete(String providerType) {
                listener.complete(type, money);
            }

            @Override
            public void onAdRewardVerify(String providerType) {
                listener.onAdRewardVerify(type, money);
            }

            @Override
            public void onAdClose(String providerType) {
                listener.onAdClose(type, money);
            }

            // failedMsg is dropped here; the listener receives only type and money.
            @Override
            public void onAdFailedAll(String failedMsg) {
                listener.onAdFailedAll(type, money);
            }
        });
    }

    public static void showInterAd(Activity activity) {
        if (isShowAd()) {
            // The listener is empty, so no interstitial event reaches the caller.
            AdHelper.INSTANCE.showInter(activity, new FullVideoListener() {
            });
        }
    }

    public static void showNativeAd(Activity activity, ViewGroup container) {
        if (isShowAd()) {
            AdHelper.INSTANCE.showNative(activity, container);
        }
    }

    /**
     * Only complete must be implemented; the other callbacks do nothing unless a subclass
     * overrides them.
     */
    public abstract static class AdManagerListener {
        public abstract void complete(int adType, int money);

        public void onAdClose(int adType, int money) {
        }

        public void onAdRewardVerify(int adType, int money) {
        }

        public void onAdVideoCached(int adType, int money) {
        }

        public void onAdFailedAll(int adType, int money) {
        }
    }
}
