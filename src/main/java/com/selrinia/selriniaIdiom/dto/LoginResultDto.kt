/*
 * Extends BaseDTO with a non-null String data field, which stays empty until it is assigned.
 */
package com.selrinia.selriniaIdiom.dto

class LoginResultDto : BaseDTO() {
    var data: String = ""
}
