/*
 * Extends BaseDTO with a nullable data payload of app update details.
 */
package com.selrinia.selriniaIdiom.dto

class AppUpGradeDto : BaseDTO() {
    var data: AppUpdateInfo? = null
}
