/*
 * Holds a count, an allowed count and a description for ID-card and business-licence-number
 * reports; every field is nullable, so a missing count stays distinct from zero.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseStatisticsReportEntity(
    val idCardReportCount: Int?,
    val idCardReportAllowCount: Int?,
    val idCardReportDesc: String?,
    val businessLicenseNumberReportCount: Int?,
    val businessLicenseNumberReportAllowCount: Int?,
    val businessLicenseNumberReportDesc: String?
)
