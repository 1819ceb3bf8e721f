/*
 * Countdown for a RewardDialog that ticks every second. On each tick it passes the remaining time
 * to the dialog and shows the whole seconds left, with the close view hidden. At zero the text is
 * hidden and the close view shown. onFinish also attaches a JumpDialogClick, so a click on the
 * close view closes the dialog through closeIvClick.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.ax.ad.cpc.util.LogUtils;

public class JumpCountDown extends CountDownTimer {

    public final RewardDialog dialog;
    public final TextView mTextView;
    public final View mCloseView;

    public JumpCountDown(RewardDialog jumpDialog, TextView textView, View closeView, long millisInFuture) {
        super(millisInFuture, 1000);

        this.dialog=jumpDialog;
        this.mTextView=textView;
        this.mCloseView=closeView;
    }

    /**
     * Only the dialog and the close view are used to close the dialog.
     */
    public void closeIvClick(RewardDialog jumpDialog, View closeView, View view) {
        jumpDialog.closeDialog(closeView);
    }

    public void onFinish() {
        LogUtils.d("倒计时结束");

        mTextView.setVisibility(View.INVISIBLE);
        mCloseView.setVisibility(View.VISIBLE);

        mCloseView.setOnClickListener(
                new JumpDialogClick(dialog, mCloseView)
        );
    }
    public void onTick(long millisUntilFinished) {
        dialog.setCountDownTime(millisUntilFinished);

        // Integer division truncates the time. For example, 2500 ms shows 2, while 999 ms gives 0
        // and takes the else branch, so the close view can appear before onFinish runs.
        int number= (int) (millisUntilFinished/1000);
        if(number !=0){
            mTextView.setText(String.valueOf(number));
            mTextView.setVisibility(View.VISIBLE);
            mCloseView.setVisibility(View.GONE);
        }else{
            mTextView.setVisibility(View.INVISIBLE);
            mCloseView.setVisibility(View.VISIBLE);
            LogUtils.d("倒计时结束2");
        }
    }

}
