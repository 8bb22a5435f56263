/*
 * Error callback for the store record query: it shows the exception's errorMsg on
 * StoreRecordListActivity and leaves the current list unchanged.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.network.AppException

class StoreRecordErrorHandler(private val activity: StoreRecordListActivity) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        activity.showMessage(it.errorMsg)
    }
}
