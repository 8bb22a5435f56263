/*
 * File record whose fields are all nullable; fileType is read-only, the others are reassignable
 * vars.
 */
package com.melneria.merchantpayapp.entity.response

data class MaterFileBos(
    var material: String?,
    var fileId: String?,
    val fileType: String?,
    var fileUrl: String?,
    var fileName: String?,
    var id: String?
)
