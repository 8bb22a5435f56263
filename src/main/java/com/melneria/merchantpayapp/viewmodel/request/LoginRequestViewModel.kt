/*
 * Builds and sends the network requests of the login, registration, merchant-onboarding and
 * account-management screens, and publishes each reply into a LiveData that a screen observes.
 * Every public method follows the same path. A header entity named after the backend operation
 * comes from getRequestHeaderEntity, and the arguments are packed into a request entity that Gson
 * turns into a JSON string. Header and string are wrapped in a body entity and handed through a
 * lambda to request or requestNoCheck, along with the target LiveData, a flag for the loading
 * dialog and the dialog text. Several methods share one LiveData, so an observer of a shared field
 * sees whichever of those calls answered last. Merchant and terminal ids come from CacheUtil at
 * the moment of the call.
 */
package com.melneria.merchantpayapp.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melneria.merchantpayapp.base.BaseViewModel
import com.melneria.merchantpayapp.base.ResultState
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.RequestBodyUserEntity
import com.melneria.merchantpayapp.entity.request.CommonConfigRequest
import com.melneria.merchantpayapp.entity.request.LicenseCodeVerifyingMobile
import com.melneria.merchantpayapp.entity.request.LicenseCodeVerifyingRequest
import com.melneria.merchantpayapp.entity.request.RequestAddressEntity
import com.melneria.merchantpayapp.entity.request.RequestBusinessSupplementEntity
import com.melneria.merchantpayapp.entity.request.RequestCheckElementEntity
import com.melneria.merchantpayapp.entity.request.RequestD0CardConfigEntity
import com.melneria.merchantpayapp.entity.request.RequestFileUploadEntity
import com.melneria.merchantpayapp.entity.request.RequestForgetPasswordEntity
import com.melneria.merchantpayapp.entity.request.RequestGetImageCodeEntity
import com.melneria.merchantpayapp.entity.request.RequestImageOcrEntity
import com.melneria.merchantpayapp.entity.request.RequestImageOcrEntityMobile
import com.melneria.merchantpayapp.entity.request.RequestLoginEntity
import com.melneria.merchantpayapp.entity.request.RequestLoginOffEntity
import com.melneria.merchantpayapp.entity.request.RequestLoginPassWordEntity
import com.melneria.merchantpayapp.entity.request.RequestRegisterEntity
import com.melneria.merchantpayapp.entity.request.RequestResetPasswordEntity
import com.melneria.merchantpayapp.entity.request.RequestSendSmsCodeEntity
import com.melneria.merchantpayapp.entity.request.RequestStoreIncrease
import com.melneria.merchantpayapp.entity.response.BankCardRepModel
import com.melneria.merchantpayapp.entity.response.CommonConfigResponse
import com.melneria.merchantpayapp.entity.response.IDCardRepModel
import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity
import com.melneria.merchantpayapp.entity.response.ResponseBusinessInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.entity.response.ResponseD0CardConfigEntity
import com.melneria.merchantpayapp.entity.response.ResponseFileUploadEntity
import com.melneria.merchantpayapp.entity.response.ResponseImageCodeEntity
import com.melneria.merchantpayapp.entity.response.ResponseLoginEntity
import com.melneria.merchantpayapp.entity.response.ResponseRegisterEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.request
import com.melneria.merchantpayapp.ext.requestNoCheck
import com.melneria.merchantpayapp.ui.user.StandardStoreInfo
import com.melneria.merchantpayapp.ui.user.toBusinessLicInfo
import org.json.JSONObject

/**
 * 登录注册的过程的网络请求
 */
class LoginRequestViewModel : BaseViewModel() {

    /**
     * Shared by setLoginPassWord, checkElement, resetPassword, forgetPassword and loginOffAccount,
     * which all post a raw JSONObject here, so a screen that starts more than one of them must
     * tell the replies apart itself. Like every result field this is a var, and assigning a new
     * MutableLiveData would leave existing observers attached to the old instance.
     */
    var commonResult = MutableLiveData<ResultState<JSONObject>>()

