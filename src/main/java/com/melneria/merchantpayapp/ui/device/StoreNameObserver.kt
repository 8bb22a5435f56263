/*
 * Commits the choices from the business scope dialog once the store name response arrives. The
 * chosen province, city and county codes replace the mer codes. The dialog's trimmed address texts
 * go into the fields and views. The store name and legal name come from the response.
 */
package com.melneria.merchantpayapp.ui.device

import androidx.appcompat.widget.AppCompatTextView

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseStoreNameEntity
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.utils.DataSourceUtil

class StoreNameObserver(private val activity:StoreIncreaseActivity) :Function1<ResponseStoreNameEntity,Unit>{
    override fun invoke(it: ResponseStoreNameEntity) {
        DataSourceUtil.showMcc = activity.mcc
        activity.merProvinceCode = activity.choiceProvinceCode
        activity.merCityCode = activity.choiceCityCode
        activity.merDistrictCode = activity.choiceCountyCode
        // With no dialog, the address becomes an empty string.
        activity.businessAddress = activity.businessScopeDialog?.tvBusinessAddress?.textStringTrim() ?: ""
        activity.findViewById<AppCompatTextView>(R.id.tv_business_province).setText(activity.businessAddress)
        activity.detailAddress = activity.businessScopeDialog?.edDetailAddress?.textStringTrim() ?: ""
        activity.findViewById<AppCompatTextView>(R.id.tv_business_address).setText(activity.detailAddress)
        activity.findViewById<AppCompatTextView>(R.id.tv_store_name).setText(it.storeName)
        activity.merchantLegalName = it.merchantLegalName ?: ""
        DataSourceUtil.merchantLegalName = activity.merchantLegalName
        // The dialog is dismissed only after its address texts have been read above.
        activity.businessScopeDialog?.dismiss()
    }
}
