/*
 * A non-cancelable dialog whose text, images and animation are chosen by a type code. Once shown,
 * it moves a progress bar from 8 to 100 over 20 seconds and posts a main-thread task that
 * dismisses it at the same moment, unless its context activity is destroyed. Dismissing early
 * cancels the running animator and removes the pending task, so the timer cannot fire later. That
 * task casts the constructor's context to Activity, so the context has to be an Activity.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selrinia.selriniaIdiom.R;
import com.selrinia.selriniaIdiom.uiwidget.progress.CustomProgressBar;
import com.selrinia.selriniaIdiom.uiwidget.svg.SVGAImageView;
import com.selrinia.selriniaIdiom.uiwidget.svg.SVGAParser;
import com.selrinia.selriniaIdiom.uiwidget.svg.SVGAVideoEntity;
import com.selrinia.selriniaIdiom.util.CommonUtils;
import com.selrinia.selriniaIdiom.util.GlideUtil;

/**
 * @description 广告加载提示dialog
 */
public class CommonAdLoadDialog extends BaseDialog {

    private CustomProgressBar progressBar;
    private ObjectAnimator progressAnimator;
    private Handler handler;
    /**
     * initView has its own layouts for types 2, 3 and 4; every other value, including this default
     * of 1, takes the final branch.
     */
    private int type = 1;
    private String message;
    public Context context;

    /**
     * Fixes the type at 4 and keeps the given message.
     */
    public CommonAdLoadDialog(Context context, String message) {
        this(context, R.style.fd, 4, message);
    }

    /**
     * Pairs the given type with an empty message.
     */
    public CommonAdLoadDialog(Context context, int type) {
        this(context, R.style.fd, type, "");
    }

    public CommonAdLoadDialog(@NonNull Context context, int theme, int type, String message) {
        super(context, theme);
        this.context = context;
        this.type = type;
        this.message = message;
        initView();
    }
    /**
     * Has to run after the constructor stores type, because type picks the branch below.
     */
    private void initView() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.cu, null));
        TextView title = findViewById(R.id.axv);
        TextView content = findViewById(R.id.axw);
        TextView buttonText = findViewById(R.id.axx);
        ImageView imgTitle = findViewById(R.id.zk);
        SimpleDraweeView imgLoadingAnim = findViewById(R.id.aie);
        SVGAImageView svgaImageView = findViewById(R.id.akv);
        progressBar = findViewById(R.id.a7_);

        // Back presses and outside touches are both ignored, so only a direct dismiss call or the
        // timer closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        if (type == 2) {
            title.setVisibility(View.GONE);
            content.setText("看完广告提现到");
            imgTitle.setVisibility(View.VISIBLE);
            buttonText.setText("微信钱包");
            buttonText.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            content.setText("广告加载中，宝箱正在路上");
            imgLoadingAnim.setVisibility(View.VISIBLE);
            GlideUtil.Companion.loadCircleImgByResource(context, R.drawable.tl, imgLoadingAnim);
            title.setVisibility(View.GONE);
            imgTitle.setVisibility(View.GONE);
            buttonText.setVisibility(View.GONE);
        } else if (type == 4) {
            content.setText("广告加载中，金币正在路上");
            imgLoadingAnim.setVisibility(View.VISIBLE);
            GlideUtil.Companion.loadCircleImgByResource(context, R.drawable.tm, imgLoadingAnim);
            title.setVisibility(View.GONE);
            imgTitle.setVisibility(View.GONE);
            buttonText.setVisibility(View.GONE);
        } else {
            title.setText("恭喜获得金币奖励");
            content.setText("看完广告即可到账...");
            svgaImageView.setVisibility(View.VISIBLE);
            SVGAParser.Companion.shareParser().decodeFromAssets("common_ad_load_common_stytle.svg", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError(@NonNull String s) {

                }
            });
            imgTitle.setVisibility(View.GONE);
            buttonText.setVisibility(View.GONE);
        }

        // dismiss and startProgressAnimation both use this shared main-thread handler, so it has
        // to be set here before show.
        handler = ThreadUtil.getMainHandler();

    }

    @Override
    public void show() {
        super.show();
        startProgressAnimation();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only a still-running animator is cancelled; a finished one is left, and the next show
        // replaces it anyway.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Removing the pending task stops an older timer from closing a dialog that is shown
        // again.
        handler.removeCallbacks(dismissRunnable);
    }

    private void startProgressAnimation() {
        // 创建自定义动画
        progressAnimator = ObjectAnimator.ofFloat(progressBar, "progress", 8f, 60f, 70f, 80f, 85f, 90f, 95f, 100f);
        progressAnimator.setDuration(20000);
        progressAnimator.start();

        // Clearing first means repeated show calls leave a single pending dismiss.
        handler.removeCallbacks(dismissRunnable);
        handler.postDelayed(dismissRunnable, 20000);
    }

    private Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            // Dismiss is skipped when the activity is already destroyed.
            boolean activityDestroyed = CommonUtils.isActivityDestroyed((Activity) context);
            if (!activityDestroyed) {
                dismiss();
            }
        }
    };

}
