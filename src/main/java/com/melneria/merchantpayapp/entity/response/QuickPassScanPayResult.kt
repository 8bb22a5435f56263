/*
 * Carries the result of a scan payment as fourteen nullable strings and implements Parcelable so
 * Android can pass it between components. writeToParcel writes the fields in constructor order and
 * the Parcel constructor reads them back in that same order. CREATOR is what the platform uses to
 * rebuild single instances and arrays.
 */
package com.melneria.merchantpayapp.entity.response

import android.os.Parcel
import android.os.Parcelable

data class QuickPassScanPayResult(
    //商户号
    val merchantId: String?,
    //终端号
    val terminalId: String?,
    //终端交易流水号
    val externalTraceNo: String?,
    //控制域序列号（交易信息 ID,用此号作为订单号查询交易）
    val idTxnCtrl: String?,
    //平台订单号
    val txnFlg: String?,
    //交易付款人
    val authMerchantName: String?,
    //本交易在支付系统的参考号
    val authRef: String?,
    val cardType: String?,
    val authMcc: String?,
    val authMerchantId: String?,
    val authTerminalId: String?,
    val txnTime: String?,
    val tradeCode: String?,
    val tradeMsg: String?,
) : Parcelable {
    /**
     * Reads the values back by position, so this list must match writeToParcel exactly; a field
     * added or moved in only one place shifts every later value into the wrong property.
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
        parcel.readString()
    )

    /**
     * Nulls are written as well, so each nullable field comes back as null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantId)
        parcel.writeString(terminalId)
        parcel.writeString(externalTraceNo)
        parcel.writeString(idTxnCtrl)
        parcel.writeString(txnFlg)
        parcel.writeString(authMerchantName)
        parcel.writeString(authRef)
        parcel.writeString(cardType)
        parcel.writeString(authMcc)
        parcel.writeString(authMerchantId)
        parcel.writeString(authTerminalId)
        parcel.writeString(txnTime)
        parcel.writeString(tradeCode)
        parcel.writeString(tradeMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it becomes the static field the Parcelable mechanism
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<QuickPassScanPayResult> {
        override fun createFromParcel(parcel: Parcel): QuickPassScanPayResult {
            return QuickPassScanPayResult(parcel)
        }

        override fun newArray(size: Int): Array<QuickPassScanPayResult?> {
            return arrayOfNulls(size)
        }
    }
}
