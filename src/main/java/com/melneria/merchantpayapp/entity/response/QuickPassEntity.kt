/*
 * Carries a merchant's quick-pass channel record and lets Android move it between components
 * through a Parcel, writing and reading its eight nullable strings in one fixed order.
 */
package com.melneria.merchantpayapp.entity.response

import android.os.Parcel
import android.os.Parcelable

data class QuickPassEntity(
        val merchantId:String?,//商户号
        val terminalId:String?,
        val cupsMerId:String?,//银联商户号
        val cupsTerId:String?,
        val storeName:String?,//营业门店
        val quickPassStatus:String?,  //快捷通道状态:FAIL:失败  SUCCESS：成功WAIT：运营中APPROVE:待审批
        val termType:String?,
        val failedReason:String?//失败原因
):Parcelable{
    /**
     * Reads the fields back in the same order writeToParcel writes them, so changing either order
     * would put values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantId)
        parcel.writeString(terminalId)
        parcel.writeString(cupsMerId)
        parcel.writeString(cupsTerId)
        parcel.writeString(storeName)
        parcel.writeString(quickPassStatus)
        parcel.writeString(termType)
        parcel.writeString(failedReason)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickPassEntity> {
        override fun createFromParcel(parcel: Parcel): QuickPassEntity {
            return QuickPassEntity(parcel)
        }

        /**
         * Every slot starts as null until the framework fills it.
         */
        override fun newArray(size: Int): Array<QuickPassEntity?> {
            return arrayOfNulls(size)
        }
    }

}
