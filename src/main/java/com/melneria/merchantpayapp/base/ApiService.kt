/*
 * Declares the app's remote calls for Retrofit: every method is a suspend POST to the same
 * relative path "api" with the same Domain-Name header, so operations differ only by what each
 * request body holds, not by URL. Callers run these methods from coroutines, and the @Body object
 * is serialized by whatever converter the Retrofit instance was built with. Most methods return an
 * ApiResponse wrapper around a typed payload. A few, such as login, register, addStandardStore and
 * changeStore, return their entity unwrapped, and two return a raw JSONObject payload. The
 * companion object holds the base URL and a service-type constant.
 */
package com.melneria.merchantpayapp.base

import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.RequestBodyUserEntity
import com.melneria.merchantpayapp.entity.response.BankCardRepModel
import com.melneria.merchantpayapp.entity.response.CommonConfigResponse
import com.melneria.merchantpayapp.entity.response.ContractConfigResultResponse
import com.melneria.merchantpayapp.entity.response.IDCardRepModel
import com.melneria.merchantpayapp.entity.response.MessageInfoEntity
import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity
import com.melneria.merchantpayapp.entity.response.ResponseAddStandardStoreEntity
import com.melneria.merchantpayapp.entity.response.ResponseAllowAddSettleEntity
import com.melneria.merchantpayapp.entity.response.ResponseAuthDoubleEntity
import com.melneria.merchantpayapp.entity.response.ResponseAuthSignSmsEntity
import com.melneria.merchantpayapp.entity.response.ResponseAvailableStoreListEntity
import com.melneria.merchantpayapp.entity.response.ResponseBankCardInfoListEntity
import com.melneria.merchantpayapp.entity.response.ResponseBannerEntity
import com.melneria.merchantpayapp.entity.response.ResponseBindDeviceEntity
import com.melneria.merchantpayapp.entity.response.ResponseBusinessInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardDetailEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardProtocolEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardSupportEntity
import com.melneria.merchantpayapp.entity.response.ResponseCommonEntity
import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.entity.response.ResponseContractListEntity
import com.melneria.merchantpayapp.entity.response.ResponseD0CardConfigEntity
import com.melneria.merchantpayapp.entity.response.ResponseD0CardDetailEntity
import com.melneria.merchantpayapp.entity.response.ResponseD0CardRecordEntity
import com.melneria.merchantpayapp.entity.response.ResponseD0CardTextEntity
import com.melneria.merchantpayapp.entity.response.ResponseDevicePolicyEntity
import com.melneria.merchantpayapp.entity.response.ResponseDispatchCountEntity
import com.melneria.merchantpayapp.entity.response.ResponseDispatchDetailEntity
import com.melneria.merchantpayapp.entity.response.ResponseDispatchListEntity
import com.melneria.merchantpayapp.entity.response.ResponseDispatchUploadEntity
import com.melneria.merchantpayapp.entity.response.ResponseFileDownloadEntity
import com.melneria.merchantpayapp.entity.response.ResponseFileUploadEntity
import com.melneria.merchantpayapp.entity.response.ResponseImageCodeEntity
import com.melneria.merchantpayapp.entity.response.ResponseLimitQueryEntity
import com.melneria.merchantpayapp.entity.response.ResponseLocationEntity
import com.melneria.merchantpayapp.entity.response.ResponseLoginEntity
import com.melneria.merchantpayapp.entity.response.ResponseMccShowEntity
import com.melneria.merchantpayapp.entity.response.ResponseMccTreeEntity
import com.melneria.merchantpayapp.entity.response.ResponseMerchantPageInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseMerchantReachInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseMergeSerialListEntity
import com.melneria.merchantpayapp.entity.response.ResponseMessageInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseNotSupportAreaEntity
import com.melneria.merchantpayapp.entity.response.ResponseOccupyTimesEntity
import com.melneria.merchantpayapp.entity.response.ResponsePaySignSwitchEntity
import com.melneria.merchantpayapp.entity.response.ResponseQuickPassEntity
import com.melneria.merchantpayapp.entity.response.ResponseQuickPassScanPay
import com.melneria.merchantpayapp.entity.response.ResponseQuickPassScanPayResult
import com.melneria.merchantpayapp.entity.response.ResponseQuickPassShowEntity
import com.melneria.merchantpayapp.entity.response.ResponseRegisterEntity
import com.melneria.merchantpayapp.entity.response.ResponseRiskMerStatusEntity
import com.melneria.merchantpayapp.entity.response.ResponseSerialIdInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseSettleDescEntity
import com.melneria.merchantpayapp.entity.response.ResponseSettleModeEntity
import com.melneria.merchantpayapp.entity.response.ResponseStatisticsReportEntity
import com.melneria.merchantpayapp.entity.response.ResponseStoreInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseStoreListEntity
import com.melneria.merchantpayapp.entity.response.ResponseStoreNameEntity
import com.melneria.merchantpayapp.entity.response.ResponseStoreRecordEntity
import com.melneria.merchantpayapp.entity.response.ResponseTradeConfigEntity
import com.melneria.merchantpayapp.entity.response.ResponseTradeDetailEntity
import com.melneria.merchantpayapp.entity.response.ResponseTradeListEntity
import com.melneria.merchantpayapp.entity.response.ResponseTradeReceiptEntity
import com.melneria.merchantpayapp.entity.response.ResponseTradeStatisticsEntity

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The method name never reaches the wire, so two methods given identical bodies send identical
 * requests. What differs is the declared return type, which decides how Retrofit decodes the
 * reply, so calling the wrong method for a body still sends the request but decodes the answer
 * into the wrong shape. A suspend Retrofit method that returns a body type throws on a non-2xx
 * HTTP status or a network error rather than returning null, so callers need a try/catch or a
 * coroutine exception handler. Login is the only method that takes RequestBodyUserEntity; every
 * other method takes RequestBodyEntity.
 */
