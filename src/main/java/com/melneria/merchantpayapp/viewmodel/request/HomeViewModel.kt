/*
 * Turns home-screen actions into backend calls and publishes each result on its own LiveData
 * field. The actions are card lookup and adding a card, merchant and contract configuration
 * queries, location updates, banners, messages and contract steps. Each method follows the same
 * path: read the merchant id from CacheUtil, get a header for a named operation, serialize a
 * request entity with Gson into the body string, then hand a lambda calling apiService to request
 * or requestNoCheck. That call also gets the target field, a loading flag and a loading text.
 * Nothing in the class orders the calls, and repeating a call writes to the same field again.
 */
package com.melneria.merchantpayapp.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melneria.merchantpayapp.base.BaseViewModel
import com.melneria.merchantpayapp.base.ResultState
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.request.RequestContractListEntity
import com.melneria.merchantpayapp.entity.request.RequestExchangeSettleEntity
import com.melneria.merchantpayapp.entity.request.RequestMerchantIdEntity
import com.melneria.merchantpayapp.entity.request.RequestMerchantPageInfoEntity
import com.melneria.merchantpayapp.entity.request.RequestMessageDetailEntity
import com.melneria.merchantpayapp.entity.request.RequestQueryMessageEntity
import com.melneria.merchantpayapp.entity.request.RequestSettleCardEntity
import com.melneria.merchantpayapp.entity.request.RequestSignCardEntity
import com.melneria.merchantpayapp.entity.request.RequestUpdateLocationEntity
import com.melneria.merchantpayapp.entity.response.ContractConfigResultResponse
import com.melneria.merchantpayapp.entity.response.MessageInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseAllowAddSettleEntity
import com.melneria.merchantpayapp.entity.response.ResponseBankCardInfoListEntity
import com.melneria.merchantpayapp.entity.response.ResponseBannerEntity
import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.entity.response.ResponseContractListEntity
import com.melneria.merchantpayapp.entity.response.ResponseLocationEntity
import com.melneria.merchantpayapp.entity.response.ResponseMerchantPageInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseMerchantReachInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseMessageInfoEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.request
import com.melneria.merchantpayapp.ext.requestNoCheck
import org.json.JSONObject

/**
 * The only state here is the LiveData fields below. Every method returns Unit, and views learn the
 * outcome only by observing the field that method passes to request.
 */
class HomeViewModel : BaseViewModel() {
    // 查询商户签约配置
    var contractConfigResult: MutableLiveData<ResultState<ContractConfigResultResponse>> =
        MutableLiveData()

    // 查询商户信息
    var merchantInfoResult: MutableLiveData<ResultState<ResponseMerchantPageInfoEntity>> =
        MutableLiveData()

    // 查询收款卡信息
    var settleCardInfoResult: MutableLiveData<ResultState<ResponseBankCardInfoListEntity>> =
        MutableLiveData()

    // 添加收款卡
    var commonResult: MutableLiveData<ResultState<JSONObject>> = MutableLiveData()

    /**
     * Filled only by updateLocationInfo, which runs without a loading indicator.
     */
    var locationInfo: MutableLiveData<ResultState<ResponseLocationEntity>> = MutableLiveData()
    /**
     * Filled only by queryMerchantReachInfo.
     */
    var reachInfoEntity: MutableLiveData<ResultState<ResponseMerchantReachInfoEntity>> = MutableLiveData()
    /**
     * Filled only by queryMerchantBanners.
     */
    var bannerEntity: MutableLiveData<ResultState<ResponseBannerEntity>> = MutableLiveData()

    //消息列表
    var messageInfosEntity: MutableLiveData<ResultState<ResponseMessageInfoEntity>> = MutableLiveData()

    //消息详情
    var messageDetailEntity: MutableLiveData<ResultState<MessageInfoEntity>> = MutableLiveData()
    /**
     * Filled only by allowAddSettleStatus, the one method that takes the merchant id from its
     * caller instead of from CacheUtil.
     */
    var allowAddSettleEntity: MutableLiveData<ResultState<ResponseAllowAddSettleEntity>> = MutableLiveData()
    /**
     * Filled only by getContractList.
     */
    var contractListEntity: MutableLiveData<ResultState<ResponseContractListEntity>> = MutableLiveData()
    /**
     * Filled only by agreeContract, the one call in this class made through requestNoCheck instead
     * of request.
     */
    var agreeContractEntity: MutableLiveData<ResultState<ResponseCommonMsgEntity>> = MutableLiveData()

