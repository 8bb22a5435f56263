/*
 * Stores the received mccConfigs on the activity before calling showMccDialog, so the new list is
 * already set when the dialog opens.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.entity.response.ResponseMccTreeEntity

class MccTreeObserver(private val activity :StoreIncreaseActivity) :Function1<ResponseMccTreeEntity,Unit>{
    override fun invoke(it: ResponseMccTreeEntity) {
        activity.mccConfigs = it.mccConfigs
        activity.showMccDialog()
    }
}
