/*
 * Holds update details: update URL, force flag kept as text, title, message, version.
 */
package com.melneria.merchantpayapp.entity.response

data class ResponseAppInfo(
    val updateUrl: String,
    val isForce: String,
    val title: String,
    val content: String,
    val newVersion: String,
)
