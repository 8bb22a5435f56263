package com.melneria.merchantpayapp.entity

import com.melneria.merchantpayapp.entity.request.DeviceInfoBean

/**
 * header bean
 */
data class RequestHeaderEntity(
    // 调用业务方appId
    val appId: String = "melneria",
    // 调用系统
    val appType: String = "android",
    // 业务方编码
    val bizCode: String,
    // 请求流水号
    val requestId: String,
    // 请求时间
    val requestTime: String,
    // AES密钥
    val strAesKey: String,
    // 秘钥标识
    val strRsaKey: String,
    // 商户app版本号
    val appVersion: String,
    // 登录token
    val loginToken: String,
    // 接口版本
    val version: String,
    val sourceId: String,
    // 渠道
    val appChannel: String,
    // APK文件md5
    val apkMd5: String,
    val SK: String,
    // 设备信息
    val deviceInfo: DeviceInfoBean,
)
