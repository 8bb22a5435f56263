/*
 * Sends the merchant's quick-pass requests and publishes each outcome through LiveData. Every
 * method follows the same path. It builds a header from an operation name with
 * getRequestHeaderEntity and turns a request entity into a JSON string with Gson. It then wraps
 * the header and that string in a RequestBodyEntity and hands the API call to request or
 * requestNoCheck, which posts the ResultState into one of the five LiveData fields. Observers read
 * results from those fields, since no method returns anything.
 */
package com.melneria.merchantpayapp.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melneria.merchantpayapp.base.BaseViewModel
import com.melneria.merchantpayapp.base.ResultState
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.request.RequestMerchantIdEntity
import com.melneria.merchantpayapp.entity.request.RequestQuickPassOpen
import com.melneria.merchantpayapp.entity.request.RequestQuickPassScanPay
import com.melneria.merchantpayapp.entity.request.RequestQuickPassScanPayResult
import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.entity.response.ResponseQuickPassEntity
import com.melneria.merchantpayapp.entity.response.ResponseQuickPassScanPay
import com.melneria.merchantpayapp.entity.response.ResponseQuickPassScanPayResult
import com.melneria.merchantpayapp.entity.response.ResponseQuickPassShowEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.request
import com.melneria.merchantpayapp.ext.requestNoCheck

class MerchantQuickPassModel : BaseViewModel() {
    /**
     * Each field receives results from exactly one method below, so the screen observing it can
     * tell which call finished.
     */
    var quickPassShow: MutableLiveData<ResultState<ResponseQuickPassShowEntity>> = MutableLiveData()
    var quickPassEntity: MutableLiveData<ResultState<ResponseQuickPassEntity>> = MutableLiveData()
    var openQuickPassEntity: MutableLiveData<ResultState<ResponseCommonMsgEntity>> = MutableLiveData()
    var quickPassScanPayEntity: MutableLiveData<ResultState<ResponseQuickPassScanPay>> = MutableLiveData()
    var quickPassScanPayResultEntity: MutableLiveData<ResultState<ResponseQuickPassScanPayResult>> = MutableLiveData()


    /**
     * Takes the merchant id from CacheUtil rather than from the caller. It passes false as the
     * third argument to request, where queryQuickPassList passes true with the same message.
     */
    fun queryQuickPassShow() {
        val requestHeaderEntity = getRequestHeaderEntity("quickPassShow")
        val merchantEntity = RequestMerchantIdEntity(CacheUtil.getMerchantId())
        val json = Gson().toJson(merchantEntity)
        // The payload goes into the envelope as an already serialized JSON string, so it appears
        // nested as text inside the body that is sent.
        val bodyEntity = RequestBodyEntity(requestHeaderEntity, json)
        request({ apiService.quickPassShow(bodyEntity) }, quickPassShow, false, "数据请求中...")
    }

    fun queryQuickPassList() {
        val requestHeaderEntity = getRequestHeaderEntity("quickPassList")
        val merchantEntity = RequestMerchantIdEntity(CacheUtil.getMerchantId())
        val json = Gson().toJson(merchantEntity)
        val bodyEntity = RequestBodyEntity(requestHeaderEntity, json)
        request({ apiService.queryQuickPassList(bodyEntity) }, quickPassEntity, true, "数据请求中...")
    }

    /**
     * Unlike the two queries above, the ids come from the caller, not from CacheUtil. Gson leaves
     * out null fields by default, so a null argument is missing from the JSON rather than sent as
     * null. The outcome goes through requestNoCheck instead of request.
     */
    fun openQuickPassQrCode(merchantId: String?,terminalId: String?,cupsMerchId: String?,){
        val requestHeaderEntity = getRequestHeaderEntity("quickPassQrCodeOpen")
        val requestOpen = RequestQuickPassOpen(merchantId,terminalId,cupsMerchId)
        val json = Gson().toJson(requestOpen)
        val bodyEntity = RequestBodyEntity(requestHeaderEntity, json)
        requestNoCheck({ apiService.openQuickPass(bodyEntity) }, openQuickPassEntity, true, "开通中...")
    }

    /**
     * Every argument is a nullable String, the amount included, and they are passed by position.
     * Their order here must match the RequestQuickPassScanPay constructor, or values such as
     * longitude and latitude would silently swap fields.
     */
    fun getQuickPassQrCode(
                           merchantId: String?,
                           terminalId: String?,
                           cupsMerId: String?,
                           cupsTerId: String?,
                           externalTraceNo: String?,
                           termTraceNo: String?,
                           termTxnTime: String?,
                           amt: String?,
                           appType: String?,
                           longitude: String?,
                           latitude: String?) {
        val requestHeaderEntity = getRequestHeaderEntity("scanPay")
        val scanPayEntity = RequestQuickPassScanPay(
            merchantId,
            terminalId,
            cupsMerId,
            cupsTerId,
            externalTraceNo,
            termTraceNo,
            termTxnTime,
            amt,
            appType,
            longitude,
            latitude)
        val json = Gson().toJson(scanPayEntity)
        val bodyEntity = RequestBodyEntity(requestHeaderEntity, json)
        // The whole envelope is serialized a second time only to log it under "scanPayJson". The
        // network call still receives bodyEntity itself.
        val bodyJson = Gson().toJson(bodyEntity)
        bodyJson.logd("scanPayJson")
        request({ apiService.quickPassScanPay(bodyEntity) }, quickPassScanPayEntity, true, "数据请求中...")
    }

    /**
     * Looks up a payment's result by merchant, terminal and the two trace numbers, which
     * getQuickPassQrCode also takes. The result goes through requestNoCheck with false as the
     * third argument.
     */
    fun queryQuickPassPayResult(merchantId: String?,terminalId: String?,
                                externalTraceNo: String?,
                                termTraceNo: String?){
        val requestHeaderEntity = getRequestHeaderEntity("scanLqry")
        val requestEntity = RequestQuickPassScanPayResult(merchantId,terminalId,externalTraceNo,termTraceNo)
        val json = Gson().toJson(requestEntity)
        val bodyEntity = RequestBodyEntity(requestHeaderEntity, json)
        requestNoCheck({apiService.queryQuickPassScanPayResult(bodyEntity)},quickPassScanPayResultEntity,false,"支付结果查询中...")

    }
}
