/*
 * Collects cardholder name, ID number, card number, reserved phone, expiry and CVN2 either to add
 * a bank card (operateType 0) or to re-sign an existing one, then runs a chain of server steps
 * that ends on a success screen. initView reads the mode from the intent and fills the form from
 * the cache or from the passed card entity; in edit mode it locks the identity and card fields.
 * submitData copies the inputs into activity fields, and every later step reads those copies, so
 * it must run first. Each request goes out through a view model, and its answer comes back through
 * the LiveData observers set up in createObserver, whose success branches start the next step. In
 * add mode the chain is support check, element check, SMS code and then sign; edit mode goes
 * straight to the SMS code.
 */
package com.melneria.merchantpayapp.ui.card

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.CreditCardSmsDialog
import com.melneria.merchantpayapp.entity.response.BankCardInfoListEntity
import com.melneria.merchantpayapp.entity.response.ResponseCardSupportEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.afterTextChange
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ext.hideSoftKeyboard
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.textStringBlankTrim
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.DatetimeUtil
import com.melneria.merchantpayapp.utils.EventPool
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.view.MarqueeTextView
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import java.net.URLEncoder
import java.util.Calendar
import java.util.Date

/**
 * 添加银行卡
 */
class PayBankAddActivity : BaseVmActivity<MerchantAuthRequestViewModel>(), View.OnClickListener {

