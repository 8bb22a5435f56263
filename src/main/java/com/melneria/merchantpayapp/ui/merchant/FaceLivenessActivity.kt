/*
 * Runs a face check for merchant authorization and picks one of two flows from the sign type
 * passed in the intent. For type "1", it asks the view model for verification parameters, then
 * logs into and starts the cloud face-verify SDK. That SDK records a video, and on success the
 * order number and video path go to FaceResultActivity, while failures go back through the view
 * model. For any other type, a local liveness capture runs, its first image is base64-encoded and
 * uploaded, and the shared common result opens FaceResultActivity as type "2". The extras read in
 * initView are kept in fields that later requests and forwarded intents reuse, so initView must
 * run before any click is handled.
 */
package com.melneria.merchantpayapp.ui.merchant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.linkface.liveness.util.LFReturnResult
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.utils.DoubleUtils
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus

/**
 *@description: 人脸活体认证页面
 */
class FaceLivenessActivity : BaseVmActivity<MerchantAuthRequestViewModel>(),
    View.OnClickListener{

    //签名类型,1-人脸签名、2-双录签名、3-人脸认证
    var signType = "1"
    //双录播报内容
    private var recordingMsg = ""
    //人脸认证原因
    var policyId = ""
    //SJ业务回调
    var authWriteSignScript = ""
    //激活码
    var snCode = ""

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_face_identification
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.title_face_liveness)
        findViewById<AppCompatButton>(R.id.btn_start_identify).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        // Each missing extra falls back to a default: sign type "1" and empty strings for the
        // rest. An empty snCode later makes onClick use the cached machine serial instead.
        signType = intent.getStringExtra("authsigntype")?:"1"
        recordingMsg = intent.getStringExtra("authdoublescript")?:""
        policyId = intent.getStringExtra("authpolicyid")?:""
        authWriteSignScript = intent.getStringExtra("authwritesignscript")?:""
        snCode = intent.getStringExtra("binddevicesn")?:""
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // On success, the state carries the SDK login parameters. A null orderNo becomes "", which
        // makes reportAuthFail send nothing for that session.
        mViewModel.authDoubleResult.observe(this) { resultState ->
            parseState(resultState, {
                openCloudFaceService(this,it.appId,it.faceId,it.orderNo?:"",it.nonce,it.merchantId,
                    it.sign,it.licence
                )
            }, {
                showMessage(it.errorMsg)
            })
        }
        // This result only matters when signType is not "1". Success opens FaceResultActivity as
        // type "2" with empty order number and file path and closes this page, and an error shows
        // its message. For type "1", both outcomes are ignored here.
        mViewModel.commonResult.observe(this) { resultState ->
            parseState(resultState, {
                if (signType != "1"){
                    //2-双录签名,跳转相关业务处理的页面
                    val intent = Intent()
                    intent.setClass(this, FaceResultActivity::class.java)
                    intent.putExtra("authdoubleorderno","")
                    intent.putExtra("authsigntype","2")
                    intent.putExtra("authdoublefilepath","")
                    intent.putExtra("authwritesignscript",authWriteSignScript)
                    intent.putExtra("authpolicyid",policyId)
                    intent.putExtra("binddevicesn",snCode)
                    startActivity(intent)
                    finish()
                }
            }, {
                if (signType != "1"){
                    showMessage(it.errorMsg)
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> finish()
            R.id.btn_start_identify -> {
                //防连点
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // Neither flow starts until the agreement box is ticked. Otherwise a toast is
                // shown and the click ends.
                if (!findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked){
                    toast("请勾选下面关于人脸相关的条款")
                    return
                }
                if (signType == "1"){
                    //1-人脸签名,核智检流程然后进行签名、核智检流程
                    if (snCode.isEmpty()){
                        mViewModel.getAuthDoubleInfo(CacheUtil.machineSn!!, recordingMsg, policyId, "")
                    }else{
                        mViewModel.getAuthDoubleInfo(snCode, recordingMsg, policyId, "1")
                    }
                }else{
                    //3-人脸认证,人脸活体数据回传的流程
                    prepareLiveness()
                }
            }
        }
    }

    //活体检测结果回调
    private val livenessLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK and RESULT_CANCELED are handled, and any other code does nothing. On OK
        // with data, only the first image result is encoded. NO_WRAP keeps line breaks out of the
        // base64 text, which is uploaded with the machine serial and policyId.
        when (it.resultCode) {
            RESULT_OK -> {
                val intent: Intent? = it.data
                if (intent != null) {
                    val faceResult = intent.getSerializableExtra("key_detect_result") as LFReturnResult
                    val hackScore: Double = intent.getDoubleExtra("key_detect_hack_score", 1.0)
                    val base64: String = Base64.encodeToString(faceResult.imageResults[0].image,Base64.NO_WRAP)
                    mViewModel.uploadAuthImage(CacheUtil.machineSn!!, policyId, base64)
                }
            }
            RESULT_CANCELED -> {
                val intent: Intent? = it.data
                // The capture's errorMessage extra is shown when present. Otherwise, and also when
                // no data came back, the default cancel tip is used.
                val tips: String = if (intent == null)"检测取消" else intent.getStringExtra("errorMessage")?:"检测取消"
                toast(tips)
            }
        }
    }

    private fun prepareLiveness(){
        // If camera and storage write are both already granted, the capture launches at once.
        // Otherwise the launch happens from PermissionUtils' callback after the request.
        if (XXPermissions.isGranted(this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)) {
            livenessLauncher.launch(ChoicePicUtils.getFaceLivenessConfig(this))
        } else {
            PermissionUtils.applyCameraPermission(this, object :  PermissionUtils.PermissionApplyCallBack{
                override fun permissionApplyResult() {
                    livenessLauncher.launch(ChoicePicUtils.getFaceLivenessConfig(this@FaceLivenessActivity))
                }
            })
        }
    }

    /**
     * 刷脸
     */
    private val language = "WBFaceVerifyLanguage_zh_cn"
    private val color = "white"
    /**
     * Shows loading, then logs into the SDK with an options bundle built from the server
     * parameters, a fixed "1.0.0" version and GRADE mode. Verification only starts inside
     * onLoginSuccess, so the login must finish first. The loading dialog is dismissed on both
     * login outcomes.
     */
    fun openCloudFaceService(activity: Activity,appId:String?,faceId:String?,orderNo:String,nonce:String?,
                             userId:String?,sign:String?,licence:String?) {
        showLoading("进入人脸双录中...")
        val inputData = WbCloudFaceVerifySdk.InputData(
            faceId,orderNo, appId,"1.0.0",nonce,userId,
            sign, FaceVerifyStatus.Mode.GRADE,licence)
        val bundle = Bundle()
        bundle.putSerializable("inputData", inputData)
        bundle.putString("WBFaceVerifyLanguage", language)
        // The SDK's own result pages are turned off, so the callback below alone decides what the
        // user sees after verification.
        bundle.putBoolean("showSuccessPage", false)
        bundle.putBoolean("showFailPage", false)
        //设置页面颜色模式
        bundle.putString("colorMode", color)
        //是否需要上传视频
        bundle.putBoolean("videoUpload", true)
        //录制视频
        bundle.putBoolean("recordWillVideo", true)
        //是否上传比对视频
        bundle.putBoolean("videoCheck", false)
        //比对视频
        bundle.putBoolean("checkWillVideo", false)
        //是否播放失败提示音
        bundle.putBoolean("playVoice", true)
        bundle.putString("customerTipsInLive", "身份核验")
        bundle.putString("customerTipsInUpload", "身份核验")
        bundle.putString(
            "customerLongTip",
            "本demo提供的appId仅用于体验，实际生产请使用控制台给您分配的appId！"
        )
        // The tip texts, compare type and log switch are fixed values here and do not depend on
        // the server reply.
        bundle.putString("compareType", "idCard")

        // sdk log显示开关，线上版本建议关闭
        bundle.putBoolean("isEnableLog",false)
        WbCloudFaceVerifySdk.getInstance()
            .initWillSdk(activity, bundle, object : WbCloudFaceVerifyLoginListener {
                override fun onLoginSuccess() {
                    dismissLoading()
                    // activity is both the SDK host and the one finished on success, so the page
                    // closes once FaceResultActivity is started.
                    WbCloudFaceVerifySdk.getInstance()
                        .startWbFaceVerifySdk(activity) { result ->
                            if (result != null) {
                                if (result.isSuccess) {
                                    //唯一一个成功的回调
                                    val videoPath = result.willResult.videoPath
                                    toast("刷脸成功")
                                    //signType="1",核智检通过之后进行的人脸签名
                                    val intent = Intent()
                                    intent.setClass(activity,FaceResultActivity::class.java)
                                    intent.putExtra("authdoubleorderno",orderNo)
                                    intent.putExtra("authsigntype","1")
                                    intent.putExtra("authdoublefilepath",videoPath)
                                    intent.putExtra("authpolicyid",policyId)
                                    intent.putExtra("authwritesignscript",authWriteSignScript)
                                    intent.putExtra("binddevicesn",snCode)
                                    activity.startActivity(intent)
                                    activity.finish()
                                } else {
                                    //失败回调
                                    reportAuthFail(orderNo)
                                    val error = result.error
                                    if (error?.domain == "WBFaceErrorDomainCompareServer") {
                                        if (error != null) {
                                            //业务后台错误描述
                                            toast("刷脸失败!" + error.desc)
                                        } else {
                                            toast("刷脸失败!,sdk返回error为空！")
                                        }
                                    } else {
                                        if (error != null) {
                                            //业务后台错误描述
                                            toast("刷脸失败!" + error.desc)
                                        } else {
                                            toast("刷脸失败!,sdk返回error为空！")
                                        }
                                    }
                                }
                            } else {
                                //为空
                                reportAuthFail(orderNo)
                                toast("刷脸失败!,sdk返回结果为空!")
                            }
                            // Release runs once per verification callback, after the success or
                            // failure handling above.
                            WbCloudFaceVerifySdk.getInstance().release()
                        }
                }

                override fun onLoginFailed(error: WbFaceError) {
                    //sdk返回的登录错误
                    dismissLoading()
                    // A login failure is reported as well. Parameter-domain errors get their own
                    // text, and every other domain gets the generic login message with its
                    // description.
                    reportAuthFail(orderNo)
                    if (error.domain ==
                        "WBFaceErrorDomainParams"
                    ) {
                        toast("传入参数有误," + error.desc)
                    } else {
                        toast("登录刷脸sdk失败！" + error.desc)
                    }
                }
            })
    }

    /**
     * Does nothing when orderNo is empty, for example when the server sent no order number, so no
     * report goes out without an order. A null cached serial is sent as an empty string.
     */
    fun reportAuthFail(orderNo:String){
        if (orderNo.isNotEmpty()){
            //1-人脸认证失败后的埋点上送
            mViewModel.uploadAuthDoubleFail(CacheUtil.machineSn?:"", orderNo, policyId)
        }
    }
}
