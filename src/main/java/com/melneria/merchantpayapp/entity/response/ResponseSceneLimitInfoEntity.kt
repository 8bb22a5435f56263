/*
 * Groups sceneSingle, sceneDay, sceneMonth and cardType, all as nullable Strings.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseSceneLimitInfoEntity(
    val sceneSingle: String?,
    val sceneDay: String?,
    val sceneMonth: String?,
    val cardType: String?
)
