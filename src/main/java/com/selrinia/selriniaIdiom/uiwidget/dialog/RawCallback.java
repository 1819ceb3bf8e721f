/*
 * Exposes one shared instance through INSTANCE and declares nothing else.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

public final class RawCallback {
    public static final RawCallback INSTANCE = new RawCallback();

}
