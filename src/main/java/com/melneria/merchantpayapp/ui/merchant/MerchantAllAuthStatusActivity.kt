/*
 * Shows a merchant's authentication status: a credit card check plus either the "double" check or
 * the face check, chosen by flags from the launching intent. Tapping the card status opens
 * CreditCardSubmitActivity with the ID card details. Tapping the face or double status asks the
 * view model for the device policy using the sn code and terminal id. When that policy arrives,
 * createObserver starts FaceLivenessActivity with the policy's scripts unless its flag is "3", and
 * then calls KtxActivityManger.finishCurrentActivity.
 */
package com.melneria.merchantpayapp.ui.merchant

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import kotlinx.android.synthetic.main.activity_merchant_all_status.*

class MerchantAllAuthStatusActivity : BaseVmActivity<MerchantAuthRequestViewModel>(),
    View.OnClickListener {

    // Only set in initView. createObserver and onClick reach it through safe calls, so they do
    // nothing while it is null.
    private var merchantAuthRequestViewModel: MerchantAuthRequestViewModel? = null

    // Status strings treat "1" as done, and any other value counts as not done in showTextStatus.
    private var authDoubleFlag = "0"
    private var authFace = "0"
    private var authDouble = "0"
    private var authCreditCard = "0"

    //机身码
    private var snCode = "0"
    private var idCardName = ""
    private var idCardNumber = ""

    // Intent extra keys for the status values this screen reads.
    companion object {
        const val AUTHCREDITCARD = "authcreditcard"
        const val AUTHDOUBLEFLAG = "authdoubleflag"
        const val AUTHDOUBLE = "authdouble"
        const val AUTHFACE = "authface"
        const val SNCODE = "sncode"
    }

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_merchant_all_status
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, fake_statusbar_view)
        tv_title.text = resources.getString(R.string.dialog_merchant_identification)

        iv_return_back.setOnClickListener(this)

        merchantAuthRequestViewModel = ViewModelProvider(this).get(MerchantAuthRequestViewModel::class.java)
        idCardName = intent?.getStringExtra("idcardname") ?: ""
        idCardNumber = intent?.getStringExtra("idcardnumber") ?: ""
        // A missing card status or flag becomes "", which counts as not done. An empty flag
        // matches no branch below, so both check rows stay visible. A missing face or double
        // status defaults to "1", meaning done.
        authCreditCard = intent?.getStringExtra(AUTHCREDITCARD) ?: ""
        authDoubleFlag = intent?.getStringExtra(AUTHDOUBLEFLAG) ?: ""
        authFace = intent?.getStringExtra(AUTHFACE) ?: "1"
        authDouble = intent?.getStringExtra(AUTHDOUBLE) ?: "1"
        snCode = intent?.getStringExtra(SNCODE) ?: ""
        showTextStatus(authCreditCard, tv_status_card)

        tv_status_card.setOnClickListener(this)
        tv_status_double.setOnClickListener(this)
        tv_status_face.setOnClickListener(this)
        tv_merchant_report_query.setOnClickListener(this)
        // Each listed flag hides one of the two check rows. With "3", the double row is kept when
        // double is already done, and the face row otherwise. For example, authDouble "0" with
        // authFace "1" shows the face row as done.
        when (authDoubleFlag) {
            "1" -> { //double
                showTextStatus(authDouble, tv_status_double)
                face_auth_layout.visibility = View.GONE
            }
            "2" -> { // face
                showTextStatus(authFace, tv_status_face)
                double_auth_layout.visibility = View.GONE
            }
            "3" -> { //double and face
                if (authDouble == "1") {
                    showTextStatus(authDouble, tv_status_double)
                    face_auth_layout.visibility = View.GONE
                } else {
                    showTextStatus(authFace, tv_status_face)
                    double_auth_layout.visibility = View.GONE
                }
            }
        }
    }

    // A done status disables the view so it cannot be tapped again, and gives it the finished
    // background and grey text. Any other value re-enables it with the default background and
    // white text.
    private fun showTextStatus(authStatus: String, authText: TextView) {
        if (authStatus == "1") {
            authText.text = resources.getString(R.string.status_authentication)
            authText.isEnabled = false
            authText.setBackgroundResource(R.drawable.authentication_status_finish)
            authText.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        } else {
            authText.text = resources.getString(R.string.status_no_authentication)
            authText.isEnabled = true
            authText.setBackgroundResource(R.drawable.authentication_status_default)
            authText.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // The first lambda runs on a successful policy result and the second on a failure.
        merchantAuthRequestViewModel?.policyResult?.observe(this, Observer { resultState ->
            parseState(resultState, { devicePolicyEntity ->
                // authSignType 认证签署流程可选项，默认 "1"
                val authSignType: String = devicePolicyEntity.authDoubleFlag ?: "1"
                // 人脸识别策略
                val authDoubleScript = devicePolicyEntity.authDoubleScript ?: ""
                // 签署文件策略
                val authWriteSignScript =
                    devicePolicyEntity.authWriteSignScriptHtml ?: ""
                //认证策略评估ID
                val authPolicyId = devicePolicyEntity.policyId ?: ""

                if (authSignType != "3") {
                    ActivityMessenger.startActivity(
                        this, FaceLivenessActivity::class,
                        "authsigntype" to authSignType,
                        "authdoublescript" to authDoubleScript,
                        "authwritesignscript" to authWriteSignScript,
                        "authpolicyid" to authPolicyId
                    )
                }
                // Called after every successful result, whether or not FaceLivenessActivity was
                // started.
                KtxActivityManger.finishCurrentActivity()
            }, {
                // On failure only the error message is shown, and nothing is finished.
                showMessage(it.errorMsg)
            })
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
            R.id.tv_status_card -> {
                // The ID card name and number come straight from this screen's intent; they are ""
                // if absent.
                ActivityMessenger.startActivity(
                    this, CreditCardSubmitActivity::class,
                    "idcardname" to idCardName,
                    "idcardnumber" to idCardNumber,
                    "forgetSource" to 1
                )
            }
            R.id.tv_status_face, R.id.tv_status_double -> {
                // Face and double taps send the same request: the sn code, an empty string, true
                // and the terminal id. The answer arrives through policyResult, which
                // createObserver handles.
                merchantAuthRequestViewModel?.queryDevicePolicy(
                    snCode,
                    "",
                    true,
                    DataSourceUtil.getDeviceTerminalId()
                )
            }
        }
    }
}
