package com.melneria.merchantpayapp.entity.response

/**
 * 派单数量返回数据
 * dispatchOrderIdProcess 待办事项
 * dispatchOrderIdAudit 审核中
 */
data class ResponseDispatchCountEntity(
    val dispatchOrderIdProcess: MutableList<String>?,
    val dispatchOrderIdAudit: MutableList<String>?
)
