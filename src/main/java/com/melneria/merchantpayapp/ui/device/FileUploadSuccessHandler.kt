/*
 * Records a finished photo upload on the store qualification screen. It stores the returned fssId
 * in the photo slot picked by the owner's current fileType, then shows that slot's delete icon and
 * preview image.
 */
package com.melneria.merchantpayapp.ui.device

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.utils.GlideEngine

class FileUploadSuccessHandler(private val owner: StoreQualificationActivity) : (com.melneria.merchantpayapp.entity.response.ResponseFileUploadEntity) -> Unit {
    override fun invoke(it: com.melneria.merchantpayapp.entity.response.ResponseFileUploadEntity) {
        // fileType "20" fills the outside-photo slot and "21" fills the inside-photo slot; any
        // other value leaves all state untouched.
        if (owner.fileType == "20") {
            owner.businessFssId1 = it.fssId ?: ""
            owner.findViewById<AppCompatImageView>(R.id.iv_del_outside_photo).visibility = View.VISIBLE
            // The preview loads from the owner's local businessPhotoPath1, not from the response,
            // and is skipped if createGlideEngine returns null.
            GlideEngine.createGlideEngine()?.loadImage(owner, owner.businessPhotoPath1, owner.findViewById<AppCompatImageView>(R.id.iv_store_outside_photo))
        } else if (owner.fileType == "21") {
            owner.businessFssId2 = it.fssId ?: ""
            owner.findViewById<AppCompatImageView>(R.id.iv_del_inside_photo).visibility = View.VISIBLE
            GlideEngine.createGlideEngine()?.loadImage(owner, owner.businessPhotoPath2, owner.findViewById<AppCompatImageView>(R.id.iv_store_inside_photo))
        }
    }
}
