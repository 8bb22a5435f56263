/*
 * Groups four nullable strings under upper-case property names, with no logic.
 */
package com.melneria.merchantpayapp.entity.response

data class ReportTimesEntity(
    val MODIFY_NAME: String?,
    val MODIFY_MCC: String?,
    val NEVER_REPORT: String?,
    val CHANGE_MERCHANT: String?
)
