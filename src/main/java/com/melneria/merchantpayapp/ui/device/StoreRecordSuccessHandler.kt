/*
 * Replaces the activity's record list contents with the response's storeList, leaving the list
 * empty when storeList is null, then redraws through setData.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.entity.response.ResponseStoreRecordEntity

class StoreRecordSuccessHandler(private val activity: StoreRecordListActivity):
    Function1<ResponseStoreRecordEntity, Unit> {
    override fun invoke(it: ResponseStoreRecordEntity) {
        activity.storeRecordList.clear()
        it.storeList?.let { data -> activity.storeRecordList.addAll(data) }
        activity.setData()
    }
}
