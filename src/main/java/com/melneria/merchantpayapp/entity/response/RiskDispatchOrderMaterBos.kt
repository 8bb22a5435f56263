/*
 * Describes a material with its name, tips and a nullable list of attached files.
 */
package com.melneria.merchantpayapp.entity.response

data class RiskDispatchOrderMaterBos(
    val material: String?,
    val materialName: String?,
    val materialTips: String?,
    val materFileBos: List<MaterFileBos>?
)
