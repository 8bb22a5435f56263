/*
 * Handles a device-policy response by recording the double-auth flag on HomeFragment and
 * MerchantQuotaActivity, then either finishing authorization or opening FaceLivenessActivity with
 * the policy scripts and id.
 */
package com.melneria.merchantpayapp.ui.home

import com.melneria.merchantpayapp.entity.response.ResponseDevicePolicyEntity
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ui.merchant.FaceLivenessActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantQuotaActivity

internal class DevicePolicyHandler(private val homeFragment: HomeFragment) : (ResponseDevicePolicyEntity) -> Unit  {
    override fun invoke(it: ResponseDevicePolicyEntity) {
        // A missing authDoubleFlag defaults to "1" here, which overwrites the value
        // MerchantInfoHandler stored (its own default is "2").
        homeFragment.merchantAuthDoubleFlag = it.authDoubleFlag ?: "1"
        MerchantQuotaActivity.authDoubleFlag = homeFragment.merchantAuthDoubleFlag
        // MerchantInfoHandler requests this policy when authStep is -1, so the step is recomputed
        // before authFinishRequest is called.
        if (homeFragment.authStep == -1) {
            homeFragment.authStep = homeFragment.getFaceStep()
            homeFragment.authFinishRequest()
        } else {
            // Null script and id fields become empty strings, so every extra passed to the
            // activity is non-null.
            val authDoubleScript = it.authDoubleScript ?: ""
            val authWriteSignScriptHtml = it.authWriteSignScriptHtml ?: ""
            val authPolicyId = it.policyId ?: ""
            ActivityMessenger.startActivity(homeFragment,
                FaceLivenessActivity::class,
                "authsigntype" to homeFragment.merchantAuthDoubleFlag,
                "authdoublescript" to authDoubleScript,
                "authwritesignscript" to authWriteSignScriptHtml,
                "authpolicyid" to authPolicyId
            )
        }
    }
}
