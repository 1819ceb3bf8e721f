/*
 * Carries the settings of one ad placement request: slot size and type, orientation, timing
 * values, cache and preload flags, a string map of extra parameters, and a host Activity and
 * FrameLayout. Setters mostly store values as given; setOrientation rejects unknown values and
 * setPreloadMinNum caps its input. copy() gives a new instance whose extra parameter map is
 * separate, so changes to it do not reach the original.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 位置信息
 *
 */
public class SceneInfo {

    /**
     * 竖屏广告
     */
    public static final int ORIENTATION_PORTRAIT = 1;

    /**
     * 横屏广告
     */
    public static final int ORIENTATION_HORIZONTAL = 2;

    /**
     * Upper bound applied by setPreloadMinNum.
     */
    private static final int PRE_MIN_VALUE = 10;
    private String pgtype;
    private int slotWidth;
    private int slotHeight;
    private int orientation;
    private String slotType;
    /**
     * Keys are never empty, since addExtraParameter skips them; values may be null.
     */
    private Map<String, String> extraParameters = new HashMap<>();
    private long overTime;
    private float timeOut;

    /**
     * 是否使用缓存优先
     */
    private boolean useCacheFirst;

    private int preloadMinNum;

    /**
     * 是否自动缓存
     */
    private boolean autoCache = true;

    /**
     * 是否是预加载
     */
    private boolean isPreload;
    /**
     * 开屏视频是否等待完整播放
     * 默认等待
     */
    private boolean isSplashWait = true;
    
    /**
     * Public and copied by reference in copy(), so a copy points at the same Activity and
     * FrameLayout.
     */
    public Activity activity;
    public FrameLayout frameLayout;

    public void setPgtype(String pgtype) {
        this.pgtype = pgtype;
    }

    public String getPgtype() {
        return pgtype;
    }

    public void setSlotWidth(int slotWidth) {
        this.slotWidth = slotWidth;
    }

    public int getSlotWidth() {
        return slotWidth;
    }

    public void setSlotHeight(int slotHeight) {
        this.slotHeight = slotHeight;
    }

    public int getSlotHeight() {
        return slotHeight;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    public String getSlotType() {
        return slotType;
    }

    /**
     * Null or empty keys are dropped silently; a repeated key replaces the earlier value.
     */
    public void addExtraParameter(String key, String val) {
        if (!TextUtils.isEmpty(key)) {
            extraParameters.put(key, val);
        }
    }

    /**
     * Returns null for an empty key, for a key never added, and for a key stored with a null
     * value.
     */
    public String getExtraParameter(String key) {
        if (!TextUtils.isEmpty(key)) {
            return extraParameters.get(key);
        } else {
            return null;
        }
    }

    public void setOverTime(long overTime) {
        this.overTime = overTime;
    }

    public long getOverTime() {
        return overTime;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public void setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
    }

    public SceneInfo copy() {
        SceneInfo sceneInfo = new SceneInfo();
        sceneInfo.pgtype = this.pgtype;
        sceneInfo.slotWidth = this.slotWidth;
        sceneInfo.slotHeight = this.slotHeight;
        sceneInfo.slotType = this.slotType;
        sceneInfo.orientation = this.orientation;
        // A fresh map, so adding parameters to the copy leaves this instance untouched; the string
        // values themselves are shared.
        sceneInfo.extraParameters = new HashMap<>(this.extraParameters);
        sceneInfo.overTime = this.overTime;
        sceneInfo.useCacheFirst = this.useCacheFirst;
        sceneInfo.autoCache = this.autoCache;
        sceneInfo.isPreload = this.isPreload;
        sceneInfo.isSplashWait = this.isSplashWait;
        sceneInfo.timeOut = this.timeOut;
        sceneInfo.activity = this.activity;
        sceneInfo.frameLayout = this.frameLayout;

        sceneInfo.preloadMinNum = preloadMinNum;
        return sceneInfo;
    }

    /**
     * 是否优先使用缓存
     *
     * @param useCacheFirst
     */
    public void setUseCacheFirst(boolean useCacheFirst) {
        this.useCacheFirst = useCacheFirst;
    }

    public boolean isUseCacheFirst() {
        return useCacheFirst;
    }

    public void setTimeOut(float timeOut) {
        this.timeOut = timeOut;
    }

    public float getTimeOut() {
        return timeOut;
    }

    /**
     * 设置是否预加载
     * @param pre
     */
    public void setPreload(boolean pre) {
        isPreload = pre;
    }

    public boolean isPreload() {
        return isPreload;
    }

    /**
     * 设置预加载数量，最大为10
     *
     * @param preloadMinNum
     */
    public void setPreloadMinNum(int preloadMinNum) {
        // Only the top is clamped: 15 becomes 10, 7 stays 7, and a negative value such as -3 is
        // stored unchanged.
        this.preloadMinNum = preloadMinNum > PRE_MIN_VALUE ? PRE_MIN_VALUE : preloadMinNum;
    }

    public int getPreloadMinNum() {
        return preloadMinNum;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Only the two ORIENTATION constants pass; anything else throws. The field starts at 0, so
     * getOrientation returns 0 until this is called, and copy() carries that 0 over.
     */
    public void setOrientation(int orientation) {
        if (orientation == ORIENTATION_HORIZONTAL || orientation == ORIENTATION_PORTRAIT) {
            this.orientation = orientation;
        } else {
            throw new RuntimeException("error orientation");
        }
    }

    public void setSplashWait(boolean splashWait) {
        isSplashWait = splashWait;
    }

    public boolean isSplashWait() {
        return isSplashWait;
    }
}
