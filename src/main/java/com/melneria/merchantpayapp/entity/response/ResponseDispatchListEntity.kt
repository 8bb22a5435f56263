package com.melneria.merchantpayapp.entity.response

/**
 * 派单查询接口返回数据类
 * list 数据
 * total 数据总条数
 */

data class ResponseDispatchListEntity(
    val list: MutableList<DispatchListEntity>?,
    val total: Int?
)
