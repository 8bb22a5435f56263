package com.melneria.merchantpayapp.entity.response

/**
 * D0卡审核记录列表及分页信息
 */
data class ResponseD0CardRecordEntity(
    val list: List<D0CardRecordEntity>?,
    val pageInfo: ResponsePageInfo?
)
