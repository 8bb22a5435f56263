/*
 * Stores an uploaded file's fssId into the activity field that matches the activity's current
 * fileType. fileType is read when the callback runs, so it must still match the upload that
 * produced this response. A null fssId is stored as empty, and unknown types are ignored.
 */
package com.melneria.merchantpayapp.ui.device

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseFileUploadEntity
import com.melneria.merchantpayapp.utils.GlideEngine

class FileUploadResultHandler(private val activity: StandardStoreIncreaseActivity) :
	Function1<ResponseFileUploadEntity, Unit> {
	override fun invoke(it: ResponseFileUploadEntity) {
		when (activity.fileType) {
			"20" -> {
				activity.dataEdited = true
				activity.businessFssId1 = it.fssId ?: ""
				activity.findViewById<AppCompatImageView>(R.id.iv_del_outside_photo)
					.visibility =
					View.VISIBLE
				GlideEngine.createGlideEngine()?.loadImage(
					activity, activity.businessPhotoPath1,
					activity.findViewById(R.id.iv_store_outside_photo)
				)
			}

			"21" -> {
				activity.dataEdited = true
				activity.businessFssId2 = it.fssId ?: ""
				activity.findViewById<AppCompatImageView>(R.id.iv_del_inside_photo)
					.visibility =
					View.VISIBLE
				GlideEngine.createGlideEngine()?.loadImage(
					activity, activity.businessPhotoPath2,
					activity.findViewById(R.id.iv_store_inside_photo)
				)
			}

			"23" -> {
				activity.idCardFssId1 = it.fssId ?: ""
			}

			"24" -> {
				activity.idCardFssId2 = it.fssId ?: ""
			}

			else -> {}
		}
	}
}
