package com.melneria.merchantpayapp.entity.response

/**
 * Describes an uploaded file; only material is non-nullable, so it must always be present.
 */
data class ResponseUploadFileEntity(
    val id: String?,
    val file: String?,
    val fileName: String?,
    val material: String
)
