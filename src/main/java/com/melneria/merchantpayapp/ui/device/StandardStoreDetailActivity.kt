/*
 * Shows one store's details for a terminal and lets the merchant change only its short name, then
 * submits that name together with the stored region codes, address, MCC, legal name and current
 * coordinates. initView reads the terminal id and two flags from the intent, starts location, and
 * asks MerchantMccViewModel for the store detail. createObserver copies that detail into fields
 * and views, and later reacts to the submission result from LoginRequestViewModel. A submit click
 * runs validation, may show a confirmation dialog, and then calls submitData. The coordinates are
 * written by an asynchronous location callback, so a submit that happens before the first fix
 * sends an empty location.
 */
package com.melneria.merchantpayapp.ui.device

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.StandardModifyResultDialog
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.GlideEngine
import com.melneria.merchantpayapp.utils.LocationUtils
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.utils.SaveImageListener
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.ui.home.MineFragment
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantMccViewModel

class StandardStoreDetailActivity : BaseVmActivity<MerchantMccViewModel>(), View.OnClickListener {
    /**
     * Nullable and only used through ?., so any call made before initView assigns it does nothing.
     */
    private var loginRequestViewModel: LoginRequestViewModel? = null
    //图片列表
    private var licenseMediaList: ArrayList<LocalMedia>? = null //营业执照
    private var idCardMediaList1: ArrayList<LocalMedia>? = null //身份证反面
    private var idCardMediaList2: ArrayList<LocalMedia>? = null //身份证正面
    private var businessMediaList1: ArrayList<LocalMedia>? = null //门头照
    private var businessMediaList2: ArrayList<LocalMedia>? = null //内景照

    /**
     * Holds "longitude,latitude" from the latest location fix, for example "121.47,31.23". It
     * stays empty until locationSuccess runs and is sent as-is by submitData.
     */
    private var location: String = ""//经纬度
    private var terminalId = ""
    var storeName = ""
    /**
     * Compared as a string, so any value other than exactly "0" leads to the confirmation dialog.
     * For example, "30" shows the dialog and "0" submits directly. The value is also inserted into
     * the dialog text.
     */
    private var modifyNameIntervalDays = ""//距离更新天数
    /**
     * Only the exact value "1" enables editing and submitting. A missing extra falls back to "0".
     */
    private var modifyStandardName = "" //是否标准化标识 0 不标准不能修改 1 标准化可以修改
    /**
     * These fields stay empty until the store-detail result arrives. submitData then reuses them
     * unchanged, so only the short name differs from what was loaded.
     */
    var provinceCode = ""
    var cityCode = ""
    var districtCode = ""
    var mcc = ""
    var merchantLegalName = ""
    var businessAddress = ""
    var detailAddress = ""

