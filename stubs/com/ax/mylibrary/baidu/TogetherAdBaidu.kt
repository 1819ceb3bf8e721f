/*
 * Stand-in for the ad library's TogetherAdBaidu provider (an ad service): init keeps the app id; the ad
 * ids are kept in idMapBaidu.
 */
package com.ax.mylibrary.baidu

import android.content.Context

object TogetherAdBaidu {
    var appId = ""
    val idMapBaidu = mutableMapOf<String, String>()

    fun init(context: Context, providerType: String, appId: String) {
        this.appId = appId
    }
}
