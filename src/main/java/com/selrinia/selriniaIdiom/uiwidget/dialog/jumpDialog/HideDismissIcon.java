/*
 * Sets the dismiss image of a RewardDialog to GONE. It looks the image up in the dialog's current
 * view and does nothing when there is no view yet or the image is absent.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

import android.view.View;
import android.widget.ImageView;

import com.selrinia.selriniaIdiom.R;

public final class HideDismissIcon {
    public final RewardDialog dialog;

    public HideDismissIcon(RewardDialog jumpDialog) {
        this.dialog=jumpDialog;
    }

    public void hideDismissIcon() {
        View view = dialog.getView();
        ImageView dialogDismissImg = view == null ? null : view.findViewById(R.id.img_dialog_dismiss);
        if (dialogDismissImg != null) {
            dialogDismissImg.setVisibility(View.GONE);
        }
    }
}
