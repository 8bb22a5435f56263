/*
 * Orders MCC tree config entries ascending by orderNumber; compareValues puts a null orderNumber
 * before any non-null one.
 */
package com.melneria.merchantpayapp.ui.user

import com.melneria.merchantpayapp.entity.response.MccTreeConfigList

class MccOrderComparator: Comparator<MccTreeConfigList> {
    override fun compare(o1: MccTreeConfigList, o2: MccTreeConfigList): Int {
        return compareValues(o1.orderNumber, o2.orderNumber)
    }
}
