/*
 * Stores and reads ad configuration strings through PreferencesUtils: an app id and per-format
 * placement ids for the Gdt, Csj, Ks and Baidu networks, and four placement ids for AX. Every
 * value has a put/get pair that shares one literal key. No state is kept in memory, so a get
 * returns whatever PreferencesUtils holds under that key at that moment. Writes never report
 * failure, and reads never throw. A read returns "" when the underlying call fails or yields null,
 * so callers should treat "" as "not configured".
 */
package com.ax.mylibrary.core

import com.ax.ad.cpc.util.PreferencesUtils

/**
 * The class is open but has no instance members. All accessors live in the companion object, so
 * callers reach them as TogetherPreferencesUtils.getXxx() without creating an instance.
 */
open class TogetherPreferencesUtils {
    /**
     * Each key string is written twice, once in the put and once in its get. If only one side is
     * renamed, the getter reads a different slot than the setter writes, and it returns "" or an
     * older value instead of the new id.
     */
    companion object{


        /**
         * 优量汇 AppId 设置
         */
        public fun putGdtAppId(appId: String) {
            // Any exception from PreferencesUtils is swallowed here, so a failed write goes
            // unnoticed by the caller. The next getGdtAppId then returns the slot's previous
            // content.
            try {
                // The id is stored exactly as given. Storing "" makes later reads look the same as
                // a failed or unset read, because the getter also falls back to "".
                PreferencesUtils.putString("GdtAppId", appId)
            } catch (ignored: Exception) {
            }
        }

        /**
         * Getters declare a non-null String, so callers never null-check. Absence shows up only as
         * the empty string.
         */
        public fun getGdtAppId(): String {
            try {
                // The "" passed in is the default handed to PreferencesUtils. If getString still
                // yields null, the !! throws a NullPointerException, and the catch below turns it
                // into "". Example: a null result leads to the throw, then the catch, then a
                // return of "".
                return PreferencesUtils.getString("GdtAppId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            // This line is reached only when the try block threw. A successful read returns from
            // inside the try.
            return ""
        }

        /**
         * Placement keys follow the pattern network prefix + ad format + "Id". For example, "Gdt"
         * + "Splash" + "Id" gives "GdtSplashId".
         */
        public fun putGdtSplashId(adId: String) {
            try {
                PreferencesUtils.putString("GdtSplashId", adId)
            } catch (ignored: Exception) {
            }
        }

        /**
         * This reads the same "GdtSplashId" slot that putGdtSplashId writes, with the same ""
         * fallback on null or exception.
         */
        public fun getGdtSplashId(): String {
            try {
                return PreferencesUtils.getString("GdtSplashId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        /**
         * Native (feed) placement for Gdt, stored under "GdtNativeId".
         */
        public fun putGdtNativeId(adId: String) {
            try {
                PreferencesUtils.putString("GdtNativeId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getGdtNativeId(): String {
            try {
                return PreferencesUtils.getString("GdtNativeId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        /**
         * Banner placement for Gdt. The key "GdtBannerId" is distinct from the AX banner key, so
         * both can hold different ids at once.
         */
        public fun putGdtBannerId(adId: String) {
            try {
                PreferencesUtils.putString("GdtBannerId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getGdtBannerId(): String {
            try {
                return PreferencesUtils.getString("GdtBannerId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        /**
         * Interstitial placement for Gdt, kept under "GdtInterId". "Inter" is the shortened form
         * used in every network's interstitial key here.
         */
        public fun putGdtInterId(adId: String) {
            try {
                PreferencesUtils.putString("GdtInterId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getGdtInterId(): String {
            try {
                return PreferencesUtils.getString("GdtInterId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }
        //激励视频

        public fun putGdtRewardId(adId: String) {
            try {
                PreferencesUtils.putString("GdtRewardId", adId)
            } catch (ignored: Exception) {
            }
        }

        /**
         * This reads the "GdtRewardId" slot. An unset or failed read gives "", just like the other
         * getters.
         */
        public fun getGdtRewardId(): String {
            try {
                return PreferencesUtils.getString("GdtRewardId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        /**
         * 全屏视频ID
         */
        public fun putGdtFullVideo(adId: String) {
            // The method name drops "Id", but the stored key is "GdtFullVideoId". Search for the
            // key string, not the method name, when tracing where this value comes from.
            try {
                PreferencesUtils.putString("GdtFullVideoId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getGdtFullVideo(): String {
            try {
                return PreferencesUtils.getString("GdtFullVideoId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        /**
         * 穿山甲
         */
        public fun putCsjAppId(appId: String) {
            // The Csj group mirrors the Gdt group with the prefix "Csj". Its keys never collide
            // with Gdt keys, so both networks' configurations coexist in the same preferences.
            try {
                PreferencesUtils.putString("CsjAppId", appId)
            } catch (ignored: Exception) {
            }
        }


        public fun getCsjAppId(): String {
            try {
                // This works the same way as getGdtAppId: null or any exception becomes "".
                return PreferencesUtils.getString("CsjAppId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        /**
         * The splash placement key for Csj is "CsjSplashId".
         */
        public fun putCsjSplashId(adId: String) {
            try {
                PreferencesUtils.putString("CsjSplashId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getCsjSplashId(): String {
            try {
                return PreferencesUtils.getString("CsjSplashId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        public fun putCsjNativeId(adId: String) {
            try {
                PreferencesUtils.putString("CsjNativeId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getCsjNativeId(): String {
            try {
                return PreferencesUtils.getString("CsjNativeId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        /**
         * 穿山甲 Banner ID
         */
        public fun putCsjBannerId(adId: String) {
            // The key "CsjBannerId" must match the literal in getCsjBannerId below exactly,
            // including case.
            try {
                PreferencesUtils.putString("CsjBannerId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getCsjBannerId(): String {
            try {
                return PreferencesUtils.getString("CsjBannerId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        /**
         * 穿山甲 插屏 ID
         */
        public fun putCsjInterId(adId: String) {
            try {
                PreferencesUtils.putString("CsjInterId", adId)
            } catch (ignored: Exception) {
            }
        }

        /**
         * This reads "CsjInterId". A caller gets "" whether the id was never stored, was stored as
         * "", or the read threw.
         */
        public fun getCsjInterId(): String {
            try {
                return PreferencesUtils.getString("CsjInterId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        //激励视频

        public fun putCsjRewardId(adId: String) {
            // The rewarded-video placement for Csj is written under "CsjRewardId". Write failures
            // are swallowed as in every put here.
            try {
                PreferencesUtils.putString("CsjRewardId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getCsjRewardId(): String {
            try {
                return PreferencesUtils.getString("CsjRewardId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        /**
         * 全屏视频ID
         */
        public fun putCsjFullVideo(adId: String) {
            // As with Gdt, the full-video key carries an "Id" suffix that the method name lacks:
            // "CsjFullVideoId".
            try {
                PreferencesUtils.putString("CsjFullVideoId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getCsjFullVideo(): String {
            try {
                return PreferencesUtils.getString("CsjFullVideoId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        /**
         * 快手
         */
        public fun putKsAppId(appId: String) {
            // The Ks group uses the prefix "Ks" and follows the same put/get shape. For example,
            // the app id lives under "KsAppId".
            try {
                PreferencesUtils.putString("KsAppId", appId)
            } catch (ignored: Exception) {
            }
        }

        public fun getKsAppId(): String {
            try {
                return PreferencesUtils.getString("KsAppId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        /**
         * The splash placement key is "KsSplashId". Passing the same string twice simply
         * overwrites it with an identical value.
         */
        public fun putKsSplashId(adId: String) {
            try {
                PreferencesUtils.putString("KsSplashId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getKsSplashId(): String {
            try {
                return PreferencesUtils.getString("KsSplashId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        public fun putKsNativeId(adId: String) {
            try {
                PreferencesUtils.putString("KsNativeId", adId)
            } catch (ignored: Exception) {
            }
        }

        /**
         * This reads "KsNativeId", with "" as the fallback.
         */
        public fun getKsNativeId(): String {
            try {
                return PreferencesUtils.getString("KsNativeId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        public fun putKsBannerId(adId: String) {
            try {
                PreferencesUtils.putString("KsBannerId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getKsBannerId(): String {
            try {
                return PreferencesUtils.getString("KsBannerId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        /**
         * Interstitial placement for Ks, stored under "KsInterId".
         */
        public fun putKsInterId(adId: String) {
            try {
                PreferencesUtils.putString("KsInterId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getKsInterId(): String {
            try {
                return PreferencesUtils.getString("KsInterId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        //激励视频

        public fun putKsRewardId(adId: String) {
            try {
                PreferencesUtils.putString("KsRewardId", adId)
            } catch (ignored: Exception) {
            }
        }

        /**
         * The rewarded-video id is read from "KsRewardId". Null from PreferencesUtils is converted
         * to "" through the !! and the catch.
         */
        public fun getKsRewardId(): String {
            try {
                return PreferencesUtils.getString("KsRewardId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        /**
         * 全屏视频ID
         */
        public fun putKsFullVideo(adId: String) {
            // The full-video key for Ks is "KsFullVideoId".
            try {
                PreferencesUtils.putString("KsFullVideoId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getKsFullVideo(): String {
            try {
                return PreferencesUtils.getString("KsFullVideoId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        //百度联盟
        public fun putBaiduAppId(appId: String) {
            // The Baidu group uses the prefix "Baidu". Its app id is stored under "BaiduAppId",
            // separate from every other network's app id.
            try {
                PreferencesUtils.putString("BaiduAppId", appId)
            } catch (ignored: Exception) {
            }
        }

        public fun getBaiduAppId(): String {
            try {
                return PreferencesUtils.getString("BaiduAppId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        /**
         * 百度 开屏 ID
         */
        public fun putBaiduSplashId(adId: String) {
            // The splash placement key for Baidu is "BaiduSplashId".
            try {
                PreferencesUtils.putString("BaiduSplashId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getBaiduSplashId(): String {
            try {
                return PreferencesUtils.getString("BaiduSplashId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        public fun putBaiduNativeId(adId: String) {
            try {
                PreferencesUtils.putString("BaiduNativeId", adId)
            } catch (ignored: Exception) {
            }
        }

        /**
         * This reads "BaiduNativeId". A failed read yields "" rather than an exception.
         */
        public fun getBaiduNativeId(): String {
            try {
                return PreferencesUtils.getString("BaiduNativeId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        public fun putBaiduBannerId(adId: String) {
            try {
                PreferencesUtils.putString("BaiduBannerId", adId)
            } catch (ignored: Exception) {
            }
        }

        /**
         * The banner id for Baidu is read from "BaiduBannerId".
         */
        public fun getBaiduBannerId(): String {
            try {
                return PreferencesUtils.getString("BaiduBannerId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        public fun putBaiduInterId(adId: String) {
            try {
                PreferencesUtils.putString("BaiduInterId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getBaiduInterId(): String {
            try {
                return PreferencesUtils.getString("BaiduInterId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


        //激励视频

        public fun putBaiduRewardId(adId: String) {
            // The rewarded-video placement for Baidu is stored under "BaiduRewardId".
            try {
                PreferencesUtils.putString("BaiduRewardId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getBaiduRewardId(): String {
            try {
                return PreferencesUtils.getString("BaiduRewardId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        /**
         * 全屏视频ID
         */
        public fun putBaiduFullVideo(adId: String) {
            try {
                PreferencesUtils.putString("BaiduFullVideoId", adId)
            } catch (ignored: Exception) {
            }
        }

        /**
         * This reads "BaiduFullVideoId", the same key putBaiduFullVideo writes, despite the
         * shorter method name.
         */
        public fun getBaiduFullVideo(): String {
            try {
                return PreferencesUtils.getString("BaiduFullVideoId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        //AX

        /**
         * 开屏ID
         */
        public fun putAxSplashId(adId: String) {
            // AX keys have no network prefix. This one is the bare "SplashId", not "AxSplashId",
            // so any other code that writes "SplashId" through PreferencesUtils shares this slot.
            try {
                PreferencesUtils.putString("SplashId", adId)
            } catch (ignored: Exception) {
            }
        }

        /**
         * This returns whatever is stored under the unprefixed "SplashId" key, or "" when the read
         * yields null or throws.
         */
        public fun getAxSplashId(): String {
            try {
                return PreferencesUtils.getString("SplashId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        /**
         * 信息流ID
         */
        public fun putAxNativeId(adId: String) {
            // The AX native placement uses the bare key "NativeId".
            try {
                PreferencesUtils.putString("NativeId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getAxNativeId(): String {
            try {
                return PreferencesUtils.getString("NativeId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        /**
         * Banner
         */
        public fun putAxBannerId(adId: String) {
            // The AX banner placement uses the bare key "BannerId". It is separate from the
            // prefixed banner keys above.
            try {
                PreferencesUtils.putString("BannerId", adId)
            } catch (ignored: Exception) {
            }
        }

        public fun getAxBannerId(): String {
            try {
                return PreferencesUtils.getString("BannerId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }

        /**
         * 插屏ID
         */
        public fun putAxInterId(adId: String) {
            try {
                PreferencesUtils.putString("InterId", adId)
            } catch (ignored: Exception) {
            }
        }

        /**
         * This reads the bare "InterId" key. The AX group stops at four placements (splash,
         * native, banner and interstitial) and has no app id pair in this class.
         */
        public fun getAxInterId(): String {
            try {
                return PreferencesUtils.getString("InterId", "")!!
            } catch (ignored: java.lang.Exception) {
            }
            return ""
        }


    }




}
