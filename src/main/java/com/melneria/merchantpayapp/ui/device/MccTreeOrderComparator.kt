/*
 * Orders MccTreeConfigList items by ascending orderNumber.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.entity.response.MccTreeConfigList

/**
 * 按 orderNumber 排序
 */
class MccTreeOrderComparator<T : MccTreeConfigList> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // If orderNumber is nullable, compareValues sorts a null before any value, and equal
        // values give 0.
        return compareValues(o1.orderNumber, o2.orderNumber)
    }
}
