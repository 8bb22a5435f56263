/*
 * Lets the merchant type a payment amount for the store passed in by the calling screen, then asks
 * the view model for a payment QR code and opens PaymentQrCodeActivity when the result code is
 * "C0". A TextWatcher keeps the typed amount in shape while the user types. The submit button and
 * the keyboard's Done key both lead to createQuickPayQrcode. Location permission is checked in
 * initView, and each location fix stores longitude and latitude strings in fields that go out with
 * the QR request. createObserver handles two results: the limit prompts and the QR code response.
 */
package com.melneria.merchantpayapp.ui.trade

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.entity.response.QuickPassEntity
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.utils.DatetimeUtil
import com.melneria.merchantpayapp.utils.LocationUtils
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.MerchantQuickPassModel
import kotlinx.android.synthetic.main.activity_quick_pay_amount.*

/**
 * 类说明 ：云闪付支付--输入金额
 *
 */
class PaymentInputAmountActivity : BaseVmActivity<MerchantQuickPassModel>(), View.OnClickListener {

    // Read from the "paystorelist" extra in initView; while it is null, createQuickPayQrcode sends
    // no request and shows no message.
    private var quickPassEntity: QuickPassEntity? = null

    // Most digits allowed after the decimal point, enforced in onTextChanged.
    private val digits = 2           //输入金额时小数点后保留

    // Empty until the first successful location callback; a request sent before that carries empty
    // coordinates.
    private var locationLongitude = ""      //经度

