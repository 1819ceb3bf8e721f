/*
 * Holds the RewardDialog given at construction; invoke takes no arguments and returns nothing.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

public final class VideoAd {
    public final RewardDialog dialog;

    public VideoAd(RewardDialog jumpDialog) {
        this.dialog=jumpDialog;
    }

    public void invoke() {
    }
}
