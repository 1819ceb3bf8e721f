/*
 * Stand-in for the ad library's splash helper (an ad service): a plain placeholder in the
 * container, reported as shown and then dismissed; no fill when the test's switch is set.
 */
package com.ax.mylibrary.core.helper

import android.app.Activity
import android.view.ViewGroup
import com.ax.mylibrary.core.listener.SplashListener

object AdHelperSplash {
    fun show(activity: Activity, container: ViewGroup?, listener: SplashListener) {
        val provider = AdHelper.request(listener) ?: return
        AdHelper.placeholder(activity, container, "开屏广告")
        listener.onAdLoaded(provider)
        listener.onAdExposure(provider)
        AdHelper.later { listener.onAdDismissed(provider) }
    }
}
