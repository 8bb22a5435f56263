/*
 * Collects a credit card's number, expiry, CVV2 and reserved phone for an already identified
 * merchant, sends a signing SMS code, and submits the signing request. Card number entry or a
 * scanned card image fills the number field. Leaving the number field triggers a support check
 * that sets supportCard, and that flag decides which fields must be filled. The two buttons share
 * getData, which reads and checks the inputs into fields before either the SMS request or the
 * final submission reads them. Results arrive through LiveData observers registered in
 * createObserver, which drive the toasts, the resend countdown and navigation to the success
 * screen.
 */
package com.melneria.merchantpayapp.ui.merchant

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
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.hideSoftKeyboard
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.textStringBlankTrim
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DatetimeUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class CreditCardSubmitActivity : BaseVmActivity<MerchantAuthRequestViewModel>(), View.OnClickListener {
    /**
     * Separate view model that delivers the scanned card result; it is null until initView creates
     * it, so uses go through safe calls.
     */
    var loginRequestViewModel: LoginRequestViewModel? = null
    /**
     * Passed on unchanged to the success screen as "forgetSource"; it defaults to 0 when the
     * intent has no extra.
     */
    private var source = 0
    private var idCardName: String = ""
    private var idCardNumber: String = ""
    /**
     * Holds "1" only after a successful support check returns "true"; any other result, or an
     * error, resets it to "0", which makes expiry, CVV2 and the SMS code optional.
     */
    var supportCard: String = "0"//是否支持查询

    /**
     * Filled by getData on every button press, so getVerifyCode and submitData always use the
     * values just checked, not older input.
     */
    private var bankcardPhone = ""
    private var cvn2 = ""
    private var expDt = ""
    private var cardNo = ""
    /**
     * Kept so onDestroy can cancel a running resend countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun layoutId(): Int {
        // Sets up the status bar before the layout id is handed back, so it runs before the layout
        // is inflated.
        SettingUtil.setStatusBar(this)
        return R.layout.activity_merchant_bankcard_submit
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化view
        SettingUtil.setStatusBarHeight(
            this, findViewById(R.id.fake_statusbar_view)
        )
        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.dialog_merchant_identification)
        loginRequestViewModel =
            ViewModelProvider(this).get(LoginRequestViewModel::class.java)

        idCardName = intent?.getStringExtra("idcardname") ?: ""
        idCardNumber = intent?.getStringExtra("idcardnumber") ?: ""
        source = intent?.getIntExtra("forgetSource", 0) ?: 0

        findViewById<AppCompatTextView>(R.id.tv_idcard_name).text = idCardName
        findViewById<AppCompatTextView>(R.id.tv_idcard_number).text = idCardNumber

        findViewById<AppCompatImageView>(R.id.iv_scan_bankcard).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_sure).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_bankcard_datetime).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_bankcard_code).setOnClickListener(this)
        AgreementUtils.showBankCardAgreement(
            this,
            findViewById(R.id.check_agreement),
            0
        )

        // The card number field starts focused, so losing focus later is what starts the support
        // check.
        findViewById<AppCompatEditText>(R.id.ed_bankcard_number).requestFocus()
        findViewById<AppCompatEditText>(R.id.ed_bankcard_number)
            .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                cardIsSupport()
            }
        }

        // Hiding the keyboard does not move focus away from the field, so this second trigger
        // covers the case where the user just closes the keyboard after typing.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen: Boolean ->
            if (!isOpen && findViewById<AppCompatEditText>(R.id.ed_bankcard_number).hasFocus()) {
                cardIsSupport()
            }
        }
    }

    /**
     * Spaces are removed before the check, and an empty number sends no request, so supportCard
     * keeps its last value.
     */
    private fun cardIsSupport() {
        val cardNumber =
            findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringBlankTrim()
        if (cardNumber.isNotEmpty()) {
            mViewModel.getCardAuthSupport(cardNumber, "1", false)
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        loginRequestViewModel?.bankCardResult?.observe(this) { resultState ->
            parseState(resultState, {
                // An empty card number from the scan counts as a failed read, and the field keeps
                // whatever the user typed.
                if (it.cardNumber.orEmpty().isEmpty()) {
                    toast(resources.getString(R.string.bankcard_ocr_fail))
                } else {
                    findViewById<AppCompatEditText>(R.id.ed_bankcard_number)
                        .setText(it.cardNumber.orEmpty())
                    findViewById<AppCompatTextView>(R.id.tv_bankcard_type).text = it.bankName.orEmpty()
                }
            }, {
                showMessage(it.errorMsg)
            })
        }
        mViewModel.authSignSmsEntity.observe(this) { resultState ->
            parseState(resultState, {
                if (it.scene.orEmpty() == "1") {//1 已签约
                    toast("当前卡号已经签约过了~")
                } else {
                    toast("短信验证码发送成功~")
                    // The code button stays disabled until the countdown's onFinish enables it
                    // again, which blocks repeated SMS requests.
                    findViewById<AppCompatTextView>(R.id.tv_bankcard_code).isEnabled = false
                    timer()
                }
            }, {
                showMessage(it.errorMsg)
            })
        }

        mViewModel.authResult.observe(this) { resultState ->
            parseState(resultState, {
                submitAddSuccess()
            }, {
                showMessage(it.errorMsg)
            })
        }

        mViewModel.cardSupportResult.observe(this) { resultState ->
            parseState(resultState, {
                if (it.result == "true") {
                    supportCard = "1"
                    //显示
                    findViewById<Group>(R.id.card_auth_support).visibility =
                        View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tv_bankcard_type).text =
                        it.bankName
                } else {
                    supportCard = "0"
                    //不支持
                    findViewById<Group>(R.id.card_auth_support).visibility =
                        View.GONE
                }
            }, {
                supportCard = "0"
                //不支持
                findViewById<Group>(R.id.card_auth_support).visibility =
                    View.GONE
                toast(it.errorMsg)
            })
        }
    }

    //信用卡认证成功
    fun submitAddSuccess() {
        // Static flag read elsewhere to know the card step is done; it is set before the activity
        // finishes.
        MerchantQuotaActivity.authCreditCard = "1"
        startActivity(
            CommonSuccessStatusActivity::class,
            "successtype" to "7",
            "forgetSource" to source
        )
        finish()
    }


    fun timer() {
        // A 60 second countdown that ticks once per second; for example, 42500 ms left shows "42"
        // followed by the seconds suffix.
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<AppCompatTextView>(R.id.tv_bankcard_code).text =
                    "${millisUntilFinished / 1000}${
                            resources.getString(R.string.remain_second)
                    }"
            }

            override fun onFinish() {
                findViewById<AppCompatTextView>(R.id.tv_bankcard_code).isEnabled = true
                findViewById<AppCompatTextView>(R.id.tv_bankcard_code).text =
                    resources.getString(R.string.login_get_code)
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Throws if CacheUtil.merchantId is null. The expiry is sent without its slash, so "08/27"
     * goes out as "0827".
     */
    private fun getVerifyCode() {
        mViewModel.getSignSendSms(
            CacheUtil.merchantId!!,
            cardNo,
            bankcardPhone,
            expDt.replace("/", ""),
            cvn2,
            idCardName,
            idCardNumber,
            "true",
            true
        )
    }

    /**
     * Shared by both buttons: type 0 asks for an SMS code and any other value submits. Checks run
     * in order and stop at the first failure, showing one toast at a time.
     */
    private fun getData(type: Int) {
        bankcardPhone = ((findViewById(R.id.ed_bankcard_phone)) as EditText).textStringBlankTrim()
        cvn2 = ((findViewById(R.id.ed_bankcard_cvn2)) as EditText).textStringTrim()
        expDt = (findViewById<AppCompatTextView>(R.id.tv_bankcard_datetime)).textStringTrim()
        cardNo = ((findViewById(R.id.ed_bankcard_number)) as EditText).textStringBlankTrim()
        if (cardNo.isEmpty()) {
            toast("信用卡卡号不能为空")
        } else if (supportCard == "1" && expDt.isEmpty()) {
            toast("信用卡有效期不能为空")
        } else if (supportCard == "1" && cvn2.isEmpty()) {
            toast("信用卡CVV2不能为空")
        } else if (bankcardPhone.isEmpty()) {
            toast("银行预留手机号不能为空")
        } else if (bankcardPhone.isNotEmpty() && bankcardPhone.length != 11) {
            toast("手机号有误,请重新输入")
        } else {
            when (type) {
                0 -> {
                    getVerifyCode()
                }
                else -> {
                    submitData()
                }
            }
        }
    }

    private fun submitData() {
        val validCode =
            ((findViewById(R.id.ed_bankcard_code)) as EditText).textStringTrim()
        // The SMS code is only required for supported cards; for other cards an empty code is sent
        // as is.
        if (supportCard == "1" && validCode.isEmpty()) {
            toast(resources.getString(R.string.bankcard_certified_sms_code))
            return
        }
        // The agreement box must be checked before anything is sent, and this is checked after the
        // code check.
        if (findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked) {
            mViewModel.authCreditCardSign(
                CacheUtil.merchantId!!,
                cardNo,
                bankcardPhone,
                validCode,
                "",
                "",
                "true",
                "1"
            )
        } else {
            toast("请先阅读并同意相关协议")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
            R.id.btn_sure -> {
                hideSoftKeyboard()
                getData(1)
            }
            R.id.tv_bankcard_code -> {
                hideSoftKeyboard()
                getData(0)
            }
            R.id.tv_bankcard_datetime -> {
                hideSoftKeyboard()
                openPickerView()
            }
            R.id.iv_scan_bankcard -> {
                // Moving focus to the number field first means a later loss of focus runs the
                // support check on the scanned number.
                findViewById<AppCompatEditText>(R.id.ed_bankcard_number).requestFocus()
                hideSoftKeyboard()
                var path: String
                var realPath: String
                var compressPath: String?
                ChoicePicUtils.choicePhotoPop(findViewById<ConstraintLayout>(R.id.page_root_layout), object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Only the first picked image is used; if the user cancels or picks
                        // nothing, nothing happens.
                        if (!result.isNullOrEmpty()) {
                            path = result[0].path
                            realPath = result[0].realPath
                            compressPath = result[0].compressPath
                            // Compression only runs once loginRequestViewModel exists, which
                            // initView guarantees.
                            loginRequestViewModel?.let {
                                ChoicePicUtils.compressImage(
                                    this@CreditCardSubmitActivity,
                                    compressPath,
                                    path,
                                    realPath,
                                    it
                                )
                            }
                        }
                    }
                    override fun onCancel() {
                    }
                },1,true)
            }

        }
    }

    private fun openPickerView() {
//控制时间范围
        val calendar = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()
        // The picker is limited to dates from 1 January 2010 to 1 January 2040, and Calendar
        // months start at 0.
        calendar.set(2010, 0, 1)
        calendarEnd.set(2040, 0, 1)
        ChoicePicUtils.selectTimePicker(this, calendar, calendarEnd, false,
            object :ChoicePicUtils.OnDateSelectListener {
                override fun onDateSelect(date: Date) {
                    // The date becomes MM/YY. For example, "2027-08" is cut by substring(2, 7) to
                    // "27-08", split into ["27", "08"], and shown as "08/27".
                    val yearMonthParts: List<String> =
                        DatetimeUtil.formatDate(date, "yyyy-MM").substring(2, 7).split("-")
                    findViewById<AppCompatTextView>(R.id.tv_bankcard_datetime).text =
                        yearMonthParts[1] + "/" + yearMonthParts[0]
                }

            })
    }
}
