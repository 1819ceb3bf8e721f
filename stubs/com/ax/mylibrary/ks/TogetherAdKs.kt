/*
 * Stand-in for the ad library's TogetherAdKs provider (an ad service): init keeps the app id; the ad
 * ids are kept in idMapKs.
 */
package com.ax.mylibrary.ks

import android.content.Context

object TogetherAdKs {
    var appId = ""
    val idMapKs = mutableMapOf<String, Long>()

    fun init(context: Context, providerType: String, appId: String) {
        this.appId = appId
    }
}