    /**
     * Second view model, created in initView. It is handed to ChoicePicUtils.compressImage for
     * card photos and runs checkElement, and the success of its commonResult requests the SMS
     * code.
     */
    private var loginRequestViewModel: LoginRequestViewModel? = null
    /**
     * Read once from the intent. Every branch tests only against 0, so any other value takes the
     * edit path.
     */
    private var operateType = 0  //0为添加银行卡，1为修改银行卡
    /**
     * Kept as the strings "true"/"false" because it is passed as-is to the view model calls;
     * submitData recomputes it on each submit.
     */
    private var userSelf = "true"   //是否为本人    true为本人,false为非本人
    /**
     * Only the add branch of initView loads these two from CacheUtil, so they stay empty in edit
     * mode; the name watcher and submitData compare against them.
     */
    private var selfIdName = ""     //用户默认姓名
    private var selfIdNumber = ""   //用户默认身份证号
    /**
     * Set only in edit mode, from the passed entity's id, and sent with the update SMS and update
     * sign calls.
     */
    private var bankId = ""         //银行卡ID --修改银行卡
    /**
     * Phone stored on the card being edited. When the entered phone equals it, the update calls
     * send an empty phone instead of the number.
     */
    private var lastBankPhone = ""  //当前银行手机号
    /**
     * Created on the first showSmsDialog and reused afterwards; its click listeners are bound
     * again on every show.
     */
    private var creditCardSmsDialog: CreditCardSmsDialog? = null
    /**
     * At most one timer runs at a time, because countDownTimerStart cancels the previous one and
     * onDestroy cancels the current one.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_bankcard_pay_add
    }

    /**
     * Wires the click listeners, fills the form for the current mode and installs two triggers for
     * the card support check. One fires when the card field loses focus. The other fires when the
     * keyboard closes while that field still has focus.
     */
    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById<View>(R.id.fake_statusbar_view))

        loginRequestViewModel = ViewModelProvider(this).get(LoginRequestViewModel::class.java)

        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.menu_pay_card_manager)

        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_scan_bankcard).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_bankcard_datetime).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_bankcard_identity).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_bankcard_support).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_support_tip).setOnClickListener(this)

        AgreementUtils.showBankCardAgreement(this, findViewById<AppCompatCheckBox>(R.id.check_agreement), 1)

        //显示操作类型
        operateType = intent.getIntExtra("bankcardoperatetype", 0)
        "$operateType".logd("bank-operateType")
        // Add mode prefills the user's own name and ID number. Edit mode prefills from the
        // BankCardInfoListEntity extra, and bankId and lastBankPhone fall back to empty strings
        // when that extra is missing.
        if (operateType == 0) {
            selfIdName = CacheUtil.getUserName() ?: ""
            selfIdNumber = CacheUtil.getUserIdNumber() ?: ""

            findViewById<AppCompatEditText>(R.id.tv_idcard_name).setText(selfIdName)
            findViewById<AppCompatEditText>(R.id.tv_idcard_number).setText(selfIdNumber)
        } else {
            val bankCardInfoListEntity = intent.getParcelableExtra<BankCardInfoListEntity>("bankcardentity")
            bankId = bankCardInfoListEntity?.id ?: ""

            findViewById<AppCompatEditText>(R.id.tv_idcard_name).setText(bankCardInfoListEntity?.accountName)
            findViewById<AppCompatEditText>(R.id.tv_idcard_number).setText(bankCardInfoListEntity?.idCardNo)
            findViewById<AppCompatEditText>(R.id.ed_bankcard_number).setText(bankCardInfoListEntity?.settleCardNo)

            lastBankPhone = bankCardInfoListEntity?.bankMobilePhone ?: ""
            findViewById<AppCompatEditText>(R.id.ed_bankcard_phone).setText(lastBankPhone)
        }

        findViewById<AppCompatImageView>(R.id.iv_edit_name).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_edit_number).setOnClickListener(this)

        //显示焦点
        findViewById<AppCompatEditText>(R.id.ed_bankcard_number).requestFocus()

        //获取是否支持该银行卡
        findViewById<AppCompatEditText>(R.id.ed_bankcard_number).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Storing the number here lets the keyboard listener tell later whether the text
                // changed since the last focus loss. Only add mode sends a support check.
                bankCardNumber = findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringBlankTrim()
                if (bankCardNumber.isNotEmpty()) {
                    //银行卡添加，进行银行卡校验
                    if (operateType == 0) {
                        getCardAuthSupportChecked(bankCardNumber)
                    }
                }
            }
        }

        //软键盘隐藏时触发该监听
        KeyboardVisibilityEvent.setEventListener(
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    //isOpen  键盘开关状态
                    if (!isOpen) {
                        //软键盘隐藏状态
                        if (findViewById<AppCompatEditText>(R.id.ed_bankcard_number).hasFocus()) {
                            val cardNumber = findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringBlankTrim()
                            // Sends a query only when the number differs from the one last stored
                            // in bankCardNumber, so the same text is not checked twice;
                            // getCardAuthSupportChecked also skips numbers already answered.
                            if (cardNumber.isNotEmpty() && bankCardNumber != cardNumber) {
                                if (operateType == 0) {
                                    getCardAuthSupportChecked(cardNumber)
                                }
                            }
                        }
                    }
                }
            })

        //监听姓名输入,非本人时允许修改身份证号
        findViewById<AppCompatEditText>(R.id.tv_idcard_name).afterTextChange {
            // isOtherPerson is true when the name differs from the cached user name. Only then is the ID
            // number field editable. Typing the cached name back restores the cached ID number and
            // locks the field.
            val isOtherPerson = it.trim() != selfIdName
            findViewById<AppCompatEditText>(R.id.tv_idcard_number).isEnabled = isOtherPerson
            if (isOtherPerson) {
                findViewById<AppCompatImageView>(R.id.iv_edit_number).visibility = View.VISIBLE
            } else {
                findViewById<AppCompatEditText>(R.id.tv_idcard_number).setText(selfIdNumber)
                findViewById<AppCompatImageView>(R.id.iv_edit_number).visibility = View.INVISIBLE
            }
        }

        //获取时间限制
        val merchantId = CacheUtil.getMerchantId() ?: ""
        // In add mode, the results of the date switch and pay sign switch queries reach
        // SecondSectionVisibilityHandler and EditableFieldsHandler through the observers in
        // createObserver.
        if (operateType == 0) {
            //查询当前支付卡时间
            mViewModel.getDateSwitchQuery(merchantId)
            //查询当前支付开关是否开启
            mViewModel.getPaySignSwitchQuery(merchantId, "2")
        } else {
            // Edit mode hides the second section and gives the card field 20dp padding on both
            // sides, since the scan icon is gone. It then shows the notice marquee and disables
            // name, ID number and card number, which leaves the phone field editable.
            findViewById<ConstraintLayout>(R.id.second_section_layout).visibility = View.GONE

            findViewById<AppCompatEditText>(R.id.ed_bankcard_number).setPadding(
                dp2px(this, 20),
                0,
                dp2px(this, 20),
                0
            )
            findViewById<AppCompatImageView>(R.id.iv_scan_bankcard).visibility = View.GONE

            findViewById<MarqueeTextView>(R.id.tv_sign_notice).visibility = View.VISIBLE

            findViewById<AppCompatEditText>(R.id.tv_idcard_name).isEnabled = false
            findViewById<AppCompatEditText>(R.id.tv_idcard_number).isEnabled = false
            findViewById<AppCompatEditText>(R.id.ed_bankcard_number).isEnabled = false

            findViewById<AppCompatImageView>(R.id.iv_edit_name).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.iv_edit_number).visibility = View.GONE
        }
    }

    /**
     * 获取银行卡协议
     */
    fun getBankProtocol() {
        // Asks for the protocol only when a card number is entered. The answer arrives through
        // cardProtocolResult and goes to AgreementListHandler, and errors go to
        // IgnoreProtocolErrorHandler.
        val cardNumber = findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringBlankTrim()
        if (cardNumber.isNotEmpty()) {
            mViewModel.getCardProtocol(cardNumber)
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Every observer passes its ResultState to parseState with a success branch and an error
     * branch. Three of the success lambdas move the submit chain forward: newCardSupportResult
     * runs verifyElement, commonResult runs getAuthSignCode(true), and authResult finishes with
     * addBankSuccess. The failure lambdas of those three toast errorMsg.
     */
    override fun createObserver() {
        mViewModel.payDateSwitchEntity.observe(this) { resultState ->
            parseState(resultState, SecondSectionVisibilityHandler(this), IgnoreAppExceptionHandler)
        }
        mViewModel.paySignSwitchEntity.observe(this) { resultState ->
            parseState(resultState, EditableFieldsHandler(this), DisableEditFieldsErrorHandler(this))
        }
        mViewModel.cardSupportResult.observe(this) { resultState ->
            parseState(resultState, CardSupportHandler(this), CardSupportErrorHandler(this))
        }
        loginRequestViewModel?.bankCardResult?.observe(this) { resultState ->
            parseState(resultState, CardOcrHandler(this), OcrErrorMessageHandler(this))
        }
        mViewModel.authSignSmsEntity.observe(this) { resultState ->
            parseState(resultState, SmsCodeSentHandler(this), SmsErrorMessageHandler(this))
        }
        mViewModel.authResult.observe(this) { resultState ->
            parseState(resultState, {
                addBankSuccess()
            }, {
                toast(it.errorMsg)
            })
        }
        mViewModel.cardProtocolResult.observe(this) { resultState ->
            parseState(resultState, AgreementListHandler(this), IgnoreProtocolErrorHandler)
        }
        loginRequestViewModel?.commonResult?.observe(this) { resultState ->
            parseState(resultState, {
                getAuthSignCode(true)
            }, {
                toast(it.errorMsg)
            })
        }
        mViewModel.newCardSupportResult.observe(this) { resultState ->
            parseState(resultState, {
                verifyElement()
            }, {
                toast(it.errorMsg)
            })
        }
    }

    /**
     * 获取是否支持该银行卡
     */
    fun getCardAuthSupportChecked(cardNumber: String) {
        //如果输入的银行卡号与上次获取的一致,则认为无需再次请求
        if (cardSupport?.bankNo == cardNumber) {
            // Skips the call when cardSupport already carries this bankNo, so refocusing an
            // unchanged number sends nothing. While cardSupport is null, every call goes out.
            return
        }
        // The trailing false is passed through unchanged; "3" is the same value that the sign and
        // update calls send.
        mViewModel.getCardAuthSupport(cardNumber, "3", false)
    }

    /**
     * 拼接参数请求
     */
    fun assembleQueries(): String {
        // Builds the query suffix from the latest support result. It returns an empty string when
        // the rate or the bank name is missing. The bank name is form-encoded, so name "ABC Bank"
        // with rate 0.6 gives "?bankInfo=ABC+Bank,0.6".
        val bankInfoRate = cardSupport?.unionRiseRate
        if (bankInfoRate == null) {
            return ""
        }

        val bankName = cardSupport?.bankName ?: return ""
        val encodedBankName = URLEncoder.encode(bankName, "UTF-8")
        val urlParam = "?bankInfo=$encodedBankName,$bankInfoRate"
        urlParam.logd("bankInfo")
        return urlParam
    }


    var dialogShow = false
    /**
     * Set only inside continueSubmit's callback and read when the SMS code is confirmed, where
     * true is sent as "1" and false as an empty string.
     */
    var agreedWithBankCardRate = false
    /**
     * Latest card support result, used by the duplicate check, the surcharge notice and
     * assembleQueries.
     */
    var cardSupport: ResponseCardSupportEntity? = null

    /**
     * 显示银行卡加价提示弹框
     */
    fun showBankCardRateWarningDialog(onAgreed: () -> Unit) {
        // With no surcharge text the callback runs at once. Otherwise it runs only from the
        // confirm button: the cancel button is hidden and outside touches are ignored. The back
        // key still closes the dialog because it is cancelable, and then onAgreed never runs, so
        // the submit stops there.
        val tipsDescribe = cardSupport?.unionRiseRateDesc
        if (tipsDescribe.isNullOrBlank()) {
            // 没有加价信息，直接调用后续方法
            onAgreed.invoke()
            return
        }

        val rateWarningDialog = CommonStyleDialog(this)

        rateWarningDialog.setCancelGone()
        rateWarningDialog.setCancelable(true)
        rateWarningDialog.setCanceledOnTouchOutside(false)
        rateWarningDialog.tvTitle?.text = "银行加价提示"
        if (rateWarningDialog.tvTitle?.paint != null) {
            rateWarningDialog.tvTitle?.paint?.isFakeBoldText = true
        }
        rateWarningDialog.tvTitle?.setTextSize(20f)
        // The description is parsed as HTML, so markup in unionRiseRateDesc controls how the text
        // is formatted.
        rateWarningDialog.tvContent?.text = HtmlCompat.fromHtml(tipsDescribe, HtmlCompat.FROM_HTML_MODE_COMPACT)
        rateWarningDialog.btnTrue?.text = "我已知晓"
        rateWarningDialog.btnTrue?.setOnClickListener {
            rateWarningDialog.dismiss()
            onAgreed.invoke()
        }
        rateWarningDialog.show()
    }

    /**
     * 设置输入框右侧内边距
     */
    fun setEndPadding(editText: EditText) {
        // Clears left, top and bottom padding and sets 5dp on the right.
        editText.setPadding(0, 0, dp2px(this, 5), 0)
    }

    /**
     * 添加银行卡成功
     */
    fun addBankSuccess() {
        //设置支付卡刷新
        EventPool.payCardEvent.postValue(true)
        // The refresh flags are posted before leaving, and edit mode also flags the other pay-card
        // screens. The activity then finishes, so going back from the success screen does not
        // reopen this form.
        DataSourceUtil.setRefreshCertifiedCard(true)

        if (operateType == 1) {
            //设置其他页面支付卡刷新
            DataSourceUtil.setRefreshOtherPayCard(true)
        }

        //跳转成功界面
        val intent = Intent()
        intent.setClass(this, CommonSuccessStatusActivity::class.java)
        intent.putExtra("successtype", "6")
        startActivity(intent)
        finish()
    }

    //获取验证码
    fun showSmsDialog() {
        // Reuses the dialog and disables the resend button until the countdown ends. It shows the
        // last four phone digits, so "12345678901" shows "8901"; a phone of four characters or
        // fewer is shown whole.
        if (creditCardSmsDialog == null) {
            creditCardSmsDialog = CreditCardSmsDialog(this)
        }

        creditCardSmsDialog?.show()

        creditCardSmsDialog?.tv_get_smscode?.isEnabled = false

        val phoneTipFormat = resources.getString(R.string.bankcard_certified_show_phone)
        val len = bankCardPhone.length
        val lastFourMobile: String = if (len > 4) {
            bankCardPhone.substring(len - 4, len)
        } else {
            bankCardPhone
        }
        creditCardSmsDialog?.tv_content?.text = String.format(phoneTipFormat, lastFourMobile)
        //重新获取验证码
        creditCardSmsDialog?.tv_get_smscode?.setOnClickListener {
            getAuthSignCode(false)
        }

        //完成认证
        creditCardSmsDialog?.btn_define?.setOnClickListener {
            // An empty code only shows a toast and leaves the dialog open. Otherwise the dialog
            // closes, and add mode calls authCreditCardSign while edit mode calls updateCardSign;
            // both answer through authResult.
            val merchantId = CacheUtil.getMerchantId()!!
            val smsCode = creditCardSmsDialog?.ed_number_code?.textStringTrim() ?: ""
            if (smsCode.isEmpty()) {
                toast(resources.getString(R.string.bankcard_certified_sms_code))
            } else {
                //关闭弹框
                creditCardSmsDialog?.dismiss()
                if (operateType == 0) {
                    mViewModel.authCreditCardSign(
                        merchantId,
                        bankCardNumber,
                        bankCardPhone,
                        smsCode,
                        idCardName,
                        idCardNumber,
                        userSelf,
                        "3",
                        if (agreedWithBankCardRate) "1" else "",
                    )
                } else {
                    val plusPrice = if (agreedWithBankCardRate) "1" else ""
                    // An unchanged phone is sent as an empty string, as in getAuthSignCode, so the
                    // update carries a number only when the user edited it.
                    if (lastBankPhone == bankCardPhone) {
                        mViewModel.updateCardSign(
                            merchantId,
                            "",
                            smsCode,
                            "3",
                            bankId,
                            plusPrice
                        )
                    } else {
                        mViewModel.updateCardSign(
                            merchantId,
                            bankCardPhone,
                            smsCode,
                            "3",
                            bankId,
                            plusPrice
                        )
                    }
                }
            }
        }

        //开始倒计时
        countDownTimerStart()
    }

    /**
     * 验证码倒计时
     */
    @SuppressLint("SetTextI18n")
    fun countDownTimerStart() {
        //先取消,再开启避免重复
        countDownTimer?.cancel()
        // Counts 60 seconds in 1-second ticks and shows whole seconds left, so 42,500 ms shows
        // "42S". onFinish re-enables the button that showSmsDialog disabled and restores its
        // label.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                creditCardSmsDialog?.tv_get_smscode?.text = "${millisUntilFinished / 1000}S"
                creditCardSmsDialog?.tv_get_smscode?.setTextColor(
                    ContextCompat.getColor(this@PayBankAddActivity, R.color.color_666666)
                )
            }

            override fun onFinish() {
                creditCardSmsDialog?.tv_get_smscode?.setTextColor(
                    ContextCompat.getColor(this@PayBankAddActivity, R.color.color_333333)
                )
                creditCardSmsDialog?.tv_get_smscode?.isEnabled = true
                creditCardSmsDialog?.tv_get_smscode?.text = resources.getString(R.string.bankcard_sms_get_again)
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        // Cancelled before super, so no pending tick writes into the dialog after the activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> finish()
            R.id.iv_scan_bankcard -> { //扫描银行卡
                ChoicePicUtils.choicePhotoPop(
                    findViewById<ConstraintLayout>(R.id.page_root_layout),
                    object : OnResultCallbackListener<LocalMedia> {
                        @SuppressLint("CheckResult")
                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            // Only the first selected item is used. Its three paths go to
                            // compressImage with loginRequestViewModel, and the outcome comes back
                            // through the bankCardResult observer.
                            if (!result.isNullOrEmpty()) {
                                val media = result[0]
                                val filePath = media.path
                                val compressPath = media.compressPath
                                val realPath = media.realPath
                                loginRequestViewModel?.let {
                                    ChoicePicUtils.compressImage(
                                        this@PayBankAddActivity,
                                        compressPath,
                                        filePath,
                                        realPath,
                                        it
                                    )
                                }
                            }
                        }

                        override fun onCancel() {}
                    }, 1, true
                )
            }
            // Each edit icon clears its field and focuses it. Clearing the name fires the name
            // watcher, which unlocks the ID number unless selfIdName is itself empty.
            R.id.iv_edit_name -> {
                findViewById<AppCompatEditText>(R.id.tv_idcard_name).setText("")
                findViewById<AppCompatEditText>(R.id.tv_idcard_name).requestFocus()
            }
            R.id.iv_edit_number -> {
                findViewById<AppCompatEditText>(R.id.tv_idcard_number).setText("")
                findViewById<AppCompatEditText>(R.id.tv_idcard_number).requestFocus()
            }
            R.id.btn_bankcard_identity -> { //填写信息
                submitData()
            }
            R.id.tv_bankcard_datetime -> { //银行卡卡到期时间
                hideSoftKeyboard(this)
                openPickerView()
            }
            R.id.tv_bankcard_support, R.id.tv_support_tip -> { //支持银行卡
                DataSourceUtil.setWebLoadType(0)
                DataSourceUtil.setWebSourceType(0)
                startActivity(
                    WebViewActivity::class,
                    "webtitle" to "支持银行",
                    "weburl" to "https://downloads.example:8858/cardlessBank/brush_bank_list.html",
                    "webtype" to 0
                )
            }
        }
    }

    /**
     * Passes the picker a range from 2010-01-01 to 2040-01-01. The chosen date becomes MM/YY:
     * "2027-08" gives substring(2,7) "27-08", which gives "08/27". Focus then moves to the CVN2
     * field.
     */
    private fun openPickerView() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.set(2010, Calendar.JANUARY, 1)
        endDate.set(2040, Calendar.JANUARY, 1)
        ChoicePicUtils.selectTimePicker(this, startDate, endDate, false, object : ChoicePicUtils.OnDateSelectListener {
            override fun onDateSelect(date: Date) {
                findViewById<AppCompatEditText>(R.id.ed_bankcard_cvn2).requestFocus()
                val cardDate = DatetimeUtil.formatDate(date, "yyyy-MM").substring(2, 7)
                val cardDateArr = cardDate.split("-")
                findViewById<AppCompatTextView>(R.id.tv_bankcard_datetime).text = cardDateArr[1] + "/" + cardDateArr[0]
            }
        })
    }

    /**
     * 获取输入框的值
     */
    private var idCardName = ""
    private var idCardNumber = ""
    /**
     * Written both by the card field's focus listener and by submitData. The keyboard listener
     * compares new text against it.
     */
    var bankCardNumber = ""
    private var bankCardPhone = ""
    private var cvn2 = ""
    private var expDt = ""

    /**
     * Copies every input into the fields that later steps read, then validates in order and stops
     * at the first failure: card number, phone, an 11-character phone in add mode only, then the
     * agreement checkbox. userSelf is "true" only when both name and ID number equal the cached
     * values; in edit mode those cached values are empty, so it is "false" unless both fields are
     * empty.
     */
    private fun submitData() {
        idCardName = findViewById<AppCompatEditText>(R.id.tv_idcard_name).textStringTrim()
        idCardNumber = findViewById<AppCompatEditText>(R.id.tv_idcard_number).textStringTrim()
        bankCardNumber = findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringBlankTrim()
        bankCardPhone = findViewById<AppCompatEditText>(R.id.ed_bankcard_phone).textStringBlankTrim()
        cvn2 = findViewById<AppCompatEditText>(R.id.ed_bankcard_cvn2).textStringTrim()
        expDt = findViewById<AppCompatTextView>(R.id.tv_bankcard_datetime).textStringTrim()

        //检查是否本人
        userSelf = (if (selfIdName == idCardName && selfIdNumber == idCardNumber) "true" else "false")

        if (bankCardNumber.isEmpty()) {
            toast("请填写收款卡号")
        } else if (bankCardPhone.isEmpty()) {
            toast("请填写银行预留手机号")
        } else if (operateType == 0 && bankCardPhone.length != 11) {
            toast("手机号有误,请重新输入")
        } else if (!findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked) {
            toast(getString(R.string.read_agree_permission))
        } else {
            continueSubmit()
        }
    }

    private fun continueSubmit() {
        showBankCardRateWarningDialog {
            // 用户同意加价提示后继续提交
            // Re-signing keeps the surcharge agreed when the card was signed; a new card agrees
            // only to a notice that was shown.
            agreedWithBankCardRate = operateType != 0 || !cardSupport?.unionRiseRateDesc.isNullOrBlank()

            // Add mode runs the new-card support check, whose success leads to verifyElement and
            // then the SMS request. Edit mode requests the SMS code at once.
            if (operateType == 0) {
                mViewModel.getNewCardAuthSupport(
                    bankCardNumber,
                    userSelf,
                    "3",
                    idCardName,
                    idCardNumber,
                    true,
                )
            } else {
                getAuthSignCode(true)
            }
        }
    }

    /**
     * 获取验证码
     */
    fun getAuthSignCode(isLoading: Boolean) {
        // Called with isLoading true from the submit chain and false from the dialog's resend
        // button. Add mode sends the full card data with the slash removed from the expiry
        // ("08/27" becomes "0827"). Edit mode sends only bankId and the phone, which is empty when
        // unchanged.
        val merchantId = CacheUtil.getMerchantId()!!
        if (operateType == 0) {
            mViewModel.getSignSendSms(
                merchantId,
                bankCardNumber,
                bankCardPhone,
                expDt.replace("/", ""),
                cvn2,
                idCardName,
                idCardNumber,
                userSelf,
                isLoading,
            )
        } else {
            if (lastBankPhone == bankCardPhone) {
                mViewModel.getUpdateSignSendSms(
                    merchantId,
                    bankId,
                    "",
                    isLoading,
                )
            } else {
                mViewModel.getUpdateSignSendSms(
                    merchantId,
                    bankId,
                    bankCardPhone,
                    isLoading,
                )
            }
        }
    }

    /**
     * 检查要素是否符合真实信息
     */
    fun verifyElement() {
        // Sends the values that submitData captured. The result comes back through commonResult,
        // whose success requests the SMS code.
        loginRequestViewModel?.checkElement(
            idCardName,
            idCardNumber,
            bankCardNumber,
            bankCardPhone,
            CacheUtil.getMerchantId()!!,
            userSelf,
        )
    }
}
