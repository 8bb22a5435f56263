/*
 * Persists the merchant app's login, merchant, key and notice state as key/value entries in one
 * named MMKV store, and hands them back with defaults when absent. Every accessor reopens the
 * store by the same ID, so nothing is held in memory here and MMKV must be initialised before any
 * call. Account and password histories are kept as single comma-terminated strings such as "a,b,".
 * The add/update/delete helpers rewrite that string in place, and the list getters split it back
 * into items. Most scalar entries have a getter/setter pair plus a property that turns a null read
 * into "".
 */
package com.melneria.merchantpayapp.ext

import com.melneria.merchantpayapp.utils.DatetimeUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

object CacheUtil {
    /**
     * Store ID shared by every read and write below; changing it leaves earlier entries behind in
     * the old store.
     */
    private const val cacheName = "merchantAppCache"

    // Callers use both getX()/setX() and the property form x; @JvmName keeps the two apart on the JVM.

    /**
     * 用户输入的账号
     */
    fun setUserAccount(userAccount: String) {
        MMKV.mmkvWithID(cacheName).encode("userAccount", userAccount)
    }

    /**
     * 隐私协议是否勾选
     */
    fun setCheckAgreement(isChecked: Boolean) {
        MMKV.mmkvWithID(cacheName).encode("userCheckAgree", isChecked)
    }

    fun getCheckAgreement(): Boolean {
        return MMKV.mmkvWithID(cacheName).decodeBool("userCheckAgree", false)
    }

    /**
     * Replaces every occurrence of the old text inside the stored account string, including
     * matches that are only part of a longer entry; if nothing is stored, the list stays empty.
     */
    fun updateLoginAccount(oldPhoneNumber: String, newPhoneNumber: String) {
        MMKV.mmkvWithID(cacheName).run {
            encode(
                "userAccountList",
                getString("userAccountList", "")?.replace(oldPhoneNumber, newPhoneNumber)
            )
        }
    }

    /**
     * 添加登录过的账号
     */
    fun addAccountList(userAccount: String) {
        // Keeps the list comma-terminated with the newest account first. For example, "b,a," plus
        // "b" becomes "b,a,", and "a," plus "c" becomes "c,a,".
        MMKV.mmkvWithID(cacheName).run {
            val accountList = getString("userAccountList", "") ?: ""
            // A stored string without any comma is treated as empty, so the list restarts as just
            // "user,".
            if (accountList.contains(",")) {
                if (!accountList.contains(userAccount)) {
                    //保证最新手机号在最前面
                    encode("userAccountList", "$userAccount,$accountList")
                } else {
                    // The account is already present, so every "user," is removed before the
                    // account is put back in front, leaving one copy at the head.
                    encode(
                        "userAccountList",
                        "$userAccount,${accountList.replace("$userAccount,", "")}"
                    )
                }
            } else {
                encode("userAccountList", "$userAccount,")
            }
        }
    }

    /**
     * 存储登录过账号的密码列表
     */
    fun addUserPassList(userPassword: String) {
        // Same comma-terminated, newest-first scheme as the account list. Here only the first
        // "pass," is removed before prepending, so "x,p,y,p," plus "p" becomes "p,x,y,p,".
        MMKV.mmkvWithID(cacheName).run {
            val cacheList = getString("userPassWordList", "") ?: ""
            if (cacheList.contains(",")) {
                if (!cacheList.contains(userPassword)) {
                    //保证最新密码在最前面
                    encode("userPassWordList", "$userPassword,$cacheList")
                } else {
                    encode(
                        "userPassWordList",
                        "$userPassword,${cacheList.replaceFirst("$userPassword,", "")}"
                    )
                }
            } else {
                encode("userPassWordList", "$userPassword,")
            }
        }
    }


    /**
     * 市级json数据
     */
    fun setProvinceJsonData(addressJson: String) {
        MMKV.mmkvWithID(cacheName).encode("provinceJsonData", addressJson)
    }

    fun getProvinceJsonData(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("provinceJsonData", "")
    }

    var provinceJsonData: String
        /**
         * The getter returns "" when nothing has been saved or the stored value reads back as
         * null.
         */
        @JvmName("provinceJsonData") get() = getProvinceJsonData().orEmpty()
        @JvmName("provinceJsonData") set(value) = setProvinceJsonData(value)

