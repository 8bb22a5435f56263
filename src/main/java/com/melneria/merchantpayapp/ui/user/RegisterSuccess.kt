/*
 * Acts on a ResponseRegisterEntity according to its rspCode. "0000" opens RegisterActivity,
 * passing owner.bankCardPhone under the key "bankcardphone". Any unlisted code, including a null
 * one, shows rspMsg, which is empty if null.
 */
package com.melneria.merchantpayapp.ui.user

import android.widget.CheckBox
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseRegisterEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity

class RegisterSuccess(private val owner: RegisterMerchantActivity) :
    Function1<ResponseRegisterEntity, Unit> {
    override fun invoke(it: ResponseRegisterEntity) {
        val rspCode = it.rspCode
        val rspMsg = it.rspMsg ?: ""
        when (rspCode) {
            "0000" -> {
                owner.startActivity(
                    RegisterActivity::class,
                    "bankcardphone" to owner.bankCardPhone
                )
            }

            "SENTE1093" -> {
                // The three SENTE codes follow one pattern and pass 0, 1 or 2 as the first
                // argument. With no merchantId in data, a login-failure notice is shown. Otherwise
                // the id is cached in CacheUtil before the standard-store prompt is shown.
                val merchantId = it.data?.merchantId ?: ""
                if (merchantId.isEmpty()) {
                    owner.showLoginFailNotice(0, rspMsg)
                } else {
                    CacheUtil.merchantId = merchantId
                    owner.showStandardStoreEnter(0, rspMsg)
                }
            }

            "SENTE1094" -> {
                val merchantId = it.data?.merchantId ?: ""
                if (merchantId.isEmpty()) {
                    owner.showLoginFailNotice(1, rspMsg)
                } else {
                    CacheUtil.merchantId = merchantId
                    owner.showStandardStoreEnter(1, rspMsg)
                }
            }

            "SENTE1129" -> {
                val merchantId = it.data?.merchantId ?: ""
                if (merchantId.isEmpty()) {
                    owner.showLoginFailNotice(2, rspMsg)
                } else {
                    // Only SENTE1129, which passes 2, also disables the standard store checkbox
                    // before the prompt.
                    owner.findViewById<CheckBox>(R.id.cb_standard_store_switch).isEnabled = false
                    CacheUtil.merchantId = merchantId
                    owner.showStandardStoreEnter(2, rspMsg)
                }
            }

            else -> {
                owner.showMessage(rspMsg)
            }
        }
    }
}
