/*
 * Builds and sends the merchant trade-record requests: trade lists and details, receipts, payout
 * reloads, settlement mode, merged fund-out and its serial records. Every public method follows
 * the same path: take the merchant id from the caller or from CacheUtil, get a header from
 * getRequestHeaderEntity with an operation name, serialize a request entity with Gson into a
 * RequestBodyEntity, and hand an ApiService call to request or requestNoCheck. Results come back
 * only through the MutableLiveData fields. Some fields are shared by more than one method, so
 * observers see whichever call wrote last.
 */
package com.melneria.merchantpayapp.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melneria.merchantpayapp.base.BaseViewModel
import com.melneria.merchantpayapp.base.ResultState
import com.melneria.merchantpayapp.base.getApiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.request.RequestChangeSettleModelEntity
import com.melneria.merchantpayapp.entity.request.RequestMerchantIdEntity
import com.melneria.merchantpayapp.entity.request.RequestMergeFundEntity
import com.melneria.merchantpayapp.entity.request.RequestMergeSerialListEntity
import com.melneria.merchantpayapp.entity.request.RequestPageInfoEntity
import com.melneria.merchantpayapp.entity.request.RequestSerialIdInfoEntity
import com.melneria.merchantpayapp.entity.request.RequestTradeConfigEntity
import com.melneria.merchantpayapp.entity.request.RequestTradeDetailEntity
import com.melneria.merchantpayapp.entity.request.RequestTradeListEntity
import com.melneria.merchantpayapp.entity.request.RequestTradeReceiptEntity
import com.melneria.merchantpayapp.entity.request.RequestTradeStatisticsEntity
import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.entity.response.ResponseMergeSerialListEntity
import com.melneria.merchantpayapp.entity.response.ResponseSerialIdInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseSettleDescEntity
import com.melneria.merchantpayapp.entity.response.ResponseSettleModeEntity
import com.melneria.merchantpayapp.entity.response.ResponseTradeConfigEntity
import com.melneria.merchantpayapp.entity.response.ResponseTradeDetailEntity
import com.melneria.merchantpayapp.entity.response.ResponseTradeListEntity
import com.melneria.merchantpayapp.entity.response.ResponseTradeReceiptEntity
import com.melneria.merchantpayapp.entity.response.ResponseTradeStatisticsEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.request
import com.melneria.merchantpayapp.ext.requestNoCheck
import org.json.JSONObject

/**
 * Holds no request state between calls; every method builds a fresh body, so calls can be repeated
 * without clearing anything first.
 */
class TradeRecordViewModel : BaseViewModel() {

    /**
     * Written by both getTradeRecords and getMergeTradeRecords, so a screen using both must tell
     * the results apart itself.
     */
    var transListResult = MutableLiveData<ResultState<ResponseTradeListEntity>>()

    var transDetailResult = MutableLiveData<ResultState<ResponseTradeDetailEntity>>()

    var transReceiptResult = MutableLiveData<ResultState<ResponseTradeReceiptEntity>>()

    var settleModeResult = MutableLiveData<ResultState<ResponseSettleModeEntity>>()

    var settleModeDescResult = MutableLiveData<ResultState<ResponseSettleDescEntity>>()

    var tradeStatisticsResult = MutableLiveData<ResultState<ResponseTradeStatisticsEntity>>()

    var tradeConfigResult = MutableLiveData<ResultState<ResponseTradeConfigEntity>>()

    /**
     * Has the same entity type as tradeConfigResult; the two config queries are kept apart only by
     * which field they target.
     */
    var enableChangeResult = MutableLiveData<ResultState<ResponseTradeConfigEntity>>()

    var mergeSerialListEntity = MutableLiveData<ResultState<ResponseMergeSerialListEntity>>()

    var serialIdInfoEntity = MutableLiveData<ResultState<ResponseSerialIdInfoEntity>>()

    /**
     * Shared by payOutReloadTrade and changeBillingType; each holds a raw JSONObject rather than a
     * typed entity.
     */
    var commonResult = MutableLiveData<ResultState<JSONObject>>()
    /**
     * Filled only by mergeFundOutInstruct, which is also the only method that goes through
     * requestNoCheck.
     */
    var mergeCommonResult = MutableLiveData<ResultState<ResponseCommonMsgEntity>>()

