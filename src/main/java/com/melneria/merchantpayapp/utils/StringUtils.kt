/*
 * Static string helpers for a merchant payment app: checking input such as ID numbers, names,
 * passwords, JSON and Base64; masking personal data for display by keeping some leading or
 * trailing characters and replacing the rest with asterisks; and converting or abbreviating money
 * amounts with BigDecimal. The functions share no state and work only on their arguments. Several
 * masking helpers call isEmpty first, so null-like input yields an empty string instead of
 * reaching the substring calls.
 */
package com.melneria.merchantpayapp.utils

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

object StringUtils {

    /**
     * Treats null, blank text and the literal word null in any case as empty, so "  NULL " returns
     * true; trimming drops every character up to and including the space.
     */
    fun isEmpty(value: String?): Boolean {
        if (value == null || "".equals(value.trim { it <= ' ' }, ignoreCase = true) || "null".equals(value.trim { it <= ' ' }, ignoreCase = true)) {
            return true
        }
        return false
    }

    /**
     * Keeps the first and last three characters and stars the middle, so an 18-character number
     * gives 3 characters, 12 stars and 3 characters; input of six characters or fewer returns an
     * empty string, not the input.
     */
    fun idCardNum(idNumber: String): String {
        if (isEmpty(idNumber)) return ""
        val length = idNumber.length
        val masked = StringBuilder()
        if (length > 6) {
            masked.append(idNumber.substring(0, 3))
            for (i in 3 until length - 3) {
                masked.append("*")
            }
            masked.append(idNumber.substring(length - 3))
        }
        return masked.toString()
    }

    fun isLegalIdCard(id: String): Boolean {
        // Accepts 15 digits, or 17 digits followed by a digit or X; uppercasing first lets a
        // trailing lowercase x pass.
        return id.uppercase(Locale.ROOT).matches(Regex("(^\\d{15}\$)|(^\\d{17}([0-9]|X)\$)"))
    }

    fun isLegalMerchantSimple(simpleName: String): Boolean {
        return simpleName.matches(Regex("^(?!.*\\d.*)[a-zA-Z0-9]{8,40}$"))
    }

    /**
     * Only CJK unified ideographs are allowed; if a middle dot or bullet appears, exactly one such
     * separator must sit between two non-empty runs of ideographs.
     */
    fun isLegalName(name: String): Boolean {
        return if (name.contains("·") || name.contains("•")) {
            val compile = Pattern.compile("^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+$")
            val matcher = compile.matcher(name)
            matcher.matches()
        } else {
            val compile = Pattern.compile("^[\\u4e00-\\u9fa5]+$")
            val matcher = compile.matcher(name)
            matcher.matches()
        }
    }

    /**
     * Nested pairs are handled by depth counting: depth starts at 1 after the opening bracket, and
     * the span ends when depth returns to 0. For example, "a(b(c)d)e" becomes "ae".
     */
    fun clearBracket(text: String, left: Char, right: Char): String {
        var depth = 1
        var i = text.indexOf(left)
        if (i == -1) {
            return text
        }
        var result = text
        while (true) {
            var j = i + 1
            // An unmatched opening bracket never brings depth back to 0, so j runs to the end and
            // everything from that bracket onward is removed.
            while (depth != 0 && j < result.length) {
                if (result[j] == left) {
                    depth++
                } else if (result[j] == right) {
                    depth--
                }
                j++
            }
            // replace removes every occurrence of the matched span's text, not only this one, and
            // the search then restarts at the first remaining opening bracket.
            result = result.replace(result.substring(i, j), "")
            i = result.indexOf(left)
            depth = 1
            if (i == -1) {
                break
            }
        }
        return result
    }

    fun replaceBracket(content: String): String { // 去掉常用标点符号及中文括号
        // Inside the class, ",-." is a range from comma to period, which also covers the hyphen;
        // full-width parentheses are listed alongside the ASCII punctuation.
        val pattern =
            Pattern.compile("[!\"#$%&'()（）*+,-./:;<=>?@\\[\\]^_`{|}~]")
        val m = pattern.matcher(content)
        return m.replaceAll("")
    }

    /**
     * Stars every character except the last, so "abc" becomes "**c"; a one-character name gives
     * length 0 here and returns an empty string.
     */
    fun chineseName(fullName: String): String {
        if (isEmpty(fullName)) return ""
        var name = ""
        val length = fullName.length - 1
        if (length >= 1) {
            val sb = StringBuilder()
            for (j in 0 until length) {
                sb.append("*")
            }
            name = sb.toString()+fullName.substring(length)

        }
        return name
    }

    /**
     * Keeps the first three and last four characters, so an 11-digit number gets 4 stars:
     * 12345678901 becomes 123****8901.
     */
    fun mobilePhone(num: String): String {
        if (isEmpty(num)) return ""
        val sb = StringBuilder()
        sb.append(num.subSequence(0, 3))
        for (j in 0 until num.length - 7) {
            sb.append("*")
        }
        sb.append(num.substring(num.length - 4))
        return sb.toString()
    }


