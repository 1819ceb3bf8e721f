/*
 * Stand-in for the ad library's TogetherAdAx provider (an ad service): init keeps the app id; the ad
 * ids are kept in idMapAx.
 */
package com.ax.mylibrary.ax

import android.content.Context

object TogetherAdAx {
    var appId = ""
    val idMapAx = mutableMapOf<String, String>()

    fun init(context: Context, providerType: String, appId: String, host: String) {
        this.appId = appId
    }
}
