/*
 * Callback contract for ad and request outcomes; AdDialogHelperInterface gives defaults for all
 * seven methods.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

public interface AdDialogInterface {
    void showAdSuccess();
    void showAdFailure();
    void showDoubleAdSuccess();
    void requestFailure();
    void error();
    void typeException();
    void adShowFinish();
}
