/*
 * Holds process-wide session state in one Kotlin object, with helpers built around that state. Its
 * mutable fields act as flags, counters and strings shared between screens. resetParams puts them
 * back to their defaults, clears the cached token and agreement flag, then restores the remembered
 * password for the current account. produceKeyParams writes salt, IV and AES key into CacheUtil,
 * and encryptPassword and decryptPassword read those same three values back, so keys must exist
 * before either is called. Other helpers rotate the CONTROL base URL, style order-status text
 * views, read an asset JSON and write decoded Base64 payloads into the cache directory.
 */
package com.melneria.merchantpayapp.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.Ktx
import com.melneria.merchantpayapp.entity.response.ResponseAppInfo
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ui.card.SettleWithdrawActivity
import com.tencent.bugly.idasc.crashreport.CrashReport

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

object DataSourceUtil {


    /**
     * Private flag with no reader in this object; it is written only by setUpdateNotice and
     * cleared by initSignParams.
     */
    private var updateNotice = false

    private var updateShow = false

    /**
     * Cleared to null on every reset; Java code can also read it through appInfoGet.
     */
    var appInfo: ResponseAppInfo? = null

    /**
     * Position in the domain list that setUrlIndex uses; initSignParams does not touch it, so it
     * survives a reset.
     */
    private var urlIndex = 0
    var refreshOtherPayCard = false //刷新类型：是否刷新其他类型的银行卡

    var refreshCertifiedCard = false //刷新类型：是否刷新第三方认证的银行卡

    var finishFaceAuth = false

    var buttonClick = false

    private var refreshDispatchOrder = false

    /**
     * Counters that initSignParams sets back to 0 on reset.
     */
    var dispatchProcessCount = 0

    var dispatchAuditCount = 0

    private var loginOffRemark = ""

    var bankPicPath = ""

    /**
     * Kept as a string; "0" is the value it is restored to on reset.
     */
    var idCardAuthStatus = "0"

    var refreshDevice =false

    //0 失败 1成功 2 正在进行中
    var status = "0"

    var deviceTerminalId = ""


    //1 高管扫码  2 商户法人扫码
    var webLoadType = 0

    var webSourceType = 0


    var webActivityUrl = ""

    var purchaseOrderBuffer = ""

    var contractBusSceneType = "6" //2 会员  6 默认值 \10 营销

    var showMcc = "" //会员营销专用

    var merchantLegalName = "" //会员营销专用

    var addressPopIsShow = false //商户地址弹窗是否展示过

    // Accessor-style forms that callers use next to the property forms. Private vars above have no
    // JVM accessors; for public ones @JvmName keeps these functions apart from the generated ones.
    fun setUpdateNotice(notice: Boolean) { updateNotice = notice }
    fun setUpdateShow(show: Boolean) { updateShow = show }
    fun getLoginOffRemark() = loginOffRemark
    fun setLoginOffRemark(remark: String) { loginOffRemark = remark }
    fun getRefreshDispatchOrder() = refreshDispatchOrder
    fun setRefreshDispatchOrder(refresh: Boolean) { refreshDispatchOrder = refresh }
    @JvmName("appInfoGet") fun getAppInfo() = appInfo
    @JvmName("refreshOtherPayCardSet") fun setRefreshOtherPayCard(refresh: Boolean) { refreshOtherPayCard = refresh }
    @JvmName("refreshCertifiedCardSet") fun setRefreshCertifiedCard(refresh: Boolean) { refreshCertifiedCard = refresh }
    @JvmName("finishFaceAuthGet") fun getFinishFaceAuth() = finishFaceAuth
    @JvmName("dispatchProcessCountGet") fun getDispatchProcessCount() = dispatchProcessCount
    @JvmName("dispatchProcessCountSet") fun setDispatchProcessCount(count: Int) { dispatchProcessCount = count }
    @JvmName("dispatchAuditCountSet") fun setDispatchAuditCount(count: Int) { dispatchAuditCount = count }
    @JvmName("refreshDeviceSet") fun setRefreshDevice(refresh: Boolean) { refreshDevice = refresh }
    @JvmName("statusGet") fun getStatus() = status
    @JvmName("deviceTerminalIdGet") fun getDeviceTerminalId() = deviceTerminalId
    @JvmName("webLoadTypeSet") fun setWebLoadType(type: Int) { webLoadType = type }
    @JvmName("webSourceTypeGet") fun getWebSourceType() = webSourceType
    @JvmName("webSourceTypeSet") fun setWebSourceType(type: Int) { webSourceType = type }
    @JvmName("contractBusSceneTypeSet") fun setContractBusSceneType(type: String) { contractBusSceneType = type }
    @JvmName("showMccSet") fun setShowMcc(mcc: String) { showMcc = mcc }
    @JvmName("merchantLegalNameSet") fun setMerchantLegalName(name: String) { merchantLegalName = name }

