/*
 * Stand-in for the ad library's TogetherAdGdt provider (an ad service): init keeps the app id; the ad
 * ids are kept in idMapGDT.
 */
package com.ax.mylibrary.gdt.gdt

import android.content.Context

object TogetherAdGdt {
    var appId = ""
    val idMapGDT = mutableMapOf<String, String>()

    fun init(context: Context, providerType: String, appId: String) {
        this.appId = appId
    }
}
