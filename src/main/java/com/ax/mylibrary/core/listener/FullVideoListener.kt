/*
 * Adds full-screen video events to the base ad callbacks, each a no-op unless overridden.
 */
package com.ax.mylibrary.core.listener

interface FullVideoListener : BaseListener {
    fun onAdShow(providerType: String) {}
    fun onAdClicked(providerType: String) {}
    fun onAdLoaded(providerType: String) {}
    fun onAdVideoCached(providerType: String) {}
    fun onAdVideoComplete(providerType: String) {}
    fun onAdClose(providerType: String) {}
}
