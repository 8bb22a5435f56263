package com.melneria.merchantpayapp.ext

import android.content.ClipboardManager
import android.content.Context
import android.net.wifi.WifiManager
import java.io.File
import java.util.Locale

fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

// Non-extension forms (here and below) carry @JvmName: on the JVM they have the same signature as
// the extension forms.
@JvmName("dp2pxOf")
fun dp2px(context: Context, dp: Int): Int = context.dp2px(dp)

fun Context.px2dp(px: Int): Int = (px / resources.displayMetrics.density + 0.5f).toInt()

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

@JvmName("getScreenHeightOf")
fun getScreenHeight(context: Context): Int = context.getScreenHeight()

fun Context.getClipboardManager(): ClipboardManager? =
    getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

fun Context.getWifiManager(): WifiManager? =
    applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager

fun getFileSize(file: File): Long = file.length()

/**
 * Size as text with two decimals in the largest fitting unit, e.g. 1536 gives "1.50KB".
 */
fun getFormatSize(size: Long): String {
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    var value = size.toDouble()
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.2f%s", value, units[unit])
}
