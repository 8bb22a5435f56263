/*
 * Declares what a diff helper offers: taking source items, binding a lifecycle, reading entities
 * by position, and copying data.
 */
package com.melneria.merchantpayapp.utils.diffUtils

import androidx.lifecycle.LifecycleOwner

interface AbstractDiffHelper<T> {

    fun setData(sourceItems: List<T>, ignore: Boolean = false)

    fun bindLifeCycle(lifecycleOwner: LifecycleOwner)

    fun <T> getEntity(position: Int): T?

    fun notifyItemChanged()

    fun getItemSize(): Int

    fun clone()

}
