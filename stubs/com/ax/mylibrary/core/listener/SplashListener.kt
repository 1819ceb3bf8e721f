/*
 * Stand-in for the ad library's splash listener (an ad service).
 */
package com.ax.mylibrary.core.listener

interface SplashListener : BaseListener {
    fun onAdLoaded(providerType: String) {}
    fun onAdExposure(providerType: String) {}
    fun onAdClicked(providerType: String) {}
    fun onAdDismissed(providerType: String) {}
}
