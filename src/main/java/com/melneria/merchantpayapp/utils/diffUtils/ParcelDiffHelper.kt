package com.melneria.merchantpayapp.utils.diffUtils

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 通过 Parcel 复制数据的 DiffHelper
 */
class ParcelDiffHelper<T : Parcelable> : BaseDiffHelper<T>() {

    /**
     * Deep copy: each item is written to a Parcel and rebuilt through its Parcel constructor.
     */
    override fun clone() {
        try {
            val sourceData = sourceItems
            if (sourceData != null) {
                mData = CopyOnWriteArrayList()
                sourceData.forEach {
                    val parcel = Parcel.obtain()
                    try {
                        it.writeToParcel(parcel, 0)
                        // Rewind so the constructor reads from the start.
                        parcel.setDataPosition(0)
                        // The class needs a declared (Parcel) constructor. Otherwise the copy stops,
                        // and mData keeps only the items copied so far.
                        val constructor = it::class.java.getDeclaredConstructor(Parcel::class.java)
                        constructor.isAccessible = true
                        val newItem: T = constructor.newInstance(parcel) as T
                        mData?.add(newItem)
                    } finally {
                        parcel.recycle()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
