/*
 * Static builders for property animations on a view's scale, translation and rotation. Methods
 * returning void build and start the animator themselves and hand back no handle, so those
 * animations can't be cancelled through this class; the create methods return an unstarted
 * ObjectAnimator, or null for a null view, which the caller must start and later cancel. REVERSE
 * plays every second cycle backwards, while RESTART jumps back to the first value.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * <des> view动画工具类
 */
public class ViewAnimUtils {
    /**
     * Infinite repeats in reverse mode, so the scale swings back and forth forever. The
     * AnimatorSet is not returned, so it cannot be stopped here.
     */
    public static void pulseScale(View view, long duration, float... values) {
        // With values 1, 1.1 and duration 600, the view grows for 600 ms, shrinks for 600 ms, and
        // repeats.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", values);
        scaleX.setDuration(duration);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", values);
        scaleY.setDuration(duration);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY);
        set.start();
    }

    public static ObjectAnimator createScaleKeyframeAnimator(View view, float from, float to, long duration) {
        if (view == null) {
            return null;
        }
        // Both holders share the same two keyframes, so X and Y scale in step; from 1 to 1.2 over
        // 500 ms grows for 500 ms, then shrinks back for 500 ms.
        Keyframe f1 = Keyframe.ofFloat(0, from);
        Keyframe f2 = Keyframe.ofFloat(1, to);
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, f1, f2);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, f1, f2);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        return animator;
    }

    public static void scaleRepeatCount(View view, long duration, int repeatCount, float... values) {
        // repeatCount counts extra cycles, and REVERSE flips each one: with values 1, 1.2, a count
        // of 1 grows then shrinks back to 1, while a count of 0 or 2 ends at 1.2.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", values);
        scaleX.setDuration(duration);
        scaleX.setRepeatCount(repeatCount);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", values);
        scaleY.setDuration(duration);
        scaleY.setRepeatCount(repeatCount);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY);
        set.start();
    }

    public static void shakeVertical(View view, float translationY) {
        // The values are symmetric, so reversed cycles look the same as forward ones; with 10 the
        // view starts at -10, goes to 10 and back within 500 ms, repeating forever.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", -translationY, translationY, -translationY);
        objectAnimator.setDuration(500L);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
    }

    public static void moveVertical(View view, float translationY) {
        // A single value makes the animator start from the view's current translationY and end at
        // the given one; with no repeats the REVERSE mode has no effect.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", translationY);
        objectAnimator.setDuration(700L);
        objectAnimator.setRepeatCount(0);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
    }

    public static void translateX(View view, long duration,  float startTransitionX, float endTransitionX) {
        // Runs once from start to end value, so the REVERSE mode set below never applies.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", startTransitionX, endTransitionX);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatCount(0);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
    }

    public static void spin(View view) {
        // Linear timing keeps the turning speed constant, so each 5000 ms full turn flows into the
        // next without easing; the repeat mode stays at the default RESTART, and 360 lands where 0
        // begins.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        objectAnimator.setDuration(5000);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
    }

    public static void flipY(View view, int repeatCount) {
        // REVERSE turns odd-numbered repeats backwards: repeatCount 1 spins a full turn about Y in
        // 800 ms and then turns back to 0.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0f, 360f);
        objectAnimator.setDuration(800);
        objectAnimator.setRepeatCount(repeatCount);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.start();
    }

    public static ObjectAnimator createRotationShakeWithDuration(View view, float angle, long duration) {
        // Forwards the view, angle and duration to createRotationShake.
        return createRotationShake(view, 1f, 1f, angle, duration);
    }

    public static ObjectAnimator createRotationShake(View view, float scaleXTo, float scaleYTo, float angle, long duration) {
        if (view == null) {
            return null;
        }
        // Rotation starts at 0, alternates -angle and +angle at each tenth of the duration, and
        // returns to 0 at the end: angle 5 over 1000 ms swings between -5 and 5 every 100 ms.
        // Ending at 0 lets RESTART loop without a jump.
        Keyframe start1 = Keyframe.ofFloat(0, 0f);
        Keyframe start2 = Keyframe.ofFloat(0, 0f);
        Keyframe f1 = Keyframe.ofFloat(1 / 10f, -angle);
        Keyframe f2 = Keyframe.ofFloat(2 / 10f, angle);
        Keyframe f3 = Keyframe.ofFloat(3 / 10f, -angle);
        Keyframe f4 = Keyframe.ofFloat(4 / 10f, angle);
        Keyframe f5 = Keyframe.ofFloat(5 / 10f, -angle);
        Keyframe f6 = Keyframe.ofFloat(6 / 10f, angle);
        Keyframe f7 = Keyframe.ofFloat(7 / 10f, -angle);
        Keyframe f8 = Keyframe.ofFloat(8 / 10f, angle);
        Keyframe f9 = Keyframe.ofFloat(9 / 10f, -angle);
        Keyframe end1 = Keyframe.ofFloat(1, 0f);
        Keyframe end2 = Keyframe.ofFloat(1, 0f);
        PropertyValuesHolder rotateHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION, start1, start2, f1, f2, f3, f4, f5, f6, f7, f8, f9, end1, end2);

        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, rotateHolder);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        return objectAnimator;
    }

    public static ObjectAnimator createPulseRotation(View view, float midScaleTo, float scaleTo, float angle, long duration) {

        if (view == null) {
            return null;
        }
        // Scale rises from 1 to midScaleTo at a quarter, reaches scaleTo at half, holds until
        // three quarters, then returns to 1; with 1000 ms, 1.1 and 1.2 that is 1.1 at 250 ms, 1.2
        // from 500 to 750 ms, and 1 at 1000 ms.
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X
                , Keyframe.ofFloat(0f, 1f)
                , Keyframe.ofFloat(1f / 4, midScaleTo)
                , Keyframe.ofFloat(2f / 4, scaleTo)
                , Keyframe.ofFloat(3f / 4, scaleTo)
                , Keyframe.ofFloat(1f, 1f)
        );
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y
                , Keyframe.ofFloat(0f, 1f)
                , Keyframe.ofFloat(1f / 4, midScaleTo)
                , Keyframe.ofFloat(2f / 4, scaleTo)
                , Keyframe.ofFloat(3f / 4, scaleTo)
                , Keyframe.ofFloat(1f, 1f)
        );
        // The same rotation shake as createRotationShake, placed in the same animator as the scale
        // pulse so both share one duration and repeat.
        Keyframe start1 = Keyframe.ofFloat(0, 0f);
        Keyframe start2 = Keyframe.ofFloat(0, 0f);
        Keyframe f1 = Keyframe.ofFloat(1 / 10f, -angle);
        Keyframe f2 = Keyframe.ofFloat(2 / 10f, angle);
        Keyframe f3 = Keyframe.ofFloat(3 / 10f, -angle);
        Keyframe f4 = Keyframe.ofFloat(4 / 10f, angle);
        Keyframe f5 = Keyframe.ofFloat(5 / 10f, -angle);
        Keyframe f6 = Keyframe.ofFloat(6 / 10f, angle);
        Keyframe f7 = Keyframe.ofFloat(7 / 10f, -angle);
        Keyframe f8 = Keyframe.ofFloat(8 / 10f, angle);
        Keyframe f9 = Keyframe.ofFloat(9 / 10f, -angle);
        Keyframe end1 = Keyframe.ofFloat(1, 0f);
        Keyframe end2 = Keyframe.ofFloat(1, 0f);
        PropertyValuesHolder rotateHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION
                , start1, start2, f1, f2, f3, f4, f5, f6, f7, f8, f9, end1, end2);


        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder, rotateHolder);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        return objectAnimator;
    }

}
