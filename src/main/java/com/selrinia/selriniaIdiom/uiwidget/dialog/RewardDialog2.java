/*
 * Full-screen dialog showing an ExtraRewardView: the constructor inflates the layout and sizes the
 * window, create fills in the reward, and show starts the reward animation. The dismiss area is
 * made visible from the reward view's animation callback and closes the dialog when tapped.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.selrinia.selriniaIdiom.R;
import com.selrinia.selriniaIdiom.dto.RewardInfo;

public class RewardDialog2 extends Dialog {
    /**
     * Replaced by every create call, so it keeps the most recently created dialog.
     */
    private static RewardDialog2 instance;
    private Context context;
    private ExtraRewardView rewardView;
    private RelativeLayout contentLayout;
    public DialogPlaceholder helperView;
    public RelativeLayout dismissLayout;

    public RewardDialog2(Context context) {
        super(context, R.style.fc);
        initViews(context);
        initWindow();
    }

    private void initViews(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.h7, null);
        setContentView(view);

        dismissLayout = view.findViewById(R.id.adw);
        rewardView = view.findViewById(R.id.abq);

        // Dialog.findViewById searches the content set just above, so this lookup must follow
        // setContentView.
        contentLayout = findViewById(R.id.cj);
        dismissLayout.setOnClickListener(v -> {
            dismiss();
        });
        rewardView.setOnAnimationCallback(() -> {
            dismissLayout.setVisibility(View.VISIBLE);
        });
    }

    public static RewardDialog2 create(Context context, RewardInfo rewardInfo) {
        instance =  new RewardDialog2(context);
        instance.setRewardInfo(rewardInfo);
        return instance;
    }

    public void setRewardInfo(RewardInfo rewardInfo) {
        rewardView.setRewardInfo(rewardInfo);
    }

    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT on both axes makes the window fill its parent instead of wrapping the
        // content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void show() {
        // super.show comes first so the views are attached before the animation starts.
        super.show();
        onShown();
        rewardView.startAnimation();
    }

    private void onShown() {
    }
}
