/*
 * Plays a rewarded video ad for one reward record and reports the outcome to a single registered
 * listener. showAd checks the record and then plays the video. showRewardDialogAndFlowAd first
 * shows a RewardDialog with the coin amount, and plays the video when its jump button is clicked.
 * The video callbacks set two flags, and when the ad closes only a verified reward counts as
 * success. Every listener call is skipped if no listener was registered.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.ax.ad.cpc.util.StringUtils;
import com.hjq.toast.ToastUtils;
import com.selrinia.selriniaIdiom.ad.AdManager;
import com.selrinia.selriniaIdiom.dto.AdDialogRewardInfo;

public class AdDialogHelper {
    /**
     * Distinct reward-kind codes, 1 through 8, exposed as public constants.
     */
    public static final int REWARD_TYPE_FOR_HOME_COIN = 1;
    public static final int REWARD_TYPE_FOR_STEP = 2;
    public static final int REWARD_TYPE_FOR_SIGN = 3;
    public static final int REWARD_TYPE_FOR_SIGN_CONTINUITY = 4;
    public static final int REWARD_TYPE_FOR_CLOCK = 5;
    public static final int REWARD_TYPE_FOR_HOME_TODAY_SURPRISED = 6;
    public static final int REWARD_TYPE_FOR_TODAY_SIGN_IN = 7;
    public static final int REWARD_TYPE_FOR_TODAY_MORE_SIGN_IN = 8;

    private final AppCompatActivity context;
    private final AdDialogRewardInfo rewardInfo;

    /**
     * Null until addAdDialogListener is called, so each call through it here is guarded by a null
     * check.
     */
    private AdDialogHelperInterface adDialogInterface;

    public AdDialogHelper(AppCompatActivity context, AdDialogRewardInfo dto) {
        this.context = context;
        rewardInfo=dto;
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public void addAdDialogListener(AdDialogHelperInterface adDialogInterface){
        this.adDialogInterface=adDialogInterface;
    }

    /**
     * A null record reports error() and plays nothing. Any exception thrown while starting the
     * video shows a toast and calls typeException, which AdDialogHelperInterface forwards to
     * error() by default.
     */
    public void showAd(){
        try {
            if(rewardInfo==null){
                if(adDialogInterface !=null){
                    adDialogInterface.error();
                }
                return;
            }
            showVideoAd();
        }catch (Exception e){
            ToastUtils.show("奖励异常, 请稍后重试");
            if(getAdDialogInterface() !=null){
                getAdDialogInterface().typeException();
            }
        }
    }

    /**
     * Expects a non-null reward record, because unlike showAd it reads the record without
     * checking.
     */
    public void showRewardDialogAndFlowAd(){
        final RewardDialog dialog=new RewardDialog();
        // The double button shows only when the record allows doubling and has not yet been
        // doubled. For example, isDouble true and currentIsDouble false shows it; once a jump
        // click sets currentIsDouble, a later call on the same record hides it.
        dialog.setIsShowDoubleCoin(rewardInfo.isDouble && !rewardInfo.currentIsDouble);
        dialog.setRewardCoin(StringUtils.str2int(rewardInfo.money));
        dialog.show(context,context.getSupportFragmentManager(),"");
        // The type and coin arguments of the click are not read. The dialog is dismissed with
        // state loss allowed, so it can close after the activity has saved its state.
        dialog.addJumpBtnClick((type, coin) -> {
            dialog.dismissAllowingStateLoss();
            rewardInfo.currentIsDouble=true;
            showVideoAd();
        });
    }

    public void showVideoAd(){
        AdManager.showRewardVedio(context,7, StringUtils.str2int(rewardInfo.money), new AdManager.AdManagerListener() {

            // Each call creates a new listener, so these flags are tracked separately for each ad.
            boolean isComplete=false;
            boolean isRewardVerify=false;

            @Override
            public void complete(int adType, int money) {
                isComplete=true;
            }

            @Override
            public void onAdClose(int adType, int money) {
                super.onAdClose(adType, money);

                // A verified reward calls showAdSuccess. Completion without verification calls
                // showAdFailure. If neither happened, a toast is shown and then showAdFailure is
                // called.
                if(isComplete || isRewardVerify){
                    if(isRewardVerify){
                        if(getAdDialogInterface() !=null){
                            getAdDialogInterface().showAdSuccess();
                            return;
                        }
                    }
                    if(getAdDialogInterface() !=null){
                        getAdDialogInterface().showAdFailure();
                    }
                    return;
                }

                ToastUtils.show("视频不见了");

                if(getAdDialogInterface() !=null){
                    getAdDialogInterface().showAdFailure();
                }
            }

            @Override
            public void onAdRewardVerify(int adType, int money) {
                super.onAdRewardVerify(adType, money);
                isRewardVerify=true;
            }

            @Override
            public void onAdVideoCached(int adType, int money) {
                super.onAdVideoCached(adType, money);
            }

            @Override
            public void onAdFailedAll(int adType, int money) {
                ToastUtils.show("视频加载失败了");
                if(getAdDialogInterface() !=null){
                    getAdDialogInterface().showAdFailure();
                }
            }

        });
    }

    /**
     * Returns the listener typed as the plain interface.
     */
    public AdDialogInterface getAdDialogInterface() {
        return adDialogInterface;
    }

    public AdDialogRewardInfo getAdDialogRewardInfo() {
        return rewardInfo;
    }

}
