/*
 * Binds a payment device to the merchant by its serial number (SN), which comes from the launching
 * intent, manual entry or a QR scan. Tapping the add button checks that the SN is not empty and
 * the agreement is ticked, then asks the view model for the device policy. The policy response
 * fills the shared auth fields and picks one of three paths: a fee dialog followed by face
 * liveness, face liveness directly, or a change-bind request. The deviceResult observer ends the
 * flow with the success screen, a blocking failure dialog or a plain message.
 */
package com.melneria.merchantpayapp.ui.device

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
import com.melneria.merchantpayapp.ext.clickNoRepeat
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.home.ScanQrActivity
import com.melneria.merchantpayapp.ui.merchant.FaceLivenessActivity
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import kotlinx.android.synthetic.main.activity_device_manager_add.*

class DeviceManagerAddActivity : BaseVmActivity<MerchantAuthRequestViewModel>(),View.OnClickListener {

    // Serial number shared by the bind, policy and success paths; it is re-read from the input
    // field on every add tap.
    var snCode = ""
    // These four fields are filled only by the policyResult observer and are later sent as extras
    // by goAuthDouble, so they are empty until a policy response arrives.
    var authDoubleFlag = ""
    var authDoubleScript = ""
    var authWriteSignScript = ""
    var policyId = ""

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_device_manager_add
    }

    override fun  initView(savedInstanceState: Bundle?){
        //设置 界面TitleHeight
        SettingUtil.setStatusBarHeight(this@DeviceManagerAddActivity,fake_statusbar_view)
        tv_title.text = resources.getString(R.string.menu_device_manager)

        //传入
        snCode = intent.getStringExtra("binddevicesn") ?: ""
        // Fills the field only when the caller supplied an SN; otherwise the field keeps its
        // layout default.
        if (snCode.isNotEmpty()) {
            ed_device_sn.setText(snCode)
        }

        AgreementUtils.showMerchantStoreAgreement(this@DeviceManagerAddActivity,check_agreement,"1",ed_device_sn)

        //onClick
        iv_return_back.setOnClickListener(this)
        iv_scan_sn.setOnClickListener(this)


        //绑定 设备
        btn_add_device.clickNoRepeat {
            // The trimmed field text replaces any SN from the intent, so a user's edit or a
            // scanned value is the one that gets bound.
            snCode = ed_device_sn.textStringTrim()
            if(snCode.isEmpty()){
                this@DeviceManagerAddActivity.toast(resources.getString(R.string.device_input_sn))
                return@clickNoRepeat
            }

            // The policy query runs only with the agreement ticked; otherwise nothing is sent and
            // a toast is shown.
            if (check_agreement.isChecked){
                mViewModel.queryDevicePolicy(snCode,"1",true,DataSourceUtil.getDeviceTerminalId())
            }else{
                toast("请先阅读并同意相关协议")
            }
        }

    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    // The dialog cannot be cancelled, so its only way out is the button, which dismisses it,
    // returns to the home activity through KtxActivityManger and closes this screen.
    fun showFailNotice(failMessage: String?){
        val commonDialog = CommonStyleDialog(this)
        commonDialog.setCancelable(false)

        commonDialog.show()

        commonDialog.tvContent?.text = failMessage

        commonDialog.setTitleGone()

        commonDialog.btnTrue?.text = resources.getString(R.string.register_define)

        commonDialog.btnTrue?.setOnClickListener {
            commonDialog.dismiss()
            KtxActivityManger.returnHomeActivity()
            finish()
        }
    }

    override fun createObserver() {
        mViewModel.deviceResult.observe(this, Observer {
            parseState(it, {
                // A null code becomes "", which matches neither named code and falls through to
                // the else branch that shows rspMsg.
                val rspCode = it.rspCode ?:""
                when(rspCode){
                    "0000" ->{
                        // On this code the device-refresh flag is set and the SN is cached before
                        // leaving, so later screens can pick up the new binding.
                        DataSourceUtil.setRefreshDevice(true)
                        CacheUtil.setMachineSn(snCode)
                        bindSuccess()
                    }
                    "SENTE1092" ->{
                        showFailNotice(it.rspMsg ?:"")
                    }
                    else ->{
                        showMessage(it.rspMsg ?: "")
                    }
                }
            }, {
                showMessage(it.errorMsg)
            })
        })

        mViewModel.policyResult.observe(this, Observer {
            parseState(it, {
                // A missing flag defaults to "1", which sends the user to the fee-description
                // dialog.
                authDoubleFlag = it.authDoubleFlag ?: "1"
                authDoubleScript = it.authDoubleScript ?:""
                authWriteSignScript = it.authWriteSignScriptHtml ?:""
                policyId = it.policyId ?:""
                // Any flag other than "1", "2" or "3" is ignored: no dialog, no navigation and no
                // message.
                when(authDoubleFlag){
                    "1" ->{
                        showFeeDesc(it.productScript ?:"")
                    }
                    "2" ->{
                        goAuthDouble()
                    }
                    "3" ->{
                        changeBindDevice()
                    }
                }
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    // Closes StoreManagerListActivity if it is open, opens the success screen with success type
    // "3" and auth sign type "0", then finishes this activity.
    fun bindSuccess(){
        KtxActivityManger.finishActivity(StoreManagerListActivity::class.java)

        with(Intent()){
            setClass(this@DeviceManagerAddActivity, CommonSuccessStatusActivity::class.java)
            putExtra("successtype", "3")
            putExtra("authsigntype", "0")
            startActivity(this)
        }

        finish()
    }

    // The scan result fills the SN field; a missing qrCode extra clears it to "". The scan itself
    // never triggers a bind.
    private fun goScan(){
        ActivityMessenger.startActivityForResult(this@DeviceManagerAddActivity,
            ScanQrActivity::class, "scantype" to "0") {
                data ->
                val qrCode = data?.getStringExtra("qrCode") ?: ""
                ed_device_sn.setText(qrCode)
                // Places the cursor after the last character, for example at position 12 for a
                // 12-character code.
                ed_device_sn.setSelection(qrCode.length)

            }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_return_back ->{
                finish()
            }
            //扫一扫
            R.id.iv_scan_sn ->{
                // Both READ_PHONE_STATE and CAMERA must already be granted to scan at once;
                // otherwise PermissionUtils requests them and the callback starts the scan.
                if (XXPermissions.isGranted(this@DeviceManagerAddActivity, Manifest.permission.READ_PHONE_STATE,Manifest.permission.CAMERA)) {
                    goScan()
                }else{
                    PermissionUtils.readPhoneStateApply(this, object :
                        PermissionUtils.PermissionApplyCallBack {

                        override fun permissionApplyResult() {
                            goScan()
                        }
                    })
                }
            }
        }
    }

    fun showFeeDesc(productScript:String){
        val feeDescDialog = MachineFeeDescDialog(this)

        feeDescDialog.show()

        // An empty productScript leaves the dialog's own default text in place.
        if(productScript.isNotEmpty()){
            feeDescDialog.tvFeeDesc?.text = productScript
        }

        feeDescDialog.btnAdd?.setOnClickListener {
            feeDescDialog.dismiss()
            //开始 双重认证
            goAuthDouble()
        }

    }

    // Passes the stored policy fields and the current SN to FaceLivenessActivity, then closes the
    // current activity through KtxActivityManger.
    fun goAuthDouble(){
        ActivityMessenger.startActivity(this@DeviceManagerAddActivity, FaceLivenessActivity::class,
            "authsigntype" to authDoubleFlag,
            "authdoublescript" to authDoubleScript,
            "authwritesignscript" to authWriteSignScript,
            "authpolicyid" to policyId,
            "binddevicesn" to snCode
        )
        KtxActivityManger.finishCurrentActivity()
    }

    fun changeBindDevice(){
        // A null merchant id is sent as "", and the middle argument is always passed empty.
        val merchantId = CacheUtil.getMerchantId() ?: ""
        mViewModel.changeBindDevice(merchantId,"",snCode)
    }
}
