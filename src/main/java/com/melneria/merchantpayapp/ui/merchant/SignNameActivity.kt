/*
 * Captures a handwritten signature on a drawing canvas, encodes it as a base64 PNG and uploads it
 * through MerchantAuthRequestViewModel. Intent extras set the signing type, policy, agreement text
 * and an optional device serial number (snCode). When snCode is empty, a successful upload opens
 * the success screen. When snCode is set, a successful upload goes on to a device-rebinding
 * request instead. The reply to that request either stores the serial and shows success, or shows
 * a blocking dialog or a message. The only shared layout state is statusHeight, which full() sets
 * and addSignView() subtracts from the canvas height.
 */
package com.melneria.merchantpayapp.ui.merchant

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.luck.picture.lib.utils.DensityUtil
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ext.getScreenHeight
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.device.StoreManagerListActivity
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.view.DrawView
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel

class SignNameActivity : BaseVmActivity<MerchantAuthRequestViewModel>(), View.OnClickListener {


    /**
     * Window features such as FEATURE_NO_TITLE must be requested before the content view is set,
     * so full() and this request run while the layout id is supplied, not in initView.
     */
    override fun layoutId(): Int {
        //全屏设置，隐藏窗口所有装饰
        full()
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        return R.layout.activity_sign_name
    }

    /**
     * Stays 0 unless full() throws; then it holds the status bar height so the canvas does not
     * extend under the bar.
     */
    var statusHeight =0

    private fun full() {
        try {
            // API 30 and above hide the status bar through the insets controller; older versions
            // set the FULLSCREEN and LAYOUT_NO_LIMITS window flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller = window.insetsController;
                if (controller != null) {
                    controller.hide(WindowInsets.Type.statusBars())
                }
            } else {
                val attributes = window.attributes
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
                window.attributes = attributes
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
        } catch (e: Exception) {
            // 全屏失败时扣除状态栏高度
            statusHeight = DensityUtil.getStatusBarHeight(this)
        }


    }

