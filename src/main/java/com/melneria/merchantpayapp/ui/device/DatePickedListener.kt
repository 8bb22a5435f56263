/*
 * Handles a two-step date-range pick. Type 0 is the start pick and reopens the picker as type 1,
 * passing the formatted start date. Any other type writes "start~end" into the merchant date field
 * and marks the form edited.
 */
package com.melneria.merchantpayapp.ui.device

import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DatetimeUtil
import java.util.Date

class DatePickedListener(
	private val type: Int,
	private val activity: StandardStoreIncreaseActivity,
	private val choiceStartDate: String
) : ChoicePicUtils.OnDateSelectListener {
	override fun onDateSelect(date: Date) {
		val dateStr = DatetimeUtil.formatDate(date, "yyyy-MM-dd")
		if (type == 0) {
			activity.openPickerView(1, dateStr)
		} else {
			activity.dataEdited = true
			activity.findViewById<AppCompatTextView>(R.id.tv_merchant_date)
				.setText(choiceStartDate + "~" + dateStr)
		}
	}
}
