/*
 * Loads per-network ad ids for this app package from a remote config service, caches them through
 * TogetherPreferencesUtils, and feeds them to each provider's SDK init call and id map. initialize
 * sets up the HTTP layer and the AX provider, then always requests fresh config; if an AX splash
 * id is already cached, the SDKs start right away from the cache. Each config body goes to
 * createAd, which stores every provider block it finds, initializes SDKs only on a first run and
 * refreshes the id maps. A body that cannot be handled triggers another request, capped by
 * maxCount.
 */
package com.ax.mylibrary

import android.app.Application
import android.content.Context
import com.ax.ad.cpc.http.AXHttpUtil
import com.ax.ad.cpc.http.HttpListener
import com.ax.ad.cpc.http.NoHttp
import com.ax.ad.cpc.http.rest.Response
import com.ax.ad.cpc.util.LogUtils
import com.ax.ad.cpc.util.StringUtils
import com.ax.mylibrary.ax.TogetherAdAx
import com.ax.mylibrary.baidu.TogetherAdBaidu
import com.ax.mylibrary.core.TogetherAd
import com.ax.mylibrary.core.TogetherPreferencesUtils
import com.ax.mylibrary.csj.TogetherAdCsj
import com.ax.mylibrary.gdt.gdt.TogetherAdGdt
import com.ax.mylibrary.ks.TogetherAdKs
import org.json.JSONObject

