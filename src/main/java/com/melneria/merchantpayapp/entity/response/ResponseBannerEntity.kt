/*
 * Pairs an fssId with a bannerUrl, and either one may be null.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseBannerEntity(
    val fssId:String?,
    val bannerUrl:String?
)
