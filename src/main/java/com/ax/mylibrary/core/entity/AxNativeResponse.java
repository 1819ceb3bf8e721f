/*
 * Carries one native ad's display data (image URL list, logo URL, title, description) alongside up
 * to three ad objects of different types, each stored by its own setter.
 * setAxNativeADEventListener hooks a caller's view group and AxNativeADEventListener into every ad
 * object already set, translating each type's click callbacks to onADClicked and its show or
 * status callbacks to onADStatusChanged. The ad object setters must therefore run before the
 * listener is set, because an ad object stored afterwards is never registered.
 */
package com.ax.mylibrary.core.entity;

import android.view.View;
import android.view.ViewGroup;

import com.ax.ad.cpc.model.AxNativeModel;
import com.ax.ad.cpc.sdk.AxNativeAd;
import com.ax.mylibrary.core.listener.AxNativeADEventListener;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class AxNativeResponse {
    private List<String> imageUrl;
    private String adLogoUrl;
    private String title;
    private String desc;
    private AxNativeADEventListener axNativeADEventListener;
    private ViewGroup viewGroup;

    private TTNativeAd mTTNativeAd;           //头条自渲染广告sdk
    private NativeUnifiedADData nativeUnifiedADData;   //广点通自渲染
    private AxNativeModel axNativeModel;           //自渲染广告sdk


    public List<String> getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAdLogoUrl() {
        return adLogoUrl;
    }

    public void setAdLogoUrl(String adLogoUrl) {
        this.adLogoUrl = adLogoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public AxNativeADEventListener getAxNativeADEventListener() {
        return axNativeADEventListener;
    }

    /**
     * Stores the view and listener, then registers with each non-null ad object independently, so
     * if more than one is set, all of them get the same view and forward to the same listener. The
     * listener must be non-null: every forwarding callback calls it without a check.
     */
    public void setAxNativeADEventListener(ViewGroup axNativeView, AxNativeADEventListener axNativeADEventListener) {
        this.viewGroup = axNativeView;
        this.axNativeADEventListener = axNativeADEventListener;

        if (axNativeModel != null) {
            // A close from this ad type is received but not forwarded to the caller's listener.
            axNativeModel.setAdEventListener(axNativeView, new AxNativeAd.AdInteractionListener() {
                public void onAdClicked() {
                    axNativeADEventListener.onADClicked();
                }

                public void onAdClose() {

                }

                public void onAdShow() {
                    axNativeADEventListener.onADStatusChanged();
                }
            });
        }
        if (mTTNativeAd != null) {
            // The view group is passed both as the container and as the click view, and both click
            // callbacks map to onADClicked, so either kind of click reaches the caller the same
            // way.
            mTTNativeAd.registerViewForInteraction(axNativeView, axNativeView,
                    new TTNativeAd.AdInteractionListener() {
                        public void onAdClicked(View view, TTNativeAd ad) {
                            axNativeADEventListener.onADClicked();
                        }

                        public void onAdCreativeClick(View view, TTNativeAd ad) {
                            axNativeADEventListener.onADClicked();
                        }

                        public void onAdShow(TTNativeAd ad) {
                            axNativeADEventListener.onADStatusChanged();
                        }
                    });
        }

        if (nativeUnifiedADData != null) {
            // Only clicks and status changes pass through; exposure and error callbacks end here.
            nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
                public void onADExposed() {

                }

                public void onADClicked() {
                    axNativeADEventListener.onADClicked();

                }

                public void onADError(AdError adError) {

                }

                public void onADStatusChanged() {
                    axNativeADEventListener.onADStatusChanged();
                }
            });
        }
    }

    /**
     * Plain setters with no registration side effect; call them before setAxNativeADEventListener.
     */
    public void setmTTNativeAd(TTNativeAd mTTNativeAd) {
        this.mTTNativeAd = mTTNativeAd;
    }

    public void setNativeUnifiedADData(NativeUnifiedADData nativeUnifiedADData) {
        this.nativeUnifiedADData = nativeUnifiedADData;
    }

    public void setAxNativeModel(AxNativeModel axNativeModel) {
        this.axNativeModel = axNativeModel;
    }
}
