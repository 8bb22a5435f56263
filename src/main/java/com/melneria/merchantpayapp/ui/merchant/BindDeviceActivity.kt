/*
 * Lets a merchant bind a terminal by a serial number that is typed or scanned, once the agreement
 * box is checked. Pressing add first asks the view model for the device policy. That result sets
 * authDoubleFlag and then either shows a fee dialog or binds straight away. The bind result opens
 * the auth status screen at a step chosen from that flag, or shows an error. snCode and terminalId
 * are shared by the click handler and both observers, so the policy query must run before binding.
 */
package com.melneria.merchantpayapp.ui.merchant

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.hjq.permissions.XXPermissions
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.MachineFeeDescDialog
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.GhostFragment
import com.melneria.merchantpayapp.ext.clickNoRepeat
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.putExtras
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.home.ScanQrActivity
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import kotlinx.android.synthetic.main.activity_add_device.*

class BindDeviceActivity : BaseVmActivity<MerchantAuthRequestViewModel>(), View.OnClickListener {


    // Applies the status bar setting as a side effect before returning the layout to inflate.
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_add_device
    }

    // Captured on the add click and reused later by bindDevice and by the success branch, which
    // caches it.
    private var snCode: String = ""
    private var terminalId: String = ""
    // Defaults to "1" until a policy result overwrites it. "3" later selects auth step 2, and any
    // other value selects step 3.
    private var authDoubleFlag: String = "1"

    override fun initView(savedInstanceState: Bundle?) {

        SettingUtil.setStatusBarHeight(this, fake_statusbar_view)

        tv_title.text = resources.getString(R.string.dialog_merchant_identification)

        iv_return_back.setOnClickListener(this)

        iv_scan_sn.setOnClickListener(this)

        // A missing extra becomes an empty string, which is still sent to both the policy query
        // and the bind call.
        terminalId = intent.getStringExtra("terminalid") ?: ""

        AgreementUtils.showMerchantStoreAgreement(
            this,
            check_agreement,
            "1",
            ed_device_sn
        )

        btn_add_device.clickNoRepeat {
            // An empty trimmed serial only shows a prompt, and an unchecked agreement blocks the
            // query, so no request is sent in either case.
            snCode = ed_device_sn.textStringTrim()
            if (snCode.isEmpty()) {
                toast(resources.getString(R.string.device_input_sn))
            } else {
                if (check_agreement.isChecked) {
                    mViewModel.queryDevicePolicy(snCode, "", true, terminalId)
                } else {
                    toast("请先阅读并同意相关协议")
                }
            }
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    // The dialog cannot be cancelled, so its button is the only way out, and that button returns
    // to the home activity and closes this screen.
    fun showFailNotice(failMessage: String) {
        val dialog = CommonStyleDialog(this)
        dialog.setCancelable(false)
        dialog.show()
        dialog.tvContent?.text = failMessage
        dialog.setTitleGone()
        dialog.btnTrue?.text = resources.getString(R.string.register_define)
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            KtxActivityManger.returnHomeActivity()
            finish()
        }
    }


    override fun createObserver() {
        mViewModel.deviceResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // A null code becomes "", which fails the "0000" check. "SENTE1092" gets the
                // blocking dialog, and every other code gets a plain message.
                val rspCode = it.rspCode ?: ""
                if (rspCode == "0000") {
                    CacheUtil.setMachineSn(snCode)
                    val intent = Intent()
                    intent.setClass(this, MerchantAuthStatusActivity::class.java)
                    // For example, a policy reply with authDoubleFlag "3" opens step 2, while "1"
                    // or "2" opens step 3.
                    if (authDoubleFlag == "3") {
                        intent.putExtra("merchantauthstep", 2)
                    } else {
                        intent.putExtra("merchantauthstep", 3)
                    }
                    startActivity(intent)
                    finish()

                } else {
                    if ("SENTE1092" == rspCode) {
                        showFailNotice(it.rspMsg ?: "")
                    } else {
                        showMessage(it.rspMsg ?: "")
                    }
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

        mViewModel.policyResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // A null flag is stored as "1", but the check below reads the raw value, so null
                // skips the fee dialog and binds directly.
                authDoubleFlag = it.authDoubleFlag ?: "1"
                if (it.authDoubleFlag == "1") {
                    showFeeDesc(it.productScript ?: "")
                } else {
                    bindDevice()
                }
            }, {
                showMessage(it.errorMsg)
            })
        })


    }


    private fun applyPhoneState() {
        // goScan runs only from the callback's result method.
        PermissionUtils.readPhoneStateApply(this, object :
            PermissionUtils.PermissionApplyCallBack {
            override fun permissionApplyResult() {
                goScan()
            }
        })
    }


    private fun goScan() {
        val scanIntent = Intent(this, ScanQrActivity::class.java).putExtras("scantype" to "0")
        val ghostFragment = GhostFragment()
        // Bumps the shared static counter so that each scan launch uses a fresh request code.
        ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
        // The scanned code is written into the SN field once the scanner returns
        ghostFragment.init(ActivityMessenger.sRequestCode, scanIntent) {
            // A null intent or a missing extra yields "", which clears the field. The selection
            // then puts the cursor at the end.
            val qrContent = it?.getStringExtra("qrCode").orEmpty()
            ed_device_sn.setText(qrContent)
            ed_device_sn.setSelection(qrContent.length)
            // The helper fragment removes itself after delivering the result. Allowing state loss
            // avoids an exception if the activity state was already saved.
            supportFragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
        }
        supportFragmentManager.beginTransaction()
            .add(ghostFragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }

            R.id.iv_scan_sn -> {
                // Scanning starts only if both permissions are already granted. Otherwise they are
                // requested first.
                if (XXPermissions.isGranted(
                        this,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CAMERA
                    )
                ) {
                    goScan()
                } else {
                    applyPhoneState()
                }
            }
        }
    }


    fun showFeeDesc(productScript: String) {
        val dialog = MachineFeeDescDialog(this)
        dialog.show()

        // An empty script keeps the dialog's own default text. Binding happens only when the add
        // button is pressed.
        if (productScript.isNotEmpty()) {
            dialog.tvFeeDesc?.text = productScript
        }

        dialog.btnAdd?.setOnClickListener {
            dialog.dismiss()
            bindDevice()
        }
    }

    fun bindDevice() {
        mViewModel.operateDevice(
            CacheUtil.getMerchantId()!!, terminalId, snCode
        )
    }

}
