/*
 * Applies a ResponseMccShowEntity to the owning RegisterMerchantActivity. It stores the entity's
 * two flags on the owner, with null becoming empty, and then toggles the business scope layout,
 * the business photo group and the standard store section to match.
 */
package com.melneria.merchantpayapp.ui.user

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.ResponseMccShowEntity
import com.melneria.merchantpayapp.ext.visible

class MccSuccess(private val owner: RegisterMerchantActivity) :
    Function1<ResponseMccShowEntity, Unit> {
    override fun invoke(it: ResponseMccShowEntity) {
        owner.businessScopeFlag = it.businessScopeFlag ?: ""
        owner.businessPhotoFlag = it.businessPhotoFlag ?: ""
        if (it.businessScopeFlag == "true") {
            owner.findViewById<RelativeLayout>(R.id.layout_business_scope).visibility = View.VISIBLE
            // Only the exact string "true" shows the scope row, and mccDialogShow is cleared
            // before getMccList runs.
            owner.mccDialogShow = false
            owner.getMccList()
        } else {
            owner.findViewById<RelativeLayout>(R.id.layout_business_scope).visibility = View.GONE
        }

        if (owner.businessPhotoFlag == "true") {
            owner.findViewById<Group>(R.id.business_photo_group).visibility = View.VISIBLE
            // Both delete buttons are hidden each time the group is shown, whatever photos were
            // set before.
            owner.findViewById<AppCompatImageView>(R.id.iv_del_business_pic_one).visibility = View.GONE
            owner.findViewById<AppCompatImageView>(R.id.iv_del_business_pic_two).visibility = View.GONE
        } else {
            owner.findViewById<Group>(R.id.business_photo_group).visibility = View.GONE
        }

        // Nothing here hides this section, so a value other than "1" leaves its visibility as it
        // was.
        if (it.allowStandardStore == "1") {
            owner.findViewById<ConstraintLayout>(R.id.cl_standard_store_open).visible()
        }
    }
}
