/*
 * Applies the merchant page-info response. It ends the pull-to-refresh and copies merchant fields,
 * with fallbacks for nulls, into HomeFragment, DataSourceUtil, CacheUtil, and static fields of
 * MineFragment and MerchantQuotaActivity. Then it picks the next authorization step. For an
 * authorized merchant, getFaceStep decides between a device-policy query, whose result goes to
 * DevicePolicyHandler, and a direct authFinishRequest. Otherwise an auth dialog is shown starting
 * at step 2 or step 0. Because values land in shared static holders, other screens read whatever
 * the latest response wrote.
 */
package com.melneria.merchantpayapp.ui.home

import com.google.gson.Gson
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseMerchantPageInfoEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ui.merchant.MerchantQuotaActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

internal class MerchantInfoHandler(private val homeFragment: HomeFragment) :
    (ResponseMerchantPageInfoEntity) -> Unit {
    override fun invoke(it: ResponseMerchantPageInfoEntity) {
        // Refresh is finished before anything else, so the spinner stops even when merchantInfo is
        // null.
        homeFragment.requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh)
            .finishRefresh()
        // This flag is cleared on every successful response, including one with no merchantInfo.
        homeFragment.isFirstRequest = false
        it.merchantInfo?.let { merchantInfo ->
            val authMerchantFlag = merchantInfo.authMerchant
            // Null fallbacks differ by field: "L01" for the level code, "0" for authFace,
            // authDouble and authCreditCard, "2" for authDoubleFlag, and an empty string
            // elsewhere.
            DataSourceUtil.status = merchantInfo.status ?: ""
            DataSourceUtil.idCardAuthStatus = merchantInfo.authIdCard ?: ""
            homeFragment.idCardName = merchantInfo.name ?: ""
            homeFragment.idCardNo = merchantInfo.idCardNo ?: ""
            homeFragment.merchantLevelCode = merchantInfo.levelCode ?: "L01"
            homeFragment.merchantName = merchantInfo.merchantName ?: ""
            homeFragment.idCardFrontUrl = merchantInfo.idCardFrontUrl ?: ""
            val merchantId = merchantInfo.merchantId ?: ""
            // terminalId and snCode are stored on the fragment first, because the cache,
            // DataSourceUtil and the policy query below read them from there.
            homeFragment.terminalId = merchantInfo.terminalId ?: ""
            DataSourceUtil.deviceTerminalId = homeFragment.terminalId
            homeFragment.snCode = merchantInfo.snCode ?: ""
            CacheUtil.setMerchantInfo(
                merchantId,
                homeFragment.terminalId,
                homeFragment.snCode,
                homeFragment.idCardName,
                homeFragment.idCardNo
            )
            CacheUtil.merchantName = homeFragment.merchantName
            // Any value other than "1", including null, disables phone modification.
            CacheUtil.phoneModificationEnable = (it.modifyPhoneNoFlag == "1")
            homeFragment.authFace = merchantInfo.authFace ?: "0"
            homeFragment.authDouble = merchantInfo.authDouble ?: "0"
            homeFragment.authCreditCard = merchantInfo.authCreditCard ?: "0"
            MineFragment.busiFileFlag = merchantInfo.busiFileFlag ?: ""
            MineFragment.frontBusinessScope = merchantInfo.frontBusinessScope ?: ""
            homeFragment.merchantAuthDoubleFlag = merchantInfo.authDoubleFlag ?: "2"

            // These lines mirror the fragment's values into MerchantQuotaActivity's static fields,
            // so that screen sees this response's data.
            MerchantQuotaActivity.idCardName = homeFragment.idCardName
            MerchantQuotaActivity.idCardNumber = homeFragment.idCardNo
            MerchantQuotaActivity.authDoubleFlag = homeFragment.merchantAuthDoubleFlag
            MerchantQuotaActivity.authFace = homeFragment.authFace
            MerchantQuotaActivity.authDouble = homeFragment.authDouble
            MerchantQuotaActivity.authCreditCard = homeFragment.authCreditCard
            MerchantQuotaActivity.snCode = homeFragment.snCode
            MerchantQuotaActivity.merchantLevelCode = homeFragment.merchantLevelCode

            // Only the exact string "1" counts, so a null authMerchant takes the dialog branch.
            if (authMerchantFlag == "1") {
                homeFragment.authStep = homeFragment.getFaceStep()
                // A -1 from getFaceStep triggers a device-policy query. DevicePolicyHandler then
                // finds authStep still -1, recomputes it and calls authFinishRequest.
                if (homeFragment.authStep == -1) {
                    val model: MerchantAuthRequestViewModel? = homeFragment.merchantAuthRequestViewModel
                    // With no view model, the query is skipped silently and authStep stays -1.
                    if (model != null) {
                        model.queryDevicePolicy(
                            homeFragment.snCode,
                            "",
                            homeFragment.showLoading,
                            homeFragment.terminalId
                        )
                    }
                } else {
                    homeFragment.authFinishRequest()
                }
            } else {
                // For example, authIdCard "1" starts the dialog at step 2, and any other value,
                // including null, starts it at step 0.
                if (merchantInfo.authIdCard == "1") {
                    homeFragment.authStep = 2
                } else {
                    homeFragment.authStep = 0
                }
                homeFragment.showAuthDialog()
            }
        }
        // rateParam is cached as its JSON serialization whether or not merchantInfo was present. A
        // null rateParam leaves the previous cached value.
        it.rateParam?.let { rateParam ->
            CacheUtil.merchantFeeRate = Gson().toJson(rateParam)
        }
    }
}
