/*
 * Response wrapper whose one field is a nullable list of MccTreeConfigList.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseMccTreeEntity(
    val mccConfigs: List<MccTreeConfigList>?
)
