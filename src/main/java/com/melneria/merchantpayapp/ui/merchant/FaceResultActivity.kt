/*
 * Shows the outcome of a face liveness step and routes the user onward based on the sign type
 * passed in the launching intent. initView copies the intent extras into fields, and every later
 * step reads them, so those fields carry the state through the screen. Tapping the main button
 * either forwards straight to signing, opens the logoff verify screen, or checks storage
 * permission and then uploads the recorded video through the view model. createObserver listens
 * for that upload's result: on success it moves to SignNameActivity and closes this screen, and on
 * failure it shows the error message.
 */
package com.melneria.merchantpayapp.ui.merchant

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.getFileSize
import com.melneria.merchantpayapp.ext.getFormatSize
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.setting.LoginOffLivenessActivity
import com.melneria.merchantpayapp.ui.setting.LoginOffVerifyActivity
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel

import java.io.File

class FaceResultActivity:BaseVmActivity<MerchantAuthRequestViewModel>(), View.OnClickListener {
    /**
     * An empty videoPath makes uploadAuthDouble skip the upload and go straight to signing;
     * orderNo is sent only with the upload.
     */
    private var videoPath = "";
    private var orderNo = "";
    /**
     * These values are passed on unchanged as extras to SignNameActivity.
     */
    var policyId = "";
    var signType = "";
    var authWriteSignScript = "";
    var snCode = "";
    override fun layoutId(): Int {
        // The status bar is styled here, before the layout id is handed back to the base class.
        SettingUtil.setStatusBar(this)
        return R.layout.activity_face_liveness_status;
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this,findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text=resources.getString(R.string.dialog_merchant_identification)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_define).setOnClickListener(this)
        // A missing sign type becomes "1", which takes the permission and upload branch of
        // submitData.
        signType = intent.getStringExtra("authsigntype")?:"1"
        videoPath = intent.getStringExtra("authdoublefilepath")?:""
        orderNo = intent.getStringExtra("authdoubleorderno")?:""
        policyId = intent.getStringExtra("authpolicyid")?:""
        snCode = intent.getStringExtra("binddevicesn")?:""
        authWriteSignScript = intent.getStringExtra("authwritesignscript")?:""
        // Only "1" and "-1" relabel the screen to a success message with a "Next" button; for
        // other types the layout's own text stays.
        if(signType == "1" || signType == "-1"){
            findViewById<AppCompatTextView>(R.id.tv_user_job).text = "恭喜您，验证成功"
            findViewById<AppCompatButton>(R.id.btn_define).text="下一步"
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        mViewModel.commonResult.observe(this) { resultState ->
            parseState(resultState, {
                toast("人脸视频上传成功")
                ActivityMessenger.startActivity<SignNameActivity>(this, "authpolicyid" to policyId,"authsigntype" to signType,
                "authwritesignscript" to authWriteSignScript,"binddevicesn" to snCode)
                KtxActivityManger.finishCurrentActivity()
            },{
                showMessage(it.errorMsg)
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_define -> {
                submitData()
            }
            R.id.iv_return_back->{
                finish()
            }
            else -> {}
        }
    }

    /**
     * Example: type "2" goes straight to signing, "-1" goes to logoff verification, and "1" or any
     * other value reaches the upload path.
     */
    private fun submitData(){
        if (signType == "2") {
            ActivityMessenger.startActivity<SignNameActivity>(this,
                "authsigntype" to signType,
                "authpolicyid" to policyId,
                "authwritesignscript" to authWriteSignScript,
                "binddevicesn" to snCode)
            KtxActivityManger.finishCurrentActivity()
        }else if(signType == "-1"){
            val intent= Intent()
            intent.setClass(this, LoginOffVerifyActivity::class.java)
            startActivity(intent)
            // The liveness screen is also closed so that going back from the verify screen does
            // not land on it again.
            KtxActivityManger.finishActivity(LoginOffLivenessActivity::class.java)
            KtxActivityManger.finishCurrentActivity()
        }else{
            if (XXPermissions.isGranted(this, Permission.READ_EXTERNAL_STORAGE)) {
                uploadAuthDouble()
            } else {
                XXPermissions.with(this)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // all is false when only some of the requested permissions were
                            // granted, so the upload waits for a full grant.
                            if (all) {
                                uploadAuthDouble()
                            } else {
                                toast("申请读取存储权限被拒绝")
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // never is true when the user chose not to be asked again, so only a
                            // manual grant in settings can help.
                            if (never) {
                                toast("被永久拒绝授权，请手动授予读取存储权限")
                            } else {
                                toast("获取读取存储权限被拒绝")
                            }
                        }
                    });
            }
        }
    }

    private fun uploadAuthDouble(){
        if(videoPath.isNotEmpty()){
            val file = File(videoPath)
            // The file is read whole into memory and Base64-encoded off the main thread; NO_WRAP
            // gives one line, and the text is about 4/3 the file size, so a 3 MB video becomes
            // about 4 MB of text.
            Thread {
                try {
                    val bytes: ByteArray = file.readBytes()
                    val videoStr = Base64.encodeToString(bytes, Base64.NO_WRAP);
                    val fileName = file.name;
                    val fileSizeStr = getFormatSize(getFileSize(file))
                    // The view model call is posted back to the main thread once encoding is done.
                    runOnUiThread {
                        // Without a bound device SN, the video is uploaded under this machine's SN
                        if(snCode.isEmpty()){
                            mViewModel.uploadAuthDoubleVideo(CacheUtil.getMachineSn()!!,orderNo,videoStr,policyId,fileName,"6",fileSizeStr)
                        }else{
                            mViewModel.uploadAuthDoubleVideo(snCode,orderNo,videoStr,policyId,fileName,"6",fileSizeStr)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while reading, encoding or sizing the file only shows a toast,
                    // so no upload is started and this screen stays open.
                    runOnUiThread { toast("读取视频文件失败") }
                }
            }.start()
        }else{
            // Without a recorded video the flow goes straight to signing, the same way as type
            // "2".
            ActivityMessenger.startActivity<SignNameActivity>(this, "authsigntype" to signType,"authpolicyid" to policyId,
                "authwritesignscript" to authWriteSignScript,"binddevicesn" to snCode)
            KtxActivityManger.finishCurrentActivity()
        }
    }
}
