/*
 * Replaces the activity's mccConfigs with the response list and opens the MCC dialog. An empty or
 * null list leaves mccConfigs cleared and shows a retry toast instead.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.entity.response.ResponseMccTreeEntity
import com.melneria.merchantpayapp.ext.toast

class MccTreeResultHandler(private val activity: StandardStoreIncreaseActivity) : Function1<ResponseMccTreeEntity, Unit> {
	override fun invoke(it: ResponseMccTreeEntity) {
		activity.mccConfigs.clear()
		if (!it.mccConfigs.isNullOrEmpty()) {
			activity.mccConfigs.addAll(it.mccConfigs!!)
			activity.showMccDialog()
		} else {
			activity.toast("数据为空,请稍后重试")
		}
	}
}
