/*
 * Groups merchant, device and policy identifiers with an image held as a string, plus its name,
 * type and size.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestFaceLivenessEntity(

    val merchantId: String?,
    val snCode: String?,
    val policyId: String?,
    val channel: String?,
    val imageBuffer: String?,
    val fileName: String?,
    val fileType: String?,
    val fileSize: String?

)
