/*
 * Base ViewModel that serializes request headers and user bodies to JSON and exposes
 * loading-dialog events. getRequestHeaderEntity reads cached keys, token, position and
 * last-exchange time from CacheUtil, decides whether a key exchange is due, and only then fills
 * the two encrypted key fields. getRequestUserEntity encrypts a phone number with the same cached
 * AES key, salt and IV. Both methods depend on CacheUtil already holding that material.
 */
package com.melneria.merchantpayapp.base

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.huawei.hms.framework.common.NetworkUtil
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.callback.livedata.event.EventLiveData
import com.melneria.merchantpayapp.entity.RequestHeaderEntity
import com.melneria.merchantpayapp.entity.request.DeviceInfoBean
import com.melneria.merchantpayapp.entity.request.UserInfoBean
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.utils.AESUtil
import com.melneria.merchantpayapp.utils.RSAUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * ViewModel 的基类
 */
open class BaseViewModel : ViewModel() {
    /**
     * Lazy, so the event holders are created on first access.
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 生成请求头 json 字符串
     */
    @SuppressLint("HardwareIds")
    fun getRequestHeaderEntity(bizCode: String): String {
        val lastTime = CacheUtil.getLastTime()
        val currentTime = System.currentTimeMillis() / 1000
        // Times are in seconds, so this fires once more than a day has passed; e.g. lastTime 1000
        // and currentTime 87401 give 1 > 0. A login request always forces it.
        if (currentTime - lastTime - 24 * 60 * 60 > 0 || "accountLogin" == bizCode) {
            CacheUtil.setKeyExchange(true)
        }
        val timeStamp = System.currentTimeMillis()
        val timeStampStr =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(java.sql.Date(timeStamp))   // 时间戳
        // A missing key or salt becomes an empty string, but the IV below must already be cached
        // or the call throws.
        val key = CacheUtil.getAesKey() ?: ""  // aesKey
        val salt = CacheUtil.getAesSalt() ?: "" // aesSalt
        val iv = CacheUtil.getAesIv()!! // aesIv
        val publicKey = CacheUtil.getRsaPublicKey() ?: ""  // rsaPublicKey

        // 服务类型固定为 "1"，始终使用正式公钥
        val rsaKey: String = if ("1" == "0")
            getAppContext().resources.getString(R.string.service_test_ras_key) // 测试
        else
            getAppContext().resources.getString(R.string.service_ras_key)   // 开发、生产

        // This must be read after the check above, which may have just set the flag; the flag is
        // only set to true here.
        val isKeyExchange = CacheUtil.isKeyExchange()  // 判断是否是秘钥交换
        // 如果是秘钥交换，要对aesKey进行加密
        val aesKeyClient = if (isKeyExchange) {
            // The AES key is RSA-encrypted with the key from resources, and a null result throws.
            RSAUtil.encryptByPublicKey(rsaKey, key)!!
        } else {
            ""
        }
        val channel = SettingUtil.getMetaValue(getAppContext(), "CHANNEL")  // 渠道号
        // 需要用aes对这个字段加密 （加密数据是 公钥）
        val aesRsaPublicKey = if (isKeyExchange) {
            // The cached RSA public key is AES-encrypted and then passed through encryptAllData
            // with the same salt and IV.
            val rsaPublicKey =
                AESUtil.encrypt(publicKey.encodeToByteArray(), salt.encodeToByteArray(), iv.encodeToByteArray(), key = key)
            AESUtil.encryptAllData(
                rsaPublicKey ?: "",
                salt.encodeToByteArray(),
                iv.encodeToByteArray()
            )
        } else {
            ""
        }
        val apkSignMd5 = SettingUtil.getApkSignMd5(getAppContext()) ?: ""  // apk 签名
        val userPosition = CacheUtil.getUserPosition() ?: ""   // 用户位置

        // The position is expected as "lon,lat", e.g. "113.1,23.2" gives longitude "113.1" and
        // latitude "23.2"; without a comma, the fixed defaults are used.
        val longitude = if (userPosition.contains(",")) { // lon
            userPosition.split(",")[0]
        } else "114.057202"
        val latitude = if (userPosition.contains(",")) { // lat
            userPosition.split(",")[1]
        } else "22.534079"
        // May be null; the device info falls back to a fixed address below.
        val ipAddress = NetworkUtil.getWifiGatewayIp(getAppContext())

        // 获取网络类型
        val networkType = when (NetworkUtil.getNetworkType(getAppContext())) {
            // NetworkUtil codes map to labels; -1 gives NO_NETWORK and any code not listed gives
            // UNKNOW.
            1 -> {
                "wifi"
            }

            3 -> {
                "3G"
            }

            4 -> {
                "4G"
            }

            5 -> {
                "5G"
            }

            2 -> {
                "2G"
            }

            -1 -> {
                "NO_NETWORK"
            }

            else -> {
                "UNKNOW"
            }
        }
        // Login requests send no token, so a stale one is never attached.
        val token = if ("accountLogin" == bizCode) {
            ""
        } else {
            CacheUtil.getUserToken() ?: ""
        } //  token
        val deviceUuid = CacheUtil.getDeviceId()
        // Turning off HTML escaping keeps characters such as '=' in Base64 values literal in the
        // JSON.
        return GsonBuilder().disableHtmlEscaping().create().toJson(
            RequestHeaderEntity(
                "melneria",
                "android",  // 平台
                bizCode, // 接口
                timeStamp.toString(), // 时间戳
                timeStampStr, // 时间戳字符串
                aesKeyClient, // rsa 加密 后的aeskey
                aesRsaPublicKey, // aes 加密 rsapublickey
                "2.1.7",           // app版本号
                token,           // 用户token
                "1.0.0",       // 接口版本号
                channel,       // 渠道号
                "app",
                apkSignMd5,  // 证书，获取apk签名md5
                SettingUtil.isEmulator(),// 是否是模拟器
                DeviceInfoBean(
                    deviceUuid,                                 // 设备号
                    SettingUtil.phoneName(),                                          // 品牌
                    networkType,                                                // 联网方式
                    SettingUtil.androidVersion,  // 设备版本号
                    ipAddress ?: "192.168.61.249",
                    longitude,                  // 长
                    latitude                  // 纬
                )
            )
        )
    }

    /**
     * Builds the login user body, with the phone number encrypted in two steps, as the public key
     * is in the header, and an empty login token.
     */
    fun getRequestUserEntity(phoneNumber: String): String {
        val key = CacheUtil.getAesKey() // aesKey
        val salt = CacheUtil.getAesSalt() ?: "" // aesSalt
        val iv = CacheUtil.getAesIv() ?: "" // aesIv
        val encryptedPhone =
            AESUtil.encrypt(phoneNumber.encodeToByteArray(), salt.encodeToByteArray(), iv.encodeToByteArray(), key = key ?: "")
        val packedEncryptedPhone = AESUtil.encryptAllData(encryptedPhone ?: "", salt.encodeToByteArray(), iv.encodeToByteArray())

        return GsonBuilder().disableHtmlEscaping().create()
            .toJson(
                UserInfoBean(
                    deviceId = CacheUtil.getDeviceId(),
                    loginToken = "",
                    userName = packedEncryptedPhone
                )
            )
    }

    /**
     * Inner class, so each instance belongs to one BaseViewModel.
     */
    inner class UiLoadingChange {
        // 显示加载框
        val showDialog by lazy { EventLiveData<String>() }

        // 关闭加载框
        val dismissDialog by lazy { EventLiveData<Boolean>() }

    }
}
