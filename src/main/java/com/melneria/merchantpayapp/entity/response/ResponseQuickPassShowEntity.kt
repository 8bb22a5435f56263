/*
 * Holds a show flag plus prompt, remark and description texts, all nullable strings with no
 * defaults or checks.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseQuickPassShowEntity(
        val showFlag: String?,
        val singleAmtPrompt: String?,
        val dayUsedCntPrompt: String?,
        val txnTimePeriodPrompt: String?,
        val remark: String?,
        val nonShowDesc: String?,
        val emptyShowDesc: String?
)
