/*
 * Callbacks for a download's stages, from idle through progress, pause and failure to finish and
 * install.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

public interface DownloadListener {

    /**空闲中*/
    void onIdle();

    /**下载中*/
    void onDownloadActive(int progress);

    /**下载暂停*/
    void onDownloadPaused(int progress);

    /**下载失败*/
    void onDownloadFailed(int errorCode);

    /**下载完成*/
    void onDownloadFinished();

    /**安装完成*/
    void onInstalled();
}
