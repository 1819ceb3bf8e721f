/*
 * Stand-in for the ad library's reward video listener (an ad service): a full-screen video
 * whose reward the provider verifies.
 */
package com.ax.mylibrary.core.listener

interface RewardListener : FullVideoListener {
    fun onAdRewardVerify(providerType: String) {}
}
