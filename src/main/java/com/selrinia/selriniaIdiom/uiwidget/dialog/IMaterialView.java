package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 自渲染素材
 *
 */

public interface IMaterialView extends DownloadListener {
    /**
     * 获取底层目标视图
     *
     * @return
     */
    View getRoot();

    /**
     * 获取模版渲染容器
     *
     * @return
     */
    ViewGroup getTemplateRenderContainer();

    /**
     * 获取自定义渲染容器
     *
     * @return
     */
    ViewGroup getCustomRenderContainer();

    /**
     * 获取ICON视图
     *
     * @return
     */
    ImageView getIconView();

    /**
     * 获取标签视图
     *
     * @return
     */
    ImageView getLabelView();

    /**
     * 获取标题视图
     *
     * @return
     */
    TextView getTitleView();

    /**
     * 获取描述视图
     *
     * @return
     */
    TextView getDescView();

    /**
     * 获取来源视图
     *
     * @return
     */
    TextView getSourceView();

    /**
     * 获取关闭视图
     *
     * @return
     */
    View getCloseView();

    /**
     * 获取app名字视图
     *
     * @return
     */
    TextView getAppNameView();

    /**
     * 获取作者名字视图
     *
     * @return
     */
    TextView getAuthorNameView();

    /**
     * 获取版本号视图
     *
     * @return
     */
    TextView getVersionNameView();

    /**
     * 获取隐私协议视图
     *
     * @return
     */
    TextView getPrivacyAgreementView();

    /**
     * 获取权限内容链接视图
     *
     * @return
     */
    TextView getPermissionsUrlView();

    /**
     * 获取包大小视图
     *
     * @return
     */
    TextView getPackageSizeView();

    /**
     * 获取标题条
     *
     * @return
     */
    View getTitleBar();

    /**
     * 获取内容视图
     *
     * @return
     */
    View getContent();

    /**
     * 获取上下文
     *
     * @return
     */
    Context getContext();

    /**
     * 获取媒体视图
     *
     * @return
     */
    IMediaView getMediaView();

    /**
     * 获取跳转按钮
     * @return
     */
    TextView getActionButton();

    /**
     * 同步下载状态
     *
     * @param downloadStatus
     */
    void syncDownloadStatus(DownloadStatus downloadStatus);
}
