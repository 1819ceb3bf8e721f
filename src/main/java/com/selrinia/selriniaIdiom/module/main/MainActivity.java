/*
 * Hosts the game page inside GameActivity. Before the base onCreate runs, it picks one of two page
 * addresses by AdManager.isShowAd() and records itself as the static instance. It then initializes
 * SDKUtil and asks the server whether an app upgrade applies. Exit requests are handed to SDKUtil.
 */
package com.selrinia.selriniaIdiom.module.main;

import android.os.Bundle;

import com.ax.ad.cpc.util.LogUtils;
import com.selrinia.selriniaIdiom.ad.AdManager;
import com.selrinia.selriniaIdiom.dto.AppUpGradeDto;
import com.selrinia.selriniaIdiom.module.game.GameActivity;
import com.selrinia.selriniaIdiom.network.HttpCallback;
import com.selrinia.selriniaIdiom.newapi.IdiomCommonApi;
import com.selrinia.selriniaIdiom.util.AppUpDate;
import com.selrinia.selriniaIdiom.util.TimestampUtil;
import com.sdk.SDKUtil;

public class MainActivity extends GameActivity {
    public static String platform = "mg";
    public static String channel = "mg";
    /**
     * Set in onCreate and never cleared here. getInstance() returns null before the first onCreate
     * and the most recently created activity after it.
     */
    private static MainActivity mainActivity;

    public static MainActivity getInstance() {
        return mainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AdManager.isShowAd()) {
            url = "https://cdn.idiom-game.example/GameMA/client/mg.html?platform=" + platform + "&channel=" + channel + "&entry=android_app&ver=" + TimestampUtil.getTime();
        } else {
            url = "https://cdn.idiom-game.example/resource/review_game/game/index.html?platform=" + platform + "&channel=" + channel + "&entry=android_app&ver=" + TimestampUtil.getTime();
        }
        // Assigned before super.onCreate, so the instance is already reachable through
        // getInstance() while the base class sets itself up.
        mainActivity = this;
        super.onCreate(savedInstanceState);
        LogUtils.d("MainActivity.onCreate");
        SDKUtil.init();
        checkAppUpgrade();
    }

    private void checkAppUpgrade() {
        // Only the success path is overridden, and other outcomes keep the HttpCallback defaults.
        // Any exception thrown while checking the data is swallowed, so a bad upgrade payload
        // cannot crash the game screen.
        IdiomCommonApi.appUpgrade("1", new HttpCallback<AppUpGradeDto>() {
            @Override
            public void onRequestSuccess(AppUpGradeDto appUpdateDto) {
                try {
                    if (appUpdateDto != null && appUpdateDto.getData() != null) {
                        AppUpDate.Companion.checkAppInfo(MainActivity.this, appUpdateDto.getData());
                    }
                } catch (Exception ignore) {

                }
            }
        });
    }

    @Override
    public void exit() {
        SDKUtil.exit();
    }
}