interface ApiService {

    /**
     * 文件上传
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun uploadFile(@Body body: RequestBodyEntity): ApiResponse<ResponseFileUploadEntity>

    /**
     * 文件上传
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun uploadDispatchFile(@Body body: RequestBodyEntity): ApiResponse<ResponseDispatchUploadEntity>

    /**
     * 文件下载
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun downLoadFile(@Body body: RequestBodyEntity): ApiResponse<ResponseFileDownloadEntity>



    /**
     * 获取滚动消息
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryMessageInfoList(@Body body: RequestBodyEntity): ApiResponse<ResponseMessageInfoEntity>
    /**
     * 获取消息详情
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryMessageDetail(@Body body: RequestBodyEntity): ApiResponse<MessageInfoEntity>


    /**
     * 获取二维码
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryQuickPassList(@Body body: RequestBodyEntity): ApiResponse<ResponseQuickPassEntity>

    /**
     * 解绑
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun operateDevice(@Body body: RequestBodyEntity): ResponseBindDeviceEntity
    /**
     * 闪码通支付
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun quickPassScanPay(@Body body: RequestBodyEntity): ApiResponse<ResponseQuickPassScanPay>
    /**
     * 闪渠道支付
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun quickPassShow(@Body body: RequestBodyEntity): ApiResponse<ResponseQuickPassShowEntity>
    /**
     * 闪渠道支付结果查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryQuickPassScanPayResult(@Body body: RequestBodyEntity): ResponseQuickPassScanPayResult

    /**
     * 查询所有的交易类型
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryTradeConfig(@Body body: RequestBodyEntity): ApiResponse<ResponseTradeConfigEntity>
    /**
     * 查询交易流水
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryTradeList(@Body body: RequestBodyEntity): ApiResponse<ResponseTradeListEntity>
    /**
     * 查询交易统计
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryTradeStatistics(@Body body: RequestBodyEntity): ApiResponse<ResponseTradeStatisticsEntity>

    /**
     * 查询交易凭证
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryTradeReceipt(@Body body: RequestBodyEntity): ApiResponse<ResponseTradeReceiptEntity>

    /**
     * 查询交易详情
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryTradeDetails(@Body body: RequestBodyEntity): ApiResponse<ResponseTradeDetailEntity>

    /**
     * 查询结算规则文案
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryBillingTypeText(@Body body: RequestBodyEntity): ApiResponse<ResponseSettleDescEntity>

    /**
     * 商户Banner查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryMerchantBanner(@Body body: RequestBodyEntity): ApiResponse<ResponseBannerEntity>

    /**
     * 查询子商户信息
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryMerchantInfo(@Body body: RequestBodyEntity): ApiResponse<ResponseMerchantPageInfoEntity>

    /**
     * 查询结算费率参数
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun querySettleRateParam(@Body body: RequestBodyEntity): ApiResponse<ResponseSettleModeEntity>


    /**
     * 校验卡号是否支持
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun isSupportCard(@Body body: RequestBodyEntity): ApiResponse<ResponseCardSupportEntity>

    /**
     * 添加结算卡反签约
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getPaySignSwitchQuery(@Body body: RequestBodyEntity): ApiResponse<ResponsePaySignSwitchEntity>
    /**
     * 获取是否允许手工添加结算卡返回结果
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getAllowAddStatus(@Body body: RequestBodyEntity): ApiResponse<ResponseAllowAddSettleEntity>

    /**
     * 添加标准门店
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun addStandardStore(@Body body: RequestBodyEntity): ResponseAddStandardStoreEntity

    /**
     * 查询行， 支， 营业部联行号
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryCardName(@Body body: RequestBodyEntity): ApiResponse<ResponseCardInfoEntity>

    /**
     * 获取结算卡信息
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun querySettleCardInfo(@Body body: RequestBodyEntity): ApiResponse<ResponseBankCardInfoListEntity>

    /**
     * 银行卡签约详情
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryCardDetail(@Body body: RequestBodyEntity): ApiResponse<ResponseCardDetailEntity>

    /**
     * 绑卡签约下单信息
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getAuthDoubleInfo(@Body body: RequestBodyEntity): ApiResponse<ResponseAuthDoubleEntity>

    /**
     * 获取绑卡短信
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getAuthSignSendSms(@Body body: RequestBodyEntity): ApiResponse<ResponseAuthSignSmsEntity>

    /**
     * 绑卡签约确认
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getCommonRequest(@Body body: RequestBodyEntity): ResponseCommonMsgEntity

    /**
     * 通用接口,校验虎符
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun submitCommonRequest(@Body body: RequestBodyEntity): ApiResponse<ResponseCommonEntity>
    /**
     * 通用接口,不校验虎符
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun notCheckCommonRequest(@Body body: RequestBodyEntity): ApiResponse<JSONObject>

    /**
     * 闪码通开通
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun openQuickPass(@Body body: RequestBodyEntity): ResponseCommonMsgEntity
    /**
     * 合规签约配置查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryContractConfig(@Body body: RequestBodyEntity): ApiResponse<ContractConfigResultResponse>

    /**
     * 开通授权卡
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun submitD0CardAuth(@Body body: RequestBodyEntity): ResponseCommonMsgEntity

    /**
     * 授权卡开通协议文案
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getCardProtocol(@Body body: RequestBodyEntity): ApiResponse<ResponseCardProtocolEntity>



    /**
     * 图片验证码
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getImageCode(@Body body: RequestBodyEntity): ApiResponse<ResponseImageCodeEntity>
    /**
     * 权限接口
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryDevicePolicy(@Body body: RequestBodyEntity): ApiResponse<ResponseDevicePolicyEntity>

    /**
     * 登录
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun login(@Body body: RequestBodyUserEntity): ResponseLoginEntity

    /**
     * 生成门店名称
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun createStoreName(@Body body: RequestBodyEntity): ApiResponse<ResponseStoreNameEntity>

    /**
     * 地址接口
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getAddressList(@Body body: RequestBodyEntity): ApiResponse<List<ProvinceAddressEntity>>


    /**
     * 一点多流状态查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryMergeSettleSerialIdInfo(@Body body: RequestBodyEntity): ApiResponse<ResponseSerialIdInfoEntity>

    /**
     * 一点多流信息查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryMergeSerialList(@Body body: RequestBodyEntity): ApiResponse<ResponseMergeSerialListEntity>

    /**
     * D0卡详情
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryD0CardRecordDetail(@Body body: RequestBodyEntity): ApiResponse<ResponseD0CardDetailEntity>

    /**
     * D0卡列表
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryD0CardRecordList(@Body body: RequestBodyEntity): ApiResponse<ResponseD0CardRecordEntity>
    /**
     * D0CardText
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryD0CardText(@Body body: RequestBodyEntity): ApiResponse<ResponseD0CardTextEntity>
    /**
     * 修改手机号
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun modifyAccountPhone(@Body body: RequestBodyEntity): ResponseCommonMsgEntity

    /**
     * mcc集合
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryMccAliasGroup(@Body body: RequestBodyEntity): ApiResponse<ResponseMccTreeEntity>

    /**
     * 门店信息查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryStoreList(@Body body: RequestBodyEntity):ApiResponse<ResponseStoreListEntity>

    /**
     * 可用门店信息查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryAvailableStoreList(@Body body: RequestBodyEntity):ApiResponse<ResponseAvailableStoreListEntity>

    /**
     * 门店详情查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryStoreInfoDetail(@Body body: RequestBodyEntity): ApiResponse<ResponseStoreInfoEntity>

    /**
     * 门店记录查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryStoreRecordList(@Body body: RequestBodyEntity): ApiResponse<ResponseStoreRecordEntity>

    /**
     * 报表查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryStatisticsMerReport(@Body body: RequestBodyEntity): ApiResponse<ResponseStatisticsReportEntity>

    /**
     * 更换门店
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun changeStore(@Body body: RequestBodyEntity): ResponseCommonMsgEntity



    /**
     * 人脸相关
     */
    /**
     * 校验人脸
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun startIdCardVerify(@Body body: RequestBodyEntity): ApiResponse<JSONObject>
    /**
     * 更新位置
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun updateLocationInfo(@Body body: RequestBodyEntity):ApiResponse<ResponseLocationEntity>

    /**
     * OCR识别
     */
    /**
     * 获取身份证OCR信息
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getIdCardOCRInfo(@Body body: RequestBodyEntity): ApiResponse<IDCardRepModel>

    /**
     * 获取银行卡OCR信息
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getBankCardOCRInfo(@Body body: RequestBodyEntity): ApiResponse<BankCardRepModel>

    /**
     * 获取营业执照OCR信息
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getBusinessOCRInfo(@Body body: RequestBodyEntity): ApiResponse<ResponseBusinessInfoEntity>



    /**
     * 限额信息查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryLimitInfo(@Body body: RequestBodyEntity): ApiResponse<ResponseLimitQueryEntity>


    /**
     * mcc展示
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryMccIsShow(@Body body: RequestBodyEntity):ApiResponse<ResponseMccShowEntity>
    /**
     *D0卡配置查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryCommonConfig(@Body body: RequestBodyEntity):ApiResponse<ResponseD0CardConfigEntity>

    /**
     * 商户参数配置查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getMerchantConfig(@Body body: RequestBodyEntity): ApiResponse<CommonConfigResponse>



    /**
     *风控状态查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryMerchantStatus(@Body body: RequestBodyEntity):ApiResponse<ResponseRiskMerStatusEntity>

    /**
     *禁用地区查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryNotSupportArea(@Body body: RequestBodyEntity):ApiResponse<ResponseNotSupportAreaEntity>

    /**
     *已办理渠道查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryMerchantReachInfo(@Body body: RequestBodyEntity):ApiResponse<ResponseMerchantReachInfoEntity>

    /**
     * 占用时间查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryOccupyTime(@Body body: RequestBodyEntity):ApiResponse<ResponseOccupyTimesEntity>

    /**
     * 调度数量查询
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getDispatchCount(@Body body: RequestBodyEntity):ApiResponse<ResponseDispatchCountEntity>

    /**
     * 调度详情
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryDispatchDetail(@Body body: RequestBodyEntity):ApiResponse<ResponseDispatchDetailEntity>

    /**
     * 调度列表
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun queryDispatchList(@Body body: RequestBodyEntity):ApiResponse<ResponseDispatchListEntity>

    /**
     * 合规云签约列表
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun getContractList(@Body body: RequestBodyEntity):ApiResponse<ResponseContractListEntity>

    /**
     * 注册
     */
    @POST("api")
    @Headers("Domain-Name: CONTROL")
    suspend fun register(@Body body: RequestBodyEntity):ResponseRegisterEntity

    companion object {

        //请根据实际情况配置自己的baseUrl
        const val BASE_URL = "https://payservice.example:8859/service/"
        /**
         * Both constants are const val, so their values are copied into calling code at compile
         * time. After changing either one, every module that reads it must be recompiled, or it
         * keeps the old value.
         */
        const val SERVICE_TYPE = "1"
    }
}
