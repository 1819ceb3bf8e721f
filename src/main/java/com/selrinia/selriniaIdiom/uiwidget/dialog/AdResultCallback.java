/*
 * Listener with two hooks: onResult receives an AdResultInfo, onFinish signals completion.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

/**
 * <des> 广告结果回调
 */

public interface AdResultCallback {
    void onResult(AdResultInfo responseInfo);

    void onFinish();
}
