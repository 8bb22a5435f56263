/*
 * Shows a payment QR code for an order passed in the intent, counts down how long it stays valid,
 * and polls the payment status while it does. initView reads the order extras, draws the QR bitmap
 * with ScanUtil and starts a CountDownTimer whose ticks send status queries through the view
 * model. createObserver receives those results; on a settled trade code it stops the timer and
 * hands off to PaymentPayResultActivity. tradeCode is shared between the observer and the timer's
 * onFinish, which uses it to decide whether to show the timeout dialog. The pay button saves the
 * QR bitmap to the gallery, asking for write-storage permission first if needed, then tries to
 * open another app by package and URI.
 */
package com.melneria.merchantpayapp.ui.trade

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.entity.response.ResponseQuickPassScanPay
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toHtml
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.utils.SaveImageListener
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.MerchantQuickPassModel

/**
 *Description: 银联闪付
 */
class PaymentQrCodeActivity : BaseVmActivity<MerchantQuickPassModel>(), View.OnClickListener {

    /**
     * Started at the end of initView, and cancelled when a settled result arrives or in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Built in initView; saveImageAndGoPay does nothing while it is null.
     */
    private var qrBitmap: Bitmap? = null
    /**
     * Read from the "qrcodeorderinfo" extra. Its merchantId, terminalId and externalTraceNo drive
     * every status query, its amt goes to the result screen, and its idTxnCtrl names the saved
     * image.
     */
    var quickPassScanPay: ResponseQuickPassScanPay? = null
    /**
     * Holds the last trade code from a successful query and is empty until one arrives; onFinish
     * treats empty and "C0" alike.
     */
    var tradeCode = ""

