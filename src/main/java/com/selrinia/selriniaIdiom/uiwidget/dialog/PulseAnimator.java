/*
 * Runs one repeating scale pulse on a view at a time: start builds paired SCALE_X and SCALE_Y
 * animators of 800 ms each, repeating forever with RESTART, and ignores further calls while a set
 * exists. stop cancels and forgets the set, which lets start run again.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class PulseAnimator {
    private AnimatorSet animatorSet;

    public void start(View view) {
        // The default pulse shrinks to 0.9 and back to 1 in each 800 ms cycle on both axes.
        start(view, new float[]{1, 0.9f, 1}, new float[]{1, 0.9f, 1});
    }

    public void start(final View view, float[] xvs, float[] yvs) {
        if (view == null || xvs == null || yvs == null) {
            return;
        }
        if (this.animatorSet != null) {
            return;
        }
        this.animatorSet = new AnimatorSet();
        ObjectAnimator a1 = ObjectAnimator.ofFloat(view, View.SCALE_X, xvs);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, yvs);
        // Cancelling also fires onAnimationEnd, so stop returns the view to full scale instead of
        // leaving it mid-pulse.
        a1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setScaleX(1);
            }
        });
        a2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setScaleY(1);
            }
        });
        a1.setDuration(800);
        a2.setDuration(800);
        a1.setRepeatCount(ValueAnimator.INFINITE);
        a1.setRepeatMode(ValueAnimator.RESTART);
        a2.setRepeatCount(ValueAnimator.INFINITE);
        a2.setRepeatMode(ValueAnimator.RESTART);
        this.animatorSet.play(a1).with(a2);
        this.animatorSet.start();
    }

    public void stop() {
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
            this.animatorSet = null;
        }
    }
}