    /**
     * Applies the status bar styling as a side effect each time the layout id is requested.
     */
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_standard_store_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the placeholder view so the content starts below the status bar.
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))

        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.home_store_info)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_license_pic).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_id_card_back).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_id_card_front).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_store_outside_photo).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_store_inside_photo).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.modify_merchant_simple).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_submit).setOnClickListener(this)

        val checkAgreement = findViewById<AppCompatCheckBox>(R.id.check_agreement)
        val etMerchantSimple = findViewById<AppCompatEditText>(R.id.tv_merchant_simple)
        AgreementUtils.showMerchantStoreAgreement(this, checkAgreement, etMerchantSimple, "6")

        loginRequestViewModel = ViewModelProvider(this).get(LoginRequestViewModel::class.java)
        // Location starts before the detail query, but its result only arrives later through the
        // listener set in applyLocationPermission.
        applyLocation()
        terminalId = intent.getStringExtra("terminalid") ?: ""
        modifyNameIntervalDays = intent.getStringExtra("modifydistanceday") ?: "0"
        //是否标准化标识 0 不标准不能修改 1 标准化可以修改
        modifyStandardName = intent.getStringExtra("showmodifyname") ?: "0"
        // This keeps the input editable only when the "1" flag came in the intent, matching the
        // checks in onClick.
        findViewById<AppCompatEditText>(R.id.tv_merchant_simple).isEnabled = modifyStandardName == "1"

        // The result is delivered to the storeInfoEntity observer registered in createObserver.
        mViewModel.queryStoreDetail(terminalId)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // On success, each nullable field falls back to "". For example, an mcc of "5411" with a
        // null scope shows as "5411-". storeName is cached so that submit can reject an unchanged
        // name.
        mViewModel.storeInfoEntity.observe(this) { resultState ->
            parseState(resultState, {
                provinceCode = it.provinceCode ?: "" //省编辑
                cityCode = it.cityCode ?: "" //市编辑
                districtCode = it.districtCode  ?: ""//区编辑
                mcc = it.mcc  ?: ""//MCC编辑

                merchantLegalName = it.merchantLegalName ?: ""
                findViewById<AppCompatTextView>(R.id.tv_legal_name).text = merchantLegalName

                businessAddress = it.businessAddress ?: ""
                detailAddress = it.detailAddress ?: ""
                findViewById<AppCompatTextView>(R.id.tv_license_mcc).text =
                    "$mcc-${it.frontBusinessScope ?: ""}"

                storeName = it.storeName ?: ""
                findViewById<AppCompatEditText>(R.id.tv_merchant_simple).apply {
                    setText(storeName)
                    // Puts the cursor after the last character of the loaded name.
                    setSelection(storeName.length)
                }
            }, {
                showMessage(it.errorMsg)
            })
        }
        // rspCode "0000" takes the success path: it sets the local flag, marks the device list for
        // refresh and shows the success dialog. Any other code shows rspMsg, and a failed request
        // shows errorMsg.
        loginRequestViewModel?.businessSupplementEntity?.observe(this) { resultState ->
            parseState(
                resultState,
                {
                    //修改成功
                    if (it.rspCode == "0000") {
                        //设置本地标识
                        MineFragment.busiFileFlag = "1"
                        //标记需要刷新设备列表
                        DataSourceUtil.setRefreshDevice(true)
                        showModifyResultDialog(true)
                    } else {
                        showModifyResultDialog(false, it.rspMsg ?: "")
                    }
                },
                {
                    showModifyResultDialog(false, it.errorMsg)
                })
        }
    }

    /**
     * The screen closes only when the dialog reports "0". Any other result leaves it open so the
     * user can edit again.
     */
    fun showModifyResultDialog(resultFlag: Boolean, failReason: String? = "") {
        val modifyStandardDialog =
            StandardModifyResultDialog(this, resultFlag, failReason, object : SaveImageListener {
                override fun saveImageResult(saveResult: String?) {
                    if (saveResult == "0") {
                        finish()//成功关闭界面
                    }
                }
            })
        modifyStandardDialog.show()
    }

    /**
     * The dialog cannot be cancelled. Only the confirm button is wired here, and it dismisses the
     * dialog before submitting, so the request starts only after the user confirms.
     */
    private fun submitDefineDialog(newStoreName:String) {
        val commonStyleDialog = CommonStyleDialog(this@StandardStoreDetailActivity)
        commonStyleDialog.setCancelable(false)
        commonStyleDialog.show()
        // Inserts modifyNameIntervalDays into the localized template. For "30", that number
        // appears in the content text.
        val dialogContent = String.format(
            resources.getString(R.string.dialog_store_submit_content),
            modifyNameIntervalDays
        )
        commonStyleDialog.tvTitle?.text = resources.getString(R.string.dialog_store_submit_title)
        commonStyleDialog.tvContent?.text = dialogContent
        commonStyleDialog.tvContent?.textSize = 14f
        commonStyleDialog.btnTrue?.text = resources.getString(R.string.dialog_submit_define)
        commonStyleDialog.btnTrue?.setOnClickListener {
            commonStyleDialog.dismiss()
            submitData(newStoreName)
        }
    }

    /**
     * Each image click opens a preview starting at index 0, and only when the matching media list
     * has items. An empty or null list makes the click do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }

            R.id.iv_license_pic -> { //营业执照
                if (!licenseMediaList.isNullOrEmpty()) {
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, licenseMediaList)
                }
            }

            R.id.iv_id_card_front -> { //身份证正面
                if (!idCardMediaList2.isNullOrEmpty()) {
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, idCardMediaList2)
                }
            }

            R.id.iv_id_card_back -> { //身份证反面
                if (!idCardMediaList1.isNullOrEmpty()) {
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, idCardMediaList1)
                }
            }

            R.id.iv_store_outside_photo -> { //门头照
                if (!businessMediaList1.isNullOrEmpty()) {
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, businessMediaList1)
                }
            }

            R.id.iv_store_inside_photo -> { //内景照
                if (!businessMediaList2.isNullOrEmpty()) {
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, businessMediaList2)
                }
            }

            // Clears the field instead of restoring the loaded name, so the user types a new one
            // from scratch.
            R.id.modify_merchant_simple -> { //修改简称
                if (modifyStandardName == "1") {
                    findViewById<AppCompatEditText>(R.id.tv_merchant_simple).setText("")
                } else {
                    toast("暂不支持更新名称")
                }
            }

            // The checks run in order: empty name, unchanged name, agreement not ticked, then the
            // interval flag. The first failing check shows its toast and stops. For example, if
            // textStringTrim returns "Shop" and storeName is "Shop", the unchanged-name toast
            // appears.
            R.id.btn_submit -> { //提交审核
                if (modifyStandardName == "1") {
                    val newStoreName = findViewById<AppCompatEditText>(R.id.tv_merchant_simple).textStringTrim()
                    if (newStoreName.isEmpty()) {
                        toast("商户简称不能为空")
                    } else if (storeName == newStoreName) {
                        toast("请修改商户简称后再提交")
                    } else if (!findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked) {
                        toast("请先阅读并同意相关协议")
                    } else if (modifyNameIntervalDays != "0") {
                        submitDefineDialog(newStoreName)
                    } else {
                        submitData(newStoreName)
                    }
                } else {
                    toast("暂不支持更新名称")
                }
            }
        }
    }

    /**
     * Arguments are positional. The address is joined with "-": "Main St" and "No. 5" become "Main
     * St-No. 5", and two empty parts give "-". location is sent as it stands when this runs.
     */
    private fun submitData(newStoreName: String) {
        loginRequestViewModel?.submitStoreQualification(
            "", "", "1", terminalId, newStoreName,
            provinceCode, cityCode, districtCode, businessAddress + "-" + detailAddress,
            mcc, "", location, merchantLegalName, "", ""
        )
    }

    //获取定位
    private fun applyLocation() {
        // If both location permissions are already granted, location starts immediately. Otherwise
        // PermissionUtils shows its notice first, and location starts from its callback.
        if (XXPermissions.isGranted(
                this, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            applyLocationPermission()
        } else {
            PermissionUtils.noticeApplyLocation(this, object : PermissionUtils.PermissionApplyCallBack {
                override fun permissionApplyResult() {
                    applyLocationPermission()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 1025, the permissions are checked again. Location starts only if both
        // are now granted; otherwise a toast is shown.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(
                    this, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                applyLocationPermission()
            } else {
                toast("用户没有在权限设置页授予权限")
            }
        }
    }

    private fun applyLocationPermission() {
        val locationUtils = LocationUtils.instance
        locationUtils.startLocation()
        // The listener is set after startLocation, and "1" is passed as given.
        locationUtils.setOnLocationBackListener(object : LocationUtils.OnLocationBackListener {
            override fun locationSuccess(
                latitude: Double?,
                longitude: Double?,
                locationAddress: String,
                detailAddress: String?
            ) {
                // Each successful fix overwrites the previous value. Both coordinates are
                // nullable, so a missing value becomes the text "null", as in "null,31.23".
                location = "$longitude,$latitude" //经纬度
            }

            override fun onError(errorMsg: String?) {
                // Errors are shown only when a message exists, and location keeps its previous
                // value.
                if (errorMsg != null) {
                    toast(errorMsg)
                }
            }
        }, 1)
    }
}
