package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

import android.view.View;

import com.selrinia.selriniaIdiom.R;

/**
 * Counterpart of ShowLantern that hides the lantern layout, skipping it when the view or layout
 * is absent.
 */
public final class HideLantern {
    public final RewardDialog dialog;

    public HideLantern(RewardDialog jumpDialog) {
        this.dialog=jumpDialog;
    }

    public void hideLantern() {
        // Looked up on every call because the fragment's view can be null or replaced.
        View view = dialog.getView();
        AroundMoveFrameLayout layout = view == null ? null : view.findViewById(R.id.lantern_lay);
        if (layout != null) {
            // GONE frees the layout's space; ShowLantern makes it VISIBLE again.
            layout.setVisibility(View.GONE);
        }
    }
}
