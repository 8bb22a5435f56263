/*
 * Orders MCC tree configs by ascending orderNumber; showMccDialog sorts with it before it opens
 * the MCC dialog.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.entity.response.MccTreeConfigList

object ShowMccDialogComparator : Comparator<MccTreeConfigList> {
    override fun compare(o1: MccTreeConfigList, o2: MccTreeConfigList): Int {
        return compareValues(o1.orderNumber, o2.orderNumber)
    }

}