    /**
     * Generates key material only when no AES key is cached, so a key from an earlier run is kept.
     * A null cached key counts as empty and triggers generation.
     */
    fun initRequestKeyParams() {
        val aesKey = CacheUtil.aesKey ?: ""
        if (aesKey.isEmpty()) {
            produceKeyParams()
        }
    }

    /**
     * Starts Bugly crash reporting with the application context from Ktx.app; the third argument,
     * false, turns off the SDK's debug mode.
     */
    fun initThirdSdk() {
        val userStrategy = CrashReport.UserStrategy(Ktx.app)
        userStrategy.appVersion = "2.1.7"
        CrashReport.initCrashReport(Ktx.app, "BUGLY_APP_ID", false, userStrategy)
    }

    /**
     * Overwrites all four cached values together: a new AES key (empty if AESUtil.getKey returns
     * null), a salt from getRandomString(32), an IV from getRandomString(16) and the device id.
     * RSAUtil.genKeyPair runs first, but nothing here reads its result.
     */
    fun produceKeyParams() {
        RSAUtil.genKeyPair()
        val newAesKey = AESUtil.getKey() ?: ""
        val salt = StringUtils.getRandomString(32)
        val aesIv = StringUtils.getRandomString(16)
        val deviceId = SettingUtil.getUUID()
        // Inside apply, aesKey resolves to CacheUtil's property, and this. is used where a local
        // val shares the name of the property.
        CacheUtil.apply {
            aesKey = newAesKey
            this.deviceId = deviceId
            this.aesIv = aesIv
            this.aesSalt = salt
        }
    }

    /**
     * Returns every field to its declared default except urlIndex, contractBusSceneType, showMcc,
     * merchantLegalName and addressPopIsShow, which keep their current values.
     */
    private fun initSignParams() {
        refreshDispatchOrder = false
        refreshOtherPayCard = false
        refreshCertifiedCard = false
        deviceTerminalId = ""
        dispatchProcessCount = 0
        dispatchAuditCount = 0
        loginOffRemark = ""
        bankPicPath = ""
        idCardAuthStatus = "0"
        status = "0"
        webLoadType = 0
        webSourceType = 0
        webActivityUrl = ""
        finishFaceAuth = false
        refreshDevice = false
        appInfo = null
        updateShow =false
        updateNotice =false
        buttonClick = false
        purchaseOrderBuffer = ""
    }

    /**
     * Session reset: clears in-memory state, sets keyExchange to true, unchecks the agreement and
     * blanks the token, then runs resetLoginPassword. The cached salt, IV and AES key are not
     * changed here.
     */
    fun resetParams() {
        initSignParams()
        CacheUtil.apply {
            this.keyExchange = true
            setCheckAgreement(false)
            this.userToken = ""
        }
        resetLoginPassword()
    }

    /**
     * Account and password lists are matched by position. Example: accounts [a, b], passwords [p1,
     * p2] and current account b give index 1, so p2 is passed to resetLoginPassWord. If the
     * current account is not in the list, indexOf returns -1 and nothing changes.
     */
    private fun resetLoginPassword() {
        val userAccount = CacheUtil.userAccount
        val accountList = CacheUtil.getAccountList()
        val userPassWordList = CacheUtil.getUserPassWordList()
        val index = accountList.indexOf(userAccount)
        if (index >= 0) {
            val password = userPassWordList[index]
            CacheUtil.apply {
                resetLoginPassWord(password)
            }
        }
    }

    /**
     * Requires salt, IV and key to be cached already. If any of them is missing, or
     * AESUtil.encrypt returns null, the !! operator throws NullPointerException. decryptPassword
     * reads its input as NO_WRAP Base64 before decrypting with the same three values.
     */
    fun encryptPassword(passWord: String): String {
        val salt = CacheUtil.aesSalt!!
        val aesIv = CacheUtil.aesIv!!
        val aesKey = CacheUtil.aesKey!!
        return AESUtil.encrypt(
                passWord.encodeToByteArray(),
                salt.encodeToByteArray(),
                aesIv.encodeToByteArray(), aesKey
        )!!
    }

