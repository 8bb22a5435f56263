package com.melneria.merchantpayapp.entity.request

/**
 * The video data and its size are both carried as strings, not bytes or numbers.
 */
data class RequestVideoUploadEntity(
    val merchantId: String?,//商户编号
    val snCode: String?,//设备唯一编号（sn码）
    val orderNo: String?,//交易单号
    val videoBuffer: String?,//视频文件数据缓存
    val policyId: String?,//策略 ID
    val fileName: String?,//视频文件名称
    val fileType: String?,//视频格式
    val fileSize: String?//视频大小
)
