/*
 * Handles an ID card result for the side named by the activity's fileType: "23" reads name and
 * number, and any other value reads the validity dates. A side returning no idNumber or no
 * validDateBegin only gets a toast and is neither shown nor uploaded. A readable side fills the
 * legal-person fields, the class-level signInAgreement map and the preview. It then uploads the
 * image under the same file type, and FileUploadResultHandler stores the resulting fssId.
 */
package com.melneria.merchantpayapp.ui.device

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.IDCardRepModel
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.utils.GlideEngine

class IdCardResultHandler(private val activity: StandardStoreIncreaseActivity) :
	Function1<IDCardRepModel, Unit> {
	override fun invoke(it: IDCardRepModel) {
		if (activity.fileType == "23") {
			val idNumber = it.idNumber ?: ""
			// A null or empty idNumber counts as an unreadable portrait side, and the toast asks
			// for that side again.
			if (idNumber.isEmpty()) {
				activity.toast("请上传身份证人像面")
			} else {
				activity.dataEdited = true
				val legalName = it.name
				//身份证信息脱敏
				activity.idNumberDeSensitized = it.idNumberDeSensitized ?: ""
				activity.nameDeSensitized = it.nameDeSensitized ?: ""
				// signInAgreement is reached through the class, not this instance, so these
				// entries are shared beyond this activity.
				StandardStoreIncreaseActivity.signInAgreement["legalName"] = legalName
				StandardStoreIncreaseActivity.signInAgreement["legalPersonIdCard"] = idNumber
				activity.findViewById<AppCompatEditText>(R.id.tv_legal_name).setText(legalName)
				activity.findViewById<AppCompatTextView>(R.id.tv_legal_id_number)
					.setText(idNumber)
				activity.findViewById<Group>(R.id.store_legal_layout).visibility =
					View.VISIBLE
				activity.findViewById<AppCompatImageView>(R.id.iv_del_card_back)
					.visibility =
					View.VISIBLE
				GlideEngine.createGlideEngine()
					?.loadImage(
						activity, activity.idCardPhotoPath1,
						activity.findViewById(R.id.iv_id_card_back)
					)
				// The upload is skipped when loginRequestViewModel is null; it sends
				// idCardBackContent under file type "23".
				activity.loginRequestViewModel?.uploadFilePic(
					activity.idCardBackContent,
					"legal_back_img.png",
					"23",
					"1.0"
				)
			}
		} else {
			val validDateBegin = it.validDateBegin ?: ""
			if (validDateBegin.isEmpty()) {
				activity.toast("请上传身份证国徽面")
			} else {
				activity.dataEdited = true
				activity.findViewById<Group>(R.id.store_legal_layout).visibility =
					View.VISIBLE
				activity.findViewById<AppCompatImageView>(R.id.iv_del_card_front)
					.visibility =
					View.VISIBLE
				GlideEngine.createGlideEngine()
					?.loadImage(
						activity, activity.idCardPhotoPath2,
						activity.findViewById(R.id.iv_id_card_front)
					)
				activity.findViewById<AppCompatTextView>(R.id.tv_legal_validity_date)
					.setText(validDateBegin + "~" + (it.validDateEnd ?: ""))
				activity.idCardValidDateBegin = validDateBegin
				activity.idCardValidDateEnd = it.validDateEnd ?: ""
				StandardStoreIncreaseActivity.signInAgreement["legalIdCardEffectDate"] = validDateBegin
				StandardStoreIncreaseActivity.signInAgreement["legalIdCardValidDate"] = it.validDateEnd ?: ""
				activity.loginRequestViewModel?.let { loginReq ->
					loginReq.uploadFilePic(
						activity.idCardFrontContent,
						"legal_front_img.png",
						"24",
						"1.0"
					)
				}
			}
		}
	}
}
