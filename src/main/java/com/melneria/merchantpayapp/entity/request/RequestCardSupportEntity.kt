/*
 * Pairs a nullable card number with a nullable auth scene value.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestCardSupportEntity(val cardNo:String?, val authScene: String?)