    /**
     * 从密码列表中删除
     */
    fun delUserPassWord(passwordEntry: String) {
        // Removes every exact occurrence of the given text and nothing else; a comma is dropped
        // only when it is part of the passed text.
        MMKV.mmkvWithID(cacheName).run {
            encode("userPassWordList", getString("userPassWordList", "")?.replace(passwordEntry, ""))
        }
    }

    /**
     * Drops the trailing comma, then splits: "a,b," gives [a, b]. A stored string without a comma
     * gives an empty list, and an empty segment such as ",b," gives an empty first item.
     */
    fun getUserPassWordList(): List<String> {
        val passWordList = MMKV.mmkvWithID(cacheName).getString("userPassWordList", "")
        return if (passWordList != null && passWordList.contains(",")) {
            passWordList.substring(0, passWordList.length - 1).split(",")
        } else
            listOf()
    }

    /**
     * 重置登录密码
     */
    fun resetLoginPassWord(oldPassword: String) {
        // Overwrites every occurrence of the old text with the literal "111111", which
        // updateLoginPassWord later looks for.
        MMKV.mmkvWithID(cacheName).run {
            encode(
                "userPassWordList",
                getString("userPassWordList", "")?.replace(oldPassword, "111111")
            )
        }
    }

    /**
     * 修改登录密码
     */
    fun updateLoginPassWord(newPassword: String, updatePos: Int) {
        MMKV.mmkvWithID(cacheName).run {
            val passWordList = getString("userPassWordList", "")
            // The positional rewrite runs only when that "111111" marker is present or nothing is
            // stored; otherwise only the final move-to-front runs.
            if (passWordList == null || passWordList.indexOf("111111") != -1) {
                val userPassWordList = getUserPassWordList()
                val buffer = StringBuffer()
                // Rebuilds the list from the split items, swapping in newPassword at updatePos.
                // With "a,111111,c," and updatePos 1 the result is "a,n,c,"; an out-of-range
                // updatePos changes nothing.
                userPassWordList.forEachIndexed { index, s ->
                    if (index == updatePos) {
                        buffer.append(newPassword)
                        buffer.append(",")
                    } else {
                        buffer.append(s)
                        buffer.append(",")
                    }
                }
                encode(
                    "userPassWordList",
                    buffer.toString()
                )
            }

        }
        // Runs in every case and moves newPassword to the front, so the example above ends as
        // "n,a,c,".
        addUserPassList(newPassword)
    }

    /**
     * 删除账号
     */
    fun delAccount(userAccount: String) {
        MMKV.mmkvWithID(cacheName).run {
            // Same raw text removal as delUserPassWord, applied to the account string.
            encode("userAccountList", getString("userAccountList", "")?.replace(userAccount, ""))
        }
    }

    /**
     * Uses the same parsing as getUserPassWordList: a trailing comma is stripped before splitting,
     * and a comma-less value yields an empty list.
     */
    fun getAccountList(): List<String> {
        val accountList = MMKV.mmkvWithID(cacheName).getString("userAccountList", "")
        return if (accountList != null && accountList.contains(",")) {
            accountList.substring(0, accountList.length - 1).split(",")
        } else
            listOf()
    }

    /**
     * 存储密钥标记，是否已进行密钥协商过
     */
    fun setKeyExchange(isExchange: Boolean) {
        MMKV.mmkvWithID(cacheName).encode("isKeyExchange", isExchange)
    }

    fun isKeyExchange(): Boolean {
        // Reads true when the flag has never been written.
        return MMKV.mmkvWithID(cacheName).decodeBool("isKeyExchange", true)
    }

    /**
     * The getter compiles to getKeyExchange and does not clash with isKeyExchange(); only the
     * setter needs renaming to avoid setKeyExchange(Boolean).
     */
    var keyExchange: Boolean
        get() = isKeyExchange()
        @JvmName("keyExchange") set(value) = setKeyExchange(value)

    /**
     * 用户token
     */
    fun setUserToken(userToken: String) {
        MMKV.mmkvWithID(cacheName).encode("userToken", userToken)
    }

    fun getUserToken(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("userToken", "")
    }

    var userToken: String
        @JvmName("userToken") get() = getUserToken().orEmpty()
        @JvmName("userToken") set(value) = setUserToken(value)

    /**
     * 服务器rsa密钥
     */
    var serviceRsaKey: String?
        get() = MMKV.mmkvWithID(cacheName).decodeString("serviceRsaKey", "")
        set(serviceRsaKey) {
            MMKV.mmkvWithID(cacheName).encode("serviceRsaKey", serviceRsaKey)
        }


