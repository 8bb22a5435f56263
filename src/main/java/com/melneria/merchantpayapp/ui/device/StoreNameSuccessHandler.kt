/*
 * Success callback for the store name lookup, writing into the StoreQualificationActivity it was
 * built with. When updateAddressFlag is set, the chosen region codes and the dialog's address text
 * are copied into the activity and shown on screen. In every case the store name and merchant
 * legal name are updated from the response, and the dialog is then closed.
 */
package com.melneria.merchantpayapp.ui.device

import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseStoreNameEntity
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.utils.DataSourceUtil

class StoreNameSuccessHandler(private val activity: StoreQualificationActivity) :
    Function1<ResponseStoreNameEntity, Unit> {
    override fun invoke(it: ResponseStoreNameEntity) {
        if (activity.updateAddressFlag){
            DataSourceUtil.setShowMcc(activity.mcc)
            // Each chosen code is copied into both the plain field and the mer-prefixed field, so
            // the two sets hold the same values.
            activity.provinceCode = activity.choiceProvinceCode
            activity.merProvinceCode = activity.choiceProvinceCode
            activity.cityCode = activity.choiceCityCode
            activity.merCityCode = activity.choiceCityCode
            activity.districtCode = activity.choiceCountyCode
            activity.merDistrictCode = activity.choiceCountyCode
            // Falls back to an empty string when the dialog or its view is null.
            activity.businessAddress = activity.businessScopeDialog?.tvBusinessAddress?.textStringTrim() ?: ""
            activity.findViewById<AppCompatTextView>(R.id.tv_business_province).text =
                activity.businessAddress
            activity.detailAddress = activity.businessScopeDialog?.edDetailAddress?.textStringTrim() ?: ""
            activity.findViewById<AppCompatTextView>(R.id.tv_business_address).text =
                activity.detailAddress
        }
        activity.findViewById<AppCompatTextView>(R.id.tv_store_name).text = it.storeName

        //商户名称
        activity.merchantLegalName = it.merchantLegalName ?: ""
        DataSourceUtil.setMerchantLegalName(activity.merchantLegalName)
        // Dismissed only after the address text has been read from the dialog's fields.
        activity.businessScopeDialog?.dismiss()
    }
}
