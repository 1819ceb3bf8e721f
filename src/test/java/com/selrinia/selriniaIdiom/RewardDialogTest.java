/*
 * Tests the reward dialog fragment hosted in MainActivity in two ways: through AdDialogHelper,
 * which shows it and notifies listeners when its ad succeeds, and by showing RewardDialog directly
 * with coin or step values. shownDialog idles the main looper and finds the dialog among the
 * fragments, and text() reads a view's text with whitespace collapsed. The close control stays
 * hidden during a countdown, the double button swaps the tip for the doubled amount, and step mode
 * shows steps converted to coins.
 */
package com.selrinia.selriniaIdiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selrinia.selriniaIdiom.dto.AdDialogRewardInfo;
import com.selrinia.selriniaIdiom.module.main.MainActivity;
import com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog.AdDialogHelper;
import com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog.AdDialogHelperInterface;
import com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog.RewardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Job 11: the reward dialog. */
public class RewardDialogTest extends AppTest {
    private MainActivity main;

    @Before
    public void openGame() {
        // animations off, as the developer option sets them: each frame of the dialog's endless
        // ones moves the looper's clock on
        ValueAnimator.setDurationScale(0f);
        // MainActivity hosts the fragments and is built after the scale change, so its animators
        // start with animations off.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void animationsOn() {
        // setDurationScale is static and global, so it is restored here or it would leak into
        // later tests.
        ValueAnimator.setDurationScale(1f);
    }

    private RewardDialog shownDialog() {
        // Idles so the pending fragment transaction commits before the search. Returns null if no
        // RewardDialog was added.
        shadowOf(Looper.getMainLooper()).idle();
        return (RewardDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RewardDialog).findFirst().orElse(null);
    }

    private static String text(RewardDialog dialog, int id) {
        // Collapses line breaks and runs of spaces so the tip layout's spacing does not affect
        // comparisons.
        return ((TextView) dialog.getFragmentView().findViewById(id)).getText().toString().replaceAll("\\s+", " ").trim();
    }

    @Test
    public void rewardCountdownThenCloseAndDoubleThroughTheHelper() {
        AdDialogRewardInfo info = new AdDialogRewardInfo();
        info.money = "30";
        info.isDouble = true;
        AdDialogHelper helper = new AdDialogHelper(main, info);
        // The single-element array lets the anonymous listener set a flag the test can read.
        boolean[] rewarded = {false};
        helper.addAdDialogListener(new AdDialogHelperInterface() {
            @Override
            public void showAdSuccess() {
                rewarded[0] = true;
            }
        });
        helper.showRewardDialogAndFlowAd();
        RewardDialog dialog = shownDialog();
        assertEquals("恭喜获得 30 金币", text(dialog, R.id.txt_tips));
        // the lantern frame redraws every frame, and each frame moves the looper's clock on
        assertTrue(text(dialog, R.id.txt_dialog_dismiss).matches("[1-4]"));
        View close = dialog.getFragmentView().findViewById(R.id.img_dialog_dismiss);
        assertEquals(View.GONE, close.getVisibility());
        // Four seconds of looper time end the countdown, after which the close image becomes
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, close.getVisibility());

        // Through the helper, the double button marks the info as doubled and runs the ad flow
        // until the listener fires. It also removes the dialog.
        dialog.getFragmentView().findViewById(R.id.btn_doubleGlod).performClick();
        idleUntil(() -> rewarded[0]);
        assertTrue(info.currentIsDouble);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void doubleButtonPlaysAVideoThenShowsTheDoubledAmount() {
        RewardDialog dialog = new RewardDialog();
        // With 30 coins and doubling on, the click shows 60 and hides the button so the amount
        // cannot be doubled twice.
        dialog.setRewardCoin(30);
        dialog.setIsShowDoubleCoin(true);
        dialog.show(main, main.getSupportFragmentManager(), "");
        shownDialog();
        View doubleButton = dialog.getFragmentView().findViewById(R.id.btn_doubleGlod);
        doubleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("恭喜获得 60 金币", text(dialog, R.id.txt_tips));
        assertEquals(View.GONE, doubleButton.getVisibility());
    }

    @Test
    public void closeControlDismisses() {
        RewardDialog dialog = new RewardDialog();
        dialog.setRewardCoin(5);
        dialog.show(main, main.getSupportFragmentManager(), "");
        shownDialog();
        // Time is advanced past the countdown first, since the close image stays hidden until
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        dialog.getFragmentView().findViewById(R.id.img_dialog_dismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void stepExchangeAmount() {
        // Each row is {steps, second setStepCount argument, expected coins}; the all-zero row
        // covers the empty case.
        int[][] cases = {{125, 3, 9}, {20, 5, 0}, {0, 0, 0}};
        for (int[] c : cases) {
            RewardDialog dialog = new RewardDialog();
            dialog.setStepCount(c[0], c[1]);
            // A distinct tag per case, plus dismissal at the end of each pass, keeps one case's
            // dialog from lingering into the next.
            dialog.show(main, main.getSupportFragmentManager(), "step" + c[0]);
            shownDialog();
            assertEquals("您当前步数 " + c[0] + " 可兑换 " + c[2] + " 金币", text(dialog, R.id.txt_tips));
            assertEquals("立即兑换", text(dialog, R.id.btn_doubleGlod));
            dialog.dismissAllowingStateLoss();
        }
    }
}
