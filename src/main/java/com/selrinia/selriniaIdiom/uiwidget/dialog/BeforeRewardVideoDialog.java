/*
 * Shows a full-screen dialog fragment before a reward video, with a body layout picked from task
 * id and reward id. The constructor packs eventName, taskId and rewardId into the fragment
 * arguments, and onCreate reads them back so the values survive recreation through the no-argument
 * constructor. onCreateView inflates the frame, lets initView bind the close and save buttons,
 * adds the layout chosen by selectView, then hands two container frames to a.u. Save passes the
 * three values to g.b and dismisses; close only dismisses.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hjq.toast.ToastUtils;
import com.selrinia.selriniaIdiom.R;
import com.selrinia.selriniaIdiom.f.l;
import com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog.JumpCountDown;

import d.d.a;
import d.d.g;

public class BeforeRewardVideoDialog extends DialogFragment {
    private JumpCountDown mCountDownTimer;
    private String eventName;
    private int taskId;
    private int rewardCoin;
    private View mFragmentView;
    private Integer rewardId;
    private RelativeLayout mRlVideoReward;
    private View mRlVideoRewardDetail;
    public FrameLayout mInterAdFrameLayout;

    public FrameLayout mDialogTopBannerFrameLayout;
    private Button mBtnSaveRightNow;
    private Activity activity;

    /** For the fragment manager when it restores the dialog: the values come from the arguments. */
    public BeforeRewardVideoDialog() {
    }

    /**
     * taskId is unboxed into an int here and by putInt, so a null taskId throws
     * NullPointerException; rewardId stays boxed through putSerializable, so a null is kept.
     */
    public BeforeRewardVideoDialog(String eventName, Integer taskId, Integer rewardId) {
        this.eventName = eventName;
        this.taskId = taskId;
        this.rewardId = rewardId;
        Bundle args = new Bundle();
        args.putString("eventName", eventName);
        args.putInt("taskId", taskId);
        args.putSerializable("rewardId", rewardId);
        setArguments(args);
    }

    /**
     * Each container gets its own fixed id string; the null checks skip a frame whose view was not
     * found, and both fields stay null until initView has run.
     */
    private void showDialogBanner()
    {
        if (mInterAdFrameLayout != null)
        {
            new a().u("102259385", mInterAdFrameLayout);
        }
        if (mDialogTopBannerFrameLayout != null)
        {
            new a().u("102254896", mDialogTopBannerFrameLayout);
        }


    }


    @Override
    public void dismissAllowingStateLoss() {

        // The coin value is zeroed before dismissing, so no reward amount remains on this instance
        // after any path that closes through this method.
        this.rewardCoin = 0;
        super.dismissAllowingStateLoss();
        l.g("dismissAllowingStateLoss");
    }

    public View getFragmentView() {
        return mFragmentView;
    }

    public void initView() {
        View view = getFragmentView();
        // mFragmentView is set only in onCreateView, so calling initView before that shows the
        // toast and binds nothing.
        if (view == null) {
            ToastUtils.show("系统异常, 请稍后重试");
            return;
        }
        mRlVideoReward = view.findViewById(R.id.rl_video_reward);

        view.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        mInterAdFrameLayout = view.findViewById(R.id.fl_inter_ad_container);
        mDialogTopBannerFrameLayout = view.findViewById(R.id.mDialogTopBannerFrameLayout);
        mBtnSaveRightNow = view.findViewById(R.id.btnSaveRightNow);
        mBtnSaveRightNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For task 20 the rewardId field is cleared before the call, so g.b gets null as
                // its third argument for that task, and the field stays null afterwards.
                if (taskId == 20) {
                    rewardId = null;
                }
                g.b(eventName,taskId,rewardId);
                dismissAllowingStateLoss();

            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l.g("onCreate");
        Bundle args = getArguments();
        if (args != null) {
            eventName = args.getString("eventName");
            taskId = args.getInt("taskId");
            rewardId = (Integer) args.getSerializable("rewardId");
        }

        setStyle(STYLE_NORMAL, R.style.BottomDialog);
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Adds the hide-navigation, fullscreen, layout-stable and immersive flags to those
            // already set without clearing others; the same block runs again in onCreateView and
            // onStart.
            int uiOptions = getDialog().getWindow().getDecorView().getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
            getDialog().getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }

    }

    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup container, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        l.g("onCreateView");
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int uiOptions = getDialog().getWindow().getDecorView().getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
            getDialog().getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
        mFragmentView = inflater.inflate(R.layout.layout_dialog_before_rewardvideo, container, false);  // 要创建fragment的视图
        // initView reads mFragmentView, so it must follow the inflate above; it also sets
        // mRlVideoReward and the two frames that the next lines use.
        initView();

        // rewardId is unboxed to int for selectView, so it must not be null here; the child is
        // inflated against container for its layout params but not attached, then added to
        // mRlVideoReward.
        mRlVideoReward.addView(inflater.inflate(selectView(taskId, rewardId), container, false));
        showDialogBanner();


        return mFragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        l.g("onDestroy");
        // Cancelled and cleared so the countdown does not keep running after the fragment is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        l.g("onStart");

        // Repeated after super.onStart, when the dialog exists, so the full-size layout and flags
        // reach the window actually being shown.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int uiOptions = getDialog().getWindow().getDecorView().getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
            getDialog().getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public int getTheme() {
        // DialogFragment passes getTheme to the dialog it builds, so this theme is applied instead
        // of the one given to setStyle in onCreate.
        return R.style.fullScreenDialog;
    }

    public void show(Activity ppactivity,  FragmentManager manager, @Nullable String tag) {
        this.activity = ppactivity;

        // super.show commits normally and throws IllegalStateException once state is saved; the
        // fallback adds the fragment with commitAllowingStateLoss so it still appears, though the
        // add can be lost if the activity is restored.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            l.h(e);
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
        l.g("show");
    }

    /**
     * Returns -1, which is not a layout id, when no pair matches, so callers must pass a handled
     * combination. Example: taskId 20 with rewardId 7 gives layout_dialog_suggest_answer, taskId
     * 41 with rewardId 39 gives layout_dialog_luky, and taskId 20 with rewardId 3 gives -1;
     * rewardId matters only for tasks 20 and 41.
     */
    public static int selectView(int taskId, int rewardId) {
        int result = -1;

        if (taskId == 20) {
            if (rewardId == 4) {
                result = R.layout.layout_dialog_mistakes;
            } else if (rewardId == 5) {
                result = R.layout.layout_dialog_reset_time;
            } else if (rewardId == 6) {
                result = R.layout.layout_dialog_invalid_answer;
            } else if (rewardId == 7) {
                result = R.layout.layout_dialog_suggest_answer;
            } else if (rewardId == 8) {
                result = R.layout.layout_dialog_word_group;
            } else if (rewardId == 9) {
                result = R.layout.layout_dialog_take_coin;
            }
        } else if (taskId == 3 || taskId == 4) {
            result = R.layout.layout_dialog_be_fast;
        } else if (taskId == 5 || taskId == 7) {
            result = R.layout.layout_dialog_interpretation_douplicate;
        } else if (taskId == 6) {
            result = R.layout.layout_dialog_interpretation_illegal;
        } else if (taskId == 8) {
            result = R.layout.layout_dialog_cash_interpret;
        } else if (taskId == 23) {
            result = R.layout.layout_dialog_different_words;
        } else if (taskId == 30) {
            result = R.layout.layout_dialog_equally_hard;
        } else if (taskId == 41) {
            if (rewardId == 33) {
                result  = R.layout.layout_dialog_star;
            } else if (rewardId == 39) {
                result  = R.layout.layout_dialog_luky;
            } else if (rewardId == 40) {
                result  = R.layout.layout_dialog_multiple_rewards;
            }
        } else if (taskId == 42) {
            result  = R.layout.layout_dialog_accord;
        }
        return result;
    }
}
