/*
 * Holds one shared instance, INSTANCE, of a class with no members.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

/**
 * 回调
 */
public final class DoubleCallback {

    public static final DoubleCallback INSTANCE = new DoubleCallback();

}
