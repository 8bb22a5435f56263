/*
 * Builds and sends the merchant's identity, card-signing, device-binding and face, recording and
 * signature verification requests, then publishes each outcome to a LiveData field for the UI to
 * observe. Every public method takes the same path. It picks an operation name for
 * getRequestHeaderEntity and fills a request entity, which Gson turns into a JSON string. Header
 * and string are wrapped in RequestBodyEntity, and a lambda goes to request or requestNoCheck with
 * a target LiveData, a flag and a progress message. Several methods share one LiveData, so an
 * observer cannot tell from the field alone which call produced a result. Merchant and terminal
 * ids come either from parameters or from CacheUtil and DataSourceUtil.
 */
package com.melneria.merchantpayapp.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.melneria.merchantpayapp.base.BaseViewModel
import com.melneria.merchantpayapp.base.ResultState
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.request.RequestAuthDoubleEntity
import com.melneria.merchantpayapp.entity.request.RequestAuthDoubleFailEntity
import com.melneria.merchantpayapp.entity.request.RequestBindDeviceEntity
import com.melneria.merchantpayapp.entity.request.RequestCardAuthSupportEntity
import com.melneria.merchantpayapp.entity.request.RequestCardChangeEntity
import com.melneria.merchantpayapp.entity.request.RequestCardDeleteEntity
import com.melneria.merchantpayapp.entity.request.RequestCardProtocolEntity
import com.melneria.merchantpayapp.entity.request.RequestCardReleaseEntity
import com.melneria.merchantpayapp.entity.request.RequestCardSupportEntity
import com.melneria.merchantpayapp.entity.request.RequestCreditCardAuthEntity
import com.melneria.merchantpayapp.entity.request.RequestCreditSmsCodeEntity
import com.melneria.merchantpayapp.entity.request.RequestDevicePolicyEntity
import com.melneria.merchantpayapp.entity.request.RequestFaceLivenessEntity
import com.melneria.merchantpayapp.entity.request.RequestFileDownloadEntity
import com.melneria.merchantpayapp.entity.request.RequestIdCardVerifyEntity
import com.melneria.merchantpayapp.entity.request.RequestImageOcrEntity
import com.melneria.merchantpayapp.entity.request.RequestMerchantIdEntity
import com.melneria.merchantpayapp.entity.request.RequestSignNameEntity
import com.melneria.merchantpayapp.entity.request.RequestUpdateCardAuthEntity
import com.melneria.merchantpayapp.entity.request.RequestUpdateSmsCodeEntity
import com.melneria.merchantpayapp.entity.request.RequestVideoUploadEntity
import com.melneria.merchantpayapp.entity.response.IDCardRepModel
import com.melneria.merchantpayapp.entity.response.ResponseAuthDoubleEntity
import com.melneria.merchantpayapp.entity.response.ResponseAuthSignSmsEntity
import com.melneria.merchantpayapp.entity.response.ResponseBindDeviceEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardDetailEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardProtocolEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardSupportEntity
import com.melneria.merchantpayapp.entity.response.ResponseDevicePolicyEntity
import com.melneria.merchantpayapp.entity.response.ResponseFileDownloadEntity
import com.melneria.merchantpayapp.entity.response.ResponseLimitQueryEntity
import com.melneria.merchantpayapp.entity.response.ResponsePaySignSwitchEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.request
import com.melneria.merchantpayapp.ext.requestNoCheck
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.tencent.bugly.crashreport.CrashReport

import org.json.JSONObject

/**
 * Holds no request state of its own beyond the result fields, so each call builds a fresh body and
 * overlapping calls that target the same field overwrite each other's result.
 */
class MerchantAuthRequestViewModel : BaseViewModel() {

