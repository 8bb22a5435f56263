/*
 * Stores the fetched MCC tree on the owner before opening the MCC dialog, so the dialog opens only
 * once the tree has arrived.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.entity.response.ResponseMccTreeEntity

class MccTreeSuccessHandler(private val owner: StoreQualificationActivity) : (ResponseMccTreeEntity) -> Unit {
    override fun invoke(it: ResponseMccTreeEntity) {
        owner.mccConfigs = it.mccConfigs

        owner.showMccDialog()
    }
}
