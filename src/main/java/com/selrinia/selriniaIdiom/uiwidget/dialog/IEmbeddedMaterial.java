package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.media.Image;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * 自渲染素材
 *
 */
public interface IEmbeddedMaterial {
    /**
     * 样式
     */
    int LABEL_STYLE_RECT = MaterialViewSpec.LABEL_STYLE_RECT;
    /**
     * 样式
     */
    int LABEL_STYLE_ROUND = MaterialViewSpec.LABEL_STYLE_ROUND;

    /**
     * 加载广告图标
     *
     * @param labelView
     * @param labelStyle
     */
    void loadLabel(ImageView labelView, int labelStyle);

    /**
     * 获取图标url
     *
     * @return
     */
    String getIconUrl();

    /**
     * 获取广告标题
     *
     * @return
     */
    String getTitle();

    /**
     * 获取广告描述
     *
     * @return
     */
    String getDesc();

    /**
     * 获取来源
     *
     * @return
     */
    String getSource();

    /**
     * 获取包大小
     *
     * @return
     */
    String getPackageSizeBytes();

    /**
     * 获取app名字
     *
     * @return
     */
    String getAppName();

    /**
     * 获取作者名
     *
     * @return
     */
    String getAuthorName();

    /**
     * 获取版本号
     *
     * @return
     */
    String getVersionName();

    /**
     * 获取隐私协议
     *
     * @return
     */
    String getPrivacyAgreement();

    /**
     * 获取权限url
     *
     * @return
     */
    String getPermissionsData();

    /**
     * 获取广告平台
     *
     * @return
     */
    String getPlatform();

    /**
     * 获取下载状态
     *
     * @return
     */
    DownloadStatus getDownloadStatus();

    /**
     * 获取素材类型
     *
     * @return
     */
    int getMaterialType();

    /**
     * 图片广告的图片list
     *
     * @return
     */
    List<Image> getImageList();

    /**
     * 加载奇异尺寸视图
     */
    View getSpecialLargeImageView();

    /**
     * 加载miit视图
     *
     * @param materialView
     */
    void loadMiitView(IMaterialView materialView);

    /**
     * 暂停视频
     */
    void pauseVideo();

    /**
     * Lifecycle hook that mirrors the host's pause. It is separate from pauseVideo(), which only
     * covers video playback.
     */
    void onPause();

    /**
     * Lifecycle hook that mirrors the host's resume. It pairs with onPause() and is separate from
     * resumeVideo().
     */
    void onResume();

    /**
     * 恢复视频
     */
    void resumeVideo();

    /**
     * 获取包名
     *
     * @return
     */
    String getPackageName();

    /**
     * 是否从第三方下载
     *
     * @return
     */
    boolean isDownload();

    /**
     * 获取金币范围
     *
     * @return
     */
    String getCoinRange();

    /**
     * 添加额外参数
     *
     * @param key
     * @param value
     */
    void appendExtraParameters(String key, String value);

    /**
     * 监听下载状态信息等
     *
     * @param downloadListener
     */
    void registerDownloadListener(DownloadListener downloadListener);

    /**
     * 取消监听下载状态信息等
     *
     * @param downloadListener
     */
    void unregisterDownloadListener(DownloadListener downloadListener);

    /**
     * Binds the material to an Activity host. The overload below binds it to a Dialog instead, so
     * a material can be shown in either kind of window.
     */
    void attach(Activity activity);

    /**
     * Dialog-hosted variant of attach(Activity), for materials rendered inside a dialog rather
     * than directly in an Activity.
     */
    void attach(Dialog dialog);

    /**
     * 移除多余视图
     *
     * @param root
     */
    void removeRedundantView(View root);

    /**
     * 其他透传数据
     *
     * @return
     */
    String getAdValueParamInfo();

}
