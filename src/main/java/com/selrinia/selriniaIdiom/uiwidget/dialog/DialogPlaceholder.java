/*
 * Empty class with no members; RewardDialog2.helperView is declared with this type.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog;

public class DialogPlaceholder {
}
