/*
 * Shows a reward video through AdDialogHelper and reports its outcome under a name derived from
 * the triggering event. A successful show reports success, tells the client videoAdComplete and
 * asks the server to update the device's ad count. Each failure callback only reports failure. The
 * listener captures the event name, so each show reports against the name passed in at call time,
 * even if SDKApi's stored name changes later.
 */
package com.sdk;

import androidx.appcompat.app.AppCompatActivity;

import com.ax.ad.cpc.util.LogUtils;
import com.selrinia.selriniaIdiom.dto.AdDialogRewardInfo;
import com.selrinia.selriniaIdiom.dto.BaseDTO;
import com.selrinia.selriniaIdiom.nativeInteraction.NativeApi;
import com.selrinia.selriniaIdiom.network.HttpCallback;
import com.selrinia.selriniaIdiom.network.logReport.AppReportUtils;
import com.selrinia.selriniaIdiom.newapi.IdiomCommonApi;
import com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog.AdDialogHelper;
import com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog.AdDialogHelperInterface;
import com.selrinia.selriniaIdiom.util.MainUtil;
import com.selrinia.selriniaIdiom.util.device.DeviceUtil;

public class VideoAdUtil {

    public static void show(String eventName) {
        showRewardAdVideo(eventName);
    }

    private static void showRewardAdVideo(final String eventName) {
        LogUtils.d("eventName = " + eventName);
        // Reward info gets the same fixed values on every call, so eventName does not affect what
        // is shown, only how the outcome is reported.
        AdDialogRewardInfo rewardInfo = new AdDialogRewardInfo();
        rewardInfo.taskid = 0;
        rewardInfo.type = 5;
        rewardInfo.money = "";
        rewardInfo.isDouble = false;
        rewardInfo.doubleReward = "";
        rewardInfo.adShowType = 0;
        // The main activity must be an AppCompatActivity, or this cast throws ClassCastException.
        AdDialogHelper adDialogHelper = new AdDialogHelper((AppCompatActivity) MainUtil.mainActivity, rewardInfo);
        adDialogHelper.addAdDialogListener(new AdDialogHelperInterface() {
            // The double-reward success and show-finish callbacks are empty, so they neither
            // report nor notify the client.
            @Override
            public void showDoubleAdSuccess() {

            }

            @Override
            public void showAdSuccess() {
                //广告获取成功
                reportAdEvent(eventName, true);
                // Runs only after the success report, so a completed view both logs success and
                // triggers the client notification and ad count update.
                videoAdComplete();
            }

            @Override
            public void showAdFailure() {
                //广告获取失败
                reportAdEvent(eventName, false);
            }

            @Override
            public void requestFailure() {
                //广告请求失败
                reportAdEvent(eventName, false);
            }

            @Override
            public void typeException() {
                //广告类型异常
                reportAdEvent(eventName, false);
            }

            @Override
            public void adShowFinish() {
            }
        });
        adDialogHelper.showAd();
    }

    /**
     * Signals videoAdComplete to the client first, then requests the server-side ad count update
     * for this device.
     */
    public static void videoAdComplete() {
        NativeApi.callClient("videoAdComplete", null);
        updateAdCount();
    }

    public static void updateAdCount() {
        // Any exception, such as one from reading the device id, is swallowed, and the success
        // callback ignores the response, so a failed update has no visible effect.
        try {
            String deviceId = DeviceUtil.deviceId();
            IdiomCommonApi.updateAdCount(deviceId, new HttpCallback<BaseDTO>() {

                @Override
                public void onRequestSuccess(BaseDTO baseDto) {
                }

            });
        } catch (Exception e) {
        }
    }

    /**
     * Maps the event name to a success or error report name. For example, clickFreeHP gives
     * adSuccessForFreeHP on success and adErrorForFreeHP on failure.
     */
    private static void reportAdEvent(String eventName, boolean isSuccess) {
        String reportName;
        // A null eventName, as when no eventLog came before the ad request, makes this switch
        // throw NullPointerException.
        switch (eventName) {
            case "clickFreeHP":
                reportName = isSuccess ? "adSuccessForFreeHP" : "adErrorForFreeHP";
                break;
            case "clickSignInPlus":
                reportName = isSuccess ? "adSuccessForSignInPlus" : "adErrorForSignInPlus";
                break;
            case "clickRedGift":
                reportName = isSuccess ? "adSuccessForRedGift" : "adErrorForRedGift";
                break;
            case "redGiftRainEnd":
                reportName = isSuccess ? "adSuccessRedGiftRain" : "adErrorRedGiftRain";
                break;
            case "clickDraw":
                reportName = isSuccess ? "adSuccesDraw" : "adErrorDraw";
                break;
            case "questionDone":
                reportName = isSuccess ? "adSuccessQuestionDone" : "adErrorQuestionDone";
                break;
            case "adFillIn":
                reportName = isSuccess ? "adSuccessQuestion" : "adErrorQuestion";
                break;
            case "errorIdiomIdentifysure":
                reportName = isSuccess ? "adSuccessIdiomIdentifysure" : "adErrorIdiomIdentifysure";
                break;
            case "clickDoubleCashReward":
                reportName = isSuccess ? "adClickDoubleCashRewardSuccess" : "adClickDoubleCashRewardError";
                break;
            default:
                // Unknown names report typeException followed by the name, the same for success
                // and failure. For example, foo gives typeException foo.
                reportName = "typeException " + eventName;
                break;
        }
        AppReportUtils.reportLoad(reportName);
    }

}
