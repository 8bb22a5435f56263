/*
 * Holds the same image fields as RequestImageOcrEntity, but keyed by mobile instead of merchantId.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestImageOcrEntityMobile(
    val imageBuffer: String?,
    val fileName: String?,
    val fileType: String?,
    val mobile: String?
)
