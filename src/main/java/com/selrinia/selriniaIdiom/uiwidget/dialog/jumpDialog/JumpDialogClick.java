/*
 * Click listener that sends a click to the dialog's countdown timer. There, closeIvClick closes
 * the dialog using the close view stored when the listener was built.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

import android.view.View;

public final class JumpDialogClick implements View.OnClickListener {
    public final RewardDialog mJumpDialog;
    public final View closeView;

    public JumpDialogClick(RewardDialog dialog, View closeView) {
        this.mJumpDialog=dialog;
        this.closeView=closeView;
    }

    public final void onClick(View view) {
        this.mJumpDialog.getCountDownTimer().closeIvClick(this.mJumpDialog, this.closeView, view);
    }
}
