/*
 * Describes one file entry that UploadMaterialBean lists; none of its four strings may be null.
 */
package com.melneria.merchantpayapp.entity.request

data class UploadFileBean(
    val fileId: String,
    val fileType: String,
    val id: String,
    val fileName: String
)
