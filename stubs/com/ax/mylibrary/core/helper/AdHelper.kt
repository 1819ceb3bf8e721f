/*
 * Stand-in for the ad library's reward, interstitial and native helpers (an ad service): each
 * show reports what a plain placeholder ad (an interstitial shows one in a dialog) that was
 * shown and closed reports, named with the provider picked from the ratios; no fill for every
 * provider when the test's switch is set.
 */
package com.ax.mylibrary.core.helper

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.ax.mylibrary.core.TogetherAd
import com.ax.mylibrary.core.listener.BaseListener
import com.ax.mylibrary.core.listener.FullVideoListener
import com.ax.mylibrary.core.listener.RewardListener

object AdHelper {

    fun showReward(activity: Activity, listener: RewardListener) {
        val provider = request(listener) ?: return
        listener.onAdLoaded(provider)
        listener.onAdVideoCached(provider)
        listener.onAdShow(provider)
        later {
            listener.onAdVideoComplete(provider)
            listener.onAdRewardVerify(provider)
            listener.onAdClose(provider)
        }
    }

    fun showInter(activity: Activity, listener: FullVideoListener) {
        val provider = request(listener) ?: return
        val dialog = Dialog(activity)
        dialog.setContentView(label(activity, "插屏广告"), ViewGroup.LayoutParams(600, 400))
        dialog.show()
        listener.onAdLoaded(provider)
        listener.onAdShow(provider)
        later {
            dialog.dismiss()
            listener.onAdClose(provider)
        }
    }

    fun showNative(activity: Activity, container: ViewGroup?) {
        request(object : BaseListener {}) ?: return
        placeholder(activity, container, "广告")
    }

    /** Starts a request: the provider that fills it, or null after the no-fill reports. */
    internal fun request(listener: BaseListener): String? {
        if (TogetherAd.noFill) {
            for (provider in TogetherAd.currentRatio().keys) {
                listener.onAdStartRequest(provider)
                listener.onAdFailed(provider, "no fill")
            }
            listener.onAdFailedAll("no fill")
            return null
        }
        val provider = TogetherAd.pickProvider()
        listener.onAdStartRequest(provider)
        return provider
    }

    internal fun placeholder(activity: Activity, container: ViewGroup?, label: String) {
        container ?: return
        container.removeAllViews()
        container.addView(label(activity, label),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun label(activity: Activity, label: String) = TextView(activity).apply {
        text = label
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.rgb(0x3A, 0x6E, 0xA5))
    }

    internal fun later(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}
