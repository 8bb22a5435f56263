/*
 * Sends dispatch-order requests and publishes each outcome to LiveData. Every method builds a
 * header from an operation name, serializes a request entity to JSON with Gson, and wraps both in
 * a RequestBodyEntity. It then hands an apiService call to request, which writes the result into
 * one of the fields observed by the UI. Submitting and deleting share one result field, so their
 * observers must tell the two outcomes apart themselves.
 */
package com.melneria.merchantpayapp.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melneria.merchantpayapp.base.BaseViewModel
import com.melneria.merchantpayapp.base.ResultState
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.request.RequestDispatchCommitEntity
import com.melneria.merchantpayapp.entity.request.RequestDispatchCountEntity
import com.melneria.merchantpayapp.entity.request.RequestDispatchDetailEntity
import com.melneria.merchantpayapp.entity.request.RequestDispatchListEntity
import com.melneria.merchantpayapp.entity.request.RequestMerchantIdEntity
import com.melneria.merchantpayapp.entity.request.UploadMaterialBean
import com.melneria.merchantpayapp.entity.response.ResponseCommonEntity
import com.melneria.merchantpayapp.entity.response.ResponseDeleteFileEntity
import com.melneria.merchantpayapp.entity.response.ResponseDispatchCountEntity
import com.melneria.merchantpayapp.entity.response.ResponseDispatchDetailEntity
import com.melneria.merchantpayapp.entity.response.ResponseDispatchListEntity
import com.melneria.merchantpayapp.entity.response.ResponseDispatchUploadEntity
import com.melneria.merchantpayapp.entity.response.ResponseRiskMerStatusEntity
import com.melneria.merchantpayapp.entity.response.ResponseUploadFileEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.request

class DispatchOrderViewModel : BaseViewModel() {

    /**
     * Written by both submitDispatchInfo and delDispatchFile, so an observer receives both kinds
     * of result on this one stream.
     */
    var dispatchSubmitEntity = MutableLiveData<ResultState<ResponseCommonEntity>>()
    /**
     * Written only by uploadDispatchFile.
     */
    var dispatchUploadEntity = MutableLiveData<ResultState<ResponseDispatchUploadEntity>>()
    var dispatchCountEntity = MutableLiveData<ResultState<ResponseDispatchCountEntity>>()
    var dispatchListEntity = MutableLiveData<ResultState<ResponseDispatchListEntity>>()
    var dispatchDetailEntity = MutableLiveData<ResultState<ResponseDispatchDetailEntity>>()
    var merchantStatusEntity = MutableLiveData<ResultState<ResponseRiskMerStatusEntity>>()

    /**
     * 获取派单数量
     */
    fun getDispatchCount(merchantId: String,dispatchOrderType:String,isLoading : Boolean = false) {
        // Each method here passes a different operation name, and that name is what separates
        // requests sent to the same apiService endpoint.
        val requestHeaderEntity = getRequestHeaderEntity("riskDispatchOrderCount")
        val requestDispatchCountEntity = RequestDispatchCountEntity(merchantId,dispatchOrderType)
        val json = Gson().toJson(requestDispatchCountEntity)
        val requestBodyEntity = RequestBodyEntity(requestHeaderEntity, json)
        // isLoading defaults to false, so callers that omit it make a count request without asking
        // for the loading indicator.
        request({ apiService.getDispatchCount(requestBodyEntity) }, dispatchCountEntity,
            isLoading,"请求数据中...")
    }

    /**
     * 获取派单列表
     */
    fun getDispatchList(merchantId: String,dispatchOrderType:String,pageNo: Int,pageSize: String,isLoading : Boolean) {
        val requestHeaderEntity = getRequestHeaderEntity("riskDispatchOrderList")
        // The third field is always sent as an empty string. pageNo is an Int while pageSize is a
        // String, so a caller passes the size as text, for example 1 and "10".
        val requestDispatchListEntity = RequestDispatchListEntity(merchantId,dispatchOrderType,"",pageNo,pageSize)
        val json = Gson().toJson(requestDispatchListEntity)
        val requestBodyEntity = RequestBodyEntity(requestHeaderEntity, json)
        request({ apiService.queryDispatchList(requestBodyEntity) }, dispatchListEntity,
            isLoading,"请求数据中...")
    }

