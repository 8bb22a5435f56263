package com.melneria.merchantpayapp.ui.device

import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseStoreNameEntity
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.utils.DataSourceUtil

/**
 * Success callback for the store-name request. Address fields are copied from the dialog only when
 * updateAddressFlag is set.
 */
class StoreNameSuccessHandler(private val _activity: StoreQualificationActivity) :
    Function1<ResponseStoreNameEntity, Unit> {
    override fun invoke(it: ResponseStoreNameEntity) {
        if (_activity.updateAddressFlag){
            DataSourceUtil.setShowMcc(_activity.mcc)
            // The chosen province, city and county codes go into both the plain and the
            // mer-prefixed fields, so each pair stays equal.
            _activity.provinceCode = _activity.choiceProvinceCode
            _activity.merProvinceCode = _activity.choiceProvinceCode
            _activity.cityCode = _activity.choiceCityCode
            _activity.merCityCode = _activity.choiceCityCode
            _activity.districtCode = _activity.choiceCountyCode
            _activity.merDistrictCode = _activity.choiceCountyCode
            // A missing dialog or view gives an empty string, never null.
            _activity.businessAddress = _activity.businessScopeDialog?.tvBusinessAddress?.let {
                    it.textStringTrim()
                } ?: ""
            _activity.findViewById<AppCompatTextView>(R.id.tv_business_province).text =
                _activity.businessAddress
            _activity.detailAddress = _activity.businessScopeDialog?.edDetailAddress?.let {
                    it.textStringTrim()
                } ?: ""
            _activity.findViewById<AppCompatTextView>(R.id.tv_business_address).text =
                _activity.detailAddress
        }
        _activity.findViewById<AppCompatTextView>(R.id.tv_store_name).text = it.storeName

        //商户名称
        _activity.merchantLegalName = it.merchantLegalName ?: ""
        DataSourceUtil.setMerchantLegalName(_activity.merchantLegalName)
        // Dismissed last, after the dialog's views have been read.
        _activity.businessScopeDialog?.dismiss()
    }
}
