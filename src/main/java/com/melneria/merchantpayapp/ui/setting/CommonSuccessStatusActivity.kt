/*
 * Shows one result screen for several finished flows, chosen by the "successtype" extra: initView
 * fills the title, status text, icon and button for that type, and onClick decides what happens
 * when the user leaves. Leaving usually finishes earlier screens through KtxActivityManger and
 * then this one. For types "3", "8" and "7", static flags on MerchantQuotaActivity decide whether
 * a MerchantDefineDialog offers a next step instead of closing. The face step calls
 * queryDevicePolicy on the view model, and createObserver answers its policyResult by opening
 * FaceLivenessActivity. That observer uses merchantAuthRequestViewModel, which initView assigns;
 * while the field is still null the safe call registers nothing.
 */
package com.melneria.merchantpayapp.ui.setting

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.card.BankCertifiedDescActivity
import com.melneria.merchantpayapp.ui.card.D0CardApplyRecordActivity
import com.melneria.merchantpayapp.ui.card.PayBankUnBindActivity
import com.melneria.merchantpayapp.ui.merchant.CreditCardSubmitActivity
import com.melneria.merchantpayapp.ui.merchant.FaceLivenessActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantAllAuthStatusActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantQuotaActivity
import com.melneria.merchantpayapp.ui.user.ModifyPasswordActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel

class CommonSuccessStatusActivity : BaseVmActivity<MerchantAuthRequestViewModel>() ,View.OnClickListener{

    /**
     * Flow key read from the "successtype" extra, with "" if it is missing. Both initView and
     * onClick branch on it, so a new type must be added to both. An unknown value gets no setup,
     * and clicks on the button or back icon then do nothing, leaving the screen open.
     */
    private var successType:String  = ""
    /**
     * Read from the "authsigntype" extra and set to "2" when the extra is absent.
     */
    private var signType : String = ""
    /**
     * Nullable until initView sets it through ViewModelProvider, which scopes it to this activity.
     */
    private var merchantAuthRequestViewModel: MerchantAuthRequestViewModel? = null

    /**
     * Taken from the "forgetSource" extra, defaulting to 0; for type "7", only the value 1 leads
     * to the face dialog.
     */
    private var source : Int = 0

    /**
     * Applies the status bar setting as a side effect before handing back the layout id.
     */
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_common_success_status
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The placeholder view is resized to the status bar height so content starts below the
        // bar.
        val fakeStatusBarView: View = findViewById(R.id.fake_statusbar_view)
        SettingUtil.setStatusBarHeight(this, fakeStatusBarView)

        successType = intent.getStringExtra("successtype") ?: ""
        signType = intent.getStringExtra("authsigntype") ?: "2"
        source = intent.getIntExtra("forgetSource", 0)

