/*
 * Final class with only a private constructor, so no outside code can create it.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
