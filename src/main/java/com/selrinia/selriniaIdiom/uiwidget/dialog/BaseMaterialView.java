/*
 * Abstract base for ad views: each constructor builds the same tree, a vertical LinearLayout
 * filled from the subclass's getLayoutId layout and added to this FrameLayout at full width and
 * content height. The IMaterialView getters hand out views kept in a private ViewHolder, and each
 * DownloadListener callback turns a download event into a new DownloadStatus passed to
 * syncDownloadStatus. Subclasses supply the layout id.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 所有广告样式的基类
 */
public abstract class BaseMaterialView extends FrameLayout implements IMaterialView, DownloadListener {
    private ViewHolder viewHolder;
    private LinearLayout contentContainer;
    /**
     * Starts idle with progress 0 until a download callback reports otherwise.
     */
    private DownloadStatus downloadStatus = new DownloadStatus(DownloadStatus.STATUS_IDLE, 0);
    private long lastUpdateTime;

    public BaseMaterialView(Context context) {
        super(context);
        init(context);
    }

    public BaseMaterialView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseMaterialView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor, so getLayoutId is called before any subclass field initializer
     * or constructor body has run; an override must return its id without reading subclass fields.
     * The holder is built last, after the layout is inflated and attached.
     */
    private void init(Context context) {
        int layoutId = getLayoutId();
        LinearLayout contentLL = new LinearLayout(context);
        contentLL.setOrientation(LinearLayout.VERTICAL);
        this.contentContainer = contentLL;
        // Inflating with a parent attaches the layout to contentContainer, so no separate addView
        // is needed for it.
        FrameLayout.inflate(context, layoutId, contentContainer);
        addView(contentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.viewHolder = new ViewHolder(this);
    }

    public abstract int getLayoutId();

    @Override
    public View getRoot() {
        return this;
    }

    @Override
    public View getContent() {
        return contentContainer;
    }

    @Override
    public View getCloseView() {
        return viewHolder.closeView;
    }

    @Override
    public TextView getTitleView() {
        return viewHolder.titleView;
    }

    @Override
    public TextView getDescView() {
        return viewHolder.descView;
    }

    @Override
    public IMediaView getMediaView() {
        return viewHolder.mediaView;
    }

    @Override
    public ImageView getIconView() {
        return viewHolder.iconView;
    }

    @Override
    public TextView getActionButton() {
        return viewHolder.actionButton;
    }

    @Override
    public ViewGroup getCustomRenderContainer() {
        return viewHolder.customRenderContainer;
    }

    @Override
    public ViewGroup getTemplateRenderContainer() {
        return viewHolder.templateRenderContainer;
    }

    @Override
    public ImageView getLabelView() {
        // A media view's own label takes precedence; the holder's labelView is used only when
        // there is no media view.
        IMediaView mediaView = getMediaView();
        if (mediaView != null) {
            return mediaView.getLabelView();
        }
        return viewHolder.labelView;
    }

    @Override
    public TextView getAuthorNameView() {
        return viewHolder.authorNameView;
    }

    @Override
    public TextView getVersionNameView() {
        return viewHolder.versionNameView;
    }

    @Override
    public TextView getAppNameView() {
        return viewHolder.appNameView;
    }

    @Override
    public TextView getPermissionsUrlView() {
        return viewHolder.permissionsUrlView;
    }

    @Override
    public TextView getPrivacyAgreementView() {
        return viewHolder.privacyAgreementView;
    }

    @Override
    public TextView getPackageSizeView() {
        return viewHolder.packageSizeView;
    }

    @Override
    public TextView getSourceView() {
        return viewHolder.sourceView;
    }

    @Override
    public View getTitleBar() {
        return viewHolder.titleBar;
    }

    @Override
    public void onIdle() {
        // Idle resets progress to 0, and finished and installed below fix it at 100, while active,
        // paused and failed keep the progress the caller reports.
        syncDownloadStatus(new DownloadStatus(DownloadStatus.STATUS_IDLE, 0));
    }

    @Override
    public void onDownloadActive(int progress) {
        syncDownloadStatus(new DownloadStatus(DownloadStatus.STATUS_ACTIVE, progress));
    }

    @Override
    public void onDownloadPaused(int progress) {
        syncDownloadStatus(new DownloadStatus(DownloadStatus.STATUS_PAUSED, progress));
    }

    @Override
    public void onDownloadFailed(int progress) {
        syncDownloadStatus(new DownloadStatus(DownloadStatus.STATUS_FAILED, progress));
    }

    @Override
    public void onDownloadFinished() {
        syncDownloadStatus(new DownloadStatus(DownloadStatus.STATUS_FINISHED, 100));
    }

    @Override
    public void onInstalled() {
        syncDownloadStatus(new DownloadStatus(DownloadStatus.STATUS_INSTALLED, 100));
    }

    /**
     * Holds the child views the getters return, so each getter is a plain field read.
     */
    private static class ViewHolder {

        public View closeView;
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public TextView actionButton;
        public IMediaView mediaView;
        public ViewGroup customRenderContainer;
        public ViewGroup templateRenderContainer;
        public ImageView labelView;
        public LinearLayout titleBar;
        public TextView authorNameView;
        public TextView appNameView;
        public TextView versionNameView;
        public TextView permissionsUrlView;
        public TextView privacyAgreementView;
        public TextView packageSizeView;
        public TextView sourceView;

        public ViewHolder(View root) {
        }
    }
}