    /**
     * Shows only the last sensitiveSize characters; the stars plus that tail keep the original
     * length.
     */
    fun address(address: String, sensitiveSize: Int): String {
        if (isEmpty(address)) return ""
        val sb = StringBuilder()
        for (j in 0 until address.length - sensitiveSize) {
            sb.append("*")
        }
        sb.append(address.substring(address.length - sensitiveSize))
        return sb.toString()
    }

    fun email(email: String): String {
        if (isEmpty(email)) return ""
        val str = email.substring(email.indexOf("@"))
        val sb = StringBuilder()
        sb.append(email.subSequence(0, 1))
        for (i in 0 until email.length - str.length - 1){
            sb.append("*")
        }
        sb.append(email.substring(email.indexOf("@")))
        return sb.toString()
    }

    /**
     * Keeps the first four and last four characters, so a 16-digit card shows 8 stars between
     * them.
     */
    fun bankCard(cardNum: String): String {
        if (isEmpty(cardNum)) return ""
        val sb = StringBuilder()
        sb.append(cardNum.subSequence(0, 4))
        for (j in 0 until cardNum.length - 8) {
            sb.append("*")
        }
        sb.append(cardNum.substring(cardNum.length - 4))
        return sb.toString()
    }

    /**
     * Requires 8 to 16 ASCII letters or digits; the two lookaheads reject all-digit and all-letter
     * strings, so at least one of each is needed.
     */
    fun isPassword(password: String?): Boolean {
        val compile =
            Pattern.compile("^(?!([0-9]+)\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,16}")
        val matcher = compile.matcher(password)
        return matcher.matches()
    }

    /**
     * Exact, case-sensitive match against a fixed list of common passwords; the list is rebuilt on
     * every call.
     */
    fun isSimplePassword(password: String): Boolean {
        val simplePassword: MutableList<String> = ArrayList()
        simplePassword.add("123456789")
        simplePassword.add("123456")
        simplePassword.add("a123456")
        simplePassword.add("a123456789")
        simplePassword.add("woaini1314")
        simplePassword.add("abc123456")
        simplePassword.add("qq123456")
        simplePassword.add("123456789a")
        simplePassword.add("123456a")
        return simplePassword.contains(password)
    }

    /**
     * Each character is drawn uniformly from 26 lowercase letters and 10 digits, hence the bound
     * of 36.
     */
    fun getRandomString(length: Int): String {
        val str = "abcdefghijklmnopqrstuvwxyz0123456789"
        val random = Random()
        val sb = StringBuffer()
        for (i in 0 until length) {
            val number: Int = random.nextInt(36)
            sb.append(str[number])
        }
        return sb.toString()
    }

    fun unescapeString(content: String):String{
        // Deletes characters instead of decoding escapes, so a literal backslash-n pair leaves
        // just the n.
        return content.replace("\\","").replace("\n","").replace("\r","")
    }

    fun isJsonData(content:String):Boolean{
        return try {
            // The first non-blank character decides whether the content is parsed as an array
            // or an object.
            if (content.trim().startsWith("[")){
                JSONArray(content)
            }else{
                JSONObject(content)
            }
            // The parsed value is discarded; only whether construction threw JSONException decides
            // the result.
            true
        }catch (e: JSONException){
            false
        }
    }

    /**
     * 将金额转换为以亿、万、千或元为单位的简写
     *
     * @param money 金额字符串
     * @return 带单位的金额
     */
    fun digitUppercase(money: String): String {
        if (money.isNullOrEmpty()){
            return ""
        }
        var currency: BigDecimal
        var moneyStr = ""

        // 转为long，取目标整数部分
        val numberLong: Long =  if (money.contains(".")){
            // Only the integer part picks the unit; the full value, fraction included, is divided
            // below, and non-numeric text makes toLong or BigDecimal throw NumberFormatException.
            money.split(".")[0].toLong()
        }else{
            money.toLong()
        }
        val numberBigDeciaml = BigDecimal(money)

        // Thresholds are checked from largest down: 123456.7 has integer part 123456, which is at
        // least 10000, so it is divided by 10000 into 12.34567 with the 万 suffix.
        if (numberLong >= 100000000L) {
            moneyStr = "亿"
            currency = numberBigDeciaml.divide(BigDecimal("100000000.0")) // 单位：亿
        } else if (numberLong >= 10000L) {
            moneyStr = "万"
            currency = numberBigDeciaml.divide(BigDecimal("10000.0")) // 单位：万
        } else if (numberLong >= 1000L) {
            moneyStr = "千"
            currency = numberBigDeciaml.divide(BigDecimal("1000.0")) // 单位：千
        } else {
            moneyStr = "元"
            currency = numberBigDeciaml.divide(BigDecimal("1"))  // 单位：元
        }

       // stripTrailingZeros with toPlainString drops trailing zeros without exponent notation, so
       // 50000 yields "5万"; the returned text uses this unrounded value.
       var num1 = currency.stripTrailingZeros().toPlainString()
       var decimalFormat = DecimalFormat("0.00")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
       var num2 = decimalFormat.format(currency)
        return num1+moneyStr
    }

