/*
 * Stateless class with a shared instance in INSTANCE and no other members.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

public final class DoubleCallback {
    public static final DoubleCallback INSTANCE = new DoubleCallback();
}
