/*
 * Stand-in for the ad library's TogetherAdCsj provider (an ad service): init keeps the app id; the ad
 * ids are kept in idMapCsj.
 */
package com.ax.mylibrary.csj

import android.content.Context

object TogetherAdCsj {
    var appId = ""
    val idMapCsj = mutableMapOf<String, String>()

    fun init(context: Context, providerType: String, appId: String, appName: String) {
        this.appId = appId
    }
}