    var signType = "1"
    private var policyId = ""
    private var authWriteSignScript = ""
    var snCode = ""
    override fun initView(savedInstanceState: Bundle?) {
        findViewById< AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.title_user_sign)
        findViewById< AppCompatButton>(R.id.btn_sign_again).setOnClickListener(this)
        findViewById< AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_sign_sure).setOnClickListener(this)
        signType = intent.getStringExtra("authsigntype") ?: "1"
        // A missing policy id falls back to "1", while a missing agreement script falls back to an
        // empty string.
        policyId = intent.getStringExtra("authpolicyid") ?: "1"

        authWriteSignScript = intent.getStringExtra("authwritesignscript") ?: ""

        // An empty snCode selects the plain signing flow; a non-empty one selects the
        // device-rebinding flow in both submitSignName and the commonResult observer.
        snCode = intent.getStringExtra("binddevicesn") ?: ""
        findViewById<AppCompatTextView>(R.id.tv_final_desc).text = AgreementUtils.getStringWithClickListener(
            this,
            authWriteSignScript,
            snCode
        )

        findViewById<AppCompatTextView>(R.id.tv_final_desc)?.setLinksClickable(true)
        // Clickable spans in the agreement text only respond to taps once a LinkMovementMethod is
        // installed.
        findViewById<AppCompatTextView>(R.id.tv_final_desc)?.movementMethod = LinkMovementMethod.getInstance()
        addSignView()

    }


    private var drawView: DrawView? = null

    /**
     * Also serves "sign again": removeAllViews drops the previous DrawView and its strokes, and a
     * new empty one takes its place.
     */
    private fun addSignView() {
        val toolbarHeight = dp2px(this, 64)
        val bottomLayoutHeight = dp2px(this, 44)
        val leftMargin = dp2px(this, 200)
        val drawWidth = getScreenWidth(this) - leftMargin
        // For example, if dp2px converts at density 3 on a 1080x2340 screen, width = 1080 - 600 =
        // 480 and height = 2340 - 192 - 132 - 0 = 2016.
        val drawHeight = getScreenHeight(this)- toolbarHeight - bottomLayoutHeight - statusHeight
        drawView = DrawView(this, drawWidth, drawHeight, "签名处", getScreenHeight(this))
        drawView?.setCanvasColor(ContextCompat.getColor(this, R.color.color_f3f3f3))
        findViewById<FrameLayout>(R.id.sign_name).removeAllViews()
        findViewById<FrameLayout>(R.id.sign_name).addView(drawView)

    }

    override fun showLoading(message: String) {
        showLoadingExt(this, message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)
    }


    override fun createObserver() {
        mViewModel.commonResult.observe(this) { response ->
            parseState(this, response, {
                // Without a device serial the flow ends here. With one, the signature is only a
                // step before the rebinding request, whose result arrives in deviceResult.
                if (snCode.isEmpty()) {
                    //签名成功
                    MerchantQuotaActivity.authFace = "1"
                    ActivityMessenger.startActivity(
                        this,
                        CommonSuccessStatusActivity::class,
                        "successtype" to "8",
                        "authsigntype" to signType
                    )
                    finish()
                } else {
                    // 验证绑定指定机器码  验证成功跳转 变更绑定机具
                    changeBindDevice()


                }
            }, {
                //请求失败
                showMessage(this, it.errorMsg)
            })

        }
        mViewModel.deviceResult.observe(this) { response ->
            parseState(this, response, {
                // "0000" caches the new serial, sets the shared refresh flag, closes
                // StoreManagerListActivity and opens the success screen with type "3". "SENTE1092"
                // shows the blocking dialog. Any other code only shows rspMsg, and the user stays
                // on this screen.
                when (it.rspCode) {
                    "0000" -> {
                        // 变更机具成功
                        CacheUtil.setMachineSn(snCode)
                        DataSourceUtil.refreshDevice = true
                        KtxActivityManger.finishActivity(StoreManagerListActivity::class.java)

                        ActivityMessenger.startActivity(
                            this,
                            CommonSuccessStatusActivity::class,
                            "successtype" to "3",
                            "authsigntype" to signType
                        )
                        finish()
                    }

                    "SENTE1092" -> {
                        showFailNotice(it.rspMsg ?: "")

                    }

                    else ->{
                        showMessage(this, it.rspMsg?:"")
                    }
                }



            }, {
                //请求失败
                showMessage(this, it.errorMsg)
            })

        }
    }

    /**
     * The dialog is shown before its text and button are set, and it cannot be cancelled. Its only
     * button dismisses it, returns to the home activity and finishes this screen.
     */
    fun showFailNotice(failMessage: String) {
        val dialog = CommonStyleDialog(this)
        dialog.setCancelable(false)
        dialog.show()
        dialog.getTvContent()?.text = failMessage
        dialog.setTitleGone()
        dialog.getBtnTrue()?.text = resources.getString(R.string.register_define)
        dialog.getBtnTrue()?.setOnClickListener {
            dialog.dismiss()
            //返回首页
            KtxActivityManger.returnHomeActivity()
            finish()
        }
    }

    //变更机具
    fun changeBindDevice() {
        // Sends the cached merchant id, or an empty string if none is cached, an empty second
        // argument and the serial that came in through the intent.
        mViewModel.changeBindDevice(CacheUtil.getMerchantId() ?: "", "", snCode)

    }


    /**
     * Checks run in order: whether anything has been painted (the static DrawView.painted flag),
     * whether the view exists, and whether the strokes pass isValidPaint(). Each failure shows its
     * own toast and skips the upload.
     */
    private fun submitSignName() {
        if (!DrawView.painted) {
            toast(this, getString(R.string.pls_sign_name))
        } else {
            if (drawView == null) {
                toast(this, getString(R.string.sign_name_fail_text))
                return
            }
            if(!drawView!!.isValidPaint()){
                toast(this, getString(R.string.not_valid_sign_name))

                return
            }
            val cacheBitmap = drawView?.getCacheBitmap()

            // If the view returns no bitmap, nothing is uploaded and no message appears.
            cacheBitmap?.let {
                val img = ChoicePicUtils.bitmapToBase64(it, format = Bitmap.CompressFormat.PNG)

                // Plain signing uploads under the cached machine serial; rebinding uploads under
                // the serial from the intent.
                if (snCode.isEmpty()) {
                    mViewModel.uploadSignName(CacheUtil.getMachineSn()!!, signType, policyId, img!!)
                } else {
                    mViewModel.uploadSignName(snCode, signType, policyId, img!!)
                }
            }


        }

    }


    /**
     * "Confirm" submits, "back" finishes without uploading, and "sign again" replaces the canvas
     * with a blank one.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.btn_sign_sure -> {
                submitSignName()
            }
            R.id.iv_return_back -> {
                finish()
            }
            R.id.btn_sign_again -> {
                addSignView()
            }
        }


    }

}
