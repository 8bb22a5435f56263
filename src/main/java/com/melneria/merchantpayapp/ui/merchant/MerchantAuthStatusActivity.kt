/*
 * Shows which merchant verification step has been reached and decides what the next button does,
 * based on the "merchantauthstep" intent extra that initView reads into finishStep. Step 1 opens
 * device binding and step 2 closes the binding screen. Step 3 asks the view model for the device
 * policy, and the observer set up in createObserver routes the result. Depending on the flag, it
 * starts face liveness, closes this screen, or opens a chain of dialogs that leads to face auth or
 * credit card submission. The observer stores four policy fields, and goFaceAuth forwards them, so
 * they are only filled once a policy result has arrived.
 */
package com.melneria.merchantpayapp.ui.merchant

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.dialog.MerchantDefineDialog
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel

class MerchantAuthStatusActivity : BaseVmActivity<MerchantAuthRequestViewModel>(), View.OnClickListener {

    /**
     * Defaults to 1. A value outside 1 to 3 keeps the default layout and makes the next button do
     * nothing.
     */
    private var finishStep = 1

    /**
     * These stay empty strings until the policy observer fills them. goFaceAuth then passes them
     * to FaceLivenessActivity.
     */
    var authDoubleFlag = ""
    var authDoubleScript = ""
    var authWriteSignScript = ""
    var policyId = ""

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_merchant_step_status
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.dialog_merchant_identification)
        findViewById<AppCompatButton>(R.id.btn_next).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        // If the extra is missing, the screen behaves as step 1.
        finishStep = intent.getIntExtra("merchantauthstep", 1)
        when(finishStep){
            1 -> findViewById<AppCompatImageView>(R.id.iv_step_sign).setImageResource(R.mipmap.icon_shrz_nav_bb)
            // Steps 2 and 3 share the completed-binding text and image and darken the third step
            // label. They differ only in what the next button does.
            2,3 -> {
                findViewById<AppCompatTextView>(R.id.tv_finish_step).text = "设备绑定已完成"
                findViewById<AppCompatImageView>(R.id.iv_step_sign).setImageResource(R.mipmap.icon_shrz_nav_cc)
                findViewById<AppCompatTextView>(R.id.tv_step_three).setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            }
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // This only fires after queryDevicePolicy, which is called only from step 3.
        mViewModel.policyResult.observe(this) {
            parseState(it, {
                // A null flag falls back to "1", so a missing flag starts face auth straight away.
                // The other null fields become empty strings.
                authDoubleFlag = it.authDoubleFlag ?: "1"
                authDoubleScript = it.authDoubleScript ?: ""
                authWriteSignScript = it.authWriteSignScriptHtml ?: ""
                policyId = it.policyId ?: ""
                // "1" goes straight to face auth and "3" closes this screen. Any other value, such
                // as "2", asks the user first through showFaceDialog.
                when(authDoubleFlag){
                    "1" -> {
                        goFaceAuth()
                    }
                    "3" -> {
                        KtxActivityManger.finishCurrentActivity()
                    }
                    else -> {
                        showFaceDialog()
                    }
                }
            }, {
                // On failure the message is shown and the screen stays open, so the user can press
                // next again.
                showMessage(it.errorMsg)
            })
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_return_back ->{
                finish()
            }
            R.id.btn_next ->{
                when(finishStep){
                    1 -> {
                        // A null cached terminal id is sent as an empty string.
                        ActivityMessenger.startActivity(this, BindDeviceActivity::class,
                            "terminalid" to (CacheUtil.getTerminalId() ?: ""))
                        KtxActivityManger.finishCurrentActivity()
                    }
                    2 -> {
                        KtxActivityManger.finishActivity(BindDeviceActivity::class.java)
                        KtxActivityManger.finishCurrentActivity()
                    }
                    3 -> {
                        // This needs a cached machine SN, because the !! throws a
                        // NullPointerException when it is null.
                        mViewModel.queryDevicePolicy(CacheUtil.getMachineSn()!!, "", true, DataSourceUtil.getDeviceTerminalId())
                    }
                }
            }
        }
    }

    private fun showFaceDialog(){
        val dialog = MerchantDefineDialog(this)
        dialog.show()  //前置条件
        // The content view and buttons are nullable, so each call is skipped if the dialog has not
        // created that view.
        dialog.tvContent?.text = resources.getString(R.string.device_face_add_amount)
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            goFaceAuth()
        }
        dialog.btnCancel?.setOnClickListener {
            dialog.dismiss()
            // When authCreditCard is "1", declining face auth just closes the screen. Otherwise
            // the credit card option is offered next.
            if(MerchantQuotaActivity.authCreditCard == "1"){
                finish()
            } else {
                showCardDialog()
            }
        }
    }

    private fun showCardDialog(){
        val dialog = MerchantDefineDialog(this)
        dialog.show()  //前置条件
        dialog.tvContent?.text = resources.getString(R.string.device_card_add_amount)
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            // The identity details come from static fields on MerchantQuotaActivity, and
            // forgetSource is fixed at 0.
            ActivityMessenger.startActivity(this, CreditCardSubmitActivity::class,
                "idcardname" to MerchantQuotaActivity.idCardName,
                "idcardnumber" to MerchantQuotaActivity.idCardNumber,
                "forgetSource" to 0)
            finish()
        }
        dialog.btnCancel?.setOnClickListener {
            dialog.dismiss()
            // Either button in this dialog ends this screen.
            finish()
        }
    }

    private fun goFaceAuth(){
        // When this runs from the observer, the fields hold the latest policy result. When it runs
        // from showFaceDialog, they hold the values stored just before that dialog opened.
        ActivityMessenger.startActivity(this, FaceLivenessActivity::class,
            "authsigntype" to authDoubleFlag,
            "authdoublescript" to authDoubleScript,
            "authwritesignscript" to authWriteSignScript,
            "authpolicyid" to policyId)
        KtxActivityManger.finishCurrentActivity()
    }
}
