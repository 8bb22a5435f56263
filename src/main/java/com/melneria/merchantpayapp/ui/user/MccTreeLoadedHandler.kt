/*
 * Stores a newly loaded MCC tree in the registration activity's shared mccList. If the activity's
 * mccDialogShow flag is set, it then either opens the MCC dialog or shows a toast that the data is
 * empty.
 */
package com.melneria.merchantpayapp.ui.user

import com.melneria.merchantpayapp.entity.response.ResponseMccTreeEntity
import com.melneria.merchantpayapp.ext.toast

class MccTreeLoadedHandler(private val activity: RegisterMerchantActivity): (ResponseMccTreeEntity) -> Unit {
    override fun invoke(entity: ResponseMccTreeEntity) {
        //保存树形结构的配置信息
        activity.mccList.clear()
        // A null or empty mccConfigs leaves the list cleared, and the check below reports that
        // case as empty data.
        entity.mccConfigs?.run {
            if (this.isNotEmpty()) {
                activity.mccList.addAll(this)
            }
        }
        if (activity.mccDialogShow) {
            if (activity.mccList.isEmpty()) activity.toast("数据为空,请稍后重试")
            else activity.showMccDialog()
        }
    }
}
