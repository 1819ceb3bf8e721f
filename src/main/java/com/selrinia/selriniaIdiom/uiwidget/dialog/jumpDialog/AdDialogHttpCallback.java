/*
 * Links an HTTP request to an AdDialogHelper. On success it tells the helper's listener
 * showAdSuccess and then opens the reward dialog. On error it reports requestFailure and shows a
 * toast with the server message.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

import com.ax.ad.cpc.util.StringUtils;
import com.hjq.toast.ToastUtils;
import com.selrinia.selriniaIdiom.dto.BaseDTO;
import com.selrinia.selriniaIdiom.network.HttpCallback;

public class AdDialogHttpCallback<T extends BaseDTO> extends HttpCallback<T> {

    private AdDialogHelper adDialogHelper;
    public AdDialogHttpCallback(AdDialogHelper adDialogHelper){
        this.adDialogHelper=adDialogHelper;
    }

    @Override
    public void onRequestSuccess(T t) {
        if(adDialogHelper !=null){
            if(adDialogHelper.getAdDialogInterface() !=null){
                adDialogHelper.getAdDialogInterface().showAdSuccess();
            }
            adDialogHelper.showRewardDialogAndFlowAd();
        }

        // Cleared after success, so this callback stops holding the helper and its activity.
        adDialogHelper=null;
    }

    @Override
    public void onRequestFinish() {

        super.onRequestFinish();
    }

    @Override
    public void onRequestError(BaseDTO dto) {
        if(adDialogHelper.getAdDialogInterface() !=null){
            adDialogHelper.getAdDialogInterface().requestFailure();
        }

        // An empty or null message falls back to the fixed network-error text. Otherwise the
        // server's own message is shown.
        String tip= StringUtils.isEmpty(dto.message) ? "网络错误" : dto.message;
        ToastUtils.show(tip);
        super.onRequestError(dto);
    }
}
