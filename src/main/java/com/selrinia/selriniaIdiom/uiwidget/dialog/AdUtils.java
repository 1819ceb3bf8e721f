/*
 * Static helpers for ad layout sizing and ad settings, delegating context, screen, density and
 * channel lookups to other utility classes.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class AdUtils {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    public static void init() {
    }

    public static void release() {
    }

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth(getContext());
    }

    public static float dpToPx(int dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static int pxToDp(int px) {
        return DensityUtils.pxToDp(px);
    }

    public static String getAppChannel() {
        return ChannelUtils.getChannel();
    }

    /**
     * 是否“健在”
     */
    public static boolean isActivityAlive(Activity activity) {
        // isDestroyed exists only from API 17, so older devices are judged by the null and
        // isFinishing checks alone.
        return activity != null
                && !activity.isFinishing()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                || !activity.isDestroyed());
    }

    /**
     * 广告内容部分的宽度（除左右边距后剩下的最大内容宽度）
     */
    public static int getContentWidth() {
        // The cast truncates one 22dp margin before doubling; if dpToPx(22) gives 66 on a 1080px
        // screen, 1080 - 132 = 948px goes to pxToDp, which at 3x density gives 316.
        int contentMargin = (int) dpToPx(22) * 2;
        return pxToDp(getScreenWidth() - contentMargin);
    }

    public static int getFeedHeight() {
        // Half the content width plus 65, all in dp: a 316dp content width gives 223.
        return getContentWidth() / 2 + 65;
    }

    public static void applyDefaultSpec(MaterialViewSpec spec) {
        // A null spec is ignored; otherwise four of its fields are overwritten with fixed values.
        if (spec == null) {
            return;
        }
        spec.mSupportStyles = new int[]{8, 1};
        spec.ratio = 16f / 9;
        spec.videoRatio = 16f / 9;
        spec.scaleType = 2;
    }

    public static SceneInfo createSceneInfo() {
        SceneInfo sceneInfo = new SceneInfo();
        sceneInfo.setSlotType("feed");
        sceneInfo.setPgtype("bignormal");
        sceneInfo.setSlotWidth(AdUtils.getScreenWidth());
        // Height keeps a 16:9 box: a 1080px width gives 607.5, truncated to 607.
        sceneInfo.setSlotHeight((int) (sceneInfo.getSlotWidth() / (16.0 / 9)));
        return sceneInfo;
    }

    public static String getFeedPosId() {
        return "100001";
    }

    public static String getRewardPosId() {
        return "100001";
    }
}
