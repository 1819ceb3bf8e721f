/*
 * Stand-in for the ad library's TogetherAd (an ad service: no network, no real ads). It keeps
 * the provider ratios and picks the provider that serves each placeholder ad.
 */
package com.ax.mylibrary.core

object TogetherAd {
    private var publicProviderRatio: LinkedHashMap<String, Int> = linkedMapOf()
    private var providerRatio: Map<String, Int> = emptyMap()

    /** Only a test's own call sets this: every show then fails for all providers (no fill). */
    @JvmStatic
    var noFill = false

    fun setPublicProviderRatio(ratio: LinkedHashMap<String, Int>) {
        publicProviderRatio = ratio
    }

    fun configProviderRatio(ratio: Map<String, Int>) {
        providerRatio = ratio
    }

    /** The ratios in force: the configured ones, else the public defaults. */
    fun currentRatio(): Map<String, Int> =
        providerRatio.filterValues { it > 0 }.ifEmpty { publicProviderRatio.filterValues { it > 0 } }

    /** A provider drawn by weight from the ratios in force, "" when there is none. */
    fun pickProvider(): String {
        val ratio = currentRatio()
        var draw = (Math.random() * ratio.values.sum()).toInt()
        for ((provider, weight) in ratio) {
            if (draw < weight) return provider
            draw -= weight
        }
        return ""
    }
}
