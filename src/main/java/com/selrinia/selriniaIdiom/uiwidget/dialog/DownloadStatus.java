/*
 * Pair of a status code and a progress value; BaseMaterialView's callbacks fill status with one of
 * the STATUS constants, and only status can change after construction.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

public class DownloadStatus {

    private int status;

    private int progress;

    public static final int STATUS_IDLE = 1;// 空闲状态
    public static final int STATUS_ACTIVE = 2;// 下载中状态
    public static final int STATUS_FINISHED = 3;// 下载完成状态
    public static final int STATUS_INSTALLED = 4;// 已安装状态
    public static final int STATUS_FAILED = 5;// 下载失败状态
    public static final int STATUS_PAUSED = 6;// 暂停状态
    /**
     * Sits outside the 1 to 6 range of the other states.
     */
    public static final int STATUS_NONE = -1;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    public DownloadStatus(int status, int progress) {
        this.status = status;
        this.progress = progress;
    }
}
