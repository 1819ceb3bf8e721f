/*
 * Plays a reward reveal. A coin icon pops in and shrinks away; after 500 ms, the container showing
 * the gold total and a glow appear together. When the glow ends, the balance line and a finish
 * icon appear and the callback is notified. setRewardInfo fills the texts and decides whether the
 * balance line may appear; if playAnimation runs without it, moneyHidden stays false and the
 * balance view is revealed with whatever text it already holds. The code only makes the container,
 * glow, balance and finish icon visible and the coin and glow gone, so initial visibility comes
 * from the layout.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinia.selriniaIdiom.R;
import com.selrinia.selriniaIdiom.dto.RewardInfo;

import java.text.DecimalFormat;
import java.util.Locale;

public class ExtraRewardView extends FrameLayout {

    public ImageView coinIcon;

    public ImageView glowIcon;

    public ImageView finishIcon;

    public RelativeLayout rewardContainer;

    private TextView goldText;

    public TextView moneyText;

    /**
     * Written by showMoneyText and read when the glow ends, so a hidden balance stays hidden after
     * the animation.
     */
    private boolean moneyHidden;

    private Context context;

    /**
     * Public and also set through setOnAnimationCallback; when null, the end of the animation
     * notifies nobody.
     */
    public AnimationCallback callback;

    public ExtraRewardView(@NonNull Context context) {
        this(context, null);
    }

    public ExtraRewardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtraRewardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflate(context, R.layout.h8, this);
        rewardContainer = findViewById(R.id.adc);
        coinIcon = findViewById(R.id.q8);
        glowIcon = findViewById(R.id.q7);
        goldText = findViewById(R.id.b5u);
        moneyText = findViewById(R.id.anx);
        finishIcon = findViewById(R.id.p4);

        // Turning clipping off stops children scaled above 1 by the animations from being cut at
        // their parent's edges.
        setClipChildren(false);
        setClipToPadding(false);
    }

    public void setRewardInfo(RewardInfo info) {
        // The shown gold is gold plus extraGold, so 100 and 50 show 150; the balance line uses the
        // separate totalGolds and totalMoney.
        int totalGolds = info.gold + info.extraGold;
        goldText.setText("" + totalGolds);
        showMoneyText(info.totalGolds, info.totalMoney);
    }

    private void showMoneyText(int totalGolds, double totalMoney) {
        // Hidden when there are no coins or the money is below one cent: totalMoney 0.004 hides
        // the line.
        moneyHidden = totalGolds <= 0 || totalMoney < 0.01;
        if (moneyHidden) {
            moneyText.setVisibility(INVISIBLE);
            return;
        }

        Resources resources = context.getResources();
        SpannableStringBuilder spannable = new SpannableStringBuilder("我的金币: ");
        Drawable drawable = resources.getDrawable(R.drawable.wx);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        int start = spannable.length();
        // Three placeholder characters to which the DrawableSpan is attached.
        spannable.append("img");
        spannable.setSpan(new DrawableSpan(drawable), start, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.append(" ");
        // Groups by thousands: 12345 becomes 12,345.
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        String format = decimalFormat.format(totalGolds);
        start = spannable.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(resources.getColor(R.color.white));
        spannable.append(format);
        spannable.setSpan(colorSpan, start, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Two decimals, so 1.234 shows as ≈1.23元; Locale.CHINA keeps the dot separator whatever
        // the device locale.
        format = String.format(Locale.CHINA, "≈%.2f元", totalMoney);
        start = spannable.length();
        colorSpan = new ForegroundColorSpan(resources.getColor(R.color.pd));
        spannable.append(format);
        spannable.setSpan(colorSpan, start, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        moneyText.setText(spannable);
    }

    /**
     * Timeline: the coin runs from 0 to 700 ms. The container and glow both start at 500 ms and
     * end at 1100 ms, and the glow's end triggers the final step.
     */
    public void playAnimation() {
        final AnimatorSet coinAnimator = createCoinAnimator();
        final AnimatorSet containerAnimator = createContainerAnimator();
        final AnimatorSet glowAnimator = createGlowAnimator();
        coinAnimator.start();
        // Visibility is set right after start, and the first frame has scale 0, so the container
        // never appears at full size before animating.
        rewardContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                containerAnimator.start();
                rewardContainer.setVisibility(VISIBLE);
            }
        }, 500);

        glowIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                glowAnimator.start();
                glowIcon.setVisibility(VISIBLE);
            }
        }, 500);
    }

    private AnimatorSet createCoinAnimator() {
        // Fifteen frames over 700 ms give 50 ms segments. The scale peaks at 1.1 at 350 ms and
        // settles to 1 at 500 ms. Over the last 200 ms, scale and alpha both fall to 0.
        float[] scaleFrames = new float[]{0, 0.15f, 0.3f, 0.45f, 0.6f, 0.75f, 0.9f, 1.1f, 1.07f, 1.03f, 1, 0.75f, 0.5f, 0.25f, 0};
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(coinIcon, "scaleX", scaleFrames);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(coinIcon, "scaleY", scaleFrames);

        float[] alphaFrames = new float[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0.75f, 0.5f, 0.25f, 0};
        ObjectAnimator alpha = ObjectAnimator.ofFloat(coinIcon, "alpha", alphaFrames);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(700);
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removing the coin at the end leaves only the container and glow on screen.
                coinIcon.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        return animatorSet;
    }

    private AnimatorSet createContainerAnimator() {
        // Six frames over 600 ms give 120 ms segments: the scale reaches 1 at 120 ms, overshoots
        // to 1.1 at 240 ms and is back to 1 at 360 ms, while alpha is fully opaque by 240 ms.
        float[] scaleFrames = new float[]{0, 1, 1.1f, 1, 1, 1};
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(rewardContainer, "scaleX", scaleFrames);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(rewardContainer, "scaleY", scaleFrames);

        float[] alphaFrames = new float[]{0, 0.5f, 1, 1, 1, 1};
        ObjectAnimator alpha = ObjectAnimator.ofFloat(rewardContainer, "alpha", alphaFrames);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(600);
        animatorSet.playTogether(scaleX, scaleY, alpha);

        return animatorSet;
    }

    private AnimatorSet createGlowAnimator() {
        // The glow grows to 1.8 by 360 ms; its alpha holds at 1 until 240 ms and then fades to 0
        // at 600 ms.
        float[] scaleFrames = new float[]{0, 0.6f, 1.2f, 1.8f, 1.8f, 1.8f};
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(glowIcon, "scaleX", scaleFrames);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(glowIcon, "scaleY", scaleFrames);

        float[] alphaFrames = new float[]{1, 1, 1, 0.6f, 0.3f, 0};
        ObjectAnimator alpha = ObjectAnimator.ofFloat(glowIcon, "alpha", alphaFrames);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(600);
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The balance line (unless showMoneyText hid it), finish icon and callback wait for
                // the glow's end, so they follow every other part of the sequence.
                glowIcon.setVisibility(GONE);
                if (!moneyHidden) {
                    moneyText.setVisibility(VISIBLE);
                }
                finishIcon.setVisibility(VISIBLE);
                ViewAnimUtils.startAnimation(finishIcon);
                if (callback != null) {
                    callback.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return animatorSet;
    }

    /**
     * Replaces any earlier callback; passing null stops the notification.
     */
    public void setOnAnimationCallback(AnimationCallback callback) {
        this.callback = callback;
    }


    public interface AnimationCallback {
        void onAnimationFinished();
    }
}
