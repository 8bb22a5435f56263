/*
 * Carries a merchant's reply together with a person's id card and mobile, plus a non-null, mutable
 * list of UploadMaterialBean entries.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestDispatchCommitEntity(
    val merchantId:String?,
    val merchantName:String?,
    val id:String?,
    val name:String?,
    val idCard:String?,
    val mobile:String?,
    val merchantReplyInfo:String?,
    val riskDispatchOrderMaterBos:MutableList<UploadMaterialBean>,
)
