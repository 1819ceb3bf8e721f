/*
 * Shows a web page inside a titled screen. The address comes from the launch intent.
 * WebViewManager loads the page into the container and reports progress back through
 * WebViewCallBack. Back navigation steps through page history before closing. An interstitial ad
 * is shown on open unless the intent asks for info-only mode, and the manager's page is released
 * in onDestroy.
 */
package com.selrinia.selriniaIdiom.module.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.selrinia.selriniaIdiom.R;
import com.selrinia.selriniaIdiom.ad.AdManager;
import com.selrinia.selriniaIdiom.module.base.BaseActivity;
import com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog.RewardDialog;

public class WebViewActivity extends BaseActivity implements View.OnClickListener, WebViewCallBack {

    /**
     * Also the query parameter name read when the activity is opened with a data Uri.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHOW_INFO = "isOnlyShowInfo";
    private Activity context;
    private ProgressBar mProgressBar;
    private ViewGroup container;
    private String mTitleText;
    private WebViewAdManagerListener webViewAdManagerListener;
    /**
     * Gate for WebViewAdManagerListener.complete; it must be true for a completed ad to produce a
     * reward.
     */
    private boolean isShowingAd = false;
    private String url;
    private boolean isOnlyShow = false;
    private String taskId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.webview_activity);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        initTitleBar();
        mProgressBar = findViewById(R.id.progress);
        container = findViewById(R.id.container);
        mHeader.setVisibility(View.VISIBLE);
        mHeader.getLeftButton().setOnClickListener(v -> finishIntent());
    }

    private void initData() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // With a data Uri only its url parameter is used, with no fallback to the extra. For
        // example, an intent carrying a Uri without url and also a url extra ends here with a null
        // url.
        url = uri != null ? uri.getQueryParameter(EXTRA_URL) : intent.getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            // Returns without loading or registering with WebViewManager, so the screen stays open
            // with no page.
            Toast.makeText(this, "当前路径异常,请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        webViewAdManagerListener = new WebViewAdManagerListener();
        mTitleText = getIntent().getStringExtra(EXTRA_TITLE);
        setTitleViewText(mTitleText);
        isOnlyShow = getIntent().getBooleanExtra(EXTRA_SHOW_INFO, false);
        WebViewManager.getInstance().startLoad(this, container, url);
        WebViewManager.getInstance().addCallBack(this);
        // Info-only mode, set through EXTRA_SHOW_INFO, opens the page without the interstitial ad.
        if (!isOnlyShow) {
            AdManager.showInterAd(context);
        }
    }

    private void setTitleViewText(String mTitleText) {
        mHeader.getTitleTextView().setText(mTitleText);
        mHeader.getTitleTextView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewManager.getInstance().destroyWeb(this);
    }

    @Override
    public void progressChanged(int progress) {
        mProgressBar.setProgress(progress);
        // The bar hides once progress reaches 100 and shows again for any lower value.
        mProgressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // While the page has history, a back press only goes back one page. The base handler runs
        // only when the activity has finished itself.
        if (finishIntent()) {
            super.onBackPressed();
        }
    }

    /**
     * 网页可后退时先后退，否则关闭页面；返回是否已关闭
     */
    private boolean finishIntent() {
        if (WebViewManager.getInstance().canGoBack()) {
            WebViewManager.getInstance().goBack();
            return false;
        } else {
            finish();
            return true;
        }
    }

    @Override
    protected boolean allowMultiTouch() {
        return true;
    }

    class WebViewAdManagerListener extends AdManager.AdManagerListener {

        /**
         * The flag is cleared after the first reward, so a repeated completion does not call
         * is_success() or show a second dialog. money becomes the dialog's coin amount.
         */
        @Override
        public void complete(int adType, int money) {
            if (isShowingAd) {
                WebViewManager.getInstance().loadJs("is_success()");

                RewardDialog dialog = new RewardDialog();
                dialog.setRewardCoin(money);
                dialog.show(context, getSupportFragmentManager(), "");
                isShowingAd = false;
            }
        }
    }

}
