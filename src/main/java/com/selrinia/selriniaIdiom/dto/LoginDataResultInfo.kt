/*
 * Extends BaseDTO with a nullable _new flag and nullable userId, both null until something sets
 * them.
 */
package com.selrinia.selriniaIdiom.dto

class LoginDataResultInfo : BaseDTO() {

    var _new: Boolean? = null
    var userId: Int? = null

}
