/*
 * Carries one scan-pay response as eighteen nullable strings and lets Android move it between
 * components in a Parcel. writeToParcel writes the fields in declaration order. The Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order.
 */
package com.melneria.merchantpayapp.entity.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseQuickPassScanPay(
        val merchantId: String?,
        val terminalId: String?,
        val externalTraceNo: String?,
        val txnFlg: String?,
        val txnTime: String?,
        val amt: String?,
        val innerOrderNo: String?,
        val idTxnCtrl: String?,
        val authRef: String?,
        val cardType: String?,
        val dimensionCode: String?,
        val expireTime: String?,
        val authMerchantId: String?,
        val authTerminalId: String?,
        val authMerchantName: String?,
        val authMcc: String?,
        val tradeCode: String?,
        val tradeMsg: String?
) : Parcelable {
    /**
     * Reads by position only. Every field is a String, so if this order differs from
     * writeToParcel, values land in the wrong properties and nothing catches it.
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The write order is the contract with the Parcel constructor. writeString accepts null, so
     * absent fields come back as null. flags is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantId)
        parcel.writeString(terminalId)
        parcel.writeString(externalTraceNo)
        parcel.writeString(txnFlg)
        parcel.writeString(txnTime)
        parcel.writeString(amt)
        parcel.writeString(innerOrderNo)
        parcel.writeString(idTxnCtrl)
        parcel.writeString(authRef)
        parcel.writeString(cardType)
        parcel.writeString(dimensionCode)
        parcel.writeString(expireTime)
        parcel.writeString(authMerchantId)
        parcel.writeString(authTerminalId)
        parcel.writeString(authMerchantName)
        parcel.writeString(authMcc)
        parcel.writeString(tradeCode)
        parcel.writeString(tradeMsg)
    }

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<ResponseQuickPassScanPay> {
        override fun createFromParcel(parcel: Parcel): ResponseQuickPassScanPay {
            return ResponseQuickPassScanPay(parcel)
        }

        /**
         * Gives an array of nulls, for example size 3 yields [null, null, null].
         */
        override fun newArray(size: Int): Array<ResponseQuickPassScanPay?> {
            return arrayOfNulls(size)
        }
    }
}
