/*
 * Collects a cardholder's name, ID number, bank card number and reserved phone, plus an expiry
 * date and CVN2 when a server switch shows the credit card section, and drives bank card
 * certification through two view models. On confirm, the inputs are copied into fields and
 * getNewCardAuthSupport is called. Its answer on newCardSupportResult picks one of two paths:
 * cardAuth, which runs the SMS signing flow through CreditCardSmsDialog and authCreditCardSign, or
 * verifyElement, which runs an element check answered on commonResult. Both paths end in
 * addBankCardSuccess. When the card number loses focus, or the keyboard hides, a support lookup
 * runs that can tick the agreement and load protocol links. The SMS dialog and its 60-second
 * resend countdown share dialogShow, creditCardSmsDialog and countDownTimer.
 */
package com.melneria.merchantpayapp.ui.card

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.CreditCardSmsDialog
import com.melneria.merchantpayapp.ext.afterTextChange
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.hideSoftKeyboard
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.textStringBlankTrim
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.DatetimeUtil
import com.melneria.merchantpayapp.utils.EventPool
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import java.util.Calendar
import java.util.Date
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Also serves as the click listener for every view registered in initView; onClick dispatches on
 * the view id.
 */
class BankCertifiedAddActivity : BaseVmActivity<LoginRequestViewModel>(),View.OnClickListener {

    /**
     * Replaced by a new instance on each showSmsDialog call; the countdown writes to whichever
     * instance is current.
     */
    private var creditCardSmsDialog: CreditCardSmsDialog? = null
    /**
     * At most one timer runs, because countDownTimerStart cancels the previous one before creating
     * another and onDestroy cancels the last.
     */
    private var countDownTimer: CountDownTimer?=null
    /**
     * True from showSmsDialog until the dialog's dismiss listener runs; the authSignSmsEntity
     * observer uses it to choose between opening a dialog and only restarting the countdown.
     */
    internal var dialogShow = false

    /**
     * Created in initView; every call goes through ?. so nothing is sent before that.
     */
    private var merchantAuthRequestViewModel: MerchantAuthRequestViewModel? = null

    /**
     * These fields are filled from the inputs when the confirm button passes validation
     * (bankCardNumber also on focus loss). cardAuth, verifyElement, getAuthSignCode and the
     * dialog's confirm reuse them, so later edits reach no request until confirm is pressed again.
     */
    private var idCardName = ""
    private var idCardNumber = ""
    private var bankCardNumber = ""
    private var bankCardPhone = ""
    private var expDt = ""
    private var cvn2 = ""
    /**
     * Kept as the string "true" or "false"; set on confirm and sent with the element check, the
     * SMS request and the sign request.
     */
    private var userSelf = "true"
    /**
     * The cached user's own name and ID number, loaded in initView; null from the cache becomes
     * "".
     */
    private var selfIdName = ""
    private var selfIdNumber = ""