    // 查询收款卡信息
    fun querySettleCardInfo(
        settleCardType: String,
        cardBelong: String,
        isLoading: Boolean
    ) {
        // This cached merchant id goes into whichever of the two request shapes the branch below
        // builds.
        val merchantId = CacheUtil.getMerchantId()
        val requestHeaderEntity = getRequestHeaderEntity("queryBankCardInfo")

        // The loading text depends only on the card type. For example, settleCardType "3" shows
        // the industry-card text, while any value outside "1" to "3", such as "4", falls to the
        // verified-bank-card text.
        val loadingText = when (settleCardType) {
            "1" -> "获取收款卡信息中..."
            "2" -> "获取签约卡信息中..."
            "3" -> "获取行业卡信息中..."
            else -> "获取已认证银行卡中..."
        }

        var requestBody: RequestBodyEntity


        // Type "2" (signing cards) needs a different body shape that carries a list of card types.
        // Every other type uses RequestSettleCardEntity with the type itself as a field.
        if (settleCardType != "2"){
            val requestEntity = RequestSettleCardEntity(
                merchantId,
                settleCardType,
                "1",
                cardBelong
            )

            Gson().toJson(requestEntity).logd("queryBankCardInfo")
            // For type "3" the body is RequestSettleCardEntity(merchantId, "3", "1", cardBelong)
            // as JSON, sent under the queryBankCardInfo header.
            requestBody = RequestBodyEntity(requestHeaderEntity, Gson().toJson(requestEntity))
        }else{
            // A type "2" query asks for both card types "2" and "5" in one request. The single
            // settleCardType string is not sent on this path.
            val cardTypes = listOf(
                "2",
                "5"
            )

            // The argument order differs from the other branch: the fixed "1" comes before
            // cardBelong, and the list comes last.
            val requestEntity = RequestSignCardEntity(merchantId, "1", cardBelong,cardTypes)

            Gson().toJson(requestEntity).logd("queryBankCardInfo")
            requestBody = RequestBodyEntity(requestHeaderEntity, Gson().toJson(requestEntity))
        }

        // Both branches assign requestBody, so it is always set here. Both shapes use the same
        // endpoint and the same result field, so observers cannot tell from the field which shape
        // was sent.
        request(
            { apiService.querySettleCardInfo(requestBody) },
            settleCardInfoResult,
            isLoading,
            loadingText
        )
    }

    fun addSettleCard(
        cityName: String,
        provinceName: String,
        settleCardNo: String,
        bankFssid: String,
        bankBranch: String,
        setSettleCardFlag: String
    ) {
        // The seven parameters go into RequestExchangeSettleEntity positionally in this order.
        // Reordering them here or in that constructor would send values under the wrong fields.
        val merchantId = CacheUtil.getMerchantId()
        val requestHeaderEntity = getRequestHeaderEntity("addSettleCard")
        val requestEntity = RequestExchangeSettleEntity(
            merchantId,
            cityName,
            provinceName,
            settleCardNo,
            bankFssid,
            bankBranch,
            setSettleCardFlag
        )
        val requestBody = RequestBodyEntity(requestHeaderEntity, Gson().toJson(requestEntity))
        // This call always shows a loading indicator. Its raw JSONObject result goes to
        // commonResult, which no other method writes.
        request(
            { apiService.notCheckCommonRequest(requestBody) },
            commonResult,
            true,
            "添加收款卡中..."
        )
    }

    //查询商户信息
    fun queryMerchantInfo(isLoading: Boolean) {
        val merchantId = CacheUtil.getMerchantId()
        val requestHeaderEntity = getRequestHeaderEntity("queryMerchantPageInfo")
        // Only isLoading varies between calls; the other two request values are fixed literals.
        val requestEntity = RequestMerchantPageInfoEntity(
            merchantId, "2", ""
        )
        val requestBody = RequestBodyEntity(requestHeaderEntity, Gson().toJson(requestEntity))
        request(
            { apiService.queryMerchantInfo(requestBody) },
            merchantInfoResult,
            isLoading,
            "获取商户信息中..."
        )
    }

    //查询商户签约配置
    fun qryMerContractConfig(showLoading: Boolean) {
        val requestHeaderEntity = getRequestHeaderEntity("qryMerContractConfig")
        // This request carries no merchant id and sends an empty body string, so the header alone
        // identifies the operation.
        val requestBody = RequestBodyEntity(requestHeaderEntity, "")
        // It reuses the merchant-info loading text.
        request(
            { apiService.queryContractConfig(requestBody) },
            contractConfigResult,
            showLoading,
            "获取商户信息中..."
        )
    }

    //更新地址信息
    fun updateLocationInfo(location: String) {
        val merchantId = CacheUtil.getMerchantId()
        val headerEntity = getRequestHeaderEntity("merchantUpdateLocation")
        val requestEntity = RequestUpdateLocationEntity(merchantId, location)
        val requestBodyEntity = RequestBodyEntity(headerEntity, Gson().toJson(requestEntity))
        // Passes false, so the location update runs with no visible loading state.
        request(
            { apiService.updateLocationInfo(requestBodyEntity) },
            locationInfo,
            false,
            "数据请求中..."
        )
    }

