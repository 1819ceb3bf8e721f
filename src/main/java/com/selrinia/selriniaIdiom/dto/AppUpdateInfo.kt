/*
 * A serializable holder of six mutable app-update fields, each required by the constructor.
 */
package com.selrinia.selriniaIdiom.dto

import java.io.Serializable

class AppUpdateInfo(var desct: String, var apkSize: String, var versionCode: Int, var verionName: String, var apkName: String, var url: String) : Serializable {
}
