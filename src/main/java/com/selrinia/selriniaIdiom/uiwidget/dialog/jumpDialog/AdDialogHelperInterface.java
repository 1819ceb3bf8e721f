/*
 * Empty defaults for the listener contract, so callers override only the methods they need.
 * showAdFailure, requestFailure and typeException each forward to error(), so overriding error()
 * alone covers all three failure paths.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

public abstract class AdDialogHelperInterface implements AdDialogInterface{

    @Override
    public void showAdSuccess() {

    }

    @Override
    public void showAdFailure() {
        error();
    }

    @Override
    public void showDoubleAdSuccess() {
    }


    @Override
    public void error() {

    }

    @Override
    public void requestFailure() {
        error();
    }

    @Override
    public void typeException() {
        error();
    }

    @Override
    public void adShowFinish() {

    }
}
