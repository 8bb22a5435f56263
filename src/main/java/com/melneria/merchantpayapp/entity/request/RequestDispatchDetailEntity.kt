/*
 * Holds a single nullable work order id, with nothing else.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestDispatchDetailEntity(
    /**
     * 工单详情工单id
     */
    val id:String?,
)
