/*
 * Holds one file's sequence number, name, fssId and id, all nullable.
 */
package com.melneria.merchantpayapp.entity.request

data class D0CardFileEntity(
    val  fileSeqNo:String?,
    val  fileName:String?,
    val  fssId:String?,
    val  id:String?
)
