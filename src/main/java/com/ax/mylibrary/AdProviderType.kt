/*
 * Ad networks, each carrying the provider key passed to SDK registration.
 */
package com.ax.mylibrary

enum class AdProviderType(val type: String) {
    AX("anxiang"),
    GDT("gdt"),
    CSJ("csj"),
    BAIDU("baidu"),
    KS("ks")
}
