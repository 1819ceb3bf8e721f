/*
 * Makes the lantern layout of a RewardDialog visible, looking it up in the dialog's current view
 * on each call. It does nothing when the view or the layout is absent.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

import android.view.View;

import com.selrinia.selriniaIdiom.R;

public final class ShowLantern {
    public final RewardDialog dialog;

    public ShowLantern(RewardDialog jumpDialog) {
       this.dialog=jumpDialog;
    }

    public final void showLantern() {
        View view = dialog.getView();
        AroundMoveFrameLayout layout = view == null ? null : view.findViewById(R.id.lantern_lay);
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }
}
