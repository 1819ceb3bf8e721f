/*
 * Runs the launch sequence: first-run consent, runtime permissions, then two chained server calls,
 * and finally either a splash ad or a direct jump to the main screen. Each step starts the next
 * from its callbacks. Consent leads to judgePermission, and the permission result or any activity
 * result leads to process. The review-status request always continues to getAdConfig, and the
 * ad-config request continues to showSplashAd. The splash finishes itself whenever it navigates
 * onward, and cancelling consent closes it without navigating.
 */
package com.selrinia.selriniaIdiom.module.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ax.ad.cpc.util.LogUtils;
import com.ax.ad.cpc.util.PreferencesUtils;
import com.ax.ad.cpc.util.StringUtils;
import com.ax.mylibrary.core.TogetherAd;
import com.ax.mylibrary.core.helper.AdHelperSplash;
import com.ax.mylibrary.core.listener.SplashListener;
import com.selrinia.selriniaIdiom.R;
import com.selrinia.selriniaIdiom.ad.AdManager;
import com.selrinia.selriniaIdiom.application.InitSdk;
import com.selrinia.selriniaIdiom.dto.AdConfigData;
import com.selrinia.selriniaIdiom.dto.AdConfigDataDTO;
import com.selrinia.selriniaIdiom.dto.BaseDTO;
import com.selrinia.selriniaIdiom.dto.HomeReviewStatusDTO;
import com.selrinia.selriniaIdiom.module.base.BaseActivity;
import com.selrinia.selriniaIdiom.network.HttpCallback;
import com.selrinia.selriniaIdiom.network.logReport.AppReportUtils;
import com.selrinia.selriniaIdiom.newapi.IdiomCommonApi;
import com.selrinia.selriniaIdiom.storage.pref.PermissionPref;
import com.selrinia.selriniaIdiom.uiwidget.dialog.privacy.ProtocolAndPrivacyDialog;
import com.selrinia.selriniaIdiom.util.PermissionUtils;
import com.selrinia.selriniaIdiom.util.UiNavigation;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends BaseActivity implements ProtocolAndPrivacyDialog.OnProtocolAndPrivacyDialogClickListener {

    /**
     * Request code shared by the permission request and onRequestPermissionsResult; results under
     * other codes do not advance the flow.
     */
    public static final int PERMISSION_REQUEST_CODE = 1001;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        TextView appVersionText = findViewById(R.id.tv_app_version);
        appVersionText.setText("android by V1.0.8");
        mFrameLayoutSplashAd = findViewById(R.id.splash_ad_container);
        // Without recorded consent only the dialog is shown. Reporting and permission checks wait
        // until onAgree, so nothing is reported before the user agrees.
        if (!PermissionPref.isAgreeProtocolPrivacy()) {
            ProtocolAndPrivacyDialog protocolAndPrivacyDialog = new ProtocolAndPrivacyDialog(this);
            protocolAndPrivacyDialog.setOnProtocolAndPrivacyDialogClickListener(this);
            protocolAndPrivacyDialog.show();
        } else {
            reportAdDeviceInfo();
            judgePermission();
        }
    }

    /**
     * A null list from getRequestPermissions means nothing needs asking, so the flow continues at
     * once. Otherwise the request state is saved and the flow resumes in
     * onRequestPermissionsResult.
     */
    private void judgePermission() {
        String[] requestPermissions = PermissionUtils.getRequestPermissions();
        if (requestPermissions == null) {
            process();
        } else {
            PermissionPref.saveRequestPermissionState();
            PermissionUtils.requestPermissions(this, requestPermissions, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void process() {
        getReviewStatus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues whether or not any permission was granted; grantResults is not inspected.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            process();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity restarts the flow at process, whatever its request or result
        // code.
        process();
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onAgree() {
        PermissionPref.saveAgreeProtocolPrivacyState();
        judgePermission();
        reportAdDeviceInfo();
        InitSdk.getInstance().initializeAllSdk();
    }

    public void getReviewStatus() {
        // Success, failure, network failure and request error all call getAdConfig, so the splash
        // always moves on. onResponse and onRequestFinish only keep the base behaviour.
        IdiomCommonApi.getReviewStatus(new HttpCallback<HomeReviewStatusDTO>() {
            @Override
            public void onResponse(Call<HomeReviewStatusDTO> call, Response<HomeReviewStatusDTO> response) {
                super.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<HomeReviewStatusDTO> call, Throwable t) {
                super.onFailure(call, t);
                getAdConfig();
            }

            @Override
            public void onRequestSuccess(HomeReviewStatusDTO homeReviewStatusDTO) {
                // A null body leaves any previously stored isShowAd value in place.
                if (homeReviewStatusDTO != null)
                    PreferencesUtils.putBoolean("isShowAd", homeReviewStatusDTO.data);
                getAdConfig();
            }

            @Override
            public void onNetworkFailure(Exception error) {
                super.onNetworkFailure(error);
                getAdConfig();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
            }

            @Override
            public void onRequestError(BaseDTO result) {
                super.onRequestError(result);
                getAdConfig();
            }
        });
    }

    public void getAdConfig() {
        // A failed or rejected request still proceeds to showSplashAd, without changing provider
        // ratios.
        IdiomCommonApi.getAdConfig("1", new HttpCallback<AdConfigDataDTO>() {
            @Override
            public void onResponse(Call<AdConfigDataDTO> call, Response<AdConfigDataDTO> response) {
                super.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<AdConfigDataDTO> call, Throwable t) {
                super.onFailure(call, t);
                showSplashAd();
            }

            @Override
            public void onRequestSuccess(AdConfigDataDTO adConfigDataDTO) {
                List<AdConfigData> adConfigData = adConfigDataDTO.data;
                // configProviderRatio is called only when the server returned a list.
                if (adConfigData != null) {
                    configAdRatio(adConfigData);
                }
                showSplashAd();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
            }

            @Override
            public void onRequestError(BaseDTO result) {
                super.onRequestError(result);
                showSplashAd();
            }
        });
    }

    /**
     * Set in onCreate before any request starts, so it is ready when showSplashAd hands it to the
     * ad helper.
     */
    private ViewGroup mFrameLayoutSplashAd;

    private void showSplashAd() {
        // When ads are off, the main screen opens directly with no ad request.
        if (!AdManager.isShowAd()) {
            UiNavigation.startMainActivity(SplashActivity.this);
            finish();
        } else {
            AdHelperSplash.INSTANCE.show(this, mFrameLayoutSplashAd, new SplashListener() {
                @Override
                public void onAdStartRequest(String providerName) {
                }

                @Override
                public void onAdLoaded(String providerName) {
                }

                @Override
                public void onAdExposure(String providerName) {
                }

                @Override
                public void onAdClicked(String providerName) {
                    LogUtils.d("onAdClicked");
                }

                @Override
                public void onAdDismissed(String providerName) {
                    LogUtils.d("showSplashAd", "onAdDismissed");
                    UiNavigation.startMainActivity(SplashActivity.this);
                    finish();
                }

                // A single provider failure does nothing here; leaving the splash waits for
                // onAdDismissed or onAdFailedAll.
                @Override
                public void onAdFailed(String providerName, String error) {

                }

                @Override
                public void onAdFailedAll(String providerFrom) {
                    UiNavigation.startMainActivity(SplashActivity.this);
                    finish();
                }
            });
        }
    }

    /**
     * Builds a provider-name to weight map for TogetherAd by removing "0." from each adShowType
     * and parsing the rest. For example, "0.3" becomes "3", then 3. A repeated adName keeps the
     * later entry's value.
     */
    private void configAdRatio(List<AdConfigData> list) {
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            AdConfigData adConfigData = list.get(i);
            map.put(adConfigData.adName, StringUtils.str2int(adConfigData.adShowType.replace("0.", "")));
        }
        TogetherAd.INSTANCE.configProviderRatio(map);
    }

    /**
     * Sent as "openApp" from onCreate on launches with consent already given, and from onAgree on
     * the first.
     */
    private void reportAdDeviceInfo() {
        AppReportUtils.reportLoad("openApp");
    }
}
