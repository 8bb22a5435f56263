/*
 * Compares two items by orderNumber in ascending order; both must be MccTreeConfigList at runtime,
 * or the cast throws ClassCastException.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.entity.response.MccTreeConfigList

class MccOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val first = (o1 as MccTreeConfigList)
        val second = (o2 as MccTreeConfigList)
        return compareValues(first.orderNumber, second.orderNumber)
    }
}