    /**
     * The cached salt, IV and key must match those used for encryption. A null result from
     * AESUtil.decrypt becomes an empty string, while malformed Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    fun decryptPassword(encryptPassword: String): String {
        val salt = CacheUtil.aesSalt!!
        val aesIv = CacheUtil.aesIv!!
        val aesKey = CacheUtil.aesKey!!
        val base64DecodePassword =
                android.util.Base64.decode(encryptPassword, android.util.Base64.NO_WRAP)
        return AESUtil.decrypt(
                base64DecodePassword,
                salt.encodeToByteArray(),
                aesIv.encodeToByteArray(), aesKey
        ) ?: ""
    }

    //轮询支持主备域名的配置
    fun setUrlIndex() {
        // Increments before use, so with the initial value 0 the first call selects index 1; later
        // calls go 2, 0, 1 and so on, because the index wraps once it passes 2.
        urlIndex++
        if (urlIndex > 2) {
            urlIndex = 0
        }
        val list = listOf(
                "https://mbp.example:8859/",
                "https://mbp.example:8859/",
                "https://mbp.example:8859/"
        )
        val url = if (urlIndex < list.size) {
            list[urlIndex]
        } else {
            "https://mbp.example:8859/"
        }
        // Registers the chosen base URL under the domain name CONTROL with RetrofitUrlManager, so
        // requests mapped to that domain go there from this point on.
        RetrofitUrlManager.getInstance().putDomain("CONTROL", url)
    }

    /**
     * A custom getter, so each read builds a new map. Keys are type codes "0" to "12" as strings,
     * each mapped to a mipmap icon; an unknown code returns null on lookup.
     */
    val imageResourceMap: HashMap<String, Int> get() {
        val hashMap = HashMap<String, Int>()
        hashMap["2"] = R.mipmap.icon_dd_pic_yhk
        hashMap["1"] = R.mipmap.icon_dd_pic_sfzr
        hashMap["3"] = R.mipmap.icon_dd_pic_scjyk
        hashMap["4"] = R.mipmap.icon_dd_pic_scsqsm
        hashMap["5"] = R.mipmap.icon_dd_pic_scsfz
        hashMap["6"] = R.mipmap.icon_dd_pic_jt
        hashMap["7"] = R.mipmap.icon_dd_pic_qm
        hashMap["0"] = R.mipmap.icon_dd_pic_sfzrg
        hashMap["8"] = R.mipmap.icon_dd_pic_xy
        hashMap["9"] = R.mipmap.icon_dd_pic_scj
        hashMap["10"] = R.mipmap.icon_dd_pic_sczp
        hashMap["11"] = R.mipmap.icon_dd_pic_ht
        hashMap["12"] = R.mipmap.icon_dd_pic_sckz
        return hashMap
    }

    /**
     * Styles a notice bar by order status: "1" and "4" share one icon, background and color, "2"
     * and "5" share a second set, and any other value, including an empty string, gets a third set
     * with 13sp text. Null views are skipped through ?., but the icon is still loaded.
     */
    fun showMarqueeTextView(context: Context, layout: LinearLayout?, tv: TextView?, status: String) {
        // Both are val, so each branch of the when must assign each of them exactly once before
        // they are used below.
        val pic: Int
        val back: Int
        when (status) {
            "1", "4" -> {
                pic = R.mipmap.icon_dd_n_b
                back = R.drawable.dispatch_normal_notice_bg
                tv?.setTextColor(ContextCompat.getColor(context, R.color.color_0FAB42))
                if (status == "1") {
                    tv?.text = context.resources.getString(R.string.order_marque_2)
                } else {
                    tv?.text = context.resources.getString(R.string.order_marque_6)
                }
            }
            "2", "5" -> {
                pic = R.mipmap.icon_dd_n_c
                back = R.drawable.dispatch_order_notice_bg
                tv?.setTextColor(ContextCompat.getColor(context, R.color.color_EE6B04))
                if (status == "2") {
                    tv?.text = context.resources.getString(R.string.order_marque_3)
                } else {
                    tv?.text = context.resources.getString(R.string.order_marque_5)
                }
            }
            else -> {
                pic = R.mipmap.icon_dd_n_d
                back = R.drawable.dispatch_status_notice_bg
                tv?.setTextColor(ContextCompat.getColor(context, R.color.color_da0614))
                // Only this branch sets textSize, so a reused TextView keeps 13sp when it is later
                // styled for another status.
                tv?.textSize = 13F
                tv?.text = context.resources.getString(R.string.order_marque_4)
            }
        }
        layout?.setBackgroundResource(back)
        // 设置左边图片
        val leftDrawable = ContextCompat.getDrawable(context, pic)
        // setCompoundDrawables draws nothing without bounds, unlike the WithIntrinsicBounds
        // variant, so the bounds are set to the drawable's minimum size first.
        leftDrawable?.setBounds(0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight)
        tv?.compoundDrawablePadding = context.dp2px(10)
        tv?.setCompoundDrawables(leftDrawable, null, null, null)
    }

