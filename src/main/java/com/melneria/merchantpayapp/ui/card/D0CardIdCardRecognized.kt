/*
 * Handles an ID card OCR result, where activity.photoType decides which recognized field must be
 * present, and a passing check uploads activity.idCardContent through loginRequestViewModel.
 */
package com.melneria.merchantpayapp.ui.card

import androidx.appcompat.widget.AppCompatEditText
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.IDCardRepModel
import com.melneria.merchantpayapp.ext.toast

/** Handles the ID card OCR result for either side and uploads the photo once it was recognized. */
internal class D0CardIdCardRecognized(private val activity: D0CardCertifiedAddActivity) : (IDCardRepModel) -> Unit {
    override fun invoke(it: IDCardRepModel) {
        // photoType 1 or 4 takes the branch that needs an ID number and fills the name and number
        // fields; any other value checks validDateBegin instead.
        if (activity.photoType == 1 || activity.photoType == 4) {
            val idCardNo = it.idNumber ?: ""
            // A null or empty ID number stops with a fixed toast, so no field is filled and
            // nothing is uploaded.
            if (idCardNo.isEmpty()) {
                activity.toast("\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u4eba\u50cf\u9762")
            } else {
                activity.findViewById<AppCompatEditText>(R.id.ed_idcard_name).setText(it.name)
                activity.findViewById<AppCompatEditText>(R.id.ed_idcard_number).setText(idCardNo)
                activity.findViewById<AppCompatEditText>(R.id.ed_idcard_number).setSelection(idCardNo.length)
                activity.findViewById<AppCompatEditText>(R.id.ed_idcard_number).requestFocus()
                // Skipped silently when loginRequestViewModel is null; otherwise it sends
                // idCardBackFileName with type "13".
                activity.loginRequestViewModel?.uploadFilePic(
                    activity.idCardContent,
                    activity.idCardBackFileName,
                    "13",
                    "1.0"
                )
            }
        } else {
            val validDateBegin = it.validDateBegin ?: ""
            // A null or empty validDateBegin shows a fixed toast and skips the upload.
            if (validDateBegin.isEmpty()) {
                activity.toast("\u8bf7\u4e0a\u4f20\u8eab\u4efd\u8bc1\u56fd\u5fbd\u9762")
            } else {
                // This branch changes no input field and sends idCardFrontFileName with type "12".
                activity.loginRequestViewModel?.uploadFilePic(
                    activity.idCardContent,
                    activity.idCardFrontFileName,
                    "12",
                    "1.0"
                )
            }
        }
    }
}