    /**
     * Eight methods publish here: startIdCardVerify, releaseSignAuthCard, deleteSettleCard,
     * changeSettleCard, uploadAuthImage, uploadAuthDoubleVideo, uploadAuthDoubleFail and
     * uploadSignName, so a screen observing it must know which of them it last started.
     */
    var commonResult: MutableLiveData<ResultState<JSONObject>> = MutableLiveData()
    /**
     * Fed by both getSignSendSms and getUpdateSignSendSms, which send the same operation name with
     * different bodies.
     */
    var authSignSmsEntity = MutableLiveData<ResultState<ResponseAuthSignSmsEntity>>()
    /**
     * Fed by both authCreditCardSign and updateCardSign, which share the creditCardAuthSignConfirm
     * operation name.
     */
    var authResult: MutableLiveData<ResultState<JSONObject>> = MutableLiveData()
    var cardSupportResult: MutableLiveData<ResultState<ResponseCardSupportEntity>> = MutableLiveData()
    var cardInfoResult: MutableLiveData<ResultState<ResponseCardInfoEntity>> = MutableLiveData()
    /**
     * Same response type as cardSupportResult but a separate field, so results of the old and new
     * support queries never overwrite each other.
     */
    var newCardSupportResult: MutableLiveData<ResultState<ResponseCardSupportEntity>> = MutableLiveData()
    var cardProtocolResult: MutableLiveData<ResultState<ResponseCardProtocolEntity>> = MutableLiveData()
    var policyResult: MutableLiveData<ResultState<ResponseDevicePolicyEntity>> = MutableLiveData()
    /**
     * getPaySignSwitchQuery posts here for all three switch types, so the caller has to remember
     * which type it asked for.
     */
    var paySignSwitchEntity = MutableLiveData<ResultState<ResponsePaySignSwitchEntity>>()
    /**
     * Reuses the pay switch response type for the credit card info display switch queried by
     * getDateSwitchQuery.
     */
    var payDateSwitchEntity = MutableLiveData<ResultState<ResponsePaySignSwitchEntity>>()
    var cardDetailEntity = MutableLiveData<ResultState<ResponseCardDetailEntity>>()
    var limitInfoResult: MutableLiveData<ResultState<ResponseLimitQueryEntity>> = MutableLiveData()
    var authDoubleResult: MutableLiveData<ResultState<ResponseAuthDoubleEntity>> = MutableLiveData()
    /**
     * Shared by operateDevice and changeBindDevice, the only methods that go through
     * requestNoCheck.
     */
    var deviceResult: MutableLiveData<ResultState<ResponseBindDeviceEntity>> = MutableLiveData()
    var idCardResult: MutableLiveData<ResultState<IDCardRepModel>> = MutableLiveData()
    var fileDownLoadResult: MutableLiveData<ResultState<ResponseFileDownloadEntity>> = MutableLiveData()

    /**
     * 身份证信息录入
     */
    fun startIdCardVerify(merchantId: String, name: String, idCardNo: String, validDateBegin: String, validDateEnd: String,
                          address: String, vocation: String, workUnit: String, idCardFrontFssId: String, idCardBackFssId: String) {
        // The returned header is a String that travels beside the body string inside
        // RequestBodyEntity.
        val requestHeader = getRequestHeaderEntity("idCardVerify")
        val bodyData = RequestIdCardVerifyEntity(merchantId, name, idCardNo, validDateBegin, validDateEnd,
                address, vocation, workUnit, idCardFrontFssId, idCardBackFssId)
        // The body is sent as a serialized JSON string, not as an object, so field names come from
        // how Gson maps RequestIdCardVerifyEntity.
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        // The lambda's call takes a RequestBodyEntity, so it resolves to the receiver's
        // one-argument operation and does not recurse into this method; the third argument fills
        // the slot other methods pass as isLoading.
        request({ startIdCardVerify(requestBody) }, commonResult, true, "身份证认证中...")
    }

    /**
     * 身份证OCR识别
     */
    fun getIdCardOcrResult(imageStr: String, imageName: String, imageType: String, merchantId: String, isMerchantSelfUpload: Boolean) {
        val requestHeader = getRequestHeaderEntity("idCardVerifyOcr")
        val bodyData = RequestImageOcrEntity(imageStr, imageName, imageType, merchantId)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        // isMerchantSelfUpload is passed in the slot that other methods fill with isLoading, so
        // its value alone decides that flag for the OCR call.
        request({ idCardOcrRequest(requestBody) }, idCardResult, isMerchantSelfUpload, "正在识别身份证...")
    }

