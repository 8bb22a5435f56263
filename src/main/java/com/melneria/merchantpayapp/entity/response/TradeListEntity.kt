/*
 * Holds one trade record as text fields, most of them nullable. Being a data class, its equality
 * and copy cover every constructor property, including the mutable ones.
 */
package com.melneria.merchantpayapp.entity.response

/**
 * Only payCardType must be non-null, and isLast is false when the caller omits it.
 */
data class TradeListEntity(
  val terminalId : String?,
  val merchantId : String?,
  val snCode : String?,
  val txnType : String?,
  val appType : String?,
  val tradeStatus : String?,
  val tradeStatusName : String?,
  val tradeAmt : String?,
  val idTxnCtrl : String?,
  val tradeTime : String?,
  val txnTypeName : String?,
  val tradeBandId : String?,
  val payCardType : String,
  val payCardTypeName : String?,
  val showTypeName : String?,
  val panSuffix : String?,
  var isLast : Boolean = false,
  var foStatus : String?,
  var foStatusDesc: String?
)
