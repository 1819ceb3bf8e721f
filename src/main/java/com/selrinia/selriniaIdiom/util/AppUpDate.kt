/*
 * Compares the server's version code with the installed one. Only when the server's is higher does
 * it show a dialog whose confirm button opens the update URL with ACTION_VIEW; the other button
 * just closes it.
 */
package com.selrinia.selriniaIdiom.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import com.selrinia.selriniaIdiom.dto.AppUpdateInfo
import com.selrinia.selriniaIdiom.uiwidget.dialog.MYAlertDialog

/**
 * Offers an app update when the server has a newer version.
 */
class AppUpDate {
    companion object {
        fun checkAppInfo(activity: Activity, info: AppUpdateInfo) {
            val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
            // getLongVersionCode includes versionCodeMajor, so for example server 109 against
            // installed 108 shows the dialog, while 108 against 108 returns here.
            if (info.versionCode <= PackageInfoCompat.getLongVersionCode(packageInfo)) {
                return
            }
            MYAlertDialog(activity)
                .setTitle("发现新版本")
                .setMessage("版本：${info.verionName}\n大小：${info.apkSize}\n${info.desct}")
                .setPositiveButton("立即更新") { _, _ ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.url)))
                }
                .setNegativeButton("以后再说", null)
                .show()
        }
    }
}
