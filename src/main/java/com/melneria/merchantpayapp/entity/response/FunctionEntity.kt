/*
 * Pairs a function id and name with an Int image value, none nullable.
 */
package com.melneria.merchantpayapp.entity.response

data class FunctionEntity(val functionId: String, val functionName: String, val functionImage: Int)
