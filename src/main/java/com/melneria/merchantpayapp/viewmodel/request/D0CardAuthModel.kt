/*
 * ViewModel behind the D0 card authorization screens: it reads config switches and display text,
 * submits an authorization application, pages through past applications and loads one
 * application's detail. Every method follows the same path. It reads merchantId from CacheUtil,
 * builds a header with getRequestHeaderEntity and an operation name, serializes a request entity
 * to a JSON string with Gson, and wraps header and string in a RequestBodyEntity. It then hands an
 * apiService call, together with the matching LiveData field, to request or requestNoCheck. The
 * methods share no state beyond those fields and need no particular call order.
 */
package com.melneria.merchantpayapp.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.melneria.merchantpayapp.base.BaseViewModel
import com.melneria.merchantpayapp.base.ResultState
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.request.D0CardFileEntity
import com.melneria.merchantpayapp.entity.request.RequestD0CardApplyEntity
import com.melneria.merchantpayapp.entity.request.RequestD0CardAuthEntity
import com.melneria.merchantpayapp.entity.request.RequestD0CardConfigEntity
import com.melneria.merchantpayapp.entity.request.RequestD0CardDetailEntity
import com.melneria.merchantpayapp.entity.request.RequestMerchantIdEntity
import com.melneria.merchantpayapp.entity.request.RequestPageInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.entity.response.ResponseD0CardConfigEntity
import com.melneria.merchantpayapp.entity.response.ResponseD0CardDetailEntity
import com.melneria.merchantpayapp.entity.response.ResponseD0CardRecordEntity
import com.melneria.merchantpayapp.entity.response.ResponseD0CardTextEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.request
import com.melneria.merchantpayapp.ext.requestNoCheck

class D0CardAuthModel : BaseViewModel() {

    /**
     * Each field holds the ResultState of one call. Observers subscribe here, and each method
     * passes only its own field to the request helper.
     */
    var d0CardConfigEntity = MutableLiveData<ResultState<ResponseD0CardConfigEntity>>()
    var d0CardTextEntity = MutableLiveData<ResultState<ResponseD0CardTextEntity>>()

    var d0CardAuthEntity = MutableLiveData<ResultState<ResponseCommonMsgEntity>>()
    var d0CardApplyRecordEntity = MutableLiveData<ResultState<ResponseD0CardRecordEntity>>()
    var d0CardApplyDetailEntity = MutableLiveData<ResultState<ResponseD0CardDetailEntity>>()

    /**
     * Asks the server for exactly three named switch keys. The result lands in d0CardConfigEntity.
     */
    fun queryD0CardConfig() {
        // A missing cached merchantId is sent as an empty string rather than stopping the call.
        // The other four methods handle it the same way.
        val merchantId = CacheUtil.merchantId ?: ""
        val headerEntity = getRequestHeaderEntity("queryAuthSwitchConfig")
        val keyList = mutableListOf("d0authSwitch", "d0allSwitch", "protocolSignSwitch")
        val configRequestEntity = RequestD0CardConfigEntity(merchantId, keyList)
        val jsonString = Gson().toJson(configRequestEntity)
        val requestBody = RequestBodyEntity(headerEntity, jsonString)
        request(
            { apiService.queryCommonConfig(requestBody) },
            d0CardConfigEntity,
            true,
            "数据请求中..."
        )
    }

    fun queryD0CardText() {
        val merchantId = CacheUtil.merchantId ?: ""
        val headerEntity = getRequestHeaderEntity("queryD0CardText")
        val textRequestEntity = RequestMerchantIdEntity(merchantId)
        val jsonString = Gson().toJson(textRequestEntity)
        val requestBody = RequestBodyEntity(headerEntity, jsonString)
        request(
            { apiService.queryD0CardText(requestBody) },
            d0CardTextEntity,
            true,
            "数据请求中..."
        )
    }

    fun submitD0CardAuth(
        bankCardNo: String?,
        userSelf: String?,
        accountName: String?,
        idCardNo: String?,
        mobileNo: String?,
        workOrderId: String?,
        loanCertificateFileList: List<D0CardFileEntity>?,
        receiptDetailsFileList: List<D0CardFileEntity>?,
        idCardFileList: List<D0CardFileEntity>?,
        holdCardFileList: List<D0CardFileEntity>?,
    ) {
        val merchantId = CacheUtil.merchantId ?: ""
        val headerEntity = getRequestHeaderEntity("d0CardAuth")
        // The nullable parameters pass through unchanged, while the seventh constructor argument
        // is fixed to "1" rather than taken from a parameter. Under Gson's default settings, any
        // null field or list is left out of the JSON.
        val authRequestEntity = RequestD0CardAuthEntity(
            merchantId,
            bankCardNo,
            userSelf,
            accountName,
            idCardNo,
            mobileNo,
            "1",
            workOrderId,
            loanCertificateFileList,
            receiptDetailsFileList,
            idCardFileList,
            holdCardFileList
        )
        val jsonString = Gson().toJson(authRequestEntity)
        val requestBody = RequestBodyEntity(headerEntity, jsonString)
        // The whole body is serialized a second time only so it can be written to the debug log
        // under the tag d0CardAuthInfo. The call below still receives the requestBody object.
        val bodyJson = Gson().toJson(requestBody)
        bodyJson.logd("d0CardAuthInfo")
        // Unlike the other four methods, this one goes through requestNoCheck instead of request.
        requestNoCheck(
            { apiService.submitD0CardAuth(requestBody) },
            d0CardAuthEntity,
            true,
            "数据提交中..."
        )
    }

    /**
     * pageNum is forwarded as given with a fixed page size of 20. isLoading fills the third
     * request argument, where every other method hardcodes true.
     */
    fun getD0CardApplyList(pageNum: Int, isLoading: Boolean) {
        val merchantId = CacheUtil.merchantId ?: ""
        val pageInfoEntity = RequestPageInfoEntity(pageNum, 20)
        val applyListRequestEntity = RequestD0CardApplyEntity(merchantId, pageInfoEntity)
        val headerEntity = getRequestHeaderEntity("pagingD0AuthWorkOrder")
        val jsonString = Gson().toJson(applyListRequestEntity)
        val requestBody = RequestBodyEntity(headerEntity, jsonString)
        request(
            { apiService.queryD0CardRecordList(requestBody) },
            d0CardApplyRecordEntity,
            isLoading,
            "申请记录请求中..."
        )
    }

    /**
     * workOrderId selects the application whose detail is fetched; it is sent alongside the cached
     * merchantId.
     */
    fun getD0CardApplyDetail(workOrderId: String) {
        val merchantId = CacheUtil.merchantId ?: ""
        val detailRequestEntity = RequestD0CardDetailEntity(merchantId, workOrderId)
        val headerEntity = getRequestHeaderEntity("queryD0AuthWorkOrderDetail")
        val jsonString = Gson().toJson(detailRequestEntity)
        val requestBody = RequestBodyEntity(headerEntity, jsonString)
        request(
            { apiService.queryD0CardRecordDetail(requestBody) },
            d0CardApplyDetailEntity,
            true,
            "数据请求中..."
        )
    }

}
