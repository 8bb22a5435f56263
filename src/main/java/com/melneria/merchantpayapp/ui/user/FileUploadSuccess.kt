/*
 * Routes an upload result by the owner's current fileType, using its fssId, which is empty if
 * null. Type "1" switches fileType to "3" before calling goRegister, so the next upload result is
 * handled as type "3". Type "3" stores the id as bankFssId and calls uploadIdOrRegister. Types
 * "20" and "21" store the id in the first or second business photo slot and show that slot's
 * preview and delete button. Any other fileType does nothing.
 */
package com.melneria.merchantpayapp.ui.user

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseFileUploadEntity
import com.melneria.merchantpayapp.utils.GlideEngine

class FileUploadSuccess(private val owner: RegisterMerchantActivity) :
    Function1<ResponseFileUploadEntity, Unit> {
    override fun invoke(it: ResponseFileUploadEntity) {
        val fssId = it.fssId ?: ""
        when (owner.fileType) {
            "1" -> {
                owner.fileType = "3"
                owner.goRegister(fssId)
            }
            "3" -> {
                owner.bankFssId = fssId
                owner.uploadIdOrRegister()
            }
            "20" -> {
                owner.businessPhotoS1 = fssId
                owner.findViewById<AppCompatImageView>(R.id.iv_del_business_pic_one).visibility = View.VISIBLE
                GlideEngine.createGlideEngine()?.loadImage(
                    owner, owner.businessPhotoPath1,
                    owner.findViewById<AppCompatImageView>(R.id.iv_business_pic_one)
                )
            }
            "21" -> {
                owner.businessPhotoS2 = fssId
                owner.findViewById<AppCompatImageView>(R.id.iv_del_business_pic_two).visibility = View.VISIBLE
                GlideEngine.createGlideEngine()?.loadImage(
                    owner, owner.businessPhotoPath2,
                    owner.findViewById<AppCompatImageView>(R.id.iv_business_pic_two)
                )
            }
        }
    }
}
