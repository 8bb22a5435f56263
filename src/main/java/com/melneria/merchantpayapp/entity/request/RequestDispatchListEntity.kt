/*
 * Filters by merchant, order type and id; pageNo is a non-null Int while pageSize is a nullable
 * String.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestDispatchListEntity(
    val merchantId:String?,
    val dispatchOrderType:String?,
    val id:String?,
    /**
     * 页数
     */
    val pageNo:Int,
    val pageSize:String?
)