    /**
     * Maps a withdrawal status to text and color: "0", "2" and "3" use color_367aff, while "1" and
     * any unknown value use color_da0614. Every status gets a right arrow, but only "0", "2" and
     * "3" attach a click listener here.
     */
    fun showMergeTextView(context: Context, tv: TextView?, status: String, foSerialId: String) {
        when (status) {
            "1" -> {
                tv?.setTextColor(ContextCompat.getColor(context, R.color.color_da0614))
                tv?.text = context.resources.getString(R.string.order_merge_no_withdraw)
            }
            "2" -> {
                tv?.setTextColor(ContextCompat.getColor(context, R.color.color_367aff))
                tv?.text = context.resources.getString(R.string.order_merge_withdraw_checking)
            }
            "3" -> {
                tv?.setTextColor(ContextCompat.getColor(context, R.color.color_367aff))
                tv?.text = context.resources.getString(R.string.order_merge_withdraw_wait)
            }
            "0" -> {
                tv?.setTextColor(ContextCompat.getColor(context, R.color.color_367aff))
                tv?.text = context.resources.getString(R.string.order_merge_withdraw_success)
            }
            else -> {
                tv?.setTextColor(ContextCompat.getColor(context, R.color.color_da0614))
                tv?.text = context.resources.getString(R.string.order_merge_withdraw_fail)
            }
        }
        val rightDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_rz_right_arrow)
        rightDrawable?.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
        tv?.compoundDrawablePadding = context.dp2px(4)
        tv?.setCompoundDrawables(null, null, rightDrawable, null)
        if (status == "0" || status == "2" || status == "3") {
            // The listener opens SettleWithdrawActivity and passes foSerialId under the key
            // serialId.
            tv?.setOnClickListener {
                ActivityMessenger.startActivity(
                        context,
                        SettleWithdrawActivity::class, "serialId" to foSerialId
                )
            }
        }
    }

    /**
     * Joins the lines of dispatch_image_data.json from assets with no newline between them. A
     * missing file or read error is printed, and whatever was read up to that point is returned,
     * which may be an empty string.
     */
    fun getAssetsJson(context: Context): String {
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(
                    InputStreamReader(
                            assetManager.open("dispatch_image_data.json")
                    )
            )
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            bf.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }


    /**
     * Decodes NO_WRAP Base64 and writes the bytes to willReadAudio.wav in the cache directory,
     * replacing any earlier file. With the default empty string, the file is left empty.
     */
    fun saveAudio(activity: AppCompatActivity, base64Code: String = "") {
        val file = File(activity.cacheDir, "willReadAudio.wav")
        val fileBytes = android.util.Base64.decode(base64Code, android.util.Base64.NO_WRAP)
        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(fileBytes)
        fileOutputStream.close()
    }

    /**
     * Same steps with DEFAULT decoding. The file name is merchantCode followed by uservideo.mp4,
     * so each merchant code gets its own cached file.
     */
    fun saveVideo(activity: AppCompatActivity, merchantCode: String, videoData: String = "") {
        val file = File(activity.cacheDir, merchantCode + "uservideo.mp4")
        val fileBytes = android.util.Base64.decode(videoData, android.util.Base64.DEFAULT)
        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(fileBytes)
        fileOutputStream.close()
    }

    /**
     * Builds a TextToSpeech engine with an empty init listener, sets pitch and rate to 1.0, queues
     * an utterance with QUEUE_ADD, then asks the engine to synthesize to willReadAudio33.wav in
     * the cache directory under the utterance id record.
     */
    fun saveTextAudio(activity: AppCompatActivity) {
        val speech = TextToSpeech(activity, TextToSpeech.OnInitListener { })
        speech.setPitch(1.0f)
        speech.setSpeechRate(1.0f)
        val file = File(activity.cacheDir, "willReadAudio33.wav")
        speech.speak("", TextToSpeech.QUEUE_ADD, null, "speech")
        speech.synthesizeToFile("", null, file, "record")
    }
}
