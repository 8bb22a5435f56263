/*
 * Bundles an image buffer string, file name, file type and merchantId, all nullable.
 */
package com.melneria.merchantpayapp.entity.request

data class RequestImageOcrEntity(
    val imageBuffer: String?,
    val fileName: String?,
    val fileType: String?,
    val merchantId: String?
)
