/*
 * Carries a settlement result as nullable text fields plus an optional list of strings.
 */
package com.melneria.merchantpayapp.entity.response

data class TradeSettleInfoEntity(
  val remitStatus : String?,
  val remitStatusName : String?,
  val amount : String?,
  val payeeBankName : String?,
  val payeeBankNo : String?,
  val push: String?,
  val txnDetailList : List<String>?
)
