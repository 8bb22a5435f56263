/*
 * Builds a phone-number change request and hands it to a shared request helper, which fills a
 * LiveData the UI can observe. modifyPhone wraps its six fields as JSON in a body that also
 * carries a header named after the operation, then sends it through requestNoCheck.
 */
package com.melneria.merchantpayapp.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melneria.merchantpayapp.base.BaseViewModel
import com.melneria.merchantpayapp.base.ResultState
import com.melneria.merchantpayapp.base.apiService
import com.melneria.merchantpayapp.entity.RequestBodyEntity
import com.melneria.merchantpayapp.entity.request.RequestPhoneModificationEntity
import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.ext.requestNoCheck

class PhoneModificationViewModel: BaseViewModel() {

    var phoneModificationResult = MutableLiveData<ResultState<ResponseCommonMsgEntity>>()

    /*
     *修改手机号
     */
    fun modifyPhone(
        merchantId: String,
        phoneNo: String,
        newPhoneNo: String,
        name: String,
        idCardNo: String,
        settleCardNo: String
    ) {
        val requestHeaderEntity = getRequestHeaderEntity("accountModifyPhoneNo")
        // Every argument is a String and is passed by position in the constructor's order, not the
        // method's, so swapping two would still compile but would send the wrong fields.
        val modifyEntity = RequestPhoneModificationEntity(
            idCardNo, merchantId, name, newPhoneNo, phoneNo, settleCardNo
        )
        val modifyEntityJson = Gson().toJson(modifyEntity)
        val requestBodyEntity = RequestBodyEntity(requestHeaderEntity, modifyEntityJson)
        requestNoCheck(
            { apiService.modifyAccountPhone(requestBodyEntity) },
            phoneModificationResult,
            true,
            "修改中..."
        )
    }


}
