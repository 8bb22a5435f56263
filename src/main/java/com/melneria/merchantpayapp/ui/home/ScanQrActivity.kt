/*
 * Hosts a Scan Kit RemoteView inside the scan_qr_rim frame and hands the first decoded code back
 * to the caller. initView builds the view, registers its callbacks, calls its onCreate and
 * attaches it. The activity lifecycle overrides then forward start, resume, pause, stop and
 * destroy to it. A decoded value ends the activity through ActivityMessenger.finish under the key
 * "qrCode". When the "scantype" extra is "1", an extra entry opens DeviceManagerAddActivity for
 * manual SN input and closes this screen.
 */
package com.melneria.merchantpayapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ui.device.DeviceManagerAddActivity
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel

import kotlinx.android.synthetic.main.activity_scanqr.*

class ScanQrActivity : BaseVmActivity<MerchantAuthRequestViewModel>(), View.OnClickListener {
    // Stays null until initView builds it, and the lifecycle overrides use safe calls, so they do
    // nothing while it is null.
    private var remoteView: RemoteView? = null

    //扫码类型，"1" 时显示手动输入 SN 入口
    private var scanType = ""
    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_scanqr
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, fake_statusbar_view)
        // A missing extra becomes "0", which hides the manual SN entry just as any value other
        // than "1" does.
        scanType = intent.getStringExtra("scantype")?:"0"

        if("1" == scanType){
            tv_input_sn.visibility = View.VISIBLE
        }else{
            tv_input_sn.visibility = View.GONE
        }

        iv_return_back.setOnClickListener(this)
        tv_input_sn.setOnClickListener(this)
        tv_title.text = this.resources.getString(R.string.title_scan_code)

        remoteView = RemoteView.Builder().setContext(this).setFormat(0).build()

         remoteView?.let { remoteView ->
             remoteView.setOnLightVisibleCallback(
                 object : OnLightVisibleCallBack {
                     // The body is empty, so changes in flashlight visibility are ignored.
                     override fun onVisibleChanged(visible: Boolean) {
                     }
                 }
             )
             remoteView.setOnResultCallback(
                 object : OnResultCallback {
                     override fun onResult(result: Array<out HmsScan>?) {
                         //check result
                         if (result != null && result.isNotEmpty()) {
                             // Only the first result counts; a null or empty array, or a first
                             // result with a null originalValue, leaves the scanner running and
                             // waiting for another result.
                             result[0].originalValue?.let {
                                 // Returns the raw decoded text to the caller under "qrCode" and
                                 // closes the scanner.
                                 ActivityMessenger.finish(this@ScanQrActivity, "qrCode" to it)
                             }
                         }
                     }
                 }

             )
             // Bind the lifecycle of RemoteView to activities and fragments
             remoteView.onCreate(savedInstanceState)
         }
        // Adds the customized view to the development page.
        // Set layout parameters.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Add the customized view to the FrameLayout of the scanning page.
        scan_qr_rim.addView(remoteView, params)


    }

    // No observers are registered, so nothing from the view model reaches this screen.
    override fun createObserver() {

    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Going back closes the scanner without sending any "qrCode" result.
            R.id.iv_return_back->finish()
            R.id.tv_input_sn->{
                val intent = Intent()
                intent.setClass(this, DeviceManagerAddActivity::class.java)
                // An empty SN is passed, and this screen then finishes, so pressing Back on the
                // add page skips the scanner.
                intent.putExtra("binddevicesn", "")
                startActivity(intent)
                finish()
            }
        }
    }
}
