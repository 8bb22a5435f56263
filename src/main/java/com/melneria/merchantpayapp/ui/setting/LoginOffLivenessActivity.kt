/*
 * Runs the face liveness step of account cancellation. A button click checks camera and storage
 * permissions, then launches the liveness detector through an activity result launcher. The best
 * captured frame is uploaded as a Base64 string through the view model. The view model's
 * commonResult LiveData carries the outcome back to createObserver, which opens FaceResultActivity
 * on success or shows the error message. Both permission paths in prepareLiveness end in the same
 * launcher, so every successful detection goes through the one result handler.
 */
package com.melneria.merchantpayapp.ui.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.linkface.liveness.util.LFReturnResult
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.merchant.FaceResultActivity
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel

/**
 * 注销账户时的活体检测界面
 */
class LoginOffLivenessActivity : BaseVmActivity<MerchantAuthRequestViewModel>(), View.OnClickListener {

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_login_off_liveness
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById<View>(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.title_face_liveness)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_start_check).setOnClickListener(this)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // Observed with this activity as lifecycle owner, so updates arrive only while it is
        // active, and parseState splits each one into the success lambda and the error lambda.
        mViewModel.commonResult.observe(this) {
            parseState(it, {
                val intent = Intent()
                intent.setClass(this, FaceResultActivity::class.java)
                // Every auth extra is an empty string except authsigntype, which is "-1", so
                // FaceResultActivity gets no order, file, script or policy data from this path.
                intent.putExtra("authdoubleorderno", "")
                intent.putExtra("authsigntype", "-1")
                intent.putExtra("authdoublefilepath", "")
                intent.putExtra("authwritesignscript", "")
                intent.putExtra("authpolicyid", "")
                startActivity(intent)
            }, { error ->
                showMessage(error.errorMsg)
            })
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and does nothing.
        when (v?.id) {
            R.id.iv_return_back -> finish()
            R.id.btn_start_check -> prepareLiveness()
        }
    }

    /**
     * Created as a property initializer so registration happens while the activity is constructed,
     * which the Activity Result API requires before the activity reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    val data: Intent? = it.data
                    // A RESULT_OK with no result intent is ignored, so nothing is uploaded.
                    if (data != null) {
                        // The cast throws if the key_detect_result extra is missing or holds
                        // another type.
                        val result: LFReturnResult =
                            data.getSerializableExtra("key_detect_result") as LFReturnResult
                        data.getDoubleExtra("key_detect_hack_score", 1.0)
                        // Only the first image result is used, and the imageResults list must hold
                        // at least one entry here.
                        val bestImage = result.imageResults[0].image
                        // 进行图片上传作业
                        val imgStr =
                            Base64.encodeToString(bestImage, Base64.NO_WRAP)
                        // NO_WRAP keeps the Base64 text on one line. getMachineSn() must return a
                        // non-null value, or the !! throws before the request is sent.
                        mViewModel.uploadAuthImage(CacheUtil.getMachineSn()!!, "", imgStr)
                    }
                }
                // Any result code other than OK or CANCELED is ignored.
                Activity.RESULT_CANCELED -> toast("检测取消")
            }
        }

    private fun prepareLiveness() {
        // Camera and storage must both be granted already for the permission request to be
        // skipped.
        if (XXPermissions.isGranted(
                this,
                Permission.CAMERA,
                Permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            resultLauncher.launch(ChoicePicUtils.getFaceLivenessConfig(this))
        } else {
            // Otherwise the launch waits for the PermissionUtils callback, which needs the
            // explicit outer activity reference because this there refers to the anonymous object.
            PermissionUtils.applyCameraPermission(this, object :
                PermissionUtils.PermissionApplyCallBack {
                override fun permissionApplyResult() {
                    resultLauncher.launch(ChoicePicUtils.getFaceLivenessConfig(this@LoginOffLivenessActivity))
                }
            })
        }
    }
}
