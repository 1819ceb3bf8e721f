/*
 * Sends a withdrawal request through IdiomCommonApi and turns its outcome into a toast plus a
 * "cashComplete" or "cashFail" notification to the page through NativeApi.callClient. An error
 * with code 5001 starts WeChat login with the same identifiers instead of reporting a failure.
 */
package com.selrinia.selriniaIdiom.module.withdraw;

import com.ax.ad.cpc.util.StringUtils;
import com.hjq.toast.ToastUtils;
import com.selrinia.selriniaIdiom.dto.BaseDTO;
import com.selrinia.selriniaIdiom.nativeInteraction.NativeApi;
import com.selrinia.selriniaIdiom.network.HttpCallback;
import com.selrinia.selriniaIdiom.newapi.IdiomCommonApi;
import com.selrinia.selriniaIdiom.wxapi.WeChatLoginUtils;

import retrofit2.Call;

public class WithdrawUtils {

    private static WithdrawUtils mWithdrawUtils;


    /**
     * Locks on every call, not only on first creation, so concurrent callers always get the same
     * instance.
     */
    public static WithdrawUtils getInstance() {
        synchronized (WithdrawUtils.class) {
            if (null == mWithdrawUtils) {
                mWithdrawUtils = new WithdrawUtils();
            }
            return mWithdrawUtils;
        }
    }


    public void withdraw(String cid, String deviceId, String deviceInfo, String userId) {

        IdiomCommonApi.withdraw(cid, deviceId, deviceInfo, userId, new HttpCallback<BaseDTO>() {


            @Override
            public void onRequestError(BaseDTO result) {
                super.onRequestError(result);
                // 5001: WeChat login required before withdrawing
                if (result.code == 5001) {
                    WeChatLoginUtils.getInstance().loginWx(cid, deviceId, deviceInfo);
                } else {
                    NativeApi.callClient("cashFail", null);
                    // An empty server message leaves only the prefix in the toast.
                    ToastUtils.show("提现失败:" + (StringUtils.isEmpty(result.message) ? "" : result.message));
                }
            }

            @Override
            public void onRequestSuccess(BaseDTO dto) {
                NativeApi.callClient("cashComplete", null);
                ToastUtils.show("提现成功");
            }

            @Override
            public void onFailure(Call<BaseDTO> call, Throwable t) {
                super.onFailure(call, t);
                NativeApi.callClient("cashFail", null);
                ToastUtils.show("提现失败");
            }
        });
    }
}
