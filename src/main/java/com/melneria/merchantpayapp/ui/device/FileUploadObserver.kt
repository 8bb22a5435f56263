/*
 * Applies a finished photo upload to the StoreIncreaseActivity and picks the slot by the
 * activity's current fileType. The returned fssId is stored in businessFssId1 or businessFssId2,
 * and the matching delete icon is made visible. The local photo path the activity already holds is
 * then loaded into the preview view through GlideEngine.
 */
package com.melneria.merchantpayapp.ui.device

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseFileUploadEntity
import com.melneria.merchantpayapp.utils.GlideEngine

class FileUploadObserver(private val activity :StoreIncreaseActivity) :Function1<ResponseFileUploadEntity,Unit>{
    override fun invoke(it: ResponseFileUploadEntity) {
        // "20": 门头照, "21": 店内照
        when (activity.fileType) {
            "20" -> {
                activity.businessFssId1 = it.fssId ?: ""
                activity.findViewById<AppCompatImageView>(R.id.iv_del_outside_photo).visibility = View.VISIBLE
                // If createGlideEngine returns null, the fssId is still kept but no preview is
                // drawn.
                GlideEngine.createGlideEngine()?.loadImage(activity, activity.businessPhotoPath1, activity.findViewById<AppCompatImageView>(R.id.iv_store_outside_photo))
            }
            "21" -> {
                activity.businessFssId2 = it.fssId ?: ""
                activity.findViewById<AppCompatImageView>(R.id.iv_del_inside_photo).visibility = View.VISIBLE
                GlideEngine.createGlideEngine()?.loadImage(activity, activity.businessPhotoPath2, activity.findViewById<AppCompatImageView>(R.id.iv_store_inside_photo))
            }
        }
    }
}
