/*
 * Groups three nullable strings whose upper-case property names are kept as written.
 */
package com.melneria.merchantpayapp.entity.response

data class ReportConfig(
    val CHANGE_MER: String?,
    val MODIFY_MER_NAME: String?,
    val STANDARD_CUPS_MER_MODIFY_MER_NAME: String?
)
