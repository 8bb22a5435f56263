/*
 * Builds merchant store and MCC requests and sends them to the server, putting each reply into its
 * own LiveData for the screens that observe it. Every method follows the same steps. It gets a
 * header named for the operation from getRequestHeaderEntity and serializes a request entity to
 * JSON with Gson. It wraps both in RequestBodyEntity and passes a lambda that calls apiService to
 * request or requestNoCheck, along with the target LiveData, a loading flag and a loading message.
 * Most methods read the merchant id from CacheUtil at call time, but queryMccIsShow and
 * queryMerchantMccAliasGroup send an empty id.
 */
package com.melneria.merchantpayapp.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melneria.merchantpayapp.base.BaseViewModel
import com.melneria.merchantpayapp.base.ResultState
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.request.RequestChangeStoreEntity
import com.melneria.merchantpayapp.entity.request.RequestCreateStoreNameEntity
import com.melneria.merchantpayapp.entity.request.RequestMerchantIdEntity
import com.melneria.merchantpayapp.entity.request.RequestMerchantMccEntity
import com.melneria.merchantpayapp.entity.request.RequestStoreInfoEntity
import com.melneria.merchantpayapp.entity.request.RequestStoreListEntity
import com.melneria.merchantpayapp.entity.response.ResponseAvailableStoreListEntity
import com.melneria.merchantpayapp.entity.response.ResponseCommonEntity
import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.entity.response.ResponseMccShowEntity
import com.melneria.merchantpayapp.entity.response.ResponseMccTreeEntity
import com.melneria.merchantpayapp.entity.response.ResponseOccupyTimesEntity
import com.melneria.merchantpayapp.entity.response.ResponseStoreInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseStoreListEntity
import com.melneria.merchantpayapp.entity.response.ResponseStoreNameEntity
import com.melneria.merchantpayapp.entity.response.ResponseStoreRecordEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.request
import com.melneria.merchantpayapp.ext.requestNoCheck

class MerchantMccViewModel : BaseViewModel() {

    /**
     * Within this class, each field is written only by its matching query method. The fields are
     * var, so assigning a new MutableLiveData would leave observers attached to the old instance
     * without updates.
     */
    var mccShowEntity = MutableLiveData<ResultState<ResponseMccShowEntity>>()
    var changeStoreEntity = MutableLiveData<ResultState<ResponseCommonMsgEntity>>()
    var mccGroupAliasEntity = MutableLiveData<ResultState<ResponseMccTreeEntity>>()
    var storeListEntity = MutableLiveData<ResultState<ResponseStoreListEntity>>()
    var availableStoreListEntity = MutableLiveData<ResultState<ResponseAvailableStoreListEntity>>()
    var occupyTimesEntity = MutableLiveData<ResultState<ResponseOccupyTimesEntity>>()
    var storeRecordEntity = MutableLiveData<ResultState<ResponseStoreRecordEntity>>()
    var createStoreNameEntity = MutableLiveData<ResultState<ResponseStoreNameEntity>>()
    var storeInfoEntity = MutableLiveData<ResultState<ResponseStoreInfoEntity>>()
    /**
     * This field holds a generic ResponseCommonEntity because getStoreRemainCount goes through
     * submitCommonRequest rather than a dedicated endpoint.
     */
    var storeRemainCountEntity = MutableLiveData<ResultState<ResponseCommonEntity>>()




    fun queryMccIsShow() {
        val requestHeader =
            getRequestHeaderEntity("queryMccShowFlag")
        // The merchant id is an empty string here instead of CacheUtil.getMerchantId().
        val requestBody = RequestMerchantIdEntity("")
        val requestJson = Gson().toJson(requestBody)
        val param = RequestBodyEntity(requestHeader, requestJson)
        // The third argument fills the same slot that queryMerchantMccAliasGroup takes from its
        // isLoading parameter, and here it is fixed to false.
        request(
            { apiService.queryMccIsShow(param) },
            mccShowEntity, false, "数据请求中..."
        )

    }

    fun changeStore(
        merchantId: String?,
        terminalId: String?,
        targetCupsMerId: String?,
        sn: String?
    ) {
        val requestHeader =
            getRequestHeaderEntity("changeStore")
        val requestBody = RequestChangeStoreEntity(merchantId, terminalId, targetCupsMerId, sn)
        // The body is serialized twice, once for this log line under the tag "changeStore" and
        // once more for the request itself.
        logd(Gson().toJson(requestBody), "changeStore")
        val requestJson = Gson().toJson(requestBody)
        val param = RequestBodyEntity(requestHeader, requestJson)
        // This is the only method in the class that goes through requestNoCheck instead of
        // request.
        requestNoCheck(
            { apiService.changeStore(param) }, changeStoreEntity, true,
            "数据请求中..."
        )

    }

