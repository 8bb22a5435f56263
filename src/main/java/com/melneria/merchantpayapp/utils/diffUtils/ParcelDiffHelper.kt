package com.melneria.merchantpayapp.utils.diffUtils

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 通过 Parcel 复制数据的 DiffHelper
 */
class ParcelDiffHelper<T : Parcelable> : BaseDiffHelper<T>() {

    /**
     * Deep copy: each item is written to a Parcel and rebuilt through its CREATOR.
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
                        // Rewind so the creator reads from the start.
                        parcel.setDataPosition(0)
                        // Rebuilt through the static CREATOR that every Parcelable, generated or
                        // written by hand, declares.
                        val creator = it::class.java.getField("CREATOR").get(null) as Parcelable.Creator<*>
                        val newItem: T = creator.createFromParcel(parcel) as T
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
