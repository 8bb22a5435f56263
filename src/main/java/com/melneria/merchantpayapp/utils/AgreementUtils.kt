/*
 * Builds styled, tappable agreement and notice texts for checkboxes and text views. Most show
 * methods read a string resource and measure a prefix string's length to find where the agreement
 * title starts. They colour the part after it, attach click spans carrying the activity, input
 * views or a signing-page URL, then set a movement method, a transparent highlight and the text.
 * Checkbox variants first call cancelCheckClick so tapping a link does not toggle the box.
 * URL-building variants join MERCHANTS_WEB_URL, the cached user token, a URL-encoded userInfo JSON
 * and sometimes an encoded query JSON.
 */
package com.melneria.merchantpayapp.utils

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat.getColor
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.CardProtocolEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.view.LinkClickMovementMethod
import java.net.URLEncoder
import org.json.JSONObject

object AgreementUtils {

    /**
     * Base of the signing page; it ends right where the user token goes, so callers append the
     * token first, then "&userInfo=" and, in some variants, "&query=".
     */
    private const val MERCHANTS_WEB_URL =
        "https://test58.merchant-pay.example/app-tests/#/pageZfs/merch/agreSign?zfsToken="

    /**
     * 去掉点击复选框
     */
    private fun cancelCheckClick(check_agreement: CheckBox) {
        // The listener runs before the CheckBox's own touch handling and reads the movement method
        // and text at touch time, so callers may set both after installing it. On ACTION_UP, if
        // the movement method handles the tap, the event is rewritten to ACTION_CANCEL. The
        // CheckBox then sees a cancelled gesture instead of a click and keeps its checked state.
        check_agreement.setOnTouchListener { v, event ->
            if (v is TextView) {
                val movementMethod = v.movementMethod
                val text = v.text
                // Only styled text with a movement method can hold tappable spans; other taps pass
                // through unchanged.
                if (movementMethod != null && text is Spannable) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        if (movementMethod.onTouchEvent(v, text, event)) {
                            event.action = MotionEvent.ACTION_CANCEL
                        }
                    }
                }
            }
            false //返回false可以认为是自己选中了，返回true就没有选中复选框
        }

    }

    /**
     * 设置银行卡签名的协议
     */
    fun showBankCardAgreement(
        mContext: AppCompatActivity,
        check_agreement: CheckBox,
        agreementType: Int,
        queries:String = ""
    ) {
        "showBankCardAgreement: $queries".logd("BankCardAgreement")
        // Installed before text and movement method are set; see cancelCheckClick for why that
        // order still works.
        cancelCheckClick(check_agreement)

        val resources = mContext.resources
        // 0 and 1 pick their own texts; every other value, negatives included, falls to the
        // special merchant text. The same agreementType is handed to the click span.
        val agreementText = when (agreementType) {
            0 -> {
                resources.getString(R.string.bankcard_identify_agreement)
            }
            1 -> {
                resources.getString(R.string.bankcard_sign_agreement)
            }
            else -> {
                resources.getString(R.string.special_merchant_agreement)
            }
        }

        val title = SpannableString(agreementText)

        val nameSpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))
        // The agreement string is expected to begin with the login_one_permission prefix, so its
        // length marks where the title starts. With a 7-character prefix and a 20-character text,
        // characters 7 to 19 are coloured and clickable.
        val start = resources.getString(R.string.login_one_permission).length
        // SpannableString's characters cannot change, so the INCLUSIVE end flag never extends the
        // span here.
        title.setSpan(nameSpan, start, agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        title.setSpan(
            BankCardAgreementTypeSpan(agreementType,mContext,queries),
            start,
            agreementText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        check_agreement.movementMethod = LinkClickMovementMethod.getInstance()
        // A transparent highlight, so a tapped link does not keep a coloured selection background.
        check_agreement.highlightColor = Color.TRANSPARENT
        check_agreement.text = title

    }

    /**
     * 设置银行卡签名的协议
     */
    fun showBankCardAgreement2(
        mContext: AppCompatActivity,
        check_agreement: CheckBox,
        ed_bankcard_number: AppCompatEditText,
        ed_bankcard_name: AppCompatEditText
    ) {
        cancelCheckClick(check_agreement)

        val resources = mContext.resources
        // This text holds two clickable ranges: from the prefix end up to the
        // update_agreement_content phrase, and from that phrase to the end.
        val agreementText = resources.getString(R.string.bankcard_identify_agreement_2)
        val title = SpannableString(agreementText)

        //设置前缀的颜色
        val nameSpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))
        val start = resources.getString(R.string.login_one_permission).length
        title.setSpan(nameSpan, start, agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val endStr = resources.getString(R.string.update_agreement_content)
        // indexOf finds the first occurrence of the phrase. With a 5-character prefix, the phrase
        // at 18 and a length of 30, the ranges are [5,18) and [18,30).
        val end = agreementText.indexOf(endStr)
        title.setSpan(
            BankCardAgreement2Span(mContext),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Missing cached values become empty strings, so both keys are always present. Encoding as
        // UTF-8 keeps the JSON's braces and quotes intact inside a query parameter.
        val userInfo = JSONObject()
        userInfo.put("merchantId", CacheUtil.merchantId ?: "")
        userInfo.put("userName", CacheUtil.userAccount ?: "")
        val userInfoJson = URLEncoder.encode(userInfo.toString(), "UTF-8")

        val query = JSONObject()
        // Put as a number, so the encoded JSON holds 7 unquoted; the String-typed overloads below
        // store a quoted string.
        query.put("contractBusSceneType", 7)
        val queryJson = URLEncoder.encode(query.toString(), "UTF-8")

        // Order matters: the token must come first because the base ends at the token parameter,
        // followed by userInfo and then the query.
        val url = MERCHANTS_WEB_URL+"${CacheUtil.userToken}&userInfo=${userInfoJson}&query=${queryJson}"

        //绑定特殊签约跳转
        title.setSpan(
            BankCardBackfillSpan(ed_bankcard_number, ed_bankcard_name, mContext, url),
            end,
            agreementText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The movement method is what cancelCheckClick consults on each tap, so each variant must
        // set one for its spans to react.
        check_agreement.movementMethod = TextViewSpanClickableMovementMethod.getInstance()
        check_agreement.highlightColor = Color.TRANSPARENT
        check_agreement.text = title
    }

    /**
     * 设置《收单销售机构特约商户协议》
     */
    fun showSpeciallyMerchantAgreement(
        mContext: AppCompatActivity,
        check_agreement: CheckBox,
        etStoreName: AppCompatEditText,
        tvDetailAddress: AppCompatEditText,
        tvLegalName: AppCompatEditText
    ) {
        // Same layout as the single-range variants: one span covers the whole title and carries
        // the three input fields and the signing URL.
        cancelCheckClick(check_agreement)

        val resources = mContext.resources
        val agreementText = resources.getString(R.string.special_merchant_agreement_one)
        val title = SpannableString(agreementText)

        //设置前缀的颜色
        val nameSpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))
        val start = resources.getString(R.string.login_one_permission).length
        title.setSpan(nameSpan, start, agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val userInfo = JSONObject()
        userInfo.put("merchantId", CacheUtil.merchantId ?: "")
        userInfo.put("userName", CacheUtil.userAccount ?: "")
        val userInfoJson = URLEncoder.encode(userInfo.toString(), "UTF-8")

        val query = JSONObject()
        // Scene type 5 here, against 7 in showBankCardAgreement2; only this value differs in the
        // encoded query.
        query.put("contractBusSceneType", 5)
        val queryJson = URLEncoder.encode(query.toString(), "UTF-8")

        val url = MERCHANTS_WEB_URL+"${CacheUtil.userToken}&userInfo=${userInfoJson}&query=${queryJson}"

        //绑定特殊签约跳转
        title.setSpan(
            SpeciallyMerchantAgreementSpan(etStoreName, tvDetailAddress, tvLegalName, url, mContext),
            start,
            agreementText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        check_agreement.movementMethod = LinkClickMovementMethod.getInstance()
        check_agreement.highlightColor = Color.TRANSPARENT
        check_agreement.text = title
    }

    /**
     * 设置《门店申请协议》
     */
    fun showMerchantStoreAgreement(
        mContext: AppCompatActivity,
        check_agreement: CheckBox,
        contractBusSceneType: String,
        cupsMerId:String = "",
        appendParam:Boolean = false
    ){
        // This variant builds no URL. The span gets the raw query object, the encoded userInfo,
        // cupsMerId and appendParam.
        cancelCheckClick(check_agreement)

        val resources = mContext.resources
        val agreementText = resources.getString(R.string.special_merchant_agreement)
        val title = SpannableString(agreementText)

        //设置前缀的颜色
        val nameSpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))
        val start = resources.getString(R.string.login_one_permission).length
        title.setSpan(nameSpan, start, agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val userInfo = JSONObject()
        userInfo.put("merchantId", CacheUtil.merchantId ?: "")
        userInfo.put("userName", CacheUtil.userAccount ?: "")
        val userInfoJson = URLEncoder.encode(userInfo.toString(), "UTF-8")

        val query = JSONObject()
        // Stored as a String, so the JSON carries it quoted, for example "5".
        query.put("contractBusSceneType", contractBusSceneType)
        // cupsMerId is added only when the scene type is not "7" and the id is non-empty. ("5", an
        // id) adds it; ("7", an id) or ("5", "") leave it out.
        if (contractBusSceneType !="7"){
            if (cupsMerId.isNotEmpty()){
                query.put("cupsMerId", cupsMerId)
            }
        }

        //绑定特殊签约跳转
        title.setSpan(
            MerchantStoreAgreementSpan(appendParam,query,contractBusSceneType,userInfoJson,cupsMerId,mContext),
            start,
            agreementText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        check_agreement.movementMethod = TextViewSpanClickableMovementMethod.getInstance()
        check_agreement.highlightColor = Color.TRANSPARENT
        check_agreement.text = title
    }
    /**
     * 设置《门店申请协议》
     */
    fun showMerchantStoreAgreement(
        mContext: AppCompatActivity,
        check_agreement: CheckBox,
        contractBusSceneType: String,
        snEditText: AppCompatEditText
    ){
        // Overload for a serial-number input: the URL carries token and userInfo only, while the
        // unencoded query object travels separately in the span.
        cancelCheckClick(check_agreement)

        val resources = mContext.resources
        val agreementText = resources.getString(R.string.special_merchant_agreement)
        val title = SpannableString(agreementText)

        //设置前缀的颜色
        val nameSpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))
        val start = resources.getString(R.string.login_one_permission).length
        title.setSpan(nameSpan, start, agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val userInfo = JSONObject()
        userInfo.put("merchantId", CacheUtil.merchantId ?: "")
        userInfo.put("userName", CacheUtil.userAccount ?: "")
        val userInfoJson = URLEncoder.encode(userInfo.toString(), "UTF-8")

        val query = JSONObject()
        query.put("contractBusSceneType", contractBusSceneType)

        // No query parameter is appended here; the scene type reaches the span only through the
        // query object.
        val url = MERCHANTS_WEB_URL+"${CacheUtil.userToken}&userInfo=${userInfoJson}"

        //绑定特殊签约跳转
        title.setSpan(
            MerchantStoreSnAgreementSpan(query,snEditText,url,mContext),
            start,
            agreementText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        check_agreement.movementMethod = TextViewSpanClickableMovementMethod.getInstance()
        check_agreement.highlightColor = Color.TRANSPARENT
        check_agreement.text = title
    }

    /**
     * 设置《门店申请协议》
     */
    fun showMerchantStoreAgreement(
        mContext: AppCompatActivity,
        check_agreement: CheckBox,
        tvStoreName: AppCompatTextView,
        tvBusinessAddress: AppCompatTextView,
        tvDetailAddress: AppCompatTextView
    ){
        // Overload for three display fields: no scene type or query is built, only the
        // token-and-userInfo URL.
        cancelCheckClick(check_agreement)

        val resources = mContext.resources
        val agreementText = resources.getString(R.string.special_merchant_agreement)
        val title = SpannableString(agreementText)

        //设置前缀的颜色
        val nameSpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))
        val start = resources.getString(R.string.login_one_permission).length
        title.setSpan(nameSpan, start, agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val userInfo = JSONObject()
        userInfo.put("merchantId", CacheUtil.merchantId ?: "")
        userInfo.put("userName", CacheUtil.userAccount ?: "")
        val userInfoJson = URLEncoder.encode(userInfo.toString(), "UTF-8")

        val url = MERCHANTS_WEB_URL+"${CacheUtil.userToken}&userInfo=${userInfoJson}"

        //绑定特殊签约跳转
        title.setSpan(
            MerchantStoreUrlSpan(tvStoreName,tvBusinessAddress,tvDetailAddress,url,mContext),
            start,
            agreementText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        check_agreement.movementMethod = TextViewSpanClickableMovementMethod.getInstance()
        check_agreement.highlightColor = Color.TRANSPARENT
        check_agreement.text = title
    }

    /**
     * 设置《门店申请协议》商户名称点击
     */
    fun showMerchantStoreAgreement(
        mContext: AppCompatActivity,
        check_agreement: CheckBox,
        tvBusinessStoreName: AppCompatEditText,
        contractBusSceneType:String? = ""
    ){
        // Overload for a single store-name field; a null scene type is turned into an empty string
        // before reaching the span.
        cancelCheckClick(check_agreement)

        val resources = mContext.resources
        val agreementText = resources.getString(R.string.special_merchant_agreement)
        val title = SpannableString(agreementText)

        //设置前缀的颜色
        val nameSpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))
        val start = resources.getString(R.string.login_one_permission).length
        title.setSpan(nameSpan, start, agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val userInfo = JSONObject()
        userInfo.put("merchantId", CacheUtil.merchantId ?: "")
        userInfo.put("userName", CacheUtil.userAccount ?: "")
        val userInfoJson = URLEncoder.encode(userInfo.toString(), "UTF-8")

        val url = MERCHANTS_WEB_URL+"${CacheUtil.userToken}&userInfo=${userInfoJson}"

        //绑定特殊签约跳转
        title.setSpan(
            MerchantStoreSimpleSpan(tvBusinessStoreName,contractBusSceneType ?: "",mContext,url),
            start,
            agreementText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        check_agreement.movementMethod = LinkClickMovementMethod.getInstance()
        check_agreement.highlightColor = Color.TRANSPARENT
        check_agreement.text = title
    }

    /**
     * Parses HTML and swaps every URLSpan for a ContractClickableSpan over the same range with the
     * same flags. Clicks then go through the app's span carrying the SN instead of the default URL
     * handling.
     */
    fun getStringWithClickListener(context: AppCompatActivity, html: String?,snCode:String): CharSequence {
        var result: Spanned
        // FROM_HTML_MODE_LEGACY is used from API 24 on; older devices need the deprecated
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            result = Html.fromHtml(html)
        }
        // An empty snCode falls back to the cached machine SN, and to an empty string when none is
        // cached.
        val sn = if (snCode.isEmpty()) CacheUtil.getMachineSn() ?: "" else snCode
        val builder = SpannableStringBuilder(result)
        // getSpans returns an array snapshot, so removing and adding spans inside the loop does
        // not disturb the iteration.
        val urlSpans = builder.getSpans(0, result.length, URLSpan::class.java)
        urlSpans.forEach { urlSpan ->
            val start = builder.getSpanStart(urlSpan)
            val end = builder.getSpanEnd(urlSpan)
            // Start, end and flags are read before removeSpan, because a span's position is gone
            // once it is removed.
            val flags = builder.getSpanFlags(urlSpan)
            val htmlUrlClickableSpan = ContractClickableSpan(sn,urlSpan, context)
            builder.removeSpan(urlSpan)
            builder.setSpan(htmlUrlClickableSpan, start, end, flags)
        }
        return builder
    }

    /**
     * 设置银行卡协议
     */
    fun showBankCardAgreement(
        mContext: AppCompatActivity,
        check_agreement: CheckBox,
        infoList: List<CardProtocolEntity>?,
        queries: String = "",
    ) {
        // Builds one text from the prefix and every protocol name joined by commas, then gives
        // each name its own colour and click span.
        cancelCheckClick(check_agreement)

        val resources = mContext.resources
        val buffer = StringBuffer()
        val title = resources.getString(R.string.login_one_permission)
        buffer.append(title)

        // A null list counts as 1, but the loops below do nothing for a null list, so the count
        // only matters for a non-empty one.
        val protocolCount = infoList?.size ?: 1
        infoList?.forEach {
            buffer.append(it.name ?: "")
            buffer.append(",")
        }
        // Drops the trailing comma. For a prefix "P" and names "A", "B", the buffer "PA,B,"
        // becomes "PA,B". With a null or empty list nothing was appended, so the prefix is kept
        // whole.
        val mAgreementText = if (infoList.isNullOrEmpty()) buffer.toString() else buffer.substring(0, buffer.toString().length - 1)
        val agreementText = SpannableString(mAgreementText)

        // start walks through the text: each name takes [start, start + name length), and the next
        // start skips one comma.
        var start = title.length
        infoList?.forEachIndexed { index, cardProtocolEntity ->
            val protocolName = cardProtocolEntity.name ?: ""
            val url = cardProtocolEntity.url ?: ""
            var end = start + protocolName.length
            // Only the last of two or more names gets one extra character. With prefix "P" and
            // names "A", "B", the text is "PA,B": "A" gets [1,2), then start is 3. "B" gets end
            // 3+1+1=5, which the clamp below cuts to 4, giving [3,4).
            if (index > 0 && index == protocolCount - 1)
                end += 1

            val protocolSpan = BankCardAgreementSpan(mContext, protocolName, url, queries)
            //设置前缀的颜色
            val colorSpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))

            // Keeps end within the text, since the last name already ends at the text's end once
            // the trailing comma is dropped.
            if (end > mAgreementText.length)
                end = mAgreementText.length

            agreementText.setSpan(
                colorSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            //处理银行卡协议多个协议之后的点击问题
            agreementText.setSpan(protocolSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            // A null name gives an empty range, but start still advances by one, keeping later
            // names aligned with their commas.
            start = end + 1
        }

        check_agreement.movementMethod = TextViewSpanClickableMovementMethod.getInstance()
        check_agreement.highlightColor = Color.TRANSPARENT
        check_agreement.text = agreementText
    }

    /**
     * 设置银行名称样式
     */
    fun showBankNameStyle(mContext: AppCompatActivity, tvBankName: TextView, bankName: String) {
        // The text is the head, a newline, then the bank name; the two parts get different colours
        // and sizes.
        val buffer = StringBuffer()
        val headText = mContext.resources.getString(R.string.bankcard_certified_number)
        //添加第一部分的字符创
        buffer.append(headText).append("\n").append(bankName)

        val desc = buffer.toString()
        val requestSpan = SpannableString(desc)

        //设置第一部分的颜色
        val firstSpan = ForegroundColorSpan(getColor(mContext, R.color.color_333333))
        // With a 6-character head and bank name "ABC", the text has 10 characters: the head covers
        // [0,6), and the second part [6,10) includes the newline.
        requestSpan.setSpan(firstSpan, 0, headText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        //设置第一部分的大小
        val firstSizeSpan = AbsoluteSizeSpan(14, true)
        requestSpan.setSpan(firstSizeSpan, 0, headText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置第二部分的颜色
        val secondSpan = ForegroundColorSpan(getColor(mContext, R.color.color_666666))
        requestSpan.setSpan(
            secondSpan,
            headText.length,
            desc.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //设置第二部分的大小
        val secondSize = AbsoluteSizeSpan(12, true)
        requestSpan.setSpan(secondSize, headText.length, desc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is set although only colour and size spans are added here.
        tvBankName.movementMethod = LinkMovementMethod.getInstance()
        tvBankName.highlightColor = Color.TRANSPARENT
        tvBankName.text = requestSpan
    }


    /**
     * 设置标准店扩展门店《门店新增协议》
     */
    fun showStandardStoreAgreement(mContext: AppCompatActivity, tvStoreAgreement: AppCompatTextView) {
        // No CheckBox is involved, so no touch guard is installed; the prefix here is
        // increase_store_warn_desc and the colour is color_da0614.
        val resources = mContext.resources
        val agreementText = resources.getString(R.string.increase_store_warn_all_desc)
        val title = SpannableString(agreementText)

        //设置前缀的颜色
        val nameSpan = ForegroundColorSpan(getColor(mContext, R.color.color_da0614))
        val start = resources.getString(R.string.increase_store_warn_desc).length
        title.setSpan(nameSpan, start, agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        //绑定协议跳转
        title.setSpan(
            StandardStoreHelpSpan(mContext),
            start,
            agreementText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tvStoreAgreement.movementMethod = LinkClickMovementMethod.getInstance()
        tvStoreAgreement.highlightColor = Color.TRANSPARENT
        tvStoreAgreement.text = title
    }

    /**
     * 设置 注销《脱网授权注销协议》
     */
    fun showLoginOffAgreement(mContext: AppCompatActivity, check_agreement: CheckBox) {
        // Same single-range pattern as the other checkbox agreements: the prefix is uncoloured,
        // and the rest is coloured and tied to one span.
        cancelCheckClick(check_agreement)

        val resources = mContext.resources
        val agreementText = resources.getString(R.string.login_off_agreement)
        val title = SpannableString(agreementText)

        //设置前缀的颜色
        val nameSpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))
        val start = resources.getString(R.string.login_one_permission).length
        title.setSpan(nameSpan, start, agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        //绑定协议标签
        title.setSpan(
            LoginOffAgreementSpan(mContext),
            start,
            agreementText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        check_agreement.movementMethod = LinkClickMovementMethod.getInstance()
        check_agreement.highlightColor = Color.TRANSPARENT
        check_agreement.text = title
    }

    /**
     * 证件识别协议
     */
    fun showIdCardAgreement(mContext: AppCompatActivity, check_agreement: CheckBox) {
        cancelCheckClick(check_agreement)

        val resources = mContext.resources
        val agreementText = resources.getString(R.string.idcard_identify_agreement)
        val title = SpannableString(agreementText)

        //设置前缀的颜色
        val nameSpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))
        val start = resources.getString(R.string.login_one_permission).length
        title.setSpan(nameSpan, start, agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        title.setSpan(
            IdCardAgreementSpan(mContext),
            start,
            agreementText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The platform LinkMovementMethod is used here, while the other checkbox variants use the
        // app's movement methods.
        check_agreement.movementMethod = LinkMovementMethod.getInstance()
        check_agreement.highlightColor = Color.TRANSPARENT
        check_agreement.text = title
    }

    /**
     * 设置用户协议内容
     */
    fun showUserAgreement(
        mContext: AppCompatActivity,
        tv_agree_text: TextView,
        check_agree: CheckBox
    ) {
        val resources = mContext.resources

        // The text is expected to be the prefix, the service phrase, the privacy phrase and then a
        // third-party part, in that order.
        val agreementText = resources.getString(R.string.login_permission_identification)

        val title = SpannableString(agreementText)
        //设置前缀的颜色
        val nameSpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))
        // Range ends come from summed lengths. Lengths 5, 6 and 6 in a 24-character text give
        // [0,5) for the checkbox span, then [5,11), [11,17) and [17,24).
        val startIndex = resources.getString(R.string.login_one_permission).length
        val serviceLength = resources.getString(R.string.login_two_permission).length
        val privacyLength = resources.getString(R.string.login_three_permission).length

        title.setSpan(nameSpan, startIndex, agreementText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // The prefix range gets a span holding the checkbox; no touch guard is needed because the
        // text lives in a separate TextView.
        title.setSpan(
            UserAgreementCheckSpan(check_agree),
            0,
            startIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        title.setSpan(
            UserAgreementSpan(mContext),
            startIndex,
            startIndex + serviceLength,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        title.setSpan(
            UserPrivacySpan(
                mContext
            ),
            startIndex + serviceLength,
            startIndex + serviceLength + privacyLength,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        title.setSpan(
            UserAgreementThirdPartySpan(mContext),
            startIndex + serviceLength + privacyLength,
            agreementText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        tv_agree_text.movementMethod = TextViewSpanClickableMovementMethod.getInstance()
        tv_agree_text.highlightColor = Color.TRANSPARENT
        tv_agree_text.text = title

    }

    /**
     * 设置权限内容
     */
    fun showPermission(mContext: AppCompatActivity, tv_agree_text: TextView) {
        // The phrases are found by indexOf, so they may sit anywhere in the content and in any
        // order; the first occurrence of each is used.
        val resources = mContext.resources
        val agreementText = resources.getString(R.string.login_permission_content)
        val title = SpannableString(agreementText)

        //设置前缀的颜色
        val serviceSpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))
        // Three separate colour span objects are needed, because setting an already attached span
        // again moves it instead of adding a second range.
        val privacySpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))
        val thirdPartySpan = ForegroundColorSpan(getColor(mContext, R.color.color_367aff))

        val serviceText = resources.getString(R.string.login_two_permission)
        val serviceIndex = agreementText.indexOf(serviceText)
        title.setSpan(
            serviceSpan,
            serviceIndex,
            serviceIndex + serviceText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        title.setSpan(
            PermissionAgreementSpan(mContext),
            serviceIndex,
            serviceIndex + serviceText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val privacyText = resources.getString(R.string.login_three_permission)
        val privacyIndex = agreementText.indexOf(privacyText)
        title.setSpan(
            privacySpan,
            privacyIndex,
            privacyIndex + privacyText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        title.setSpan(
            PermissionPrivacySpan(mContext),
            privacyIndex,
            privacyIndex + privacyText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val thirdPartyText = resources.getString(R.string.login_four_permission)
        val thirdPartyIndex = agreementText.indexOf(thirdPartyText)
        title.setSpan(
            thirdPartySpan,
            thirdPartyIndex,
            thirdPartyIndex + thirdPartyText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        title.setSpan(
            PermissionFinancialSpan(mContext),
            thirdPartyIndex,
            thirdPartyIndex + thirdPartyText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        tv_agree_text.movementMethod = TextViewSpanClickableMovementMethod.getInstance()
        tv_agree_text.highlightColor = Color.TRANSPARENT
        tv_agree_text.text = title
    }

    /**
     * showType "0" selects the daily label and any other value the monthly one; cardType "0"
     * selects color_da0614 and any other value color_3957D8. No movement method is set, so nothing
     * here is clickable.
     */
    fun showMerchantQuota(
        mContext: Context,
        cardType: String,
        showType: String,
        amount: String,
        tv_quota: TextView
    ) {
        val resources = mContext.resources
        val showText = if (showType == "0") resources.getString(R.string.single_day) else resources.getString(
            R.string.single_month
        )
        val agreementText = showText + amount
        val title = SpannableString(agreementText)
        val quotaSpan = if (cardType == "0") {
            ForegroundColorSpan(getColor(mContext, R.color.color_da0614))
        } else {
            ForegroundColorSpan(getColor(mContext, R.color.color_3957D8))
        }

        // The span stops one character short of the end, leaving the amount's last character
        // uncoloured. A 4-character label with amount "1000.00" colours [4,10). amount is expected
        // to hold at least one character, otherwise end falls before start.
        title.setSpan(
            quotaSpan,
            showText.length,
            agreementText.length - 1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tv_quota.text = title
    }
}
