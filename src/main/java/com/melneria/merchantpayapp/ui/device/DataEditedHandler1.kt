/*
 * Marks the form as edited on any text change; the text itself is ignored.
 */
package com.melneria.merchantpayapp.ui.device

class DataEditedHandler1(private val activity: StandardStoreIncreaseActivity) : Function1<String, Unit> {
	override fun invoke(it: String) {
		activity.dataEdited = true
	}
}
