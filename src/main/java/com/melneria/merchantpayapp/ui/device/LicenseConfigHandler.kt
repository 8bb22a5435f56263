/*
 * Shows or hides the editable license-number group on the activity, depending on a fetched config
 * value.
 */
package com.melneria.merchantpayapp.ui.device

import android.view.View
import androidx.constraintlayout.widget.Group
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.CommonConfigResponse

internal class LicenseConfigHandler(private val activity: StandardStoreIncreaseActivity) :
    (CommonConfigResponse) -> Unit {
    override fun invoke(it: CommonConfigResponse) {
        // Only the value "1" shows the group and sets up the editing logic; any other value, null
        // included, hides it.
        if (it.configValue == "1") {
            activity.findViewById<Group>(R.id.group_editable_license_number).visibility = View.VISIBLE
            activity.setUpEditableLicenceLogic()
        } else {
            activity.findViewById<Group>(R.id.group_editable_license_number).visibility = View.GONE
        }
    }
}