    fun unFormatPhone(phoneNumber: String): String {
        return phoneNumber.replace(" ", "")
    }

    fun isBase64Encode(content:String):Boolean{
        // Base64 text comes in groups of four characters, so other lengths fail before the regex
        // allows the alphabet plus at most two trailing = pads.
        if (content.length%4 != 0){
            return false
        }
        return Pattern.matches("^[a-zA-Z0-9/+]*={0,2}$", content)
    }

    /**
     * Builds a 3-4-4 layout: 12345678901 becomes "123 4567 8901", because each time the builder
     * reaches length 4 or 9 with a non-space last character, a space is inserted before that
     * character.
     */
    fun formatPhone(accruedInputNumber: String): String {
        val formatNumberSbf = StringBuilder()
        if (accruedInputNumber.isNotEmpty()) {
            accruedInputNumber.forEachIndexed { index, char ->
                if (!char.equals(' ') || index == 3 || index == 8) {
                    formatNumberSbf.append(char)

                    // 添加空格
                    if ((formatNumberSbf.length == 4 || formatNumberSbf.length == 9)
                        && formatNumberSbf[formatNumberSbf.length - 1] != ' ') {
                        formatNumberSbf.insert(formatNumberSbf.length - 1, ' ')
                    }
                }
            }
        }
        return formatNumberSbf.toString()
    }

    /**
     * 按长度截取字符串，一个汉字按2个计算
     * @param inputStr 目标字符串
     * @param maxLen 最大长度
     * @return 截取后的字符串
     */
    fun getLimitInput(
        inputStr: String,
        maxLen: Int
    ): String {
        var num = 0
        var endIndex = 0
        try {
            for (i in inputStr.indices) {
                val temp = inputStr.substring(i, i+1)
                val len = temp.toByteArray(Charset.forName("UTF-8")).size
                when {
                    // A character that takes three bytes in UTF-8 or two in GBK counts as width 2;
                    // any other counts as 1.
                    len == 3 -> {
                        num += 2
                    }
                    temp.toByteArray(Charset.forName("GBK")).size == 2 -> {
                        num += 2
                    }
                    else -> {
                        num += 1
                    }
                }

                // endIndex counts the characters already accepted, so the result stops just before
                // the one that went over: "ab中" with maxLen 3 reaches widths 1, 2, 4 and returns
                // "ab".
                if (num > maxLen) {
                    return inputStr.substring(0, endIndex)
                }
                endIndex++
            }

        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return ""
        }
        return inputStr

    }

    fun parseYuanToFen(value: String): String{
        if (TextUtils.isEmpty(value)){
            return "0"
        }
        try {
            // Multiplies by 100 and truncates toward zero, so 12.345 becomes 1234 and -1.239
            // becomes -123.
            return BigDecimal(value).multiply(BigDecimal("100")).setScale(0, RoundingMode.DOWN).toString()
        } catch (e: Exception) {
         return BigDecimal(value).setScale(0, RoundingMode.DOWN).toString()
        }
    }

    fun parseFenToYuan(value: String): String{
        return if (TextUtils.isEmpty(value)){
            "0"
        }else BigDecimal(value).divide(BigDecimal("100"), 2, RoundingMode.DOWN).toString()
    }

    /**
     * 隐藏当前文本数据中的指定数据
     * @param text 目标文本字符串
     * @param head 保留头部数量
     * @param tail 保留尾部数量
     * @param maxStubCount 最大伪字符数量占位
     * @return 处理后的文本
     */
    fun hideSensitiveText(
        text: String,
        head: Int,
        tail: Int,
        maxStubCount: Int=Int.MAX_VALUE
    ): String {
        if (head < 0 || tail < 0) {
            throw IllegalArgumentException("head or tail must be greater than 0")
        }
        if (text.isEmpty()) {
            return ""
        }
        // When head and tail together cover the whole text, nothing is left to hide and the text
        // comes back unchanged.
        if (text.length <= head + tail || text.length <= head || text.length <= tail) {
            return text
        }
        return buildString {
            head.takeIf { it != 0 }?.let { headIndex -> append(text.substring(0, headIndex)) }
            // maxStubCount caps the stars: an 18-character text with head 3, tail 4 and cap 4
            // gives 3 characters, 4 stars and 4 characters instead of 11 stars; takeIf skips a
            // zero-length head or tail.
            val stubCount = minOf(text.length - head - tail, maxStubCount) // 伪字符数量
            append("*".repeat(stubCount))
            tail.takeIf { it != 0 }?.let { tailIndex ->
                append(
                    text.substring(
                        text.length - tailIndex,
                        text.length
                    )
                )
            }
        }
    }
}