    /**
     * scope is nullable and defaults to "". With a default Gson instance, an explicit null is left
     * out of the JSON, while the default "" is sent as an empty string.
     */
    fun queryMerchantMccAliasGroup(isLoading: Boolean, scope: String? = "") {
        val requestHeader =
            getRequestHeaderEntity("queryMerchantMccAliasGroup")
        val requestBody = RequestMerchantMccEntity("", scope)
        val requestJson = Gson().toJson(requestBody)
        val param = RequestBodyEntity(requestHeader, requestJson)
        request(
            { apiService.queryMccAliasGroup(param) },
            mccGroupAliasEntity, isLoading, "数据请求中..."
        )
    }

    fun queryStoreRecord() {
        val requestHeader =
            getRequestHeaderEntity("queryStoreChangeHistory")
        val requestBody = RequestMerchantIdEntity(CacheUtil.getMerchantId())

        val requestJson = Gson().toJson(requestBody)
        val param = RequestBodyEntity(requestHeader, requestJson)
        request(
            { apiService.queryStoreRecordList(param) },
            storeRecordEntity, true, "数据请求中..."
        )
    }

    //设置自定义别名
    fun setCreateStoreName(
        mcc: String?,
        mccBuisAlisa: String,
        provinceCode: String,
        cityCode: String
    ) {
        val requestHeader =
            getRequestHeaderEntity("createStoreName")
        // The constructor order differs from the parameter order: mccBuisAlisa goes last, after
        // provinceCode and cityCode. Swapping them would put the alias in the wrong field.
        val requestBody = RequestCreateStoreNameEntity(
            CacheUtil.getMerchantId(), mcc, provinceCode, cityCode, mccBuisAlisa
        )
        val requestJson = Gson().toJson(requestBody)
        val param = RequestBodyEntity(requestHeader, requestJson)
        // The message "数据提交中..." differs from the "数据请求中..." used by the other calls, because this
        // call submits data rather than fetching it.
        request(
            { apiService.createStoreName(param) },
            createStoreNameEntity, true, "数据提交中..."
        )
    }


    fun queryStoreDetail(terminalId: String?) {
        val requestHeader =
            getRequestHeaderEntity("queryStoreInfo")
        // terminalId may be null and is passed straight into the body next to the cached merchant
        // id.
        val requestBody = RequestStoreInfoEntity(CacheUtil.getMerchantId(), terminalId)
        val requestJson = Gson().toJson(requestBody)
        val param = RequestBodyEntity(requestHeader, requestJson)
        request(
            { apiService.queryStoreInfoDetail(param) },
            storeInfoEntity, true, "数据请求中..."
        )
    }

    fun queryStoreList() {
        val requestHeader = getRequestHeaderEntity("queryStoreList")
        // The second field is the fixed string "1" on every call, so callers cannot vary it.
        val requestBody = RequestStoreListEntity(CacheUtil.getMerchantId(), "1")
        val requestJson = Gson().toJson(requestBody)
        val param = RequestBodyEntity(requestHeader, requestJson)
        request(
            { apiService.queryStoreList(param) },
            storeListEntity, true, "数据请求中..."
        )
    }

    fun queryAvailableStoreList() {
        val requestHeader =
            getRequestHeaderEntity("queryAvailableStoreList")
        val requestBody = RequestMerchantIdEntity(CacheUtil.getMerchantId())
        val requestJson = Gson().toJson(requestBody)
        val param = RequestBodyEntity(requestHeader, requestJson)
        request(
            { apiService.queryAvailableStoreList(param) },
            availableStoreListEntity, true, "数据请求中..."
        )
    }


    fun queryOccupyTimes() {
        val requestHeader =
            getRequestHeaderEntity("queryReportConfig")
        val requestBody = RequestMerchantIdEntity(CacheUtil.getMerchantId())
        val requestJson = Gson().toJson(requestBody)
        val param = RequestBodyEntity(requestHeader, requestJson)
        request(
            { apiService.queryOccupyTime(param) },
            occupyTimesEntity, true, "数据请求中..."
        )
    }

    //获取当前商户还剩余多少次门店创建次数
    fun getStoreRemainCount() {
        // The merchant id is read once into a local and then used for the body.
        val merchantId = CacheUtil.getMerchantId()
        val requestHeader =
            getRequestHeaderEntity("queryStoreRemain")
        val requestBody = RequestMerchantIdEntity(merchantId)
        val requestJson = Gson().toJson(requestBody)
        val param = RequestBodyEntity(requestHeader, requestJson)
        // This call uses the shared submitCommonRequest endpoint. Within this call, only the
        // header's "queryStoreRemain" operation name sets it apart from other uses of that
        // endpoint. Its loading flag is false, as in queryMccIsShow.
        request(
            { apiService.submitCommonRequest(param) },
            storeRemainCountEntity, false, "数据请求中..."
        )
    }
}
