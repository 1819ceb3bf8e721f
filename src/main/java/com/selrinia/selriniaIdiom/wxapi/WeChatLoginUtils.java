/*
 * Signs the user in to the backend and links a WeChat account, reporting results to the client
 * through NativeApi. login reuses a stored userId when present, otherwise logs in with deviceId
 * and channel and stores the returned id. Both paths send "loginComplete" with that id, or
 * "loginFail" on error. loginWx runs the Umeng WeChat login, binds the WeChat profile to the
 * stored userId (an empty string if none is stored), and on success starts a withdrawal with the
 * caller's cid, deviceId and deviceInfo.
 */
package com.selrinia.selriniaIdiom.wxapi;

import com.ax.ad.cpc.util.LogUtils;
import com.ax.ad.cpc.util.StringUtils;
import com.hjq.toast.ToastUtils;
import com.selrinia.selriniaIdiom.application.MyApplication;
import com.selrinia.selriniaIdiom.dto.BaseDTO;
import com.selrinia.selriniaIdiom.dto.LoginResultDto;
import com.selrinia.selriniaIdiom.module.main.MainActivity;
import com.selrinia.selriniaIdiom.module.withdraw.WithdrawUtils;
import com.selrinia.selriniaIdiom.nativeInteraction.NativeApi;
import com.selrinia.selriniaIdiom.network.HttpCallback;
import com.selrinia.selriniaIdiom.newapi.IdiomCommonApi;
import com.selrinia.selriniaIdiom.umeng.Platform;
import com.selrinia.selriniaIdiom.umeng.UmengClient;
import com.selrinia.selriniaIdiom.umeng.UmengLogin;
import com.selrinia.selriniaIdiom.util.ChannelUtils;
import com.selrinia.selriniaIdiom.util.PreferenceUtils;
import com.selrinia.selriniaIdiom.util.device.DeviceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatLoginUtils {
    /**
     * Only assigned inside getInstance, under the class lock.
     */
    private static WeChatLoginUtils weChatLoginUtils;

    /**
     * Lazily creates the single instance while holding the class lock.
     */
    public static WeChatLoginUtils getInstance() {

        synchronized (WeChatLoginUtils.class) {
            if (weChatLoginUtils == null) {
                weChatLoginUtils = new WeChatLoginUtils();
            }
            return weChatLoginUtils;
        }
    }
    public void login() {
        try {
            // Any exception from reading or reporting the stored id is swallowed and falls through
            // to a server login.
            final String userId = PreferenceUtils.getUserId();
            if(!StringUtils.isEmpty(userId)){
                JSONObject jsonObject=new JSONObject();
                jsonObject.put("userId", userId);
                NativeApi.callClient("loginComplete", jsonObject);
                return;
            }
        }catch (Exception e){

        }

        String channel= ChannelUtils.getChannelName(MyApplication.getInstance().getApplicationContext());
        final String deviceId=DeviceUtil.deviceId();
        // The early return above means this request is made only when no stored userId was
        // reported; the callback runs later.
        IdiomCommonApi.login(deviceId,channel, new HttpCallback<LoginResultDto>() {
            @Override
            public void onRequestSuccess(LoginResultDto userInfoDto) {
                LogUtils.d("登陆成功");
                try{
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("userId",userInfoDto.getData());
                    try{
                        // Storing is wrapped separately so a storage failure still lets
                        // loginComplete be sent with the new id.
                        PreferenceUtils.setUserId(userInfoDto.getData());
                    }catch (Exception e){
                        e.printStackTrace();
                    }


                    NativeApi.callClient("loginComplete",jsonObject);
                }catch (JSONException e){
                    // A JSONException while building the payload reports failure the same way as a
                    // request error.
                    NativeApi.callClient("loginFail",null);
                    ToastUtils.show("登录异常");
                }

            }

            @Override
            public void onRequestError(BaseDTO result) {
                // The superclass handling runs first, then the client is told of the failure.
                super.onRequestError(result);
                NativeApi.callClient("loginFail",null);
                ToastUtils.show("登录异常");
            }
        });
    }

    public void loginWx(String cid, String deviceId, String deviceInfo){
        UmengClient.login(MainActivity.getInstance(), Platform.WECHAT, new UmengLogin.OnLoginListener() {
            @Override
            public void onSucceed(Platform platform, UmengLogin.LoginData data) {
                if(data==null){
                    ToastUtils.show("微信登录异常");
                    return;
                }
                // Stays empty if reading the preference throws; finalUserId copies it because the
                // inner callback can capture only effectively final variables.
                String userId="";
                try{
                    userId= PreferenceUtils.getUserId();
                }catch (Exception e){

                }
                String finalUserId=userId;
                // The WeChat id, avatar and name from the login data are sent with the stored
                // userId to bind the account.
                String appId=data.getId();
                String avatar=data.getAvatar();
                String nickname=data.getName();
                IdiomCommonApi.bindWx(userId, nickname, avatar, appId, new HttpCallback<LoginResultDto>() {
                    @Override
                    public void onRequestSuccess(LoginResultDto userInfoDto) {
                        LogUtils.d("登陆成功");
                        // Withdrawal starts only after the bind succeeds, passing the caller's
                        // arguments through unchanged.
                        WithdrawUtils.getInstance().withdraw(cid, deviceId, deviceInfo,finalUserId);
                    }

                    @Override
                    public void onRequestError(BaseDTO result) {
                        super.onRequestError(result);
                        // When the message is empty only the prefix is shown.
                        ToastUtils.show("登录异常:"+(StringUtils.isEmpty(result.message)?"":result.message));
                    }
                });
                //微信登陆成功获取用户信息需要网络请求

            }

            @Override
            public void onError(Platform platform, Throwable t) {
                // Unlike login, no "loginFail" is sent to the client here; only the listener's
                // default handling and a toast.
                UmengLogin.OnLoginListener.super.onError(platform, t);
                ToastUtils.show("登录异常");
            }
        });
    }
}