    private var locationLatitude = ""       //纬度

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance; when it is true, onResume
         * clears the amount field once and resets the flag.
         */
        var payStatus = false                   //记录页面是否需要刷新状态
    }

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this) //透明状态栏
        return R.layout.activity_quick_pay_amount
    }

    override fun onResume() {
        super.onResume()
        if(payStatus){
            ed_pay_money.setText("")
            payStatus = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, fake_statusbar_view) //设置title marginTop
        tv_title.text = resources.getString(R.string.union_pay_payment)

        iv_return_back.setOnClickListener(this)
        iv_clear_money.setOnClickListener(this)
        iv_clear_money.visibility = View.GONE

        btn_submit.setOnClickListener(this)

        ed_pay_money.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                //判断小数点后只能输入两位
                if (s.toString().contains(".")) {
                    // Digits after the dot are length - 1 - dotIndex. For "1.234": 5 - 1 - 1 = 3 >
                    // 2, so the text is cut to subSequence(0, 1 + 2 + 1) = "1.23". setText fires
                    // this watcher again, but the shorter text no longer enters this branch.
                    if (s!!.length - 1 - s.toString().indexOf(".") > digits) {
                        val s1 = s.toString().subSequence(0,s.toString().indexOf(".") + digits + 1)
                        ed_pay_money.setText(s1)
                        ed_pay_money.setSelection(s1.length)
                    }
                }
                // If the trimmed text is exactly ".", it becomes "0." and the cursor is placed
                // after both characters; substring(0) returns the whole string.
                if (s.toString().trim({ it <= ' ' }).substring(0).equals(".")) {
                    //如果第一个数字为.则在前面添加"0"
                    val s1 = "0$s"
                    ed_pay_money.setText(s1)
                    ed_pay_money.setSelection(2)
                }
                // Applies only when the text starts with "0" and is longer than one character
                // after trimming; substring(1, 2) reads the second character, so "0." followed by
                // digits is left alone.
                if (s.toString().startsWith("0") && s.toString().trim({ it <= ' ' }).length > 1) {
                    if ("." != s.toString().substring(1, 2)) {
                        ed_pay_money.setText((s!!.subSequence(0, 1))) //输入第二个数字不为.则去掉0
                        ed_pay_money.setSelection(1)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                //输入框为空时候隐藏清除文本的按钮
                if (s.toString().isEmpty()) {
                    // The clear button is visible only while the field holds text, so it never
                    // shows over an empty field.
                    iv_clear_money.visibility = View.GONE
                } else {
                    iv_clear_money.visibility = View.VISIBLE
                }
            }
        })
        // Done runs the same path as btn_submit; other IME actions return false so default
        // handling continues.
        ed_pay_money.setOnEditorActionListener { v, actionId, event ->
            // 软键盘点击完成时生成订单信息
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                createQuickPayQrcode(v.text.toString().trim())
                true
            } else false
        }

        applyLocation()                         //申请定位

        // The answer arrives in the quickPassShow observer in createObserver.
        mViewModel.queryQuickPassShow()
        quickPassEntity = intent.getParcelableExtra("paystorelist")
        tv_store_name.text = quickPassEntity?.storeName
    }

    //输入金额，点击充值按钮，获取动态码、生成订单信息
    private fun createQuickPayQrcode(inputMoney: String) {
        // Only empty input is rejected here; the text is passed to StringUtils.parseYuanToFen
        // without any other check in this method.
        if (inputMoney.isEmpty()) { //等同于inputMoney.length == 0
            toast(resources.getString(R.string.input_union_pay_amount))
            return
        }
        // The order time is the current moment, formatted as year-month-day and 24-hour time.
        val orderTime = DatetimeUtil.formatDate(DatetimeUtil.today, "yyyy-MM-dd HH:mm:ss")
        quickPassEntity?.let { store ->
            mViewModel.getQuickPassQrCode(
                store.merchantId,
                store.terminalId,
                store.cupsMerId,
                store.cupsTerId,
                "",
                "",
                orderTime,
                StringUtils.parseYuanToFen(inputMoney),
                "CUPCSB",
                locationLongitude,
                locationLatitude
            )
        }

    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        //获取云闪付收款限额提示
        mViewModel.quickPassShow.observe(this) {
            // On success, three bullet lines are built, each starting with "・" and ending with a
            // newline. On error, the error message is shown instead.
            parseState(it, { data ->
                pay_money_limit_desc.setText(
                    StringBuffer()
                        .append("・").append(data.dayUsedCntPrompt).append("\n")
                        .append("・").append(data.singleAmtPrompt).append("\n")
                        .append("・").append(data.txnTimePeriodPrompt).append("\n")
                        .toString()
                )
            }, { err ->
                showMessage(err.errorMsg)
            })
        }

        //获取二维码
        mViewModel.quickPassScanPayEntity.observe(this) { resultState ->
            parseState(resultState, {
                val tradeCode = it.tradeCode         //交易状态码
                val tradeMsg = it.tradeMsg           //交易状态信息
                // Only "C0" opens the QR screen, which gets the whole result and the store name,
                // or an empty name if there is no store.
                if (tradeCode == "C0") {  //二维码生成成功，跳转到收款二维码页面
                    startActivity<PaymentQrCodeActivity>(
                        "qrcodeorderinfo" to it,
                        "merchantname" to (quickPassEntity?.storeName ?: "")
                    )   //商户名称
                } else {
                    // The fixed Chinese fallback is used only when tradeMsg is null.
                    showMessage(
                        tradeMsg ?: "云闪付收款的二维码生成失败,请稍后重试"
                    )
                }
            }, {
                showMessage(it.errorMsg)
            })
        }

    }

    /**
     * 被用来调用执行点击事件onClick
     *  v 正在被点击的视图
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> finish()                     //图片返回：finish当前activity
            R.id.iv_clear_money -> ed_pay_money.setText("")     //清空输入框已填写的内容
            // Same as the Done key, using the trimmed field text.
            R.id.btn_submit -> createQuickPayQrcode(ed_pay_money.textStringTrim()) //输入金额，点击充值按钮，生成订单信息
        }
    }

    /**
     * 申请定位
     */
    private fun applyLocation() {
        // Both fine and coarse location must already be granted to skip the notice and start
        // locating at once.
        if (XXPermissions.isGranted(
                this,
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
            )
        ) { //权限都申请了
            applyLocationPermission()
        } else { //提示用户开启定位权限
            // Locating starts only when the notice's callback calls permissionApplyResult.
            PermissionUtils.noticeApplyLocation(
                this,
                object : PermissionUtils.PermissionApplyCallBack {
                    override fun permissionApplyResult() {
                        applyLocationPermission()
                    }
                }, 1
            )
        }
    }

    //从权限设置页返回后回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1025 is handled. Permission is checked again because the user may have
        // returned from settings without granting it.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(
                    this,
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION
                )
            ) { //权限都申请了
                applyLocationPermission()
            } else {
                toast("用户没有在权限设置页授予权限")
            }
        }
    }

    //定位权限申请成功后，记录经纬度信息
    private fun applyLocationPermission() {
        //绑定回调
        LocationUtils.instance.apply {
            startLocation()
            // The listener is registered on the shared LocationUtils.instance right after
            // startLocation.
            setOnLocationBackListener(object : LocationUtils.OnLocationBackListener {
                override fun locationSuccess(
                    latitude: Double?,
                    longitude: Double?,
                    locationAddress: String,
                    detailAddress: String?
                ) {
                    // A null Double becomes the text "null" through Kotlin's nullable toString,
                    // and that text would be sent as the coordinate.
                    locationLongitude = longitude.toString()
                    locationLatitude = latitude.toString()
                }

                override fun onError(errorMsg: String?) {
                    // Errors are toasted only when a message is present; the stored coordinates
                    // keep their previous values.
                    errorMsg?.let { toast(it) }
                }
            }, 1)
        }
    }
}
