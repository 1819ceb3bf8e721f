/*
 * Shows a non-cancelable alert dialog with the given title, message and app icon, built on the
 * activity held in MainUtil.mainActivity.
 */
package com.selrinia.selriniaIdiom.util;

import android.app.AlertDialog;

public class AlertUtil
{
	public static void showAlert(String title,String msg)
	{
		AlertDialog dialog=new AlertDialog.Builder(MainUtil.mainActivity).setTitle(title).setIcon(RUtil.getIcoRes()).setMessage(msg).setCancelable(false).create();
		dialog.show();
	}
}
