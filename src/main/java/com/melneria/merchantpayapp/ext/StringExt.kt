package com.melneria.merchantpayapp.ext

import android.text.Html
import android.text.Spanned

private val BLANKS = Regex("\\s")

/**
 * The string with every whitespace character removed.
 */
fun String.removeBlank(): String = replace(BLANKS, "")

// Non-extension forms (here and below) carry @JvmName: on the JVM they have the same signature as
// the extension forms.
@JvmName("removeBlankOf")
fun removeBlank(s: String?): String = s?.removeBlank() ?: ""

fun String.removeTrim(): String = trim()

@JvmName("removeTrimOf")
fun removeTrim(s: String): String = s.trim()

fun String.toHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

@JvmName("toHtmlOf")
fun toHtml(html: String): Spanned = html.toHtml()