        // Types "2", "3" and "4" are a changed password, a changed bound device and a submitted
        // dispatch. Types "5" to "9" cover card binding and submission. Any other value leaves the
        // layout's default texts.
        when(successType){

            "2" -> {//修改密码
                findViewById<AppCompatButton>(R.id.btn_sure).text = resources.getString(R.string.btn_finish)
                findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.exchange_password_success)
                findViewById<AppCompatTextView>(R.id.tv_common_status).text = resources.getString(R.string.exchange_password_success)
            }
            "3" ->{//切换绑定设备
                findViewById<AppCompatButton>(R.id.btn_sure).text = resources.getString(R.string.btn_finish)
                findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.chang_bind_device)
                val drawable = ContextCompat.getDrawable(this, R.mipmap.pic_sbhb_cg)
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size; without bounds the icon would not appear. A null drawable is
                // passed through as no icon.
                drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                findViewById<AppCompatTextView>(R.id.tv_common_status).compoundDrawablePadding = 10
                findViewById<AppCompatTextView>(R.id.tv_common_status).setCompoundDrawables(null ,drawable ,null ,null)
                findViewById<AppCompatTextView>(R.id.tv_common_status).text = resources.getString(R.string.chang_bind_device_success)
            }
            "4" ->{//商户调度提交成功
                findViewById<AppCompatButton>(R.id.btn_sure).text = resources.getString(R.string.btn_finish)
                findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.merchant_handle_dispatch)
                val drawable = ContextCompat.getDrawable(this, R.mipmap.pic_dd_tjcg)
                drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                findViewById<AppCompatTextView>(R.id.tv_common_status).compoundDrawablePadding = 16
                findViewById<AppCompatTextView>(R.id.tv_common_status).setCompoundDrawables(null ,drawable ,null ,null)
                findViewById<AppCompatTextView>(R.id.tv_common_status).text = resources.getString(R.string.dispatch_submit_success)
                // Only this type shows the extra operation description; the card types below hide
                // it.
                findViewById<AppCompatTextView>(R.id.tv_operate_desc).visibility = View.VISIBLE
            }

            "5" ,
            "6" ,
            "9" ->{//绑卡成功，"9"为直清卡
                findViewById<AppCompatButton>(R.id.btn_sure).text = resources.getString(R.string.btn_finish)

                val drawable = ContextCompat.getDrawable(this, R.mipmap.pic_yhkgl_cg)
                drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                findViewById<AppCompatTextView>(R.id.tv_common_status).compoundDrawablePadding = 16
                findViewById<AppCompatTextView>(R.id.tv_common_status).setCompoundDrawables(null ,drawable ,null ,null)
                if(successType == "9"){
                    // The caller may pass its own message; for example, with no "showmesssage"
                    // extra the text falls back to bankcard_d0_submit_ok.
                    val displayStr = intent.getStringExtra("showmesssage") ?: resources.getString(R.string.bankcard_d0_submit_ok)
                    findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.bankcard_d0_card_success)
                    findViewById<AppCompatTextView>(R.id.tv_common_status).text =displayStr
                }else{
                    findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.bankcard_bind_success_title)
                    findViewById<AppCompatTextView>(R.id.tv_common_status).text = resources.getString(R.string.bankcard_add_success)

                }
                findViewById<AppCompatTextView>(R.id.tv_operate_desc).visibility = View.GONE

            }
            "7" ->{//信用卡绑定提交成功
                findViewById<AppCompatButton>(R.id.btn_sure).text = resources.getString(R.string.btn_finish)
                findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.bankcard_bind_success_title)
                val drawable = ContextCompat.getDrawable(this, R.mipmap.pic_yhkgl_cg)
                drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                findViewById<AppCompatTextView>(R.id.tv_common_status).compoundDrawablePadding = 16
                findViewById<AppCompatTextView>(R.id.tv_common_status).setCompoundDrawables(null ,drawable ,null ,null)
                findViewById<AppCompatTextView>(R.id.tv_common_status).text = resources.getString(R.string.credit_card_add_success)
                findViewById<AppCompatTextView>(R.id.tv_operate_desc).visibility = View.GONE
            }
            "8" ->{//提交成功
                findViewById<AppCompatButton>(R.id.btn_sure).text = resources.getString(R.string.btn_finish)
                findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.bankcard_bind_success_title)
                // Uses a different icon from types "5" to "7", while reusing the bank card title
                // and status text.
                val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_submit_success)
                drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                findViewById<AppCompatTextView>(R.id.tv_common_status).compoundDrawablePadding = 16
                findViewById<AppCompatTextView>(R.id.tv_common_status).setCompoundDrawables(null ,drawable ,null ,null)
                findViewById<AppCompatTextView>(R.id.tv_common_status).text = resources.getString(R.string.bankcard_add_success)
                findViewById<AppCompatTextView>(R.id.tv_operate_desc).visibility = View.GONE
            }

            else -> {

            }
        }
        merchantAuthRequestViewModel = ViewModelProvider(this).get(MerchantAuthRequestViewModel::class.java)
        // The confirm button and the back icon share one handler, so both end the flow in the same
        // way.
        findViewById<AppCompatButton>(R.id.btn_sure).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener (this)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // Fires after queryDevicePolicy from the face dialog. Missing fields get defaults, so the
        // flag becomes "1" and the scripts and policy id become "". The result is passed on as
        // extras to FaceLivenessActivity, and then this screen closes. On failure only the error
        // text is shown and the screen stays open.
        merchantAuthRequestViewModel?.policyResult?.observe(this, Observer { resultState ->
            parseState(resultState, {
                val authFlag = it.authDoubleFlag ?: "1"
                val authScript = it.authDoubleScript ?: ""
                val authWriteSignScript = it.authWriteSignScriptHtml ?: ""
                val authPolicyId = it.policyId ?: ""
                ActivityMessenger.startActivity(this, FaceLivenessActivity::class, "authsigntype" to authFlag, "authdoublescript" to authScript, "authwritesignscript" to authWriteSignScript, "authpolicyid" to authPolicyId)
                finish()
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    override fun onClick(v: View?) {
        // Other view ids are ignored.
        when(v?.id){
            R.id.btn_sure ,
            R.id.iv_return_back ->{
                when(successType){
                    "2" -> {//修改密码
                        KtxActivityManger.finishActivity(ModifyPasswordActivity::class.java)
                        finish()
                    }
                    "3" ,
                    "8" ->{
                        // A value of "1" means credit card authentication is done. Any other
                        // value, including null, offers the tips dialog instead of closing.
                        if(MerchantQuotaActivity.authCreditCard == "1"){ //认证完成
                            finish()
                        }else{
                            showTipsDialog()
                        }
                    }
                    "4" ->{
                        // Types "4" and "6" both close PayBankUnBindActivity before closing this
                        // screen.
                        KtxActivityManger.finishActivity(PayBankUnBindActivity::class.java)
                        finish()
                    }
                    "5" ->{
                        KtxActivityManger.finishActivity(BankCertifiedDescActivity::class.java)
                        finish()
                    }
                    "6" ->{
                        KtxActivityManger.finishActivity(PayBankUnBindActivity::class.java)
                        finish()
                    }
                    "7" ->{
                        // Both authentication screens are closed first. Then the static face flag
                        // decides whether to close or offer face verification.
                        KtxActivityManger.finishActivity(MerchantQuotaActivity::class.java)
                        KtxActivityManger.finishActivity(MerchantAllAuthStatusActivity::class.java)
                        if(MerchantQuotaActivity.authFace == "1"){//人脸认证通过
                            finish()
                        }else{
                            // Without face approval, only source 1 asks for face verification;
                            // every other source simply closes.
                            if(source == 1){
                                showFaceDialog()
                            }else{
                                finish()
                            }
                        }

                    }
                    "9" ->{
                        // Opens the application record list for this card type before closing.
                        startActivity(D0CardApplyRecordActivity::class)
                        finish()
                    }
                }

            }
        }
    }

    /**
     * Asks whether to continue with face verification. Confirm starts the device policy query and
     * leaves this screen open, because the policyResult observer opens the next screen and
     * finishes this one. Cancel closes the screen. The text and listeners are set after show().
     */
    private fun showFaceDialog(){
        val dialog = MerchantDefineDialog(this)
        dialog.show()
        dialog.tvContent?.text = resources.getString(R.string.device_face_add_amount)
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            // Falls back to an empty serial when none is cached.
            val sn = CacheUtil.getMachineSn() ?: ""
            merchantAuthRequestViewModel?.queryDevicePolicy(sn ,"" , true ,DataSourceUtil.getDeviceTerminalId())
        }
        dialog.btnCancel?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * Offers to go on to credit card submission. Confirm opens CreditCardSubmitActivity with the
     * name and ID number held in MerchantQuotaActivity's static fields and with forgetSource set
     * to 1, then closes. Cancel only closes.
     */
    private fun showTipsDialog(){
        val dialog = MerchantDefineDialog(this)
        dialog.show()
        dialog.tvContent?.text = resources.getString(R.string.device_card_add_amount)
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            ActivityMessenger.startActivity(this, CreditCardSubmitActivity::class ,"idcardname" to MerchantQuotaActivity.idCardName
                ,"idcardnumber" to MerchantQuotaActivity.idCardNumber , "forgetSource" to 1)
            finish()
        }
        dialog.btnCancel?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

}
