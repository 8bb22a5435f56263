/*
 * Serves three merchant calls: an unsupported-area query, a statistics report and a standard-store
 * submission, each writing to its own LiveData. Each method takes a header named after its
 * operation from getRequestHeaderEntity, serializes a request entity with Gson, and wraps both in
 * RequestBodyEntity. It then hands an apiService lambda and its target LiveData to a request
 * helper. The two queries use request and the store submission uses requestNoCheck, and the calls
 * share no state, so they can run in any order.
 */
package com.melneria.merchantpayapp.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melneria.merchantpayapp.base.BaseViewModel
import com.melneria.merchantpayapp.base.ResultState
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.request.BusinessLicenseInfoEntity
import com.melneria.merchantpayapp.entity.request.LegalPersonInfoEntity
import com.melneria.merchantpayapp.entity.request.RequestAddStandardStoreEntity
import com.melneria.merchantpayapp.entity.request.RequestAddressSupportEntity
import com.melneria.merchantpayapp.entity.request.RequestMerchantIdEntity
import com.melneria.merchantpayapp.entity.response.ResponseAddStandardStoreEntity
import com.melneria.merchantpayapp.entity.response.ResponseNotSupportAreaEntity
import com.melneria.merchantpayapp.entity.response.ResponseStatisticsReportEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.request
import com.melneria.merchantpayapp.ext.requestNoCheck

class TrueQuotientViewModel : BaseViewModel() {

    //所属终端的商户提单不支持的地区
    var notSupportAreaEntity = MutableLiveData<ResultState<ResponseNotSupportAreaEntity>>()

    //商户_统计信息报告
    var reportStatisticsEntity = MutableLiveData<ResultState<ResponseStatisticsReportEntity>>()

    //Real_标准门店添加
    var addStandardStoreEntity = MutableLiveData<ResultState<ResponseAddStandardStoreEntity>>()

    //所属终端的商户提单不支持的地区
    fun queryNotSupportArea() {
        val requestHeaderEntity = getRequestHeaderEntity("qryMerRptNotSupportArea")
        val addressSupportEntity =
            RequestAddressSupportEntity("1")
        val addressSupportEntityJson = Gson().toJson(addressSupportEntity)
        val requestBodyEntity = RequestBodyEntity(requestHeaderEntity, addressSupportEntityJson)
        // Same call shape as queryStatisticsMerReport except that this passes false for the flag
        // where that one passes true.
        request(
            { apiService.queryNotSupportArea(requestBodyEntity) },
            notSupportAreaEntity,
            false,
            "数据请求中..."
        )
    }

    //商户_统计信息报告
    fun queryStatisticsMerReport() {
        val requestHeaderEntity = getRequestHeaderEntity("statisticsMerReport")
        val requestMerchantIdEntity =
            RequestMerchantIdEntity(CacheUtil.getMerchantId() ?: "")
        val statisticsMerReportJson = Gson().toJson(requestMerchantIdEntity)
        // Logs the JSON before sending it, and the body below serializes the same entity again,
        // which yields the same text.
        logd(statisticsMerReportJson, "statisticsMerReportJson")
        val requestBodyEntity =
            RequestBodyEntity(requestHeaderEntity, Gson().toJson(requestMerchantIdEntity))
        request(
            { apiService.queryStatisticsMerReport(requestBodyEntity) },
            reportStatisticsEntity,
            true,
            "数据请求中..."
        )
    }

    //Real_标准门店添加
    fun addStandardStore(
        merchantId: String,
        mcc: String,
        provinceCode: String,
        cityCode: String,
        districtCode: String,
        businessPhotoS1: String,
        businessPhotoS2: String,
        businessAddress: String,
        location: String,
        merchantLegalName: String,
        merchantSimpleName: String,
        storeName: String,
        idCardFrontFssId: String,
        idCardBackFssId: String,
        idCardEffectTime: String,
        idCardValidTime: String,
        name: String,
        idCardNo: String,
        profession: String,
        businessLicenseNumber: String,
        businessLicenseFssId: String,
        businessLicenseEffectTime: String,
        businessLicenseValidTime: String,
        scene: String
    ) {
        // The flat parameters are split into nested parts. The ID-card fields, name, idCardNo and
        // profession form the legal-person part. The licence fields, together with storeName,
        // merchantSimpleName and merchantLegalName, form the business-licence part. The remaining
        // fields stay at the top level.
        val requestHeaderEntity = getRequestHeaderEntity("addStandardStore")
        val legalPersonInfoEntity = LegalPersonInfoEntity(
            idCardFrontFssId,
            idCardBackFssId,
            idCardEffectTime,
            idCardValidTime,
            name,
            idCardNo,
            profession
        )
        val businessLicenseInfoEntity = BusinessLicenseInfoEntity(
            businessLicenseNumber,
            businessLicenseFssId,
            businessLicenseEffectTime,
            businessLicenseValidTime,
            storeName,
            merchantSimpleName,
            merchantLegalName
        )
        // scene is the method's last parameter but goes here between location and the nested
        // entities. Because every argument is a String, this order must match the constructor, or
        // fields swap with no compile error.
        val addStoreRequestEntity = RequestAddStandardStoreEntity(
            merchantId,
            mcc,
            provinceCode,
            cityCode,
            districtCode,
            businessPhotoS1,
            businessPhotoS2,
            businessAddress,
            location,
            scene,
            legalPersonInfoEntity,
            businessLicenseInfoEntity
        )
        val addStandardStoreEntityJson = Gson().toJson(addStoreRequestEntity)
        logd(addStandardStoreEntityJson, "addStandardStoreJson")
        val requestBodyEntity =
            RequestBodyEntity(requestHeaderEntity, Gson().toJson(addStoreRequestEntity))
        // The outcome lands in addStandardStoreEntity for observers, through requestNoCheck rather
        // than request, which the two queries use.
        requestNoCheck(
            { apiService.addStandardStore(requestBodyEntity) },
            this.addStandardStoreEntity,
            true,
            "数据提交中..."
        )
    }
}