    var sendSmsCodeResult = MutableLiveData<ResultState<JSONObject>>()

    var imageCodeResult = MutableLiveData<ResultState<ResponseImageCodeEntity>>()

    /**
     * Receives the area list from getAddressData for whatever areaCode and areaType the caller
     * passed; the list itself does not record which level was asked for.
     */
    var addressResult = MutableLiveData<ResultState<List<ProvinceAddressEntity>>>()

    var registerResult = MutableLiveData<ResultState<ResponseRegisterEntity>>()

    var loginResult = MutableLiveData<ResultState<ResponseLoginEntity>>()

    var bankCardResult = MutableLiveData<ResultState<BankCardRepModel>>()

    /**
     * Fed by both getBusinessOcrResult overloads, the merchant-id one and the mobile one, so its
     * value does not show which path produced it.
     */
    var businessResult = MutableLiveData<ResultState<ResponseBusinessInfoEntity>>()

    /**
     * Fed by both verifyLicenseCode overloads and carries the same response type as
     * businessResult.
     */
    var licenseVerifyingResult = MutableLiveData<ResultState<ResponseBusinessInfoEntity>>()

    var licencePicConfig = MutableLiveData<ResultState<CommonConfigResponse>>()

    var idCardResult = MutableLiveData<ResultState<IDCardRepModel>>()

    var fileUploadResult = MutableLiveData<ResultState<ResponseFileUploadEntity>>()

    var limitDayConfigEntity = MutableLiveData<ResultState<ResponseD0CardConfigEntity>>()

    /**
     * Receives the replies of submitBusinessSupplement, submitStoreQualification and
     * submitIncreaseStore, all three sent through requestNoCheck.
     */
    var businessSupplementEntity = MutableLiveData<ResultState<ResponseCommonMsgEntity>>()

    //用户登录
    fun login(
        userName: String,
        passWord: String,
        loginType: String,
        validateCode: String,
        deviceType: String
    ) {
        // Only login wraps its body in RequestBodyUserEntity, which adds a user entity built from
        // the user name; every other call uses RequestBodyEntity with just the header and the
        // JSON.
        val reqHeaderEntity = getRequestHeaderEntity("accountLogin")
        // The argument order differs from the parameter list: validateCode goes before loginType
        // to match the entity's positional order, and swapping them would send each value in the
        // other's field.
        val requestEntity =
            RequestLoginEntity(userName, passWord, validateCode, loginType, deviceType)
        val requestUserEntity = getRequestUserEntity(userName)
        val requestBodyStr = Gson().toJson(requestEntity)
        val requestBodyEntity = RequestBodyUserEntity(reqHeaderEntity, requestBodyStr, requestUserEntity)
        // The one-argument login call inside the lambda does not recurse into this method; it
        // resolves to a function that takes the wrapped body. Login goes through requestNoCheck
        // rather than request, as do register and the three store submissions, and the request
        // helpers decide what that changes.
        requestNoCheck(
            { login(requestBodyEntity) },
            loginResult,
            true,
            "正在登录中..."
        )
    }


