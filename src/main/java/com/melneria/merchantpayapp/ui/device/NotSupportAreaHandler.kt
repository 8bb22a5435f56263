/*
 * Stores the not-supported province and city code lists on the activity and puts the response's
 * description into the address tips view.
 */
package com.melneria.merchantpayapp.ui.device

import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseNotSupportAreaEntity

internal class NotSupportAreaHandler(private val activity: StandardStoreIncreaseActivity) :
    (ResponseNotSupportAreaEntity) -> Unit {
    override fun invoke(it: ResponseNotSupportAreaEntity) {
        // Null lists become empty lists, so the activity is never given null here.
        activity.provinceCodeList = it.provinceCodeList ?: listOf()
        activity.cityCodeList = it.cityCodeList ?: listOf()
        activity.findViewById<AppCompatTextView>(R.id.business_address_tips).text = it.desc
    }
}