    /**
     * Styles the status bar as a side effect before returning the layout resource.
     */
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_bankcard_certified_add
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this,findViewById(R.id.fake_statusbar_view))

        //初始化viewModel
        merchantAuthRequestViewModel = ViewModelProvider(this).get(MerchantAuthRequestViewModel::class.java)

        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.menu_bankcard_identification)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        //姓名
        findViewById<AppCompatTextView>(R.id.title_idcard_name).setOnClickListener(this)//编辑姓名
        findViewById<AppCompatImageView>(R.id.iv_edit_idname).setOnClickListener(this)
        //身份证号码
        findViewById<AppCompatTextView>(R.id.title_idcard_number).setOnClickListener(this)//编辑身份证号码
        findViewById<AppCompatImageView>(R.id.iv_edit_idnumber).setOnClickListener(this)
        //扫描银行卡
        findViewById<AppCompatImageView>(R.id.iv_scan_bankcard).setOnClickListener(this)
        //卡有效期
        findViewById<AppCompatTextView>(R.id.tv_bankcard_datetime).setOnClickListener(this)
        //确认按钮
        findViewById<AppCompatButton>(R.id.btn_bankcard_certified).setOnClickListener(this)
        //同意协议
        AgreementUtils.showBankCardAgreement(this,findViewById(R.id.check_agreement),0)

        // The card number field starts focused, so the focus-loss listener below fires when the
        // user moves to another field.
        findViewById<AppCompatEditText>(R.id.ed_bankcard_number).requestFocus()
        // On focus loss, the trimmed number is stored in bankCardNumber and a support lookup is
        // sent; its answer arrives on cardSupportResult. Empty input sends nothing.
        findViewById<AppCompatEditText>(R.id.ed_bankcard_number).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){
                bankCardNumber = findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringBlankTrim()
                if (bankCardNumber.isNotEmpty()){
                    merchantAuthRequestViewModel?.getCardAuthSupport(bankCardNumber,"2",false)
                }
            }
        }

        // Closing the keyboard while the card field keeps focus fires no focus change, so this
        // sends the same lookup. A number equal to bankCardNumber, the one stored at the last
        // focus loss, is not sent again.
        KeyboardVisibilityEvent.setEventListener(this
        ) { isOpen ->
            if (!isOpen && findViewById<AppCompatEditText>(R.id.ed_bankcard_number).hasFocus()){
                val bankCardNo = findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringBlankTrim()
                if (bankCardNo.isNotEmpty() && bankCardNo != bankCardNumber){
                    merchantAuthRequestViewModel?.getCardAuthSupport(bankCardNo,"2",false)
                }
            }
        }

        //个人
        selfIdName = CacheUtil.getUserName() ?: ""
        selfIdNumber = CacheUtil.getUserIdNumber() ?: ""
        // The identity fields start prefilled with the user's own cached data.
        findViewById<AppCompatEditText>(R.id.ed_idcard_name).setText(selfIdName)
        findViewById<AppCompatEditText>(R.id.ed_idcard_number).setText(selfIdNumber)
        // Editing the name away from selfIdName enables the ID number field and shows its clear
        // icon. Restoring the exact name (compared after trim) disables the field again and
        // refills it with the cached ID number. Example: own name "A": typing "AB" unlocks the
        // field, and deleting back to "A" resets it.
        findViewById<AppCompatEditText>(R.id.ed_idcard_name).afterTextChange {
            val isOtherPerson = it.trim().toString() != selfIdName
            findViewById<AppCompatEditText>(R.id.ed_idcard_number).isEnabled = isOtherPerson
            if (isOtherPerson){
                findViewById<AppCompatImageView>(R.id.iv_edit_idnumber).visibility = View.VISIBLE
            }else{
                findViewById<AppCompatEditText>(R.id.ed_idcard_number).setText(CacheUtil.getUserIdNumber())
                findViewById<AppCompatImageView>(R.id.iv_edit_idnumber).visibility = View.INVISIBLE
            }
        }

        //获取信用卡开关
        merchantAuthRequestViewModel?.getDateSwitchQuery(CacheUtil.getMerchantId()!!)

    }


    // 获取银行卡协议
    internal fun getBankProtocol() {
        // Reads the field's current text, not the bankCardNumber field. Empty input sends nothing,
        // and the links arrive on cardProtocolResult.
        val bankCardNumber = findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringBlankTrim()
        if (bankCardNumber.isNotEmpty()){
            merchantAuthRequestViewModel?.getCardProtocol(bankCardNumber)
        }
    }

    /**
     * The loading hooks delegate to the shared extension helpers.
     */
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // Inside apply below, this is the view model, so the activity is captured here to serve as
        // the lifecycle owner.
        val activity = this
        merchantAuthRequestViewModel?.apply {
            payDateSwitchEntity?.observe(activity, Observer { resultState ->
                parseState(resultState,{

                    // Only show == "1" makes the credit card section visible; any other value, or
                    // an error, hides it.
                    if (it.show == "1"){
                        findViewById<ConstraintLayout>(R.id.credit_card_layout).visibility = View.VISIBLE
                    }else{
                        findViewById<ConstraintLayout>(R.id.credit_card_layout).visibility = View.GONE
                    }

                },{
                    findViewById<ConstraintLayout>(R.id.credit_card_layout).visibility = View.GONE
                })
            })

            // 监听操作
            cardSupportResult?.observe(activity, Observer { resultState ->
                parseState(resultState, { it ->
                    if (!it.bankName.isNullOrEmpty()){
                        //显示银行名称
                        AgreementUtils.showBankNameStyle(activity,findViewById(R.id.title_bankcard_number),it.bankName)
                    }
                    //是否签约过协议
                    if (it.result == "true"){
                        //同意按钮选中
                        AgreementUtils.showBankCardAgreement(activity, findViewById(R.id.check_agreement), 1)
                        // For a card already signed, the agreement view is set up in its signed
                        // form and then the protocol links for the number now in the field are
                        // requested.
                        getBankProtocol()
                    }else{
                        //同意默认是初始状态
                        AgreementUtils.showBankCardAgreement(activity, findViewById(R.id.check_agreement), 0)
                    }
                }, {
                })
            })

            // 监听操作
            newCardSupportResult?.observe(activity, Observer { resultState ->
                parseState(resultState, { it ->
                    if (it.result == "true"){
                        //直接卡认证
                        cardAuth()
                    }else{
                        //要素验证
                        verifyElement()
                    }
                }, {
                   // A failed support check stops the flow with the server message. On success,
                   // result "true" goes to cardAuth and anything else to verifyElement.
                   showMessage(it.errorMsg)
                })
            })

            // 协议地址列表
            cardProtocolResult?.observe(activity, Observer { resultState ->
                parseState(resultState, {
                    // A null or empty list leaves the agreement view as it was.
                    if (!it.infoList.isNullOrEmpty()){
                         AgreementUtils.showBankCardAgreement(activity,findViewById(R.id.check_agreement),it.infoList)
                    }
                }, {
                })
            })

            // 银行卡认证短信
            authSignSmsEntity?.observe(activity, Observer { resultState ->
                parseState(resultState, {
                    // A missing scene counts as "2". Only "1" ends the flow with a toast, opening
                    // no dialog and starting no countdown.
                    if ((it.scene?:"2") == "1"){
                        toast("当前卡号已经签约过了~")
                    }else{
                        // The first send opens the dialog, which starts its own countdown; a
                        // resend while the dialog is open only restarts the countdown.
                        if (!dialogShow) {
                            showSmsDialog()
                        } else {
                            countDownTimerStart()
                        }
                        toast("短信验证码发送成功~")
                    }
                }, {
                    showMessage(it.errorMsg)
                })
            })

            // 银行卡签约认证结果
            authResult?.observe(activity, Observer { resultState ->
                parseState(resultState, {
                    // payCardEvent is posted before leaving, so any observer of that shared event
                    // is notified of the new card.
                    EventPool.payCardEvent.postValue(true)
                    //认证添加银行卡成功
                    addBankCardSuccess()
                }, {
                    showMessage(it.errorMsg)
                })
            })
        }

        // commonResult answers checkElement from verifyElement. On success it also ends in
        // addBankCardSuccess but, unlike authResult, posts no payCardEvent.
        mViewModel.commonResult.observe(activity, Observer { resultState ->
            parseState(resultState, {
               //认证添加银行卡成功
                addBankCardSuccess()
            }, {
                showMessage(it.errorMsg)
            })
        })

        //ocr获取银行卡号
        mViewModel.bankCardResult.observe(activity, Observer { resultState ->
            parseState(resultState, {
                // OCR answer for the image handed to compressImage with mViewModel. Setting the
                // text starts no support lookup; that waits for focus loss or the keyboard
                // closing.
                if (it.cardNumber.isNullOrEmpty()){
                    toast(resources.getString(R.string.bankcard_ocr_fail))
                }else{
                    findViewById<AppCompatEditText>(R.id.ed_bankcard_number).setText(it.cardNumber)
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

    }

    //认证添加银行卡成功
    internal fun addBankCardSuccess(){
        //刷新认证列表
        DataSourceUtil.setRefreshCertifiedCard(true)
        // The certified card list is flagged for refresh, then the success screen opens with
        // "successtype" set to "5". finish() removes this form from the back stack.
        val appIntent = Intent()
        appIntent.setClass(this, CommonSuccessStatusActivity::class.java)
        appIntent.putExtra("successtype", "5")
        startActivity(appIntent)
        finish()
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing.
        when(v?.id){
            R.id.title_idcard_name->{
                //出现光标,文字末尾
                findViewById<AppCompatEditText>(R.id.ed_idcard_name).requestFocus()
                // The cursor goes to the end of the text, measured on its trimmed length.
                val length = findViewById<AppCompatEditText>(R.id.ed_idcard_name).textStringTrim().length
                findViewById<AppCompatEditText>(R.id.ed_idcard_name).setSelection(length)
            }
            R.id.iv_edit_idname->{
                // Clearing the text runs the afterTextChange handler, which compares the new name
                // with selfIdName and updates the ID number field to match.
                findViewById<AppCompatEditText>(R.id.ed_idcard_name).setText("")
                findViewById<AppCompatEditText>(R.id.ed_idcard_name).requestFocus()
            }
            R.id.title_idcard_number->{
                //出现光标,文字末尾
                findViewById<AppCompatEditText>(R.id.ed_idcard_number).requestFocus()
                val length = findViewById<AppCompatEditText>(R.id.ed_idcard_number).textStringTrim().length
                findViewById<AppCompatEditText>(R.id.ed_idcard_number).setSelection(length)
            }
            R.id.iv_edit_idnumber->{
                findViewById<AppCompatEditText>(R.id.ed_idcard_number).setText("")
                findViewById<AppCompatEditText>(R.id.ed_idcard_number).requestFocus()
            }
            R.id.tv_bankcard_datetime->{
                hideSoftKeyboard()
                // The picked month and year are written into tv_bankcard_datetime, and focus moves
                // to the CVN2 field.
                openPickerView()
            }
            R.id.iv_scan_bankcard->{
                // Only the first picked image is compressed and passed with mViewModel to
                // compressImage, and the card number comes back on bankCardResult. An empty result
                // or a cancel does nothing.
                ChoicePicUtils.choicePhotoPop(findViewById(R.id.page_root_layout),object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()){
                            result[0].apply {
                                ChoicePicUtils.compressImage(this@BankCertifiedAddActivity,this.compressPath,this.path,this.realPath,mViewModel)
                            }
                        }
                    }
                    override fun onCancel() {
                    }

                },1,true)
            }
            R.id.btn_bankcard_certified->{
                 // These values stay in the fields and feed every later request in the flow.
                 idCardName = findViewById<AppCompatEditText>(R.id.ed_idcard_name).textStringBlankTrim()
                 idCardNumber = findViewById<AppCompatEditText>(R.id.ed_idcard_number).textStringBlankTrim()
                 bankCardNumber = findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringBlankTrim()
                 bankCardPhone = findViewById<AppCompatEditText>(R.id.ed_bankcard_phone).textStringBlankTrim()
                // Example: if the name and ID number both equal the cached values, userSelf is
                // "true"; changing either one gives "false".
                userSelf = if (selfIdName == idCardName && selfIdNumber == idCardNumber) "true" else "false"
                // Checks stop at the first failure, in this order: name, ID number, card number,
                // phone, phone length of exactly 11, agreement box. A 10-digit phone shows the
                // length toast even if the box is unchecked.
                if (idCardName.isEmpty()){
                    toast("请填写身份证姓名")
                }else if (idCardNumber.isEmpty()){
                    toast("请填写本人身份证号")
                } else if (bankCardNumber.isEmpty()){
                    toast("请填写收款卡号")
                } else if (bankCardPhone.isEmpty()){
                    toast("请填写银行预留手机号")
                } else if (bankCardPhone.length != 11){
                    toast("手机号有误,请重新输入")
                }else if (!findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked){
                    toast(getString(R.string.read_agree_permission))
                }else{
                    // Expiry and CVN2 are not read here; cardAuth reads them only when the support
                    // check returns "true".
                    merchantAuthRequestViewModel?.getNewCardAuthSupport(bankCardNumber,userSelf,"2",idCardName,idCardNumber,true)
                }
            }
            R.id.iv_return_back->{
              finish()
            }
        }
    }

    //卡认证
   internal fun cardAuth(){
       // The expiry is read as displayed, in the month/year form that openPickerView writes.
       expDt = findViewById<AppCompatTextView>(R.id.tv_bankcard_datetime).textStringTrim()
       cvn2 = findViewById<AppCompatEditText>(R.id.ed_bankcard_cvn2).textStringBlankTrim()
       // The first send passes true to show loading; resends from the dialog pass false.
       getAuthSignCode(true)
   }

    //要素验证
    internal fun verifyElement(){
        // Sends the values copied on confirm; !! throws if no merchant id is cached.
        mViewModel.checkElement(idCardName,idCardNumber,bankCardNumber,bankCardPhone, CacheUtil.getMerchantId()!!,userSelf)
    }

    //获取认证验证码
    private fun getAuthSignCode(loading:Boolean){
        // The first send and every resend use the stored fields, and the reply arrives on
        // authSignSmsEntity.
        merchantAuthRequestViewModel?.getSignSendSms(CacheUtil.getMerchantId()!!,bankCardNumber,bankCardPhone,expDt.replace("/",""),cvn2,idCardName,idCardNumber,userSelf,loading)
    }

    //验证码弹窗
    @SuppressLint("SetTextI18n")
    internal fun showSmsDialog() {
        // Set before show, so later replies on authSignSmsEntity are treated as resends while the
        // dialog stays open.
        dialogShow = true
        creditCardSmsDialog = CreditCardSmsDialog(this)
        creditCardSmsDialog?.setOnDismissListener {
            dialogShow = false
        }
        creditCardSmsDialog?.show()
        // The resend link starts disabled; only the countdown's onFinish enables it again.
        creditCardSmsDialog?.tv_get_smscode?.isEnabled = false
        val phoneTipFormat = resources.getString(R.string.bankcard_certified_show_phone)
        val phoneLength = bankCardPhone.length
        // Only the last four digits go into the prompt, and phones of four digits or fewer appear
        // whole. Example: "12345678901" shows "8901".
        val showNumber =
            if (phoneLength > 4) bankCardPhone.substring(phoneLength - 4, phoneLength) else bankCardPhone
        creditCardSmsDialog?.tv_content?.text = String.format(phoneTipFormat, showNumber)
        creditCardSmsDialog?.tv_get_smscode?.setOnClickListener { getAuthSignCode(false) }
        // An empty code shows a toast and keeps the dialog open. Otherwise the dialog is dismissed
        // and the code is submitted, with the answer on authResult.
        creditCardSmsDialog?.btn_define?.setOnClickListener {
            val merchantId = CacheUtil.getMerchantId()!!
            val authSignCode = creditCardSmsDialog?.ed_number_code?.textStringTrim() ?: ""
            if (authSignCode.isEmpty()){
                toast(resources.getString(R.string.bankcard_certified_sms_code))
            }else{
                // Dismissing runs the listener that clears dialogShow, so a later send opens a
                // fresh dialog.
                creditCardSmsDialog?.dismiss()
                merchantAuthRequestViewModel?.authCreditCardSign(merchantId,bankCardNumber,bankCardPhone,authSignCode,idCardName,idCardNumber,userSelf,"2")
            }
        }
        countDownTimerStart()
    }

    //开始倒计时
    internal fun countDownTimerStart(){
        // Cancelling first keeps a resend from leaving two timers writing to the same label.
        countDownTimer?.cancel()
        // Runs 60 s in 1 s ticks. The label uses integer seconds, so 45 300 ms left shows "45S".
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                creditCardSmsDialog?.tv_get_smscode?.text = (millisUntilFinished / 1000).toString() + "S"
                creditCardSmsDialog?.tv_get_smscode?.setTextColor(ContextCompat.getColor(this@BankCertifiedAddActivity,R.color.color_666666))

            }

            override fun onFinish() {
                // When time runs out, the link is re-enabled and shows the get-again text.
                creditCardSmsDialog?.tv_get_smscode?.setTextColor(ContextCompat.getColor(this@BankCertifiedAddActivity,R.color.color_666666))
                creditCardSmsDialog?.tv_get_smscode?.isEnabled = true
                creditCardSmsDialog?.tv_get_smscode?.text = resources.getString(R.string.bankcard_sms_get_again)
            }
        }
        countDownTimer?.start()

    }

    override fun onDestroy() {
        // Cancelled here so that ticks stop writing to the dialog's views once the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun openPickerView(){
        // The picker spans 1 January 2010 to 1 January 2040; Calendar.set keeps the current time
        // of day in both bounds.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.set(2010, Calendar.JANUARY, 1)
        endDate.set(2040, Calendar.JANUARY, 1)

        ChoicePicUtils.selectTimePicker(this, startDate, endDate,
            false,object :ChoicePicUtils.OnDateSelectListener{
                override fun onDateSelect(date: Date) {
                    findViewById<AppCompatEditText>(R.id.ed_bankcard_cvn2).requestFocus()
                    // "yyyy-MM" gives e.g. "2025-07"; substring(2,7) keeps "25-07", so yearMonth is
                    // ["25","07"] and the field shows "07/25" (month/year). getAuthSignCode later
                    // strips the slash and sends "0725".
                    val dateTime: String = DatetimeUtil.formatDate(date,"yyyy-MM").substring(2,7)
                    val yearMonth = dateTime.split("-")
                    findViewById<AppCompatTextView>(R.id.tv_bankcard_datetime).text = yearMonth[1]+"/"+yearMonth[0]
                }

            })
    }
}