    /**
     * 身份证文件下载
     */
    fun downLoadIdCardData(idCardFssId: String) {
        val requestHeader = getRequestHeaderEntity("fileDownload")
        val bodyData = RequestFileDownloadEntity(idCardFssId)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ downLoadIdCardData(requestBody) }, fileDownLoadResult, true, "数据请求中...")
    }

    /**
     * 查询信用卡协议支付认证支持情况
     */
    fun getCardAuthSupport(cardNo: String, authScene: String, isLoading: Boolean) {
        val requestHeader = getRequestHeaderEntity("queryCreditCardProtocolPayAuth")
        val bodyData = RequestCardSupportEntity(cardNo, authScene)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ getCardAuthSupport(requestBody) }, cardSupportResult, isLoading, "数据请求中...")
    }

    /**
     * 查询卡BIN信息
     */
    fun queryCardName(cardNo: String, authScene: String, isLoading: Boolean) {
        val requestHeader = getRequestHeaderEntity("queryCardBinInfo")
        // Uses the same body type and fields as getCardAuthSupport; only the operation name and
        // the target field cardInfoResult differ.
        val bodyData = RequestCardSupportEntity(cardNo, authScene)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ queryCardName(requestBody) }, cardInfoResult, isLoading, "数据请求中...")
    }

    /**
     * 查询信用卡协议支付认证支持情况（新版）
     */
    fun getNewCardAuthSupport(cardNo: String, userSelf: String, authScene: String, name: String, idCardNo: String, isLoading: Boolean) {
        // A missing cached merchant id becomes an empty string, so the request is still built and
        // sent.
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val requestHeader = getRequestHeaderEntity("queryCreditCardProtocolPayAuth2V")
        val bodyData = RequestCardAuthSupportEntity(merchantId, userSelf, cardNo, authScene, name, idCardNo)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ getNewCardAuthSupport(requestBody) }, newCardSupportResult, isLoading, "数据请求中...")
    }

    /**
     * 获取银行卡协议
     */
    fun getCardProtocol(cardNo: String) {
        val requestHeader = getRequestHeaderEntity("settleCardBankQuickPayProtocolQuery")
        val bodyData = RequestCardProtocolEntity(cardNo)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        // Unlike most calls here, this one passes false in the flag slot.
        request({ getCardProtocol(requestBody) }, cardProtocolResult, false, "数据请求中...")
    }

    /**
     * 获取支付开关状态
     */
    fun getPaySignSwitchQuery(merchantId: String, type: String = "") {
        // type "1" selects settleCardOthersSwitchQuery and "2" selects
        // protocolSignEditSwitchQueryService; any other value, including the default "", falls to
        // quickPaySignSwitchQuery. For example, getPaySignSwitchQuery(id) queries
        // quickPaySignSwitchQuery, while getPaySignSwitchQuery(id, "2") queries the edit switch.
        val requestHeader = when (type) {
            "1" -> getRequestHeaderEntity("settleCardOthersSwitchQuery")
            "2" -> getRequestHeaderEntity("protocolSignEditSwitchQueryService")
            else -> getRequestHeaderEntity("quickPaySignSwitchQuery")
        }
        val bodyData = RequestMerchantIdEntity(merchantId)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ getPaySignSwitchQuery(requestBody) }, paySignSwitchEntity, true, "数据请求中...")
    }

    /**
     * 信用卡信息展示开关查询
     */
    fun getDateSwitchQuery(merchantId: String) {
        val requestHeader = getRequestHeaderEntity("protocolSignCreditCardInfoShowSwitchQueryService")
        val bodyData = RequestMerchantIdEntity(merchantId)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ getDateSwitchQuery(requestBody) }, payDateSwitchEntity, true, "数据请求中...")
    }

    /**
     * Posts a caught exception to Bugly whose message carries the merchant id, sn code and header,
     * so the case where queryDevicePolicy had no terminal id is recorded; a null merchantId prints
     * as "null" in the template, and any exception from reporting is swallowed so it cannot stop
     * the request.
     */
    private fun uploadCrashReport(merchantId: String?, snCode: String, requestHeader: String) {
        try {
            CrashReport.postCatchedException(
                    Throwable("商户号:$merchantId,sn的值:$snCode,请求的header数据:$requestHeader"))
        } catch (ex: Exception) {
        }
    }

    /**
     * 设备绑定
     */
    fun operateDevice(merchantId: String, terminalId: String, snCode: String) {
        val requestHeader = getRequestHeaderEntity("bindDevice")
        // The terminal id is chosen in order: the parameter if non-empty, else
        // DataSourceUtil.getDeviceTerminalId() if non-empty, else the cached id, else "". For
        // example, an empty parameter with a device id of "T9" sends "T9".
        val bodyData = RequestBindDeviceEntity(merchantId,
                terminalId.ifEmpty {
                    DataSourceUtil.getDeviceTerminalId().ifEmpty { CacheUtil.getTerminalId() ?: "" }
                }, snCode)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        // Only the two device binding methods use requestNoCheck instead of request.
        requestNoCheck({ operateDevice(requestBody) }, deviceResult, true, "设备绑定中...")
    }

    /**
     * 设备换绑
     */
    fun changeBindDevice(merchantId: String, terminalId: String, snCode: String) {
        val requestHeader = getRequestHeaderEntity("changeBindDevice")
        // Same three-step terminal id fallback as operateDevice.
        val bodyData = RequestBindDeviceEntity(merchantId,
                terminalId.ifEmpty {
                    DataSourceUtil.getDeviceTerminalId().ifEmpty { CacheUtil.getTerminalId() ?: "" }
                }, snCode)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        requestNoCheck({ changeBindDevice(requestBody) }, deviceResult, true, "设备换绑中...")
    }

    /**
     * 信用卡发送短信
     */
    fun getSignSendSms(merchantId: String, cardNo: String, mobileNo: String, expDt: String, cvn2: String, name: String, idCardNo: String,
                       userSelf: String, isLoading: Boolean) {
        val requestHeader = getRequestHeaderEntity("creditCardAuthSignSendSms")
        val bodyData = RequestCreditSmsCodeEntity(merchantId, cardNo, mobileNo, expDt, cvn2, name, idCardNo, userSelf)
        val requestBody = RequestBodyEntity(requestHeader,
                Gson().toJson(bodyData))

        request({ getSignSendSms(requestBody) }, authSignSmsEntity, isLoading, "获取短信中...")
    }

    /**
     * 更新签约发送短信
     */
    fun getUpdateSignSendSms(merchantId: String, bankId: String, phoneNumber: String, isLoading: Boolean) {
        val requestHeader = getRequestHeaderEntity("creditCardAuthSignSendSms")
        // The second field is always the literal "1" here, which is how this body differs from the
        // one built by getSignSendSms under the same operation name.
        val bodyData = RequestUpdateSmsCodeEntity(merchantId, "1", bankId, phoneNumber)
        // This serialization feeds only the debug log; the request body below serializes the same
        // entity again, so both strings hold the same content.
        val bodyJson = Gson().toJson(bodyData).apply {
            logd(this, "creditCardAuthSignSendSms")
        }
        val requestBody = RequestBodyEntity(requestHeader,
                Gson().toJson(bodyData))

        request({ getUpdateSignSendSms(requestBody) }, authSignSmsEntity, isLoading, "获取短信中...")
    }

    /**
     * 银行卡签约详情
     */
    fun queryCardDetail(merchantId: String, id: String) {
        val requestHeader = getRequestHeaderEntity("querySettleCardDetail")
        // Reuses the delete body type, with the card's id as its second field, for the detail
        // query.
        val bodyData = RequestCardDeleteEntity(merchantId, id)
        val bodyJson = Gson().toJson(bodyData).apply {
            logd(this, "querySettleCardDetail")
        }
        val requestBody = RequestBodyEntity(requestHeader,
                Gson().toJson(bodyData))

        request({ queryCardDetail(requestBody) }, cardDetailEntity, true, "银行卡详情获取中...")
    }

    /**
     * 支付卡解绑
     */
    fun releaseSignAuthCard(merchantId: String, cardId: String) {
        val requestHeader = getRequestHeaderEntity("creditCardAuthSignRelease")
        val bodyData = RequestCardReleaseEntity(merchantId, cardId)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ releaseSignAuthCard(requestBody) }, commonResult, true, "支付卡解绑中...")
    }

    /**
     * 删除收款卡
     */
    fun deleteSettleCard(merchantId: String, cardId: String, cardType: String = "0") {
        val requestHeader: String
        val message: String
        // The default cardType "0" sends deleteSettleCard; any other value, such as "1", sends
        // deleteD0Card with a different progress message.
        if (cardType == "0") {
            requestHeader = getRequestHeaderEntity("deleteSettleCard")
            message = "删除收款卡中..."
        } else {
            requestHeader = getRequestHeaderEntity("deleteD0Card")
            message = "删除行业卡中..."
        }
        val bodyData = RequestCardDeleteEntity(merchantId, cardId)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        // Both card types use the same receiver call and commonResult; only the header and the
        // message differ between them.
        request({ deleteSettleCard(requestBody) }, commonResult, true, message)
    }

    /**
     * 更换收款卡
     */
    fun changeSettleCard(merchantId: String, cardId: String) {
        val requestHeader = getRequestHeaderEntity("changeSettleCard")
        val bodyData = RequestCardChangeEntity(merchantId, cardId)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ changeSettleCard(requestBody) }, commonResult, true, "更换收款卡中...")
    }

    /**
     * 信用卡认证签约确认
     */
    fun authCreditCardSign(merchantId: String, cardNo: String, mobileNo: String, verifyCode: String,
                           name: String, idCardNo: String, userSelf: String, authScene: String?, agreeUnionRise: String = "") {
        val requestHeader = getRequestHeaderEntity("creditCardAuthSignConfirm")
        // authScene may be null and agreeUnionRise defaults to "", and both go into the entity
        // unchanged.
        val bodyData = RequestCreditCardAuthEntity(merchantId, cardNo, mobileNo, verifyCode, name, idCardNo, userSelf,
                authScene, agreeUnionRise)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ authCreditCardSign(requestBody) }, authResult, true, "信用卡认证中...")
    }

    /**
     * 更新信用卡签约
     */
    fun updateCardSign(merchantId: String, mobileNo: String, verifyCode: String, authScene: String?,
                       id: String, agreeUnionRise: String) {
        // Sends the same creditCardAuthSignConfirm operation as authCreditCardSign; this body
        // differs by the fixed "1", the signed card's id and the absence of card number and
        // identity fields.
        val requestHeader = getRequestHeaderEntity("creditCardAuthSignConfirm")
        val bodyData = RequestUpdateCardAuthEntity(merchantId, mobileNo, verifyCode, authScene, "1", id, agreeUnionRise)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ updateCardSign(requestBody) }, authResult, true, "信用卡认证中...")
    }

    /**
     * 查询商户设备安全策略
     */
    fun queryDevicePolicy(snCode: String, operatorType: String, isLoading: Boolean, terminalId: String?) {
        // A missing cached merchant id becomes "", and that value also goes into the crash report
        // below.
        var merchantId: String = CacheUtil.getMerchantId() ?: ""
        val requestHeader = getRequestHeaderEntity("queryDevicePolicy")
        // A non-empty terminalId is used as is. Null or empty first posts a crash report, then
        // falls back to the device id and then the cached id. uploadCrashReport returns Unit,
        // which run ignores, so it only orders the report before the lookup. Example: terminalId
        // null, device id "" and cached "T1" sends "T1" after one report.
        val bodyData = RequestDevicePolicyEntity(merchantId, snCode, terminalId.takeIf { !it.isNullOrEmpty() }
                ?: uploadCrashReport(merchantId, snCode, requestHeader)
                        .run { DataSourceUtil.getDeviceTerminalId().ifEmpty { CacheUtil.getTerminalId() ?: "" } }, operatorType)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ queryDevicePolicy(requestBody) }, policyResult, isLoading, "数据请求中...")
    }

    /**
     * 查询后管理台的商户设置额度信息
     */
    fun queryMerchantLimitInfo() {
        val merchantId: String? = CacheUtil.getMerchantId()
        val requestHeader = getRequestHeaderEntity("limitConfigQueryAll")
        // Reuses the device policy body with a possibly null merchant id and empty sn code,
        // terminal id and operator type, since this query needs only the merchant.
        val bodyData = RequestDevicePolicyEntity(merchantId, "", "", "")
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ queryMerchantLimitInfo(requestBody) }, limitInfoResult, true, "数据请求中...")
    }

    /**
     * 上传人脸识别图片
     */
    fun uploadAuthImage(snCode: String, policyId: String, imageBuffer: String) {
        val merchantId: String? = CacheUtil.getMerchantId()
        // An empty policyId switches the operation to faceRecognitionLogout; for example "" sends
        // faceRecognitionLogout and any non-empty id sends faceRecognition.
        val requestHeader = if (policyId.isNotEmpty()) getRequestHeaderEntity("faceRecognition") else getRequestHeaderEntity("faceRecognitionLogout")
        // The file name is built from the merchant id, so a null id yields "null-face.png" through
        // the string template.
        val faceName = "${merchantId}-face.png"
        // The literals "LINKFACE", "9" and "1.0" are fixed for every face upload; the signature
        // upload passes "8" and "1.0" in the matching slots.
        val bodyData = RequestFaceLivenessEntity(merchantId, snCode, policyId, "LINKFACE", imageBuffer,
                faceName, "9", "1.0")
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ uploadAuthImage(requestBody) }, commonResult, true, "数据请求中...")
    }

    /**
     * 获取双录信息
     */
    fun getAuthDoubleInfo(snCode: String, recordingMsg: String, policyId: String, operatorType: String) {
        val merchantId: String? = CacheUtil.getMerchantId()
        val requestHeader = getRequestHeaderEntity("authDouble")
        // Its response lands in authDoubleResult, the only field of type ResponseAuthDoubleEntity.
        val bodyData = RequestAuthDoubleEntity(merchantId, snCode, recordingMsg, policyId, operatorType)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ getAuthDoubleInfo(requestBody) }, authDoubleResult, true, "双录信息获取中...")
    }

    /**
     * 上传双录视频
     */
    fun uploadAuthDoubleVideo(snCode: String, orderNo: String, videoBuffer: String, policyId: String,
                              fileName: String, fileType: String, fileSize: String) {
        val merchantId: String? = CacheUtil.getMerchantId()
        val requestHeader = getRequestHeaderEntity("authDoubleSuccess")
        // The video arrives as a String buffer and is embedded in the JSON body together with its
        // name, type and size, all as strings.
        val bodyData = RequestVideoUploadEntity(merchantId, snCode, orderNo, videoBuffer, policyId, fileName, fileType, fileSize)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ uploadAuthDoubleVideo(requestBody) }, commonResult, true, "双录视频上传中...")
    }

    /**
     * 上传双录失败信息
     */
    fun uploadAuthDoubleFail(snCode: String, orderNo: String, policyId: String) {
        val merchantId: String? = CacheUtil.getMerchantId()
        val requestHeader = getRequestHeaderEntity("authDoubleFail")
        val bodyData = RequestAuthDoubleFailEntity(merchantId, snCode, orderNo, policyId)
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        // The failure report passes false in the flag slot, unlike the video upload.
        request({ uploadAuthDoubleFail(requestBody) }, commonResult, false, "双录结果上报中...")
    }

    /**
     * 上传电子签名
     */
    fun uploadSignName(snCode: String, signType: String, policyId: String, imageBuffer: String) {
        val merchantId: String? = CacheUtil.getMerchantId()
        val requestHeader = getRequestHeaderEntity("authWriteSign")
        // The name follows the face upload's pattern, so a null merchant id gives
        // "null-signname.png".
        val signName = "${merchantId}-signname.png"
        val bodyData = RequestSignNameEntity(merchantId, snCode, signType, imageBuffer, policyId, signName, "8", "1.0")
        val bodyJson = Gson().toJson(bodyData)
        val requestBody = RequestBodyEntity(requestHeader, bodyJson)

        request({ uploadSignName(requestBody) }, commonResult, true, "签名上传中...")
    }
}
