package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

import android.view.View;

/**
 * Routes a close click through the dialog's current countdown timer, so that timer must not be
 * null when the click happens.
 */
public final class JumpDialogClick implements View.OnClickListener {
    public final RewardDialog mJumpDialog;
    public final View clickedView;

    public JumpDialogClick(RewardDialog dialog, View view2) {
        this.mJumpDialog=dialog;
        this.clickedView=view2;
    }

    public final void onClick(View view) {
        this.mJumpDialog.getCountDownTimer().closeIvClick(this.mJumpDialog, this.clickedView, view);
    }
}
