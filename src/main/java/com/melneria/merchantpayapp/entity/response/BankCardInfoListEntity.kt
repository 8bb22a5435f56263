/*
 * Carries sixteen nullable string fields and implements Parcelable so an instance can be written
 * to a Parcel and rebuilt. writeToParcel writes the fields in declaration order, and CREATOR calls
 * the Parcel constructor, which reads them back in that same order.
 */
package com.melneria.merchantpayapp.entity.response

import android.os.Parcel
import android.os.Parcelable

data class BankCardInfoListEntity(
        val accountName: String?,
        val bankBranch: String?,
        val bankType: String?,
        val bankMobilePhone: String?,
        val idCardNo: String?,
        val cardType: String?,
        val bankName: String?,
        val bankCity: String?,
        val merchantId: String?,
        val settleCardNo: String?,
        val bankProvince: String?,
        val settleCardType: String?,
        val bankId: String?,
        val id: String?,
        val bankContactId: String?,
        val status: String?
) : Parcelable {
    /**
     * Each readString fills the next primary-constructor parameter by position, so this order must
     * match writeToParcel exactly or values shift into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    /**
     * The parcel stores no field names, so adding or reordering a field here needs the same change
     * in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountName)
        parcel.writeString(bankBranch)
        parcel.writeString(bankType)
        parcel.writeString(bankMobilePhone)
        parcel.writeString(idCardNo)
        parcel.writeString(cardType)
        parcel.writeString(bankName)
        parcel.writeString(bankCity)
        parcel.writeString(merchantId)
        parcel.writeString(settleCardNo)
        parcel.writeString(bankProvince)
        parcel.writeString(settleCardType)
        parcel.writeString(bankId)
        parcel.writeString(id)
        parcel.writeString(bankContactId)
        parcel.writeString(status)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is required, because Android looks up this field to unparcel instances.
     */
    companion object CREATOR : Parcelable.Creator<BankCardInfoListEntity> {
        override fun createFromParcel(parcel: Parcel): BankCardInfoListEntity {
            return BankCardInfoListEntity(parcel)
        }

        /**
         * Returns an array of the requested size whose slots all start null.
         */
        override fun newArray(size: Int): Array<BankCardInfoListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
