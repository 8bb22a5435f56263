/*
 * Lists bound device serial numbers as "SN:<serial>" and shrinks long ones. Taps on the
 * tv_exchange_bind view go to the adapter's child-click listener.
 */
package com.melneria.merchantpayapp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R

class DeviceManagerAdapter(deviceList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_device_list, deviceList) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        item?.let {
            val tvApplyDevice = helper.getView<TextView>(R.id.tv_apply_device)
            val deviceStr = "SN:$item"
            // The limit counts the 3-character prefix. A serial of 20 or more characters gets
            // 13sp, while 19 characters make 22 and stay at 14sp. Both sizes are set so recycled
            // rows do not keep the small size.
            if (deviceStr.length > 22) {
                tvApplyDevice.setTextSize(13f)
            } else {
                tvApplyDevice.setTextSize(14f)
            }
            tvApplyDevice.text = deviceStr
            helper.addOnClickListener(R.id.tv_exchange_bind)
        }
    }
}