    //以下是实名认证以及商户信息
    fun getUserName(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("userName", "")
    }


    fun getUserIdNumber(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("userIdNumber", "")
    }


    fun getUserAccount(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("userAccount", "")
    }

    /**
     * Read-only view over the value written by setUserAccount.
     */
    val userAccount: String
        @JvmName("userAccount") get() = getUserAccount().orEmpty()

    fun setMachineSn(machineSn: String) {
        MMKV.mmkvWithID(cacheName).encode("machineSn", machineSn)
    }

    fun getMachineSn(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("machineSn", "")
    }

    val machineSn: String
        @JvmName("machineSn") get() = getMachineSn().orEmpty()

    fun setMerchantId(merchantId: String) {
        MMKV.mmkvWithID(cacheName).encode("merchantId", merchantId)
    }

    fun getMerchantId(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("merchantId", "")
    }

    var merchantId: String
        @JvmName("merchantId") get() = getMerchantId().orEmpty()
        @JvmName("merchantId") set(value) = setMerchantId(value)


    fun setMerchantName(merchantName: String) {
        MMKV.mmkvWithID(cacheName).encode("merchantName", merchantName)
    }


    fun getMerchantName(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("merchantName", "")
    }

    var merchantName: String
        @JvmName("merchantName") get() = getMerchantName().orEmpty()
        @JvmName("merchantName") set(value) = setMerchantName(value)

    /**
     * 一次保存终端号、机器号及实名信息，异常上报到Bugly
     */
    fun setMerchantInfo(
        merchantId: String,
        terminalId: String,
        machineSn: String,
        idCardName: String,
        idCardNo: String
    ) {
        // The four writes run in order. If one throws, later keys are skipped, earlier ones stay
        // written, and the exception is reported rather than rethrown.
        MMKV.mmkvWithID(cacheName).run {
            try {
                encode("terminalId", terminalId)
                encode("machineSn", machineSn)
                encode("userName", idCardName)
                encode("userIdNumber", idCardNo)
            } catch (e: Exception) {
                // merchantId is used only in this report message; it is not stored by this method.
                CrashReport.postCatchedException(Throwable("商户号:$merchantId,MMKV保存异常:${e.message}"))
            }
        }
    }

    fun setTerminalId(terminalId: String) {
        MMKV.mmkvWithID(cacheName).encode("terminalId", terminalId)
    }

    fun getTerminalId(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("terminalId", "")
    }

    var terminalId: String
        @JvmName("terminalId") get() = getTerminalId().orEmpty()
        @JvmName("terminalId") set(value) = setTerminalId(value)

    /**
     * 客户端 rsa公钥
     */
    fun setRsaPublicKey(rsaPublicKey: String) {
        MMKV.mmkvWithID(cacheName).encode("customerRsaPublicKey", rsaPublicKey)
    }

    fun getRsaPublicKey(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("customerRsaPublicKey", "")
    }

    val rsaPublicKey: String
        @JvmName("rsaPublicKey") get() = getRsaPublicKey().orEmpty()


    fun setRsaPrivateKey(rsaPrivateKey: String) {
        MMKV.mmkvWithID(cacheName).encode("customerRsaPrivateKey", rsaPrivateKey)
    }

    /**
     * No orEmpty here, so callers can receive null.
     */
    val rsaPrivateKey: String?
        get() = MMKV.mmkvWithID(cacheName).decodeString("customerRsaPrivateKey", "")


    fun setDeviceId(deviceId: String) {
        MMKV.mmkvWithID(cacheName).encode("deviceId", deviceId)
    }

    fun getDeviceId(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("deviceId", "")
    }

    var deviceId: String
        @JvmName("deviceId") get() = getDeviceId().orEmpty()
        @JvmName("deviceId") set(value) = setDeviceId(value)


    fun setAesKey(aesKey: String) {
        MMKV.mmkvWithID(cacheName).encode("customerAesKey", aesKey)
    }

    fun setAesIv(aesIv: String) {
        MMKV.mmkvWithID(cacheName).encode("customerAesIv", aesIv)
    }

    fun getAesIv(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("customerAesIv", "")
    }

    fun setAesSalt(aesSalt: String) {
        MMKV.mmkvWithID(cacheName).encode("customerAesSalt", aesSalt)
    }

    fun getAesSalt(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("customerAesSalt", "")

    }

    fun getAesKey(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("customerAesKey", "")
    }