    /**
     * The status bar is styled here, before the layout id is returned.
     */
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_quick_pay_qrcode
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.union_pay_payment)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_go_pay).setOnClickListener(this)
        // If this extra is missing, quickPassScanPay stays null, the amount is formatted from "",
        // and the timer sends no status queries.
        quickPassScanPay =
            intent.getParcelableExtra<ResponseQuickPassScanPay>("qrcodeorderinfo")
        val merchantName = intent.getStringExtra("merchantname")
        findViewById<AppCompatTextView>(R.id.tv_store_name).text = "向${merchantName}付款"
        // Falls back to 45 seconds when expireTime is null.
        val expireTime: Int = quickPassScanPay?.expireTime?.toInt() ?: 45
        findViewById<AppCompatTextView>(R.id.tv_qrcode_effective_time).text =
            "<span>收款码有效时间:<font color='#DA0614'>${quickPassScanPay?.expireTime}秒</font></span>".toHtml()
        findViewById<AppCompatTextView>(R.id.tv_pay_money).text = "¥" + StringUtils.parseFenToYuan(
            quickPassScanPay?.amt ?: ""
        )
        // A size of 185 dp converted to pixels is used for both the width and the height of the
        // square QR bitmap.
        val size = this.dp2px(185)
        val options: HmsBuildBitmapOption = HmsBuildBitmapOption.Creator().setBitmapBackgroundColor(
            Color.WHITE
        ).setBitmapColor(Color.BLACK).setBitmapMargin(10).setQRLogoBitmap(
            BitmapFactory.decodeResource(resources, R.mipmap.icon_ysf2)
        ).create()
        // Encodes dimensionCode as a QR code with black modules on white, a margin of 10 and the
        // icon_ysf2 mipmap as its logo.
        qrBitmap = ScanUtil.buildBitmap(
            quickPassScanPay?.dimensionCode, HmsScanBase.QRCODE_SCAN_TYPE,
            size, size, options
        )
        findViewById<AppCompatImageView>(R.id.iv_pay_qrcode).setImageBitmap(qrBitmap)
        // Converts seconds to milliseconds, for example 45 -> 45000 ms, and the timer ticks every
        // 1000 ms.
        val totalExpireTime = (expireTime * 1000).toLong()
        countDownTimer = object : CountDownTimer(totalExpireTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed time rounded to whole seconds. A status query is sent only on ticks
                // where that value divides evenly by 3.
                val currentSeconds = (totalExpireTime - millisUntilFinished + 500L) / 1000L
                // The first tick comes right at start with nearly the full time left, so elapsed
                // time rounds to 0 and a query goes out at once. Later, with a 45000 ms total and
                // 41990 ms left, (45000 - 41990 + 500) / 1000 = 3 sends another.
                if (currentSeconds % 3 == 0L) {
                    quickPassScanPay?.apply {
                        mViewModel.queryQuickPassPayResult(
                            this.merchantId, this.terminalId,
                            this.externalTraceNo, ""
                        )
                    }
                }
                  // Shows the remaining whole seconds, truncated, so 41990 ms left displays 41.
                  findViewById<AppCompatTextView>(R.id.tv_qrcode_effective_time).text =
                    "<span>收款码有效时间:<font color='#DA0614'>${millisUntilFinished/1000}秒</font></span>".toHtml()
            }

            // Runs once when the full time has elapsed, unless the timer was cancelled first by a
            // settled result or by onDestroy.
            override fun onFinish() {
                findViewById<AppCompatTextView>(R.id.tv_qrcode_effective_time).text = "收款码已失效"
                // Shows the timeout dialog only when no query returned a trade code or the last
                // one was "C0".
                if (tradeCode.isEmpty()||tradeCode == "C0") {
                    showErrorNotice()
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Cancelling stops further ticks, so no more queries or label updates follow destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * The dialog is not cancelable, so back or an outside touch won't close it; its confirm button
     * dismisses it and finishes the activity.
     */
    private fun showExitDialog() {
        val dialog = CommonStyleDialog(this)
        dialog.setCancelable(false)
        dialog.show()
        dialog.tvContent?.text = resources.getString(R.string.exit_union_pay_tip)
        dialog.setHideTitle()
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * A back press on ACTION_DOWN is consumed and asks for exit confirmation instead of leaving;
     * other keys and actions get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {//这个是在按下的时候
            if (keyCode == KeyEvent.KEYCODE_BACK) {//这里是屏蔽掉返回键
                showExitDialog()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

     /**
      * Called from the timer's onFinish, after polling has stopped; the button here finishes the
      * screen.
      */
     internal fun showErrorNotice() {
        val dialog = CommonStyleDialog(this)
        dialog.setCancelable(false)
        dialog.show()
        dialog.tvContent?.text = resources.getString(R.string.union_pay_timeout_tips)
        dialog.tvContent?.setTextSize(13f)
        dialog.setTitleGone()
        dialog.btnTrue?.text = resources.getString(R.string.dialog_settle_fail_ok)
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        mViewModel.quickPassScanPayResultEntity.observe(this) {
            // Each response to the timer's queries arrives here. A failure shows the error message
            // in a toast and leaves tradeCode and the timer as they were.
            parseState(it, { result ->
                if (result.rspCode == "0000") {
                    // Only an rspCode of "0000" with non-null data updates tradeCode; any other
                    // rspCode shows rspMsg in a toast and changes nothing.
                    result.data?.apply {
                        this@PaymentQrCodeActivity.tradeCode = this.tradeCode ?: ""
                        // "C0" keeps the timer and polling going. Any other code, including ""
                        // from a null tradeCode, cancels the timer, opens PaymentPayResultActivity
                        // with the data, the order amount and tradeMsg, and closes this screen.
                        if (this@PaymentQrCodeActivity.tradeCode != "C0") {
                            countDownTimer?.cancel()
                            startActivity(
                                PaymentPayResultActivity::class,
                                "qrcodepayresult" to this,
                                "qrcodepayamount" to (quickPassScanPay?.amt ?: ""),
                                "qrcodepayfailreason" to (this.tradeMsg ?: "")
                            )
                            finish()
                        }
                    }
                } else {
                    toast(result.rspMsg ?: "")
                }
            }, { error ->
                toast(error.errorMsg)
            })
        }
    }

    /**
     * The back arrow asks for exit confirmation just like the back key; the pay button checks
     * storage permission before saving.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                showExitDialog()
            }
            R.id.btn_go_pay -> {
                if (PermissionUtils.isHaveWriteStoragePermission(this)) {
                    saveImageAndGoPay()
                } else {
                    showApplyPermissionDesc()
                }

            }
        }
    }

    /**
     * Explains the need for storage permission; the system request starts only after the user taps
     * confirm.
     */
    private fun showApplyPermissionDesc() {
        val dialog = CommonStyleDialog(this)
        dialog.setCancelable(false)
        dialog.show()
        dialog.tvTitle?.text = "存储权限申请"
        dialog.tvContent?.text = "需要您的存储权限,用来保存二维码图片保障您的交易正常进行"
        dialog.tvContent?.setTextSize(13f)
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            applyPermission()
        }
    }

    /**
     * Only a full grant (all true) goes on to saving; a partial grant or a denial ends with a
     * toast.
     */
    private fun applyPermission() {
        XXPermissions.with(this)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        saveImageAndGoPay()
                    } else {
                        toast("读取存储权限被拒绝")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never is true when the permission was denied permanently, so the toast
                    // points the user to granting it by hand.
                    if (never) {
                        toast("被永久拒绝授权，请手动开启手机信息权限")
                    } else {
                        toast("获取手机信息权限失败")
                    }
                }
            })
    }

    /**
     * Saves the QR bitmap and, on success, opens another app through an intent built from a fixed
     * package and URI.
     */
    private fun saveImageAndGoPay() {
        qrBitmap?.apply {
            // The file name falls back to "" when the order or its idTxnCtrl is null.
            val imageName = quickPassScanPay?.idTxnCtrl ?: ""
            ChoicePicUtils.saveImageToGallery2(this@PaymentQrCodeActivity,
                imageName, this, object : SaveImageListener {
                    override fun saveImageResult(saveResult: String?) {
                        // Only the result "1" continues, and any other result ends silently. If no
                        // activity handles the intent, ActivityNotFoundException is caught and a
                        // toast asks the user to check that the app is installed.
                        if (saveResult == "1") {//保存成功
                            try {//保存成功调用打开银联APP
                                val intent = Intent()
                                intent.`package` = "com.unionpay"
                                intent.data = Uri.parse("upwallet://rn/rnshcarcode")
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                toast("请检查手机是否安装了云闪付APP")
                            }
                        }
                    }
                }, 1)
        }
    }
}