class AxTogetherManager {
    companion object {
        /**
         * Highest count still allowed, so counts 0 through 3 give at most four config requests.
         */
        private const val maxCount: Int = 3

        @JvmOverloads
        fun initialize(context: Context, bundle: String, host: String = "http://ads.vendor.example/") {
            // The context is cast to Application, so passing an Activity or other non-Application
            // context throws ClassCastException here.
            NoHttp.initialize(context as Application)
            // AX is registered with an empty app id and the given host, before any config is
            // known.
            TogetherAdAx.init(context, AdProviderType.AX.type, "", host);
            // GDT and CSJ get equal weights of 5 each in the shared provider ratio.
            TogetherAd.setPublicProviderRatio(linkedMapOf(AdProviderType.GDT.type to 5, AdProviderType.CSJ.type to 5))
            // A cached AX splash id marks that an earlier config response was stored; an empty one
            // means a first run.
            val isEmpty = StringUtils.isEmpty(TogetherPreferencesUtils.getAxSplashId())
            // The request goes out in both cases so the cache is refreshed; the first-run flag
            // rides along as isInit.
            updateConfigId(context, bundle, isEmpty, 0)
            // Without cached ids the SDKs are set up once the config request returns
            if (isEmpty) {
                return
            }
            // With a cache present, SDKs start from the stored ids now, and the later response
            // only refreshes the id maps because isInit is false.
            initSdk(context)
            setAdIds()
        }

        /**
         * Initializes only networks whose cached app id is non-empty. Baidu and KS default to
         * empty ids in createAd, so they stay uninitialized unless the config names them.
         */
        private fun initSdk(context: Context) {
            TogetherPreferencesUtils.getCsjAppId().let {
                if (!StringUtils.isEmpty(it)) {
                    TogetherAdCsj.init(context, AdProviderType.CSJ.type, it, "生财运动")
                }
            }
            TogetherPreferencesUtils.getGdtAppId().let {
                if (!StringUtils.isEmpty(it)) {
                    TogetherAdGdt.init(context, AdProviderType.GDT.type, it)
                }
            }
            TogetherPreferencesUtils.getKsAppId().let {
                if (!StringUtils.isEmpty(it)) {
                    TogetherAdKs.init(context, AdProviderType.KS.type, it)
                }
            }
            TogetherPreferencesUtils.getBaiduAppId().let {
                if (!StringUtils.isEmpty(it)) {
                    TogetherAdBaidu.init(context, AdProviderType.BAIDU.type, it)
                }
            }
        }

        /**
         * Copies cached placement ids into each provider's id map under slot keys such as
         * ad_splash and ad_banner; empty ids are written too, replacing earlier entries.
         */
        private fun setAdIds() {
            TogetherAdCsj.idMapCsj["ad_splash"] = TogetherPreferencesUtils.getCsjSplashId();
            TogetherAdCsj.idMapCsj["ad_native_express_simple"] = TogetherPreferencesUtils.getCsjNativeId();
            TogetherAdCsj.idMapCsj["ad_banner"] = TogetherPreferencesUtils.getCsjBannerId();
            TogetherAdCsj.idMapCsj["ad_inter"] = TogetherPreferencesUtils.getCsjInterId();
            TogetherAdCsj.idMapCsj["ad_reward"] = TogetherPreferencesUtils.getCsjRewardId();
            //插屏视频
            TogetherAdCsj.idMapCsj["ad_inter"] = TogetherPreferencesUtils.getCsjInterId();
            //激励视屏广告
            TogetherAdCsj.idMapCsj["ad_reward"] = TogetherPreferencesUtils.getCsjRewardId();
            //全屏广告
            TogetherAdCsj.idMapCsj["ad_full_video"] = TogetherPreferencesUtils.getCsjFullVideo();

            TogetherAdGdt.idMapGDT["ad_splash"] = TogetherPreferencesUtils.getGdtSplashId();
            TogetherAdGdt.idMapGDT["ad_native_express_simple"] = TogetherPreferencesUtils.getGdtNativeId();
            TogetherAdGdt.idMapGDT["ad_banner"] = TogetherPreferencesUtils.getGdtBannerId();
            TogetherAdGdt.idMapGDT["ad_inter"] = TogetherPreferencesUtils.getGdtInterId();
            //激励视屏广告
            TogetherAdGdt.idMapGDT["ad_reward"] = TogetherPreferencesUtils.getGdtRewardId();
            //全屏广告
            TogetherAdGdt.idMapGDT["ad_full_video"] = TogetherPreferencesUtils.getGdtFullVideo();
            // KS maps hold numbers, so each cached string goes through StringUtils.str2long before
            // storing.
            TogetherAdKs.idMapKs["ad_splash"] = StringUtils.str2long(TogetherPreferencesUtils.getKsSplashId());
            TogetherAdKs.idMapKs["ad_native_express_simple"] = StringUtils.str2long(TogetherPreferencesUtils.getKsNativeId());
            TogetherAdKs.idMapKs["ad_banner"] = StringUtils.str2long(TogetherPreferencesUtils.getKsBannerId());
            TogetherAdKs.idMapKs["ad_inter"] = StringUtils.str2long(TogetherPreferencesUtils.getKsInterId());
            //激励视屏广告
            TogetherAdKs.idMapKs["ad_reward"] = StringUtils.str2long(TogetherPreferencesUtils.getKsRewardId());
            //全屏广告
            TogetherAdKs.idMapKs["ad_full_video"] = StringUtils.str2long(TogetherPreferencesUtils.getKsFullVideo());

            TogetherAdBaidu.idMapBaidu["ad_splash"] = TogetherPreferencesUtils.getBaiduSplashId();
            TogetherAdBaidu.idMapBaidu["ad_native_express_simple"] = TogetherPreferencesUtils.getBaiduNativeId();
            TogetherAdBaidu.idMapBaidu["ad_banner"] = TogetherPreferencesUtils.getBaiduBannerId();
            TogetherAdBaidu.idMapBaidu["ad_inter"] = TogetherPreferencesUtils.getBaiduInterId();
            //激励视屏广告
            TogetherAdBaidu.idMapBaidu["ad_reward"] = TogetherPreferencesUtils.getBaiduRewardId();
            //全屏广告
            TogetherAdBaidu.idMapBaidu["ad_full_video"] = TogetherPreferencesUtils.getBaiduFullVideo();

            // AX fills only four slots and uses ad_native_simple as its native key, unlike the
            // other maps.
            TogetherAdAx.idMapAx["ad_splash"] = TogetherPreferencesUtils.getAxSplashId();
            TogetherAdAx.idMapAx["ad_native_simple"] = TogetherPreferencesUtils.getAxNativeId();
            TogetherAdAx.idMapAx["ad_banner"] = TogetherPreferencesUtils.getAxBannerId();
            TogetherAdAx.idMapAx["ad_inter"] = TogetherPreferencesUtils.getAxInterId();
        }


        /**
         * Network failures do not count against the cap, since they fall back to the bundled
         * config; only an exception inside createAd calls back here with count + 1.
         */
        private fun updateConfigId(context: Context, bundle: String, isInit: Boolean, count: Int) {
            // Example: counts 0 to 3 each send a request; a fourth failed parse calls with 4,
            // which stops here.
            if (count>maxCount){
                return
            }
            AXHttpUtil.requestWithoutEnc("http://config.vendor.example/getApp?apppackage=$bundle", object : HttpListener<String>() {
                override fun onSuccess(what: Int, response: Response<String>) {
                    val responseStr = response.get()
                    LogUtils.e("请求: " + response.get());
                    // isInit and count travel along so a retry keeps the first-run flag and the
                    // attempt number.
                    createAd(context, bundle, isInit, count, responseStr)
                }

                // Falls back to a bundled configuration
                override fun onFailure(what: Int, response: Response<String>) {
                    LogUtils.e("请求: " + response.get());
                    // The bundled config has app ids only for GDT and CSJ, so a first run
                    // initializes just those two; its AX splash id is empty, so the next launch
                    // still counts as a first run.
                    createAd(context, bundle, isInit, count, "{\"gdtAd\":{\"axAppid\":\"GDT_FALLBACK_APP_ID\",\"axSplash\":\"\",\"axNative\":\"\",\"axBanner\":\"\",\"axInter\":\"\",\"fullVideo\":\"\",\"reward\":\"GDT_FALLBACK_REWARD_ID\"},\"baiduAd\":{\"axAppid\":\"\",\"axSplash\":\"\",\"axNative\":\"\",\"axBanner\":\"\",\"axInter\":\"\",\"fullVideo\":\"\",\"reward\":\"\"},\"csjAd\":{\"axAppid\":\"CSJ_FALLBACK_APP_ID\",\"axSplash\":\"\",\"axNative\":\"\",\"axBanner\":\"\",\"axInter\":\"\",\"fullVideo\":\"\",\"reward\":\"CSJ_FALLBACK_REWARD_ID\"},\"ksAd\":{\"axAppid\":\"\",\"axSplash\":\"\",\"axNative\":\"\",\"axBanner\":\"\",\"axInter\":\"\",\"fullVideo\":\"\",\"reward\":\"\"},\"axId\":{\"axAppid\":\"\",\"axSplash\":\"\",\"axNative\":\"\",\"axBanner\":\"\",\"axInter\":\"\",\"fullVideo\":\"\",\"reward\":\"AX_FALLBACK_REWARD_ID\"}}\n")
                }
            })
        }

        /**
         * Parses a config body and stores each provider block present; a missing or non-object
         * block leaves that provider's cached ids untouched. Public, so a caller can feed it a
         * config string directly.
         */
        fun createAd(context: Context, bundle: String, isInit: Boolean, count: Int, responseStr: String) {
            try {
                // Malformed JSON throws here and lands in the catch, which asks for the config
                // again.
                val jObj = JSONObject(responseStr);
                var temp = jObj.optJSONObject("gdtAd");
                if (null != temp) {
                    // Absent keys take the given defaults, while keys present with an empty string
                    // store an empty id.
                    val appId = temp.optString("axAppid", "GDT_APP_ID")
                    val splashId = temp.optString("axSplash", "GDT_SPLASH_ID")
                    val axNative = temp.optString("axNative", "GDT_NATIVE_ID")
                    val axBanner = temp.optString("axBanner", "GDT_BANNER_ID")
                    val axInter = temp.optString("axInter", "GDT_INTER_ID")
                    val reward = temp.optString("reward", "GDT_REWARD_ID")
                    val fullVideo = temp.optString("fullVideo", "GDT_FULL_VIDEO_ID")

                    TogetherPreferencesUtils.putGdtAppId(appId)
                    TogetherPreferencesUtils.putGdtSplashId(splashId)
                    TogetherPreferencesUtils.putGdtBannerId(axBanner)
                    TogetherPreferencesUtils.putGdtInterId(axInter)
                    TogetherPreferencesUtils.putGdtNativeId(axNative)
                    TogetherPreferencesUtils.putGdtRewardId(reward)
                    TogetherPreferencesUtils.putGdtFullVideo(fullVideo)

                }
                temp = jObj.optJSONObject("csjAd");
                if (null != temp) {

                    val appId = temp.optString("axAppid", "CSJ_APP_ID")
                    val splashId = temp.optString("axSplash", "CSJ_SPLASH_ID")
                    val axNative = temp.optString("axNative", "CSJ_NATIVE_ID")
                    val axBanner = temp.optString("axBanner", "CSJ_BANNER_ID")
                    val axInter = temp.optString("axInter", "CSJ_INTER_ID")
                    val reward = temp.optString("reward", "CSJ_REWARD_ID")
                    val fullVideo = temp.optString("fullVideo", "CSJ_FULL_VIDEO_ID")
                    TogetherPreferencesUtils.putCsjAppId(appId)
                    TogetherPreferencesUtils.putCsjSplashId(splashId)
                    TogetherPreferencesUtils.putCsjBannerId(axBanner)
                    TogetherPreferencesUtils.putCsjInterId(axInter)
                    TogetherPreferencesUtils.putCsjNativeId(axNative)
                    TogetherPreferencesUtils.putCsjRewardId(reward)
                    TogetherPreferencesUtils.putCsjFullVideo(fullVideo)

                }
                temp = jObj.optJSONObject("baiduAd");
                if (null != temp) {

                    val appId = temp.optString("axAppid", "")
                    val splashId = temp.optString("axSplash", "")
                    val axNative = temp.optString("axNative", "")
                    val axBanner = temp.optString("axBanner", "")
                    val axInter = temp.optString("axInter", "")
                    val reward = temp.optString("reward", "")
                    val fullVideo = temp.optString("fullVideo", "")
                    TogetherPreferencesUtils.putBaiduAppId(appId)
                    TogetherPreferencesUtils.putBaiduSplashId(splashId)
                    TogetherPreferencesUtils.putBaiduBannerId(axBanner)
                    TogetherPreferencesUtils.putBaiduInterId(axInter)
                    TogetherPreferencesUtils.putBaiduNativeId(axNative)
                    TogetherPreferencesUtils.putBaiduRewardId(reward)
                    TogetherPreferencesUtils.putBaiduFullVideo(fullVideo)

                }

                temp = jObj.optJSONObject("ksAd");
                if (null != temp) {

                    val appId = temp.optString("axAppid", "")
                    val splashId = temp.optString("axSplash", "")
                    val axNative = temp.optString("axNative", "")
                    val axBanner = temp.optString("axBanner", "")
                    val axInter = temp.optString("axInter", "")
                    val reward = temp.optString("reward", "")
                    val fullVideo = temp.optString("fullVideo", "")
                    TogetherPreferencesUtils.putKsAppId(appId)
                    TogetherPreferencesUtils.putKsSplashId(splashId)
                    TogetherPreferencesUtils.putKsBannerId(axBanner)
                    TogetherPreferencesUtils.putKsInterId(axInter)
                    TogetherPreferencesUtils.putKsNativeId(axNative)
                    TogetherPreferencesUtils.putKsRewardId(reward)
                    TogetherPreferencesUtils.putKsFullVideo(fullVideo)
                }

                temp = jObj.optJSONObject("axId");
                if (null != temp) {

                    // The AX block reads only four keys; its axAppid, fullVideo and reward are
                    // ignored. Its axSplash value decides at the next launch whether config counts
                    // as cached.
                    val splashId = temp.optString("axSplash", "")
                    val axNative = temp.optString("axNative", "")
                    val axBanner = temp.optString("axBanner", "")
                    val axInter = temp.optString("axInter", "")
                    TogetherPreferencesUtils.putAxSplashId(splashId)
                    TogetherPreferencesUtils.putAxNativeId(axNative)
                    TogetherPreferencesUtils.putAxInterId(axInter)
                    TogetherPreferencesUtils.putAxBannerId(axBanner)

                }
                // SDKs are initialized here only when initialize found no cache, so they are not
                // set up twice.
                if (isInit){
                    initSdk(context)
                }
                // The id maps are refreshed on every successful parse, cached run or not.
                setAdIds()
            } catch (e: Exception) {
                // Any exception, including one thrown by initSdk or setAdIds, triggers a fresh
                // request with the next count until the cap.
                updateConfigId(context, bundle, isInit, count + 1)
            }
        }
    }
}
