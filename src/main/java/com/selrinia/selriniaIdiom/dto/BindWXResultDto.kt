/*
 * Extends BaseDTO with one nullable integer payload, which stays null until something assigns it.
 */
package com.selrinia.selriniaIdiom.dto

class BindWXResultDto : BaseDTO() {

    var data: Int? = null

}