    /**
     * 用户注册
     */
    fun register(
        name: String,
        idCardNo: String,
        idCardFssId: String,
        bankName: String,
        settleCardNo: String,
        bankFssId: String,
        fileName: String,
        userAccount: String,
        provinceName: String,
        cityName: String,
        deviceType: String,
        passWord: String,
        bankMobilePhone: String,
        validateCode: String,
        location: String,
        mcc: String,
        businessAddress: String,
        businessProvinceCode: String,
        businessCityCode: String?,
        businessDistrictCode: String?,
        businessPhotoS1: String?,
        businessPhotoS2: String?,
        mccBuisAlisa: String?,
        openStandardStore: Boolean,
        standardStoreInfo: StandardStoreInfo?
    ) {
        val reqHeaderEntity = getRequestHeaderEntity("accountRegister")
        // A true openStandardStore sends "1", and false sends an empty string rather than "0" or
        // null.
        val isBusinessQualificationOpen = if (openStandardStore) {
            "1"
        } else {
            ""
        }
        // With no StandardStoreInfo the safe call yields null for the licence info. For example,
        // openStandardStore false with a null info sends "" and null, and Gson leaves null fields
        // out of the JSON by default.
        val businessLicInfo = standardStoreInfo?.toBusinessLicInfo()
        // Twenty-five positional arguments in parameter order. The entity's constructor gives them
        // their field names, so any added parameter must sit at the matching position here.
        val requestEntity = RequestRegisterEntity(
            name,
            idCardNo,
            idCardFssId,
            bankName,
            settleCardNo,
            bankFssId,
            fileName,
            userAccount,
            provinceName,
            cityName,
            deviceType,
            passWord,
            bankMobilePhone,
            validateCode,
            location,
            mcc,
            businessAddress,
            businessProvinceCode,
            businessCityCode,
            businessDistrictCode,
            businessPhotoS1,
            businessPhotoS2,
            mccBuisAlisa,
            isBusinessQualificationOpen,
            businessLicInfo
        )
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        requestNoCheck(
            { register(requestBodyEntity) },
            registerResult,
            true,
            "正在注册中..."
        )
    }


    /**
     * 设置登录密码
     */
    fun setLoginPassWord(
        userAccount: String,
        pwd: String,
        validateCode: String, loginType: String, deviceType: String
    ) {
        val reqHeaderEntity = getRequestHeaderEntity("accountSetPwd")
        val requestEntity = RequestLoginPassWordEntity(userAccount, pwd, validateCode, loginType, deviceType)
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        // Uses request, not requestNoCheck, and posts into the shared commonResult.
        request(
            { setLoginPassWord(requestBodyEntity) },
            commonResult,
            true,
            "登录密码设置中..."
        )
    }

