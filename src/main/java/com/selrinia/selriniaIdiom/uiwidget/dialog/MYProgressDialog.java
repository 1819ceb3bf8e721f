package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.selrinia.selriniaIdiom.R;

/**
 * Progress dialog
 *
 */
public class MYProgressDialog extends Dialog {

    private TextView mMessageView;
    private String mMessage;

    /**
     * Uses the ProgressDialog style. The layout is inflated later, in onCreate.
     */
    public MYProgressDialog(Context context) {
        super(context, R.style.ProgressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.progress_dialog);
    }

    /**
     * Runs from onCreate, so mMessageView is null until the dialog is first created. A message set
     * before then is kept in mMessage and applied here.
     */
    private void init(int layoutId) {
        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        setContentView(layoutId);
        setCanceledOnTouchOutside(false);
        mMessageView = findViewById(R.id.dialog_message);

        if (!TextUtils.isEmpty(mMessage)) {
            mMessageView.setText(mMessage);
        }
    }

    /**
     * Sets the string to show as the message of the popup.
     *
     * @param resid is resource id of string
     */
    public void setMessage(int resid) {
        // A resource id of 0 is ignored and leaves the current message unchanged.
        if (resid != 0) {
            setMessage(getContext().getString(resid));
        }
    }

    /**
     * Sets the string to show as the message of the popup.
     *
     * @param msg
     */
    public void setMessage(String msg) {
        mMessage = msg;
        // An empty or null message is stored but not shown, so the previous text stays on screen.
        if (mMessageView != null && !TextUtils.isEmpty(mMessage)) {
            mMessageView.setText(mMessage);
        }
    }

    @Override
    public void show() {
        // Failures to show, such as a host window that is gone, are logged instead of propagated.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
