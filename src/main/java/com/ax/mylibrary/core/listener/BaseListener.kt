/*
 * Callbacks for ad requests and failures; every method defaults to doing nothing.
 */
package com.ax.mylibrary.core.listener

interface BaseListener {
    fun onAdStartRequest(providerType: String) {}
    fun onAdFailed(providerType: String, failedMsg: String?) {}
    fun onAdFailedAll(failedMsg: String?) {}
}