    /**
     * Lists trades for one trade time; pageNum goes into the page info with a fixed size of 20, so
     * pageNum 3 sends (3, 20).
     */
    fun getTradeRecords(merchantId: String, tradeTime: String, pageNum: Int, isShowing: Boolean) {
        val reqHeaderEntity = getRequestHeaderEntity("queryTradeList")
        // The three empty strings and the empty list leave the merge filters unset, unlike the
        // "1", "1", "S" values in getMergeTradeRecords.
        val requestTxnList = RequestTradeListEntity(
            merchantId, tradeTime, "", "", ""
            , emptyList(),
            RequestPageInfoEntity(pageNum, 20)
        )
        // Serializes requestTxnList a second time just for the log; the body below is built from
        // its own toJson call.
        logd(Gson().toJson(requestTxnList), "queryTradeList")
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestTxnList))
        // isShowing is passed through unchanged, which lets paging or refresh calls choose whether
        // to show the loading text.
        request(
            { getApiService().queryTradeList(requestBody) },
            transListResult,
            isShowing,
            "查询交易记录中..."
        )
    }

    /**
     * The merchant id comes from the caller here, while most other methods read it from CacheUtil.
     */
    fun getTradeDetails(merchantId: String, idTxnCtrl: String) {
        val reqHeaderEntity = getRequestHeaderEntity("queryTradeDetail")
        val requestTxnDetail = RequestTradeDetailEntity(merchantId, idTxnCtrl)
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestTxnDetail))
        request(
            { getApiService().queryTradeDetails(requestBody) },
            transDetailResult,
            true,
            "查询交易详情中..."
        )
    }

    /**
     * Only idTxnCtrl is sent; the receipt request carries no merchant id.
     */
    fun getTradeReceiptUrl(idTxnCtrl: String) {
        val reqHeaderEntity = getRequestHeaderEntity("tradeReceiptDownload")
        val requestTxnReceipt = RequestTradeReceiptEntity(idTxnCtrl)
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestTxnReceipt))
        request(
            { getApiService().queryTradeReceipt(requestBody) },
            transReceiptResult,
            true,
            "查询交易电子签购单中..."
        )
    }

    /**
     * Sends the same RequestTradeDetailEntity shape as getTradeDetails, but under the
     * "tradePayOutReload" header and through notCheckCommonRequest.
     */
    fun payOutReloadTrade(idTxnCtrl: String) {
        // A null cached merchant id becomes an empty string and is still sent; the request is not
        // skipped.
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val reqHeaderEntity = getRequestHeaderEntity("tradePayOutReload")
        val requestTxnDetail = RequestTradeDetailEntity(merchantId, idTxnCtrl)
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestTxnDetail))
        request(
            { getApiService().notCheckCommonRequest(requestBody) },
            commonResult,
            true,
            "申请出款中..."
        )
    }

    /**
     * Settlement mode parameters for the cached merchant; the result lands in settleModeResult.
     */
    fun querySettleRateParam() {
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val reqHeaderEntity = getRequestHeaderEntity("querySettleRateParam")
        val requestEntity = RequestMerchantIdEntity(merchantId)
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getApiService().querySettleRateParam(requestBody) },
            settleModeResult,
            true,
            "结算模式查询中..."
        )
    }

    /**
     * Calls request with false for the showing flag, unlike the other settlement calls, which pass
     * true.
     */
    fun queryBillingTypeText() {
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val reqHeaderEntity = getRequestHeaderEntity("queryBillingTypeText")
        val requestEntity = RequestMerchantIdEntity(merchantId)
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getApiService().queryBillingTypeText(requestBody) },
            settleModeDescResult,
            false,
            "..."
        )
    }

    /**
     * toChangeBillingType is passed through unchanged, and the result goes to commonResult, so it
     * can overwrite a pending payOutReloadTrade result.
     */
    fun changeBillingType(toChangeBillingType: String) {
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val reqHeaderEntity = getRequestHeaderEntity("changeBillingType")
        val requestEntity = RequestChangeSettleModelEntity(
            merchantId = merchantId,
            toChangeBillingType = toChangeBillingType
        )
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getApiService().notCheckCommonRequest(requestBody) },
            commonResult,
            true,
            "结算模式切换中..."
        )
    }

    /**
     * idTxnCtrlList may be null; it is placed into the entity as given, and Gson's default
     * settings leave null fields out of the JSON.
     */
    fun getMergeTradeRecords(
        merchantId: String,
        pageNum: Int,
        idTxnCtrlList: List<String>?,
        isShowing: Boolean
    ) {
        val reqHeaderEntity = getRequestHeaderEntity("queryTradeList")
        // Uses the same "queryTradeList" header and endpoint as getTradeRecords; only the empty
        // trade time and the "1", "1", "S" filter values set it apart.
        val requestTxnList = RequestTradeListEntity(
            merchantId, "", "1", "1", "S",
            idTxnCtrlList,
            RequestPageInfoEntity(pageNum, 20)
        )
        logd(Gson().toJson(requestTxnList), "queryTradeList222")
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestTxnList))
        request(
            { getApiService().queryTradeList(requestBody) },
            transListResult,
            isShowing,
            "查询交易记录中..."
        )
    }

    /**
     * Takes the same "1", "1", "S" values and idTxnCtrlList as getMergeTradeRecords, so the
     * statistics match the merge-list filter when both get the same list.
     */
    fun queryTradeStatistics(idTxnCtrlList: List<String>?, isShowing: Boolean) {
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val reqHeaderEntity = getRequestHeaderEntity("queryTradeStatistics")
        val requestEntity =
            RequestTradeStatisticsEntity(merchantId, "1", "1", "S", idTxnCtrlList)
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getApiService().queryTradeStatistics(requestBody) },
            tradeStatisticsResult,
            isShowing,
            "..."
        )
    }

    /**
     * Asks only for the "mergeLimitNum" key under the shared "queryMergeFundOutConfig" header.
     */
    fun queryTradeConfig(isShowing: Boolean) {
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val reqHeaderEntity = getRequestHeaderEntity("queryMergeFundOutConfig")
        val configKeys = mutableListOf("mergeLimitNum")
        val requestEntity = RequestTradeConfigEntity(merchantId, configKeys)
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getApiService().queryTradeConfig(requestBody) },
            tradeConfigResult,
            isShowing,
            "数据请求中..."
        )
    }

    /**
     * Uses the same header and endpoint as queryTradeConfig but asks for "allowMergeFundOut" and
     * writes to enableChangeResult.
     */
    fun queryEnableChangeModel() {
        val merchantId = CacheUtil.getMerchantId()
        val reqHeaderEntity = getRequestHeaderEntity("queryMergeFundOutConfig")
        val configKeys = mutableListOf("allowMergeFundOut")
        // Applies the null-to-empty fallback inline, which gives the same result as the other
        // methods.
        val requestEntity = RequestTradeConfigEntity(merchantId ?: "", configKeys)
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getApiService().queryTradeConfig(requestBody) },
            enableChangeResult,
            true,
            "数据请求中..."
        )
    }

    /**
     * Sends txnDetailList exactly as given, with no check for empty or duplicate ids.
     */
    fun mergeFundOutInstruct(txnDetailList: List<String>) {
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val reqHeaderEntity = getRequestHeaderEntity("mergeFundOutInstruct")
        val requestEntity =
            RequestMergeFundEntity(merchantId, txnDetailList)
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        // Goes through requestNoCheck and getCommonRequest instead of request, and returns a typed
        // ResponseCommonMsgEntity.
        requestNoCheck(
            { getApiService().getCommonRequest(requestBody) },
            mergeCommonResult,
            true,
            "合并提现中..."
        )
    }

    /**
     * searchDate and serialId are both nullable filters; pageNum is paired with a fixed size of
     * 20.
     */
    fun queryMergeSerialList(
        searchDate: String?,
        serialId: String?,
        pageNum: Int,
        isShowing: Boolean
    ) {
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val reqHeaderEntity = getRequestHeaderEntity("queryMergeSerialList")
        // The entity takes serialId before searchDate, the reverse of this method's parameter
        // order.
        val requestEntity = RequestMergeSerialListEntity(
            merchantId, serialId, searchDate, RequestPageInfoEntity(pageNum, 20)
        )
        logd(Gson().toJson(requestEntity), "queryMergeSerialList")
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getApiService().queryMergeSerialList(requestBody) },
            mergeSerialListEntity,
            isShowing,
            "获取提现记录中..."
        )
    }

    /**
     * Fetches one merged-settlement serial for the cached merchant and always passes true for the
     * showing flag.
     */
    fun queryMergeSettleSerialIdInfo(serialId: String) {
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val reqHeaderEntity = getRequestHeaderEntity("queryMergeSettleSerialIdInfo")
        val requestEntity = RequestSerialIdInfoEntity(merchantId, serialId)
        val requestBody = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getApiService().queryMergeSettleSerialIdInfo(requestBody) },
            serialIdInfoEntity,
            true,
            "获取结算详情中..."
        )
    }


}
