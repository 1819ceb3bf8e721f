/*
 * Wraps an AlertDialog.Builder so callers can chain title, message, list, view and button setters,
 * each of which forwards to the builder and returns this wrapper. create() builds a dialog and
 * then applies the stored outside-touch flag. show() refuses to run for a finishing Activity, then
 * creates and shows the dialog. If anything throws, show() returns null. Only after a successful
 * show does it read the buttons back from the dialog and recolor them.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;

import com.mia.commons.utils.UIUtils;
import com.selrinia.selriniaIdiom.R;

public class MYAlertDialog {

    /**
     * Holds every setting except outside-touch; each create() call builds a new dialog from its
     * current state.
     */
    private AlertDialog.Builder mBuilder;
    // The builder has no outside-touch setting: it is kept here and set on the dialog it makes.
    private Boolean mCanceledOnTouchOutside;

    public MYAlertDialog(Context ctx) {
        mBuilder = new AlertDialog.Builder(ctx);
    }

    public MYAlertDialog(Context ctx, int titleId) {
        mBuilder = new AlertDialog.Builder(ctx);
        mBuilder.setTitle(titleId);
    }

    /**
     * A null or empty title is skipped, so the dialog gets no title, unlike the int constructor,
     * which always sets one.
     */
    public MYAlertDialog(Context ctx, String title) {
        mBuilder = new AlertDialog.Builder(ctx);
        if (!TextUtils.isEmpty(title)) {
            mBuilder.setTitle(title);
        }
    }

    public MYAlertDialog setTitle(CharSequence title) {
        mBuilder.setTitle(title);
        return this;
    }

    public MYAlertDialog setTitle(int titleId) {
        mBuilder.setTitle(titleId);
        return this;
    }

    public void hideTitle() {

    }

    public MYAlertDialog setItems(CharSequence[] items,
            DialogInterface.OnClickListener listener) {
        mBuilder.setItems(items, listener);
        return this;
    }

    public MYAlertDialog setMessage(CharSequence message) {
        mBuilder.setMessage(message);
        return this;
    }

    public MYAlertDialog setMessage(int messageId) {
        mBuilder.setMessage(messageId);
        return this;
    }

    public MYAlertDialog setView(int layoutId) {
        mBuilder.setView(layoutId);
        return this;
    }

    public MYAlertDialog setView(View view) {
        mBuilder.setView(view);
        return this;
    }

    public MYAlertDialog setPositiveButton(int textId,
            DialogInterface.OnClickListener listener) {
        mBuilder.setPositiveButton(textId, listener);
        return this;
    }

    public MYAlertDialog setPositiveButton(CharSequence text,
            DialogInterface.OnClickListener listener) {
        mBuilder.setPositiveButton(text, listener);
        return this;
    }

    public MYAlertDialog setNegativeButton(int textId,
            DialogInterface.OnClickListener listener) {
        mBuilder.setNegativeButton(textId, listener);
        return this;
    }

    public MYAlertDialog setNegativeButton(CharSequence text,
            DialogInterface.OnClickListener listener) {
        mBuilder.setNegativeButton(text, listener);
        return this;
    }

    public MYAlertDialog setHidePositiveButton() {

        return this;
    }

    /**
     * Uses the positive slot, so show() gives this button the same app color as a positive button.
     */
    public MYAlertDialog setSingleButton(int textId, DialogInterface.OnClickListener listener) {
        mBuilder.setPositiveButton(textId, listener);
        return this;
    }

    public MYAlertDialog setSingleButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mBuilder.setPositiveButton(text, listener);
        return this;
    }

    /**
     * Returns void, unlike most setters here, so it cannot be chained.
     */
    public void setItemAdapter(ListAdapter listAdapter, DialogInterface.OnClickListener listener) {
        mBuilder.setAdapter(listAdapter, listener);
    }

    public void setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
        mBuilder.setSingleChoiceItems(adapter, checkedItem, listener);
    }

    public AlertDialog create() {
        AlertDialog dlg = mBuilder.create();
        // Null means setCanceledOnTouchOutside was never called, and the dialog keeps the
        // builder's default.
        if (mCanceledOnTouchOutside != null) {
            dlg.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        }
        return dlg;
    }

    public AlertDialog show() {
        // The finishing check only applies when the builder's context is an Activity; any other
        // context goes straight to create.
        Context ctx = mBuilder.getContext();
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (activity.isFinishing()) {
                return null;
            }
        }
        AlertDialog dlg = null;
        // dlg stays null if create or show throws, so callers must handle a null return here as
        // well as for a finishing Activity.
        try {
            AlertDialog created = create();
            created.show();
            dlg = created;
        } catch (Exception e) {

        }
        if (dlg == null) {
            return null;
        }
        Button positiveBtn = dlg.getButton(DialogInterface.BUTTON_POSITIVE);
        Button nBtn = dlg.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button neutralBtn = dlg.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (positiveBtn != null) {
            // Positive text takes the app color resource; negative and neutral share a fixed color
            // literal.
            positiveBtn.setTextColor(UIUtils.getColor(R.color.app_color));
        }
        if (nBtn != null) {
            nBtn.setTextColor(0xff808080);
        }
        if (neutralBtn != null) {
            neutralBtn.setTextColor(0xff808080);
        }

        return dlg;
    }

    public MYAlertDialog setCancelable(boolean cancelable) {
        mBuilder.setCancelable(cancelable);
        return this;
    }

    /**
     * Only stored; it takes effect on the next create() or show(), not on a dialog already built.
     */
    public MYAlertDialog setCanceledOnTouchOutside(boolean cancelable) {
        mCanceledOnTouchOutside = cancelable;
        return this;
    }

    public void cancel() {

    }

    public void dismiss() {

    }
}