    /**
     * 获取派单详情
     */
    fun getDispatchDetail(id: String) {
        val requestHeaderEntity = getRequestHeaderEntity("riskDispatchOrderDetail")
        val requestDispatchDetailEntity = RequestDispatchDetailEntity(id)
        val json = Gson().toJson(requestDispatchDetailEntity)
        val requestBodyEntity = RequestBodyEntity(requestHeaderEntity, json)
        // Unlike the count and list calls, this one always asks for the loading indicator.
        request({ apiService.queryDispatchDetail(requestBodyEntity) }, dispatchDetailEntity,true,
            "请求数据中...")
    }

    /**
     * 提交派单信息
     */
    fun submitDispatchInfo(merchantName:String,id:String,name:String,idCard:String,mobile:String, merchantReplyInfo: String,
                           riskDispatchOrderMaterBos: MutableList<UploadMaterialBean>) {
        val requestHeaderEntity = getRequestHeaderEntity("riskDispatchOrderCommit")
        // The merchant id comes from the cache rather than a parameter. If the cache holds none,
        // an empty string is sent instead of the call failing here.
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val requestDispatchSubmitEntity = RequestDispatchCommitEntity(merchantId,merchantName,id,
            name,idCard,mobile,merchantReplyInfo,riskDispatchOrderMaterBos)

        // This first serialization is used only for the debug log under the DispatchOrderUpload
        // tag. The request body is built from its own serialization below.
        val currentJson = Gson().toJson(requestDispatchSubmitEntity)
        logd(currentJson,"DispatchOrderUpload")

        val json = Gson().toJson(requestDispatchSubmitEntity)
        val requestBodyEntity = RequestBodyEntity(requestHeaderEntity, json)
        // The submit result lands in dispatchSubmitEntity without a loading indicator, through the
        // shared submitCommonRequest endpoint.
        request({ apiService.submitCommonRequest(requestBodyEntity) }, dispatchSubmitEntity,
            false,"数据提交中...")
    }

    /**
     * 获取商户状态
     */
    fun getMerchantStatus(merchantId: String) {
        val requestHeaderEntity = getRequestHeaderEntity("merchantStatus")
        val requestMerchantIdEntity = RequestMerchantIdEntity(merchantId)
        val json = Gson().toJson(requestMerchantIdEntity)
        val requestBodyEntity = RequestBodyEntity(requestHeaderEntity, json)
        // The operation name merchantStatus, not riskDispatch..., selects this query. Its result
        // goes to merchantStatusEntity with loading enabled.
        request({ apiService.queryMerchantStatus(requestBodyEntity) }, merchantStatusEntity,
            true,"数据提交中...")
    }

    /**
     * 删除派单文件
     */
    fun delDispatchFile(id: String,fileId:String,fileType:String) {
        val requestHeaderEntity = getRequestHeaderEntity("riskDispatchOrderDelete")
        // The body is built from ResponseDeleteFileEntity and sent through submitCommonRequest.
        // The result reaches the same dispatchSubmitEntity as a submission, and only the header's
        // operation name differs.
        val requestDeleteFileEntity = ResponseDeleteFileEntity(id,fileId,fileType)
        val json = Gson().toJson(requestDeleteFileEntity)
        val requestBodyEntity = RequestBodyEntity(requestHeaderEntity, json)
        request({ apiService.submitCommonRequest(requestBodyEntity) }, dispatchSubmitEntity,
            false,"数据提交中...")
    }

    /**
     * 上传派单文件
     */
    fun uploadDispatchFile(dispatchId: String,file:String,fileName:String,material:String) {
        val requestHeaderEntity = getRequestHeaderEntity("riskDispatchOrderFileUpload")
        // The file is a String field serialized into the JSON body, so its content travels inside
        // the request text together with dispatchId, fileName and material.
        val requestUploadFileEntity = ResponseUploadFileEntity(dispatchId,file,fileName,material)
        val json = Gson().toJson(requestUploadFileEntity)
        val requestBodyEntity = RequestBodyEntity(requestHeaderEntity, json)
        request({ apiService.uploadDispatchFile(requestBodyEntity) }, dispatchUploadEntity,
            false,"数据提交中...")
    }
}