    /**
     * 银行卡核准
     */
    fun checkElement(
        name: String,
        cardNo: String,
        idCardNo: String,
        mobile: String,
        merchantId: String,
        userSelf: String
    ) {
        val reqHeaderEntity = getRequestHeaderEntity("bankAuth")
        // cardNo and idCardNo change places: the entity receives idCardNo second and cardNo third,
        // against the parameter order.
        val requestEntity =
            RequestCheckElementEntity(name, idCardNo, cardNo, mobile, merchantId, userSelf)
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { checkElement(requestBodyEntity) },
            commonResult,
            true,
            "信息核准中..."
        )
    }

    /**
     * 获取地址信息
     */
    fun getAddressData(areaCode: String, areaType: String, showLoading: Boolean) {
        val reqHeaderEntity = getRequestHeaderEntity("queryAllAreaInfo")
        val requestEntity = RequestAddressEntity(areaCode, areaType)
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        // Only areaCode chooses the hint: an empty code shows "请求地址中..." and any non-empty code
        // shows "检查版本中...".
        val loadingHint =
            if (areaCode.isEmpty()) {
                "请求地址中..."
            } else {
                "检查版本中..."
            }
        // showLoading is passed through, so a caller can skip the dialog even though the hint text
        // is still chosen above.
        request(
            { getAddressData(requestBodyEntity) },
            addressResult,
            showLoading,
            loadingHint
        )
    }

    /**
     * 银行卡识别
     */
    fun getBankOcrResult(imageBuffer: String) {
        val reqHeaderEntity = getRequestHeaderEntity("commonBankCardOcr")
        // The image travels as a string in the first slot, and the other three slots stay empty
        // for bank cards. The business-licence OCR, by contrast, fills the last slot with the
        // merchant id.
        val requestEntity = RequestImageOcrEntity(imageBuffer, "", "", "")
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getBankOcrResult(requestBodyEntity) },
            bankCardResult,
            true,
            "正在识别银行卡..."
        )
    }

    /**
     * 营业执照ocr
     */
    fun getBusinessOcrResult(imageBuffer: String) {
        val reqHeaderEntity = getRequestHeaderEntity("businessRegOcr")
        // The cached merchant id goes in the entity's last slot, and this overload uses the header
        // "businessRegOcr".
        val merchantId = CacheUtil.getMerchantId()
        val requestEntity = RequestImageOcrEntity(imageBuffer, "", "", merchantId)
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getBusinessOcrResult(requestBodyEntity) },
            businessResult,
            true,
            "正在识别营业执照..."
        )
    }

    /**
     * 营业执照ocr
     */
    fun getBusinessOcrResult(imageBuffer: String, mobile: String) {
        // This overload serves a caller that holds a mobile number instead. It uses the header
        // "businessLicOcr", puts the mobile last in RequestImageOcrEntityMobile and calls a
        // different service function, yet posts into the same businessResult.
        val reqHeaderEntity = getRequestHeaderEntity("businessLicOcr")
        val requestEntity = RequestImageOcrEntityMobile(imageBuffer, "", "", mobile)
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getBusinessOcrResultByMobile(requestBodyEntity) },
            businessResult,
            true,
            "正在识别营业执照..."
        )
    }


    /**
     * 执照校验
     */
    fun verifyLicenseCode(code: String) {
        // Uses the same header name "businessRegOcr" as the merchant-id OCR, and a missing cached
        // merchant id becomes an empty string.
        val reqHeaderEntity = getRequestHeaderEntity("businessRegOcr")
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val requestEntity = LicenseCodeVerifyingRequest(code, merchantId)
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { verifyLicenseCodeByMerchantId(requestBodyEntity) },
            licenseVerifyingResult,
            true,
            "正在校验信用代码..."
        )
    }

    /**
     * 执照校验
     */
    fun verifyLicenseCode(code: String, mobile: String) {
        // The mobile variant mirrors the OCR overloads: it uses the header "businessLicOcr" and
        // sends the mobile number in place of the merchant id.
        val reqHeaderEntity = getRequestHeaderEntity("businessLicOcr")
        val requestEntity = LicenseCodeVerifyingMobile(code, mobile)
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { verifyLicenseCodeByMobile(requestBodyEntity) },
            licenseVerifyingResult,
            true,
            "正在校验信用代码..."
        )
    }

    /**
     * 获取证件照片配置
     */
    fun getLicencePicConfig(showLoading: Boolean) {
        val reqHeaderEntity = getRequestHeaderEntity("merchantParamConfig")
        // Asks for the single config key "busiRegCanEdit", and the reply lands in
        // licencePicConfig.
        val requestEntity = CommonConfigRequest("busiRegCanEdit")
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getLicencePicConfig(requestBodyEntity) },
            licencePicConfig,
            showLoading,
            "正在获取相关配置..."
        )
    }

    /**
     * 身份证识别
     */
    fun getIdCardOcrResult(imageBuffer: String) {
        val reqHeaderEntity = getRequestHeaderEntity("idCardOcr")
        // Uses the same entity shape as the bank-card OCR, with all three extra slots empty, and
        // posts into idCardResult.
        val requestEntity = RequestImageOcrEntity(imageBuffer, "", "", "")
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getIdCardOcrResult(requestBodyEntity) },
            idCardResult,
            true,
            "正在识别身份证..."
        )
    }

    /**
     * 图片上传
     */
    fun uploadFilePic(
        buffer: String, fileName: String, fileType: String, fileSize: String,
        isLoading: Boolean = true
    ) {
        // fileSize travels as a string like the other fields. Because isLoading defaults to true,
        // a caller must pass false to upload without the dialog.
        val reqHeaderEntity = getRequestHeaderEntity("fileUpload")
        val requestEntity = RequestFileUploadEntity(buffer, fileName, fileType, fileSize)
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { uploadFilePic(requestBodyEntity) },
            fileUploadResult,
            isLoading,
            "文件上传中..."
        )
    }

    /**
     * 照片补录
     */
    fun submitBusinessSupplement(businessPhotoS1: String, businessPhotoS2: String) {
        // Shares the "merQuaSupplement" header and the entity class with submitStoreQualification,
        // but fills only the merchant id and the two photos.
        val reqHeaderEntity = getRequestHeaderEntity("merQuaSupplement")
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val requestEntity = RequestBusinessSupplementEntity(
            merchantId,
            businessPhotoS1,
            businessPhotoS2
        )
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        requestNoCheck(
            { submitBusinessSupplement(requestBodyEntity) },
            businessSupplementEntity,
            true,
            "照片补录提交中..."
        )
    }

    /**
     * 门店资质提交
     */
    fun submitStoreQualification(
        businessPhotoS1: String,
        businessPhotoS2: String,
        scene: String,
        terminalId: String,
        storeName: String,
        provinceCode: String,
        cityCode: String,
        districtCode: String,
        businessAddress: String,
        mcc: String,
        mccBuisAlisa: String,
        location: String,
        merchantLegalName: String,
        cupsMerId: String?,
        cupsTerId: String?
    ) {
        // Uses the same header and entity as submitBusinessSupplement, this time with all sixteen
        // values; cupsMerId and cupsTerId may be null.
        val reqHeaderEntity = getRequestHeaderEntity("merQuaSupplement")
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val requestEntity = RequestBusinessSupplementEntity(
            merchantId,
            businessPhotoS1,
            businessPhotoS2,
            scene,
            terminalId,
            storeName,
            provinceCode,
            cityCode,
            districtCode,
            businessAddress,
            mcc,
            mccBuisAlisa,
            location,
            merchantLegalName,
            cupsMerId,
            cupsTerId
        )
        // This first JSON string is only logged under the tag "merQuaSupplementJson", and the body
        // below serializes the entity again.
        val json = Gson().toJson(requestEntity)
        logd(json, "merQuaSupplementJson")
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        // The first photo chooses the hint: an empty businessPhotoS1 shows "门店资质提交中...", and any
        // non-empty value shows "商户简称修改提交中...".
        val loadingHint = if (businessPhotoS1.isEmpty()) {
            "门店资质提交中..."
        } else {
            "商户简称修改提交中..."
        }
        requestNoCheck(
            { submitStoreQualification(requestBodyEntity) },
            businessSupplementEntity,
            true,
            loadingHint
        )
    }

    /**
     * 增加门店
     */
    fun submitIncreaseStore(
        businessPhotoS1: String,
        businessPhotoS2: String,
        storeName: String,
        provinceCode: String,
        cityCode: String,
        districtCode: String,
        businessAddress: String,
        mcc: String,
        mccBuisAlisa: String,
        location: String,
        merchantLegalName: String
    ) {
        val reqHeaderEntity = getRequestHeaderEntity("addStore")
        val merchantId = CacheUtil.getMerchantId() ?: ""
        // The merchant id and the terminal id both come from the cache, each falling back to an
        // empty string. The fourth slot, which submitStoreQualification fills with scene, is
        // always empty here.
        val terminalId = CacheUtil.getTerminalId() ?: ""
        val requestEntity = RequestStoreIncrease(
            merchantId,
            businessPhotoS1,
            businessPhotoS2,
            "",
            terminalId,
            storeName,
            provinceCode,
            cityCode,
            districtCode,
            businessAddress,
            mcc,
            mccBuisAlisa,
            location,
            merchantLegalName
        )
        val json = Gson().toJson(requestEntity)
        // The logged string carries the tag "addStoreJson", and the body serializes the entity a
        // second time.
        logd(json, "addStoreJson")
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        // Posts into businessSupplementEntity like the two merQuaSupplement calls, but with a
        // fixed hint whatever the photos hold.
        requestNoCheck(
            { submitIncreaseStore(requestBodyEntity) },
            businessSupplementEntity,
            true,
            "门店资质提交中..."
        )
    }

    /**
     * 获取短信验证码
     */
    fun getVerifyCode(userName: String, type: String, verifyCode: String) {
        val reqHeaderEntity = getRequestHeaderEntity("sendSmsVerificationCode")
        // Sends the constant "2" in the last field, which resetPassword and forgetPassword also
        // pass; verifyCode goes third, after type.
        val requestEntity = RequestSendSmsCodeEntity(userName, type, verifyCode, "2")
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getVerifyCode(requestBodyEntity) },
            sendSmsCodeResult,
            true,
            "短信验证码请求中..."
        )
    }


    /**
     * 请求图形验证码
     */
    fun getImageCode(userName: String, type: String) {
        val reqHeaderEntity = getRequestHeaderEntity("generateImageCaptcha")
        // Takes only the user name and the type, and posts a ResponseImageCodeEntity into
        // imageCodeResult. getVerifyCode receives its verifyCode separately from its caller.
        val requestEntity = RequestGetImageCodeEntity(userName, type)
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { getImageCode(requestBodyEntity) },
            imageCodeResult,
            true,
            "获取图形码验证中..."
        )
    }

    /**
     * 重置密码
     */
    fun resetPassword(
        userName: String, pwd: String, newPwd: String
    ) {
        val reqHeaderEntity = getRequestHeaderEntity("accountResetPwd")
        // Sends the current and the new password together, with the same constant "2" last.
        val requestEntity = RequestResetPasswordEntity(userName, pwd, newPwd, "2")
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { resetPassword(requestBodyEntity) },
            commonResult,
            true,
            "重置密码中..."
        )
    }

    /**
     * 忘记密码
     */
    fun forgetPassword(
        userName: String, newPwd: String, validateCode: String
    ) {
        val reqHeaderEntity = getRequestHeaderEntity("accountForgetPwd")
        // Unlike resetPassword, this sends no old password; validateCode takes its place ahead of
        // the constant "2".
        val requestEntity = RequestForgetPasswordEntity(userName, newPwd, validateCode, "2")
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { forgetPassword(requestBodyEntity) },
            commonResult,
            true,
            "修改密码中..."
        )
    }

    /**
     * 注销账号
     */
    fun loginOffAccount(merchantId: String, validateCode: String, remark: String) {
        val reqHeaderEntity = getRequestHeaderEntity("cancelAccount")
        // Here the caller passes merchantId in, whereas loginOffAccountLimitDay reads it from the
        // cache.
        val requestEntity = RequestLoginOffEntity(merchantId, validateCode, remark)
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        request(
            { loginOffAccount(requestBodyEntity) },
            commonResult,
            true,
            "注销账号中..."
        )
    }

    /**
     * 账号注销 限制天数
     */
    fun loginOffAccountLimitDay() {
        val reqHeaderEntity = getRequestHeaderEntity("cancelAccountConfigQueryService")
        // A one-element list asks for the attribute "registerLimitDays", sent with the cached
        // merchant id in RequestD0CardConfigEntity.
        val attList = mutableListOf("registerLimitDays")
        val merchantId = CacheUtil.getMerchantId() ?: ""
        val requestEntity = RequestD0CardConfigEntity(merchantId, attList)
        val requestBodyEntity = RequestBodyEntity(reqHeaderEntity, Gson().toJson(requestEntity))
        // Always shows the dialog, and the reply lands in limitDayConfigEntity rather than the
        // shared commonResult.
        request({ loginOffAccountLimitDay(requestBodyEntity) },
            limitDayConfigEntity,
            true,
            "数据请求中...")
    }

}
