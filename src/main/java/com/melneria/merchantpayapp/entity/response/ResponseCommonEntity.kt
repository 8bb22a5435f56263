/*
 * Carries remaining query and change counts, plus tip texts for address and store changes.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseCommonEntity(
    val count: Int?,//剩余查询次数
    val remainChangeCount: Int?,//剩余修改次数
    val businessAddressScript: String?,//营业地址修改提示描述
    val storeTips: String?//门店费修改提示


    )