    //查询报备信息
    fun queryMerchantReachInfo() {
        val merchantId = CacheUtil.getMerchantId()
        val headerEntity = getRequestHeaderEntity("queryMerchantReachInfo")
        // Reach info and banners (below) send the same RequestMerchantIdEntity body. They differ
        // only in operation name, endpoint and result field.
        val requestEntity = RequestMerchantIdEntity(merchantId)
        val requestBodyEntity = RequestBodyEntity(headerEntity, Gson().toJson(requestEntity))
        request(
            { apiService.queryMerchantReachInfo(requestBodyEntity) },
            reachInfoEntity,
            true,
            "数据请求中..."
        )
    }

    //查询轮播通知图
    fun queryMerchantBanners() {
        val merchantId = CacheUtil.getMerchantId()
        val headerEntity = getRequestHeaderEntity("orgAdvBannerQuery")
        val requestEntity = RequestMerchantIdEntity(merchantId)
        val requestBodyEntity = RequestBodyEntity(headerEntity, Gson().toJson(requestEntity))
        request(
            { apiService.queryMerchantBanner(requestBodyEntity) },
            bannerEntity,
            true,
            "数据请求中..."
        )
    }

    //查询消息列表
    fun queryMessageList(requestType: Int) {
        val merchantId = CacheUtil.getMerchantId()
        // requestType 0 selects messageQuery, and any other value, such as 1 or -1, selects
        // messageListQuery. Both send the same body and post to messageInfosEntity, so observers
        // receive either result on one field.
        val headerEntity = if (requestType == 0) {
            getRequestHeaderEntity("messageQuery")
        } else {
            getRequestHeaderEntity("messageListQuery")
        }
        // The same fixed literal is sent with the message detail request below.
        val requestEntity = RequestQueryMessageEntity(merchantId, "zfs")
        val requestBodyEntity = RequestBodyEntity(headerEntity, Gson().toJson(requestEntity))
        request(
            { apiService.queryMessageInfoList(requestBodyEntity) },
            messageInfosEntity,
            true,
            "数据请求中..."
        )
    }

    //查询消息详情
    fun queryMessageDetail(messageId: String) {
        val merchantId = CacheUtil.getMerchantId()
        val headerEntity = getRequestHeaderEntity("messageDetailQuery")
        val requestEntity = RequestMessageDetailEntity(merchantId, messageId, "zfs")
        val requestBodyEntity = RequestBodyEntity(headerEntity, Gson().toJson(requestEntity))
        request(
            { apiService.queryMessageDetail(requestBodyEntity) },
            messageDetailEntity,
            true,
            "数据请求中..."
        )
    }

    /**
     * The merchant id comes from the caller, so this can check a merchant other than the cached
     * one. The result is posted with no loading indicator.
     */
    fun allowAddSettleStatus(merchantId: String) {
        val headerEntity = getRequestHeaderEntity("allowAddSettleCardCheck")
        val requestEntity = RequestMerchantIdEntity(merchantId)
        val requestBodyEntity = RequestBodyEntity(headerEntity, Gson().toJson(requestEntity))
        request(
            { apiService.getAllowAddStatus(requestBodyEntity) },
            allowAddSettleEntity,
            false,
            "数据请求中..."
        )
    }

    fun getContractList(contractStatus: String) {
        val merchantId = CacheUtil.getMerchantId()
        val headerEntity = getRequestHeaderEntity("qryContractList")
        val requestEntity = RequestContractListEntity(merchantId, contractStatus)
        val requestBodyEntity = RequestBodyEntity(headerEntity, Gson().toJson(requestEntity))
        // Uses the request overload that takes an extra Long (500L) before the loading flag. The
        // other calls in this class use the four-argument form.
        request(
            { apiService.getContractList(requestBodyEntity) },
            contractListEntity,
            500L,
            false,
            "数据请求中..."
        )
    }

    fun agreeContract() {
        val merchantId = CacheUtil.getMerchantId()
        val headerEntity = getRequestHeaderEntity("agreeContract")
        val requestEntity = RequestMerchantIdEntity(merchantId)
        val requestBodyEntity = RequestBodyEntity(headerEntity, Gson().toJson(requestEntity))
        // This call goes through requestNoCheck with getCommonRequest and shows its own loading
        // text while the agreement is submitted.
        requestNoCheck(
            { apiService.getCommonRequest(requestBodyEntity) },
            agreeContractEntity,
            true,
            "同意签约提交中..."
        )
    }
}
