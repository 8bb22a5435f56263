/*
 * Turns an add-store response into one of the activity's success or fail dialogs, chosen by
 * response code, report status and the activity's operateType. operateType 1 uses the increase
 * dialogs, 3 uses the report dialogs, and any other value shows nothing.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.entity.response.ResponseAddStandardStoreEntity
import com.melneria.merchantpayapp.utils.DataSourceUtil

class AddStoreResultHandler(private val activity: StandardStoreIncreaseActivity) :
	Function1<ResponseAddStandardStoreEntity, Unit> {
	override fun invoke(it: ResponseAddStandardStoreEntity) {
		if (it.rspCode == "0000") {
			val data = it.data
			val rptStatus = data.merchRptStatus
			// Any merchRptStatus other than "2", null included, goes to the fail dialogs along
			// with canResolve.
			if (rptStatus == "2") {
				if (activity.operateType == 1) {
					activity.showIncreaseSuccessDialog()
				} else if (activity.operateType == 3) {
					//报备成功
					DataSourceUtil.setRefreshDevice(true)
					// The device refresh is flagged and ChoiceStoreTypeActivity closed before the
					// report dialog opens; a null cupsMerId is shown as empty.
					KtxActivityManger.finishActivity(ChoiceStoreTypeActivity::class.java)
					activity.showReportSuccessDialog(data.cupsMerId ?: "")
				}
			} else {
				val canResolve = data.canResolve
				if (activity.operateType == 1) {
					activity.showIncreaseFailDialog(it.rspMsg, canResolve)
				} else if (activity.operateType == 3) {
					activity.showReportFailDialog(it.rspMsg, canResolve)
				}
			}
		} else {
			// A response code other than "0000" shows the fail dialog with only the message,
			// without canResolve.
			if (activity.operateType == 1) {
				activity.showIncreaseFailDialog(it.rspMsg)
			} else if (activity.operateType == 3) {
				activity.showReportFailDialog(it.rspMsg)
			}
		}
	}
}
