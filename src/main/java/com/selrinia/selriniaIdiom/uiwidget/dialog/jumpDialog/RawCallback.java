/*
 * Stateless class with a shared instance in INSTANCE and no other members.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

public final class RawCallback {
    public static final RawCallback INSTANCE = new RawCallback();
}
