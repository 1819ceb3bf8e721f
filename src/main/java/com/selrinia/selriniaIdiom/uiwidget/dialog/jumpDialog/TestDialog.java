/*
 * Package-private DialogFragment subclass that adds no behaviour of its own.
 */
package com.selrinia.selriniaIdiom.uiwidget.dialog.jumpDialog;

import androidx.fragment.app.DialogFragment;

class TestDialog extends DialogFragment {
}
