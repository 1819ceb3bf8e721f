/*
 * Extends the base callbacks with a load event carrying an AxNativeResponse.
 */
package com.ax.mylibrary.core.listener

import com.ax.mylibrary.core.entity.AxNativeResponse

interface NativeListener : BaseListener {
    fun onAdLoaded(providerType: String, adNative: AxNativeResponse) {}
}
