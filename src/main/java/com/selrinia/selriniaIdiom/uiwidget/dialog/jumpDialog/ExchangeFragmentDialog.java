/*
 * Shows a full-screen, immersive dialog where the user enters a name, telephone, email and address
 * to claim a reward, then passes them together with the request id, reward id and user id to
 * com.selrinia.selriniaIdiom.b.d.a.a().b and closes itself. The four-argument constructor stores
 * these values both in fields and in the argument bundle, and onCreate reads them back, so an
 * instance rebuilt through the empty constructor gets the same values. onCreateView inflates the
 * layout, then calls initView to look up views and wire the listeners, then calls showDialogBanner
 * for the two ad containers. That order matters because showDialogBanner only fills the containers
 * that initView has assigned. The same window-size and system-UI block runs in onCreate,
 * onCreateView and onStart.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hjq.toast.ToastUtils;
import com.selrinia.selriniaIdiom.R;
import com.selrinia.selriniaIdiom.f.l;
import com.selrinia.selriniaIdiom.f.o;
import com.selrinia.selriniaIdiom.f.x;

import d.d.a;

public class ExchangeFragmentDialog extends DialogFragment {

    /**
     * These four values are set by the constructor, or by onCreate from the arguments, and are
     * forwarded unchanged when the form is submitted.
     */
    private String requestId;
    private Integer rewardId;
    private String userId;
    private Activity activity;
    private TextView mTvFragmentRewardName;
    private EditText mEtName;
    private EditText mEtTelephone;
    private EditText mEtEmail;
    private EditText mEtAddress;
    private Button mBtnRewardConfirm;
    private int rewardIndex = -1;
    private int rewardCoin;
    private long countDownTime = 4000;
    private JumpCountDown mCountDownTimer;
    private String showName;
    private View mFragmentView;
    /**
     * Both containers stay null until initView finds them in the inflated layout; showDialogBanner
     * skips any that are still null.
     */
    public FrameLayout mInterAdFrameLayout;
    public FrameLayout mDialogTopBannerFrameLayout;

    /** For the fragment manager when it restores the dialog: the values come from the arguments. */
    public ExchangeFragmentDialog() {
    }

    /**
     * rewardId goes in with putSerializable rather than putInt, so a null Integer survives the
     * round trip; onCreate casts it back to Integer.
     */
    public ExchangeFragmentDialog(String requestId, Integer rewardId, String userId, String showName) {
        this.requestId = requestId;
        this.rewardId = rewardId;
        this.userId = userId;
        this.showName = showName;
        Bundle args = new Bundle();
        args.putString("requestId", requestId);
        args.putSerializable("rewardId", rewardId);
        args.putString("userId", userId);
        args.putString("showName", showName);
        setArguments(args);
    }

    /**
     * Each container is checked on its own, so a layout missing one ad container still gets the
     * other filled, each with its own id string.
     */
    private void showDialogBanner() {
        if (mInterAdFrameLayout != null) {
            new a().u("102259385", mInterAdFrameLayout);
        }
        if (mDialogTopBannerFrameLayout != null) {
            new a().u("102254896", mDialogTopBannerFrameLayout);
        }
    }

    @Override
    public int getTheme() {
        return R.style.CustomDialog;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        l.g("onCreateView");
        // The window is stretched to MATCH_PARENT, and the immersive flags are ORed onto the flags
        // already on the decor view, so flags set elsewhere are kept.
        if (getDialog() != null) {

            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            View decorView = getDialog().getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;

            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // The view is stored before initView runs, because initView reads it back through
        // getFragmentView.
        mFragmentView = inflater.inflate(R.layout.frame_dialog_reward_info, container, false);
        initView();
        showDialogBanner();

        return mFragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        l.g("onStart");
        // This repeats the window setup at onStart, when the dialog window is shown, in case the
        // earlier calls found no dialog.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View decorView = getDialog().getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;

            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    @Override
    public void dismissAllowingStateLoss() {

        // The close icon and a successful submit both end here, so both reset rewardCoin and
        // countDownTime before the dialog is dismissed without a state check.
        rewardCoin = 0;
        countDownTime = 0;
        super.dismissAllowingStateLoss();
        l.g("dismissAllowingStateLoss");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l.g("onCreate");
        // When there are no arguments, the fields keep whatever the constructor set, which is null
        // for the empty constructor.
        Bundle args = getArguments();
        if (args != null) {
            requestId = args.getString("requestId");
            rewardId = (Integer) args.getSerializable("rewardId");
            userId = args.getString("userId");
            showName = args.getString("showName");
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyAlertDialogStyle);
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View decorView = getDialog().getWindow().getDecorView();
            int uiOptions = decorView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;

            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        l.g("onDestroy");
        // The timer is cancelled and dropped only if one exists, so destroying a dialog that never
        // started a countdown does nothing here.
        if (this.mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
            countDownTime = 0;
        }

    }


    public void initView() {
        View fragmentReward = getFragmentView();

        // If the view is null, a toast is shown and every view field stays null; showDialogBanner
        // then finds both containers null and does nothing.
        if (fragmentReward == null) {
            ToastUtils.show("系统异常, 请稍后重试");
            return;
        }

        mTvFragmentRewardName = fragmentReward.findViewById(R.id.tv_fragment_reward_name);
        mTvFragmentRewardName.setText(showName);
        mEtName = fragmentReward.findViewById(R.id.et_name);
        mEtTelephone = fragmentReward.findViewById(R.id.et_telephone);
        mEtEmail = fragmentReward.findViewById(R.id.et_email);
        mEtAddress = fragmentReward.findViewById(R.id.et_address);


        mBtnRewardConfirm = fragmentReward.findViewById(R.id.btn_reward_confirm);
        ImageView imageView = fragmentReward.findViewById(R.id.iv_goto_share_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        this.mInterAdFrameLayout = fragmentReward.findViewById(R.id.fl_inter_ad_container);
        this.mDialogTopBannerFrameLayout = fragmentReward.findViewById(R.id.fl_dialog_top_ad_container);

        mBtnRewardConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String name = mEtName.getText().toString();
                String telephone = mEtTelephone.getText().toString();
                String email = mEtEmail.getText().toString();
                String address = mEtAddress.getText().toString();

                // If x.c holds for any one of the four texts, only a toast is shown: nothing is
                // sent and the dialog stays open for correction.
                if (x.c(name) || x.c(telephone) || x.c(email) || x.c(address)) {
                    Toast.makeText(o.a, "请完整填写信息并核实", Toast.LENGTH_SHORT).show();
                } else {
                    // The texts are read again and passed in the order address, email, telephone,
                    // name, which is the reverse of the order of the locals above.
                    com.selrinia.selriniaIdiom.b.d.a.a()
                            .b(requestId, rewardId, userId, mEtAddress.getText().toString(), mEtEmail.getText().toString(), mEtTelephone.getText().toString(), mEtName.getText().toString());
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    public View getFragmentView() {
        return mFragmentView;
    }

    /**
     * The activity is stored before showing. If show throws IllegalStateException, the exception
     * goes to l.h and the fragment is added with commitAllowingStateLoss, so it is still added
     * when the manager's state has already been saved.
     */
    public void show(Activity activity, @NonNull FragmentManager manager, @Nullable String tag) {
        this.activity = activity;
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            l.h(e);
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }

        l.g("show");

    }
}
