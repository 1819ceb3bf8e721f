/*
 * Dispatches named requests from the game layer to app services: event reports, reward video ads,
 * withdrawals, WeChat login and exit. An eventLog request stores its type in a field that later ad
 * requests pass to VideoAdUtil. So an eventLog should come before an ad request if the ad outcome
 * is to be reported under the matching name. Exit uses a press-twice-to-quit rule based on the
 * time of the last press.
 */
package com.sdk;

import android.widget.Toast;

import com.ax.ad.cpc.util.LogUtils;
import com.hjq.toast.ToastUtils;
import com.selrinia.selriniaIdiom.application.MyApplication;
import com.selrinia.selriniaIdiom.module.withdraw.WithdrawUtils;
import com.selrinia.selriniaIdiom.nativeInteraction.NativeApi;
import com.selrinia.selriniaIdiom.network.logReport.AppReportUtils;
import com.selrinia.selriniaIdiom.util.MainUtil;
import com.selrinia.selriniaIdiom.util.PreferenceUtils;
import com.selrinia.selriniaIdiom.util.device.DeviceJsonUtils;
import com.selrinia.selriniaIdiom.util.device.DeviceUtil;
import com.selrinia.selriniaIdiom.wxapi.WeChatLoginUtils;

import org.json.JSONObject;

public class SDKApi {

    /**
     * Type from the most recent eventLog request. It stays null until one arrives and is reused by
     * every later ad request.
     */
    private String eventName;

    /**
     * Time in milliseconds of the last exit press that showed the toast. It starts at 0, so the
     * first press always shows it.
     */
    private long exitTime;

    public void init() {
    }

    public void exit() {
        // Two presses within 2000 ms quit. For example, a press at t stores t; a second press at
        // t+1500 gives 1500, which is not over 2000, so the activity finishes and the process
        // ends.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(MainUtil.mainActivity, "再按一次退出游戏", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            MainUtil.mainActivity.finish();
            System.exit(0);
        }
    }

    public void callSdk(String name, JSONObject param) {
        // A null param becomes an empty object, so the optString lookups below return empty
        // strings instead of failing.
        if (param == null) {
            param = new JSONObject();
        }
        LogUtils.d("call sdk name = " + name + ", param = " + param.toString());
        // Names not listed here match no case and are ignored.
        switch (name) {
            case "eventLog":
                eventName = getEventName(param);
                AppReportUtils.reportLoad(eventName, getTaskId(param));
                break;
            // All four ad names show the reward video, passing the type stored by the last
            // eventLog.
            case "closeBannerAd":
            case "showVideoAd":
            case "showBannerAd":
            case "showInsertAd":
                VideoAdUtil.show(eventName);
                break;
            case "cash":
                try {
                    ToastUtils.show("提现中...");
                    String cid = param.optString("cid");//cid 提现ID
                    String deviceId = DeviceUtil.deviceId();
                    String deviceDataJSON = DeviceJsonUtils.buildAndroidRequestBody(MyApplication.getInstance()).toString();
                    String myUid = PreferenceUtils.getUserId();
                    WithdrawUtils.getInstance().withdraw(cid, deviceId, deviceDataJSON, myUid);
                } catch (Exception e) {
                    NativeApi.callClient("cashFail", null);
                    ToastUtils.show("提现失败");
                }
                break;
            case "exit":
                MainUtil.mainActivity.finish();
                System.exit(0);
                break;
            case "login":
                WeChatLoginUtils.getInstance().login();
                break;
        }
    }

    /**
     * Reads the type key, or an empty string when it is absent.
     */
    private String getEventName(JSONObject param) {
        LogUtils.d("event param = " + param.toString());
        return param.optString("type");
    }

    private String getTaskId(JSONObject param) {
        LogUtils.d("event param = " + param.toString());
        return param.optString("taskId");
    }

}