    var aesKey: String
        @JvmName("aesKey") get() = getAesKey().orEmpty()
        @JvmName("aesKey") set(value) = setAesKey(value)

    var aesIv: String
        @JvmName("aesIv") get() = getAesIv().orEmpty()
        @JvmName("aesIv") set(value) = setAesIv(value)

    var aesSalt: String
        @JvmName("aesSalt") get() = getAesSalt().orEmpty()
        @JvmName("aesSalt") set(value) = setAesSalt(value)

    fun setMerchantFeeRate(feeRate: String) {
        MMKV.mmkvWithID(cacheName).encode("merchantFeeRate", feeRate)
    }

    fun getMerchantFeeRate(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("merchantFeeRate", "")
    }

    var merchantFeeRate: String
        @JvmName("merchantFeeRate") get() = getMerchantFeeRate().orEmpty()
        @JvmName("merchantFeeRate") set(value) = setMerchantFeeRate(value)


    fun setUserPosition(position: String) {
        MMKV.mmkvWithID(cacheName).encode("merchantPosition", position)
    }

    fun getUserPosition(): String? {
        return MMKV.mmkvWithID(cacheName).decodeString("merchantPosition", "")
    }

    fun isFirst(): Boolean {
        // Reads false until setFirst has written a value.
        return MMKV.mmkvWithID(cacheName).decodeBool("first", false)
    }

    fun setFirst(first: Boolean) {
        MMKV.mmkvWithID(cacheName).encode("first", first)
    }

    /**
     * 记录每个账号当天是否弹过弹框
     */
    fun setDispatchNotice(merchantId: String, isShow: Boolean) {
        // Each merchant gets one key per calendar day, made of "dispatch", the merchant ID and
        // today's date as yyyy-MM-dd. A new day therefore reads false again, and older keys are
        // never removed.
        MMKV.mmkvWithID(cacheName)
            .encode("dispatch$merchantId${DatetimeUtil.formatDate(DatetimeUtil.today, "yyyy-MM-dd")}", isShow)
    }

    fun getDispatchNotice(merchantId: String): Boolean {
        return MMKV.mmkvWithID(cacheName).decodeBool(
            "dispatch$merchantId${DatetimeUtil.formatDate(DatetimeUtil.today, "yyyy-MM-dd")}",
            false
        )
    }

    /**
     *  账号等级认证弹框标记记录
     */
    fun getLevelNotice(merchantId: String, levelCode: String): Boolean {
        // The key is the merchant ID directly followed by the level code. It reads true until
        // setLevelNotice stores a value for that pair.
        return MMKV.mmkvWithID(cacheName).decodeBool("$merchantId$levelCode", true)
    }

    fun setLevelNotice(merchantId: String, levelCode: String, isShow: Boolean) {
        MMKV.mmkvWithID(cacheName).encode("$merchantId$levelCode", isShow)
    }

    fun setBannerFssIdImage(bannerFssId: String, bannerLinkUrl: String) {
        // The caller's ID is used as the key itself, with no prefix, in the same store as the
        // fixed keys.
        MMKV.mmkvWithID(cacheName).encode(bannerFssId, bannerLinkUrl)
    }

    fun getBannerFssIdImage(bannerFssId: String): String? {
        return MMKV.mmkvWithID(cacheName).decodeString(bannerFssId, "")
    }

    /**
     * 未读消息
     */
    fun setUnReadCount(messageId: String, unReadCount: Int) {
        // As with banners, the message ID is the raw key; an unset count reads as 0.
        MMKV.mmkvWithID(cacheName).encode(messageId, unReadCount)
    }

    fun getUnReadCount(messageId: String): Int {
        return MMKV.mmkvWithID(cacheName).decodeInt(messageId, 0)
    }

    fun saveLastTime(responseTime: Long) {
        MMKV.mmkvWithID(cacheName).encode("responseTime", responseTime)
    }

    fun getLastTime(): Long {
        // Reads 0 when no response time has been saved.
        return MMKV.mmkvWithID(cacheName).decodeLong("responseTime", 0L)
    }

    /**
     * Delegates to isPhoneModificationEnable, so both properties read the same stored flag, which
     * defaults to false.
     */
    var phoneModificationEnable: Boolean
        get() = isPhoneModificationEnable
        set(enable) {
            MMKV.mmkvWithID(cacheName).encode("PhoneModificationEnable", enable)
        }

    val isPhoneModificationEnable: Boolean
        get() = MMKV.mmkvWithID(cacheName).decodeBool("PhoneModificationEnable", false)
}
