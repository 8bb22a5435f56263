/*
 * Describes one file by sequence number, URL, name and two ids, all nullable strings.
 */
package com.melneria.merchantpayapp.entity.response

data class D0CardFileUrlEntity(
    val fileSeqNo: String?,
    val fileUrl: String?,
    val fileName: String?,
    val fssId: String?,
    val id: String?
)
