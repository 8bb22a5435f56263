/*
 * Converts between Date values, epoch milliseconds and date strings in several fixed patterns.
 * Every method builds its own SimpleDateFormat, so no formatter is shared between calls or
 * threads. The string-to-string converters parse with one pattern and format with another. They
 * return an empty string when the input is null or fails to parse. The string-to-Date parser
 * instead falls back to today. That value comes from the Date-to-Date overload, which trims a time
 * by formatting and then reparsing it.
 */
package com.melneria.merchantpayapp.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 格式化日期  转换为String
 * yyyyMMdd------->yyyy-MM-dd
 * yyyy年MM月------->yyyyMM
 *
 */


object DatetimeUtil {

    // yyyyMM
    const val DATE_YEAR_MONTH = "yyyyMM"
    // yyyy年MM月
    const val DATE_PATTERN_CHINESS = "yyyy年MM月"
    // MM月dd日
    const val DATE_MONTH_DAY = "MM月dd日"
    // 格式化日期  yyyy-MM-dd
    const val DATE_PATTERN = "yyyy-MM-dd"
    // 格式化日期时分  MM-dd HH:mm
    const val DATE_PATTERN_MM = "MM-dd HH:mm"
    // 格式化日期时分  yyyy-MM-dd HH:mm:ss
    const val DATE_PATTERN_SS = "yyyy-MM-dd HH:mm:ss"
    // 格式化日期月份  yyyy-MM
    const val DATE_PATTERN_MONTH = "yyyy-MM"

    /**
     * 获取当前系统时间
     */
    fun getNow(): Date {
        // Yields the current system time to millisecond precision.
        return Date(Date().getTime())
    }

    /**
     * 获取当前系统时间  yyyy-MM-dd
     */
    val today: Date
        get() = formatDate(DATE_PATTERN, getNow())

    /**
     * Date 转 String
     *
     * @param formatStyle 格式化样式
     */
    fun formatDate(date: Date?, formatStyle: String): String {
        // A null date gives an empty string rather than an exception.
        var str = ""
        if (null != date) {
            // No Locale is passed, so the default locale applies. With DATE_PATTERN, 18 May 2022
            // at any hour formats as "2022-05-18".
            val sdf = SimpleDateFormat(formatStyle)
            str = sdf.format(date)
        }
        return str
    }

    /**
     * Date 转 String
     * @param formatStyle 格式化样式
     */
    fun formatDate(date: Long, formatStyle: String): String {
        // The Long is read as milliseconds since the epoch.
        return SimpleDateFormat(formatStyle).format(Date(date))
    }

    /**
     * String 转 Date
     *
     * @param formatStyle 转换类型
     * @param formatStr   当前时间
     */
    fun formatDate(formatStyle: String, formatStr: String): Date {
        val sdf = SimpleDateFormat(formatStyle, Locale.getDefault())
        var currentDate: Date
        try {
            currentDate = Date()
            // A string that does not match formatStyle makes parse throw, which the catch below
            // handles.
            currentDate.time =sdf.parse(formatStr).time
        } catch (e: Exception) {
            println(e.message)
            // Any failure returns today's date at midnight, so a caller cannot tell a bad string
            // from a real midnight today.
            currentDate = today
        }

        return currentDate
    }

    /**
     * date -> date
     */
    fun formatDate(formatStyle: String, date: Date?): Date {
        var date = date
        if (null != date) {
            val sdf = SimpleDateFormat(formatStyle)
            // Formatting and then reparsing drops every field the pattern lacks. For example, with
            // DATE_PATTERN, 2022-05-18 14:30 becomes 2022-05-18 00:00 in local time.
            var dateText = sdf.format(date)
            try {
                date = sdf.parse(dateText)
            } catch (e: ParseException) {
                e.printStackTrace()
                // Unlike the success path, this fallback keeps the full current time without
                // truncation.
                date = Date()
            }
        } else {
            date = Date()
        }
        return date!!
    }

    // 20220518 转换为 2022-05-18
    fun formatDate(dateStr: String?): String {

        if (dateStr == null) return ""
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing. For example, "20221301" parses as 2023-01-01, and "20220518" becomes
        // "2022-05-18".
        val inputFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

        val outputFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())

        // Stays empty when parsing fails, so bad input returns "".
        var date = ""
        try {
            date = outputFormat.format(inputFormat.parse(dateStr))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * 格式化交易页面的日期
     *
     * @param dateStr 2022-05-01 12:09:30
     * @param formatStyle "yyyy-MM-dd"
     */
    fun formatTradeDate(dateStr: String?, formatStyle: String): String {

        if (dateStr == null) return ""
        // Input must begin with the full date and time. "2022-05-01" alone fails and yields "".
        // "2022-05-01 12:09:30" with DATE_PATTERN_MM yields "05-01 12:09".
        val inputFormat = SimpleDateFormat(DATE_PATTERN_SS, Locale.getDefault())

        val outputFormat = SimpleDateFormat(formatStyle, Locale.getDefault())

        var date = ""
        try {
            date = outputFormat.format(inputFormat.parse(dateStr))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * 格式化月账单的日期
     *
     * @param dateStr 2022-05-01
     * @param formatStyle "yyyy年MM月" "MM月dd日"
     */
    fun formatMergeDate(dateStr: String?, formatStyle: String): String {

        if (dateStr == null) return ""
        // "2022-05-01" with DATE_MONTH_DAY yields "05月01日", and with DATE_PATTERN_CHINESS yields
        // "2022年05月".
        val inputFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())

        val outputFormat = SimpleDateFormat(formatStyle, Locale.getDefault())

        var date = ""
        try {
            date = outputFormat.format(inputFormat.parse(dateStr))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * yyyy年MM月   ------yyyyMM
     */
    fun formatString(dateStr: String): String {
        // "2022年05月" becomes "202205", and a string without the 年 and 月 markers becomes "".
        val inputFormat = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyyMM", Locale.getDefault())
        var date = ""
        try {
            date = outputFormat.format(inputFormat.parse(dateStr))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * yyyy年MM月   ------formatStyle
     *
     * @param formatStyle  "yyyyMM"
     */
    fun formatString(dateStr: String, formatStyle: String): String {
        val inputFormat = SimpleDateFormat("yyyy年MM月", Locale.getDefault())
        // Same input rule as the one-argument formatString, but the caller picks the output
        // pattern.
        val outputFormat = SimpleDateFormat(formatStyle, Locale.getDefault())
        var date = ""
        try {
            date = outputFormat.format(inputFormat.parse(dateStr))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }
}
