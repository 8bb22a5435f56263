/*
 * Holds a nullable merchant id and card id as one immutable value.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestCardReleaseEntity(val merchantId:String?, val cardId:String?)
