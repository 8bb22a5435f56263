/*
 * Collects a merchant's standard store application: a business licence, two ID card photos, two
 * store photos, an MCC, area codes, a detail address, business dates and an occupation. initView
 * wires the clicks and fires the first queries, and createObserver sends each view-model result to
 * a handler, whose outcome comes back here through the internal show and clear methods. Every
 * image goes through uploadBusinessPic, and the shared fileType field decides which slot a pick,
 * an OCR result or an upload result belongs to. On submit, operateType 2 writes everything back
 * into tempStandardStoreInfo and closes, while any other value sends one addStandardStore request.
 */
package com.melneria.merchantpayapp.ui.device

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.IndustryCardPopWindowUtils
import com.melneria.merchantpayapp.dialog.StandardRegisterFailDialog
import com.melneria.merchantpayapp.dialog.StandardRegisterSuccessDialog
import com.melneria.merchantpayapp.dialog.StandardReportFailDialog
import com.melneria.merchantpayapp.dialog.StandardReportSuccessDialog
import com.melneria.merchantpayapp.dialog.StandardStoreMccDialog
import com.melneria.merchantpayapp.entity.response.MccTreeConfigList
import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity
import com.melneria.merchantpayapp.entity.response.ResponseBusinessInfoEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.afterTextChange
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ext.gone
import com.melneria.merchantpayapp.ext.hideSoftKeyboard
import com.melneria.merchantpayapp.ext.invisible
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showSoftKeyboard
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.merchant.MerchantQuotaActivity
import com.melneria.merchantpayapp.ui.user.RegisterActivity
import com.melneria.merchantpayapp.ui.user.StandardStoreInfo
import com.melneria.merchantpayapp.ui.user.tempStandardStoreInfo
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.GlideEngine
import com.melneria.merchantpayapp.utils.ImgCompressUtils
import com.melneria.merchantpayapp.utils.LocationUtils
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.utils.SaveImageListener
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.findWithIndex
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantMccViewModel
import com.melneria.merchantpayapp.viewmodel.request.TrueQuotientViewModel
import kotlinx.android.synthetic.main.activity_increase_standard_store.*
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "StandardStoreIncrease"

//商户进件
class StandardStoreIncreaseActivity : BaseVmActivity<TrueQuotientViewModel>(),
    View.OnClickListener {
    /**
     * Null until initView creates it; every use goes through ?., so calls made before then do
     * nothing.
     */
    private var homeViewModel: HomeViewModel? = null
    private var merchantMccViewModel: MerchantMccViewModel? = null
    private var responseBusinessInfoEntity: ResponseBusinessInfoEntity? = null
    var loginRequestViewModel: LoginRequestViewModel? = null
    /**
     * Picker results for each photo slot. When a slot already has an fssId and a non-empty list,
     * tapping it previews these picks instead of starting a new pick. In edit mode they are also
     * carried into and out of tempStandardStoreInfo.
     */
    private var licenseMediaList: ArrayList<LocalMedia>? = null
    private var idCardMediaList1: ArrayList<LocalMedia>? = null
    private var idCardMediaList2: ArrayList<LocalMedia>? = null
    private var businessMediaList1: ArrayList<LocalMedia>? = null
    private var businessMediaList2: ArrayList<LocalMedia>? = null
    /**
     * Set by any user change. In edit mode (operateType 2) the back key asks before leaving only
     * when this is true; in other modes it always asks.
     */
    var dataEdited = false
    /**
     * ID card validity dates; in the code here they are only restored from tempStandardStoreInfo
     * and saved back to it.
     */
    var idCardValidDateBegin = ""
    var idCardValidDateEnd = ""
    // 提交类型
    var operateType = 1
    /**
     * True when OCR supplied both business dates; then tapping tv_merchant_date does nothing, so
     * the OCR dates can't be overridden by hand.
     */
    private var dateOcrFlag = true
    // 当前营业执照编辑号
    var editableLicenseNumber = ""

    companion object {
        /**
         * Lives in the companion, so one map is shared by every instance of this activity;
         * initView clears it. It collects businessLicenseNo, legalStoreName, mcc,
         * storeDistrictAddress and storeDetailAddress as they are filled in.
         */
        var signInAgreement = HashMap<String, String> ()
    }

    /**
     * Area codes of the chosen province, city and district; empty means not chosen. Submit
     * requires all three, and showAreaPop uses them to preselect the picker.
     */
    private var provinceCode: String = ""
    private  var cityCode: String = ""
    private var districtCode: String = ""
    /**
     * Loaded on the first address tap through getNewAddressData; while it is null or empty, a tap
     * fetches it instead of opening the picker.
     */
    var provinceList: List<ProvinceAddressEntity>? = null
    var provinceCodeList: List<String>? = null
    var cityCodeList: List<String>? = null


    /**
     * Sets the status bar as a side effect before returning the layout, so this runs whenever the
     * base class asks for the layout id.
     */
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_increase_standard_store
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clears values left in the shared map by an earlier instance before this form fills it
        // again.
        signInAgreement.clear()
        SettingUtil.setStatusBarHeight(this, fake_statusbar_view)
        tv_title.text = resources.getString(R.string.store_standard_open)
        iv_return_back.setOnClickListener(this)
        iv_license_pic.setOnClickListener(this)
        iv_del_license_pic.setOnClickListener(this)
        tv_merchant_mcc.setOnClickListener(this)
        tv_merchant_date.setOnClickListener(this)
        iv_id_card_back.setOnClickListener(this)
        iv_del_card_back.setOnClickListener(this)
        iv_id_card_front.setOnClickListener(this)
        iv_del_card_front.setOnClickListener(this)
        tv_user_job.setOnClickListener(this)
        tv_merchant_address.setOnClickListener(this)
        iv_store_outside_photo.setOnClickListener(this)
        iv_del_outside_photo.setOnClickListener(this)
        iv_store_inside_photo.setOnClickListener(this)
        iv_del_inside_photo.setOnClickListener(this)
        btn_define_submit.setOnClickListener(this)
        btn_cancel_save.setOnClickListener(this)
        // A missing intent or a missing extra both fall back to 1.
        operateType = intent?.getIntExtra("standardoperatetype", 1) ?: 1
        if (operateType == 1) {
            // Only type 1 reads the phone; it is passed on when RegisterActivity is opened from
            // the register dialogs.
            bankCardPhone = intent?.getStringExtra("bankcardphone") ?: ""
        }
        //默认职业不显示
        val occupationName = resources.getStringArray(R.array.arr_occupation_name)
        // Relies on arr_occupation_name and arr_occupation_id being parallel arrays that contain
        // this name. The default vocationId is the id at the same position, while tv_user_job
        // stays blank as the comment above says.
        val index = occupationName.indexOf("服务性工作人员")
        val occupationId = resources.getStringArray(R.array.arr_occupation_id)
        vocationId = occupationId[index]
        loginRequestViewModel = ViewModelProvider(this)[LoginRequestViewModel::class.java]
        merchantMccViewModel = ViewModelProvider(this)[MerchantMccViewModel::class.java]
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // The not-supported-area query runs in every mode; the settlement card query and the
        // agreement text run only outside edit mode.
        mViewModel.queryNotSupportArea()
        if (operateType != 2) {
            homeViewModel?.querySettleCardInfo("1", "", true)
            AgreementUtils.showSpeciallyMerchantAgreement(
                this, check_agreement, ed_merchant_simple, tv_business_address, tv_legal_name)
        }
        applyLocation()
        // 启动时拉取一次OCR配置
        loginRequestViewModel?.getLicencePicConfig(false)
        if (operateType == 2) {
            // Edit mode: no cancel button, no agreement checkbox, and the submit button saves
            // locally.
            btn_cancel_save.invisible()
            check_agreement.gone()
            btn_define_submit.text = "保存"
            tempStandardStoreInfo?.let { storeInfo ->
                lifecycleScope.launch {
                    // Filling waits 500 ms inside lifecycleScope, so the work is dropped if the
                    // activity is destroyed first.
                    delay(500)
                    fillStandardInfo(storeInfo)
                    // The watchers are added only after fillStandardInfo, so the restored text
                    // itself does not set dataEdited.
                    afterTextChange(ed_merchant_simple) { dataEdited = true }
                    afterTextChange(tv_business_address) { dataEdited = true }
                    afterTextChange(tv_legal_name) { dataEdited = true }
                }
            }
        }
    }

    /**
     * Enabling attaches the IME and confirm-button handlers. Disabling removes only the IME
     * listener, because a disabled confirm view gets no clicks.
     */
    private fun setLicenceEditable(editable: Boolean) {
        if (editable) {
            setUpEditableLicenceLogic()
        } else {
            et_editable_license_number.setOnEditorActionListener(null)
        }
        et_editable_license_number.isEnabled = editable
        tv_editable_license_number_confirm.isEnabled = editable
    }

    fun setUpEditableLicenceLogic() {
        // Gives the keyboard action key the label 确认 and action id 66; the listener below treats
        // 66 the same as IME_ACTION_DONE.
        et_editable_license_number.setImeActionLabel("确认", 66)
        et_editable_license_number.setOnEditorActionListener { _, actionId, event ->
            Log.d("StandardStoreIncrease", "actionId = $actionId, event = $event ")
            // Returning true marks the action as handled; other actions return false and keep
            // their default handling.
            when (actionId) {
                EditorInfo.IME_ACTION_DONE,
                66 -> {
                    confirmLicenseNumber()
                    true
                }
                else -> {
                    false
                }
            }
        }
        tv_editable_license_number_confirm.setOnClickListener {
            // The button path hides the keyboard and drops focus before confirming; the IME path
            // does neither.
            hideSoftKeyboard(this)
            et_editable_license_number.clearFocus()
            confirmLicenseNumber()
        }
    }

    private fun confirmLicenseNumber() {
        // Three cases: empty text resets the licence area but keeps the field; text equal to
        // editableLicenseNumber is ignored; anything else is sent for verification. In edit mode
        // the mobile from tempStandardStoreInfo goes with it, empty when that is null. The verdict
        // arrives through licenseVerifyingResult.
        val text = et_editable_license_number.text.toString()
        if (text.isEmpty()) {
            editableLicenseNumber = ""
            clearLicenceArea(clearEditableLicence = false)
        } else if (editableLicenseNumber == text) {
            // 相同也不重复请求
        } else {
            if (operateType == 2) {
                loginRequestViewModel?.apply {
                    val mobile = tempStandardStoreInfo?.mobile ?: ""
                    verifyLicenseCode(text, mobile)
                }
            } else {
                loginRequestViewModel?.verifyLicenseCode(text)
            }
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(this, message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While the licence popup is showing, touches meant for the activity window are dropped,
        // so the form can't change until the popup is answered.
        return if (mCustomPopWindow?.isShowing == true) {
            //屏蔽触屏事件
            false
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    internal fun showVerifyingLicenseDialog(businessInfoEntity: ResponseBusinessInfoEntity?) {
        // Handles a verified manual licence number. With no entity or no businessRegno it toasts,
        // resets the area and reopens the keyboard. Otherwise the popup shows the number: result 0
        // means re-enter and resets the area; any other result takes the typed number as
        // editableLicenseNumber and fills the form. On this path the licence stays editable and
        // licenseFssId stays empty, unlike showLicenseDialog.
        if (businessInfoEntity == null || businessInfoEntity.businessRegno.isNullOrEmpty()) {
            toast(this, "识别失败")
            editableLicenseNumber = ""
            clearLicenceArea(clearEditableLicence = false)
            // The 300 ms wait before focusing is tied to lifecycleScope, so nothing runs after the
            // activity is destroyed.
            lifecycleScope.launch {
                delay(300)
                et_editable_license_number.requestFocus()
                showSoftKeyboard(et_editable_license_number)
            }
            return
        }
        mCustomPopWindow = IndustryCardPopWindowUtils.showLicensePop(this, iv_license_pic, businessInfoEntity.businessRegno, "重新输入", object :
            SaveImageListener {
            override fun saveImageResult(saveResult: String?) {
                if (saveResult == "0") {
                    // 重新输入
                    editableLicenseNumber = ""
                    clearLicenceArea(clearEditableLicence = false)
                    et_editable_license_number.requestFocus()
                    showSoftKeyboard(et_editable_license_number)
                } else {
                    editableLicenseNumber = et_editable_license_number.text.toString()
                    dataEdited = true
                    showLicenseResult(businessInfoEntity)
                }
            }
        })
    }

    internal fun showLicenseDialog(entity: ResponseBusinessInfoEntity?) {
        // Handles OCR of an uploaded licence photo. A null entity or a blank number only toasts.
        // Result 0 starts a new licence pick with fileType 10. Any other result accepts the OCR:
        // processLicenceOcrResult locks the number and keeps the photo's fssId, then
        // showLicenseResult fills the fields.
        if (entity?.businessRegno.isNullOrEmpty()) {
            toast(this, "识别失败")
        } else if (entity != null) {
            mCustomPopWindow = IndustryCardPopWindowUtils.showLicensePop(this, iv_license_pic, entity.businessRegno, "重新上传", object : SaveImageListener {
                override fun saveImageResult(saveResult: String?) {
                    if (saveResult == "0") {
                        fileType = "10"
                        uploadBusinessPic()
                    } else {
                        dataEdited = true
                        processLicenceOcrResult(entity)
                        showLicenseResult(entity)
                    }
                }
            })
        }
    }

    private fun processLicenceOcrResult(entity: ResponseBusinessInfoEntity) {
        // 禁止编辑营业执照号码
        setLicenceEditable(false)
        iv_del_license_pic.visibility = View.VISIBLE
        licenseFssId = entity.businessFssId ?: ""
        GlideEngine.createGlideEngine()?.loadImage(this, licensePath, iv_license_pic)
    }

    private fun showLicenseResult(responseBusinessInfoEntity: ResponseBusinessInfoEntity) {
        // Shared by both licence paths and by fillStandardInfo. It keeps the entity for saving,
        // fills the licence block, and copies the number, name and addresses into signInAgreement.
        // The number is also written into the editable field so both views match.
        this@StandardStoreIncreaseActivity.responseBusinessInfoEntity = responseBusinessInfoEntity
        layout_license_info.visibility = View.VISIBLE
        business_address_divider.visibility = View.VISIBLE
        tv_license_number.text = responseBusinessInfoEntity.businessRegno
        et_editable_license_number.setText(responseBusinessInfoEntity.businessRegno)
        signInAgreement["businessLicenseNo"] = responseBusinessInfoEntity.businessRegno ?: ""
        tv_merchant_name.text = responseBusinessInfoEntity.merchantName
        signInAgreement["legalStoreName"] = responseBusinessInfoEntity.merchantName ?: ""
        ed_merchant_simple.setText(responseBusinessInfoEntity.merchantName)
        tv_operator_name.text = responseBusinessInfoEntity.legaName
        val cancelDate = responseBusinessInfoEntity.cancelDate ?: ""
        val handleDate = responseBusinessInfoEntity.handleDate ?: ""
        // Both dates are needed to lock the period. Example: handleDate 2020-01-01 and cancelDate
        // 长期 show 2020-01-01~长期 with no arrow; if either is empty, the field clears, the arrow
        // shows and a tap opens the date picker.
        if (cancelDate.isEmpty() || handleDate.isEmpty()) {
            dateOcrFlag = false
            tv_merchant_date.text = ""
            tv_merchant_date.hint = "请选择营业期限"
            tv_merchant_date.setTextEndDrawable(R.mipmap.icon_rz_right_arrow)
        } else {
            dateOcrFlag = true
            tv_merchant_date.text = "$handleDate~$cancelDate"
            tv_merchant_date.setTextEndDrawable(0)
        }
        provinceCode = responseBusinessInfoEntity.province ?: ""
        cityCode = responseBusinessInfoEntity.city ?: ""
        districtCode = responseBusinessInfoEntity.county ?: ""
        val provinceDesc = responseBusinessInfoEntity.provinceDesc ?: ""
        val cityDesc = responseBusinessInfoEntity.cityDesc ?: ""
        val countyDesc = responseBusinessInfoEntity.countyDesc ?: ""
        // The area is editable only when OCR missed a code. Example: with province and city
        // present but county empty, enable is true, so the text clears and a tap lets the user
        // pick all three. With all three codes the text reads province-city-county in grey, and
        // the disabled view ignores taps.
        val enable = provinceCode.isEmpty() || cityCode.isEmpty() || districtCode.isEmpty()
        tv_merchant_address.isEnabled = enable
        if (enable) {
            tv_merchant_address.text = ""
            tv_merchant_address.setTextEndDrawable(R.mipmap.icon_rz_right_arrow)
            tv_merchant_address.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        } else {
            tv_merchant_address.text = "$provinceDesc-$cityDesc-$countyDesc"
            tv_merchant_address.setTextEndDrawable(0)
            tv_merchant_address.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        }
        // The detail address stays editable whatever OCR returned.
        tv_business_address.setText(responseBusinessInfoEntity.address)
        tv_business_address.isEnabled = true
        tv_business_address.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        tv_business_address.setEditEndDrawable(R.mipmap.icon_rz_edit_name)
        // Reads the view after it was set above, so this is empty when any area code was missing.
        signInAgreement["storeDistrictAddress"] = tv_merchant_address.textStringTrim()
        signInAgreement["storeDetailAddress"] = responseBusinessInfoEntity.address ?: ""
    }

    private fun AppCompatEditText.setEditEndDrawable(endId: Int) {
        // 0 clears every compound drawable. Any other id is loaded, sized to its minimum width and
        // height because setCompoundDrawables uses the drawable's own bounds, and placed at the
        // end with 4 dp padding. If the drawable can't be loaded, also still runs with null and
        // the end drawable is cleared.
        if (0 == endId) {
            setCompoundDrawables(null, null, null, null)
        } else {
            ContextCompat.getDrawable(this@StandardStoreIncreaseActivity, endId)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }.also { end ->
                compoundDrawablePadding = dp2px(this@StandardStoreIncreaseActivity, 4)
                setCompoundDrawables(null, null, end, null)
            }
        }
    }

    private fun AppCompatTextView.setTextEndDrawable(endId: Int) {
        // Same as setEditEndDrawable but for text views; AppCompatEditText does not extend
        // AppCompatTextView, so each type needs its own copy.
        if (0 == endId) {
            setCompoundDrawables(null, null, null, null)
        } else {
            ContextCompat.getDrawable(this@StandardStoreIncreaseActivity, endId)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }.also { end ->
                compoundDrawablePadding = dp2px(this@StandardStoreIncreaseActivity, 4)
                setCompoundDrawables(null, null, end, null)
            }
        }
    }

    override fun createObserver() {
        // Registers one observer per request. parseState splits each result into a success
        // callback and an error callback; most results go to named handler classes, which call
        // back into this activity's internal methods.
        mViewModel.notSupportAreaEntity.observe(this) { resultState ->
            parseState(resultState, NotSupportAreaHandler(this), NotSupportAreaErrorHandler(this))
        }
        homeViewModel?.settleCardInfoResult?.observe(this) { resultState ->
            parseState(resultState, BankCardHandler(this), BankCardErrorHandler(this))
        }
        // Errors on businessResult toast, reset the licence area without clearing the typed
        // number, and open the keyboard for manual entry.
        loginRequestViewModel?.businessResult?.observe(this) { resultState ->
            parseState(resultState, BusinessInfoHandler(this), { resultErr ->
                toast(this, resultErr.errorMsg)
                editableLicenseNumber = ""
                clearLicenceArea(clearEditableLicence = false)
                showSoftKeyboard(et_editable_license_number)
            })
        }
        loginRequestViewModel?.licencePicConfig?.observe(this) { result ->
            parseState(result, LicenseConfigHandler(this), LicenseConfigErrorHandler)
        }
        loginRequestViewModel?.licenseVerifyingResult?.observe(this) { resultState ->
            parseState(resultState, VerifyingLicenseHandler(this), VerifyLicenseErrorHandler(this))
        }
        loginRequestViewModel?.idCardResult?.observe(this) { resultState ->
            parseState(resultState, IdCardResultHandler(this), IdCardErrorHandler(this))
        }
        // Upload results are matched to a slot by the current fileType, so fileType must not
        // change between the pick and the reply. Licence photos are not handled here because
        // uploadBusinessPic sends them to OCR. Example: fileType 20 stores the fssId as
        // businessFssId1 and shows businessPhotoPath1 with its delete icon.
        loginRequestViewModel?.fileUploadResult?.observe(this) { resultState ->
            parseState(resultState, { result ->
                dataEdited = true
                val fssId = result?.fssId ?: ""
                when (fileType) {
                    "23" -> {
                        idCardFssId1 = fssId
                        iv_del_card_back.visibility = View.VISIBLE
                        GlideEngine.createGlideEngine()?.loadImage(this, idCardPhotoPath1, iv_id_card_back)
                    }
                    "24" -> {
                        idCardFssId2 = fssId
                        iv_del_card_front.visibility = View.VISIBLE
                        GlideEngine.createGlideEngine()?.loadImage(this, idCardPhotoPath2, iv_id_card_front)
                    }
                    "20" -> {
                        businessFssId1 = fssId
                        iv_del_outside_photo.visibility = View.VISIBLE
                        GlideEngine.createGlideEngine()?.loadImage(this, businessPhotoPath1, iv_store_outside_photo)
                    }
                    "21" -> {
                        businessFssId2 = fssId
                        iv_del_inside_photo.visibility = View.VISIBLE
                        GlideEngine.createGlideEngine()?.loadImage(this, businessPhotoPath2, iv_store_inside_photo)
                    }
                }
            }, { errorResult ->
                toast(this, errorResult.errorMsg)
            })
        }
        merchantMccViewModel?.mccGroupAliasEntity?.observe(this) { resultState ->
            parseState(resultState, MccTreeResultHandler(this), MccTreeErrorHandler(this))
        }
        mViewModel.addStandardStoreEntity.observe(this) { resultState ->
            parseState(resultState, AddStoreResultHandler(this), AddStoreErrorHandler(this))
        }
        merchantMccViewModel?.changeStoreEntity?.observe(this) { resultState ->
            parseState(resultState, SubmitResultHandler(this), SubmitErrorHandler(this))
        }
        loginRequestViewModel?.addressResult?.observe(this) { resultState ->
            parseState(resultState, ProvinceListHandler(this), { resultErr ->
                toast(this, resultErr.errorMsg)
            })
        }
    }

    internal fun showReportSuccessDialog(targetCupsMerId: String) {
        // Result 1 switches the store through changeStore, using the cached merchant, terminal and
        // machine ids plus the target merchant id; any other result closes the activity. The
        // switch reply arrives on changeStoreEntity.
        StandardReportSuccessDialog(this, object : SaveImageListener {
            override fun saveImageResult(saveResult: String?) {
                if (saveResult == "1") {
                    merchantMccViewModel?.apply {
                        changeStore(
                            CacheUtil.merchantId, CacheUtil.terminalId,
                            targetCupsMerId, CacheUtil.machineSn
                        )
                    }
                } else {
                    finish()
                }
            }
        }).show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of BACK is intercepted. Outside edit mode it always asks; in edit mode
        // it asks only after changes, and otherwise the default back handling runs.
        if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (operateType != 2 || dataEdited) {
                showExitDialog()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showExitDialog() {
        // setCancelable(false) keeps back and outside taps from dismissing it; btnTrue dismisses
        // it and finishes the activity. Edit mode gets its own unsaved-changes text.
        val dialog = CommonStyleDialog(this)
        dialog.setCancelable(false)
        dialog.show()
        if (operateType == 2) {
            dialog.tvContent?.text = "已编辑的信息没有保存，是否要退出？"
        } else {
            dialog.tvContent?.text = resources.getString(R.string.exit_standard_store_tip)
        }
        dialog.setHideTitle()
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    internal fun showReportFailDialog(failReason: String?, isClose: String?="-1") {
        // Result 0 finishes the activity; other results are ignored here. isClose defaults to -1
        // and is passed through to the dialog.
        StandardReportFailDialog(this, isClose, failReason, object : SaveImageListener {
            override fun saveImageResult(saveResult: String?) {
                if (saveResult == "0") {
                    finish()
                }
            }
        }).show()
    }

    internal fun showIncreaseSuccessDialog() {
        // Any result opens RegisterActivity with bankCardPhone and finishes this screen.
        StandardRegisterSuccessDialog(this, object : SaveImageListener {
            override fun saveImageResult(saveResult: String?) {
                startActivity(
                    this@StandardStoreIncreaseActivity,
                    RegisterActivity::class,
                    "bankcardphone" to bankCardPhone
                )
                finish()
            }
        }).show()
    }

    internal fun showIncreaseFailDialog(failReason: String?, isClose: String?="-1") {
        // Only result 0 opens RegisterActivity, and this screen stays open behind it.
        StandardRegisterFailDialog(this, isClose, failReason, object : SaveImageListener {
            override fun saveImageResult(saveResult: String?) {
                if (saveResult == "0") {
                    startActivity(
                        this@StandardStoreIncreaseActivity,
                        RegisterActivity::class,
                        "bankcardphone" to bankCardPhone
                    )
                }
            }
        }).show()
    }

    /**
     * Cached MCC tree; while it is empty, getMccData fetches it instead of showing the dialog.
     */
    var mccConfigs: MutableList<MccTreeConfigList> = ArrayList()

    internal fun showMccDialog() {
        hideSoftKeyboard(this)
        // sortedWith returns a new list ordered by orderNumber and leaves mccConfigs in fetch
        // order. A selection stores the mcc code for submit and for the agreement map, and shows
        // the scope text.
        val mccDialog = StandardStoreMccDialog(this, mccConfigs.sortedWith(ShowMccDialogComparator), object : StandardStoreMccDialog.MccSelectListener {
            override fun mccSelect(frontBusinessScope: String, mcc: String) {
                dataEdited = true
                merchantMcc = mcc ?: ""
                tv_merchant_mcc.text = frontBusinessScope
                signInAgreement["mcc"] = merchantMcc
            }

        })
        mccDialog.show()
    }

    /**
     * The latest licence popup; dispatchTouchEvent blocks the screen while it shows.
     */
    private var mCustomPopWindow: PopupWindow? = null
    /**
     * Occupation id sent on submit; initView sets a default, so the empty check at submit fails
     * only if that default is blank.
     */
    private var vocationId = ""
    /**
     * MCC code chosen in the dialog or restored in edit mode; submit rejects it when empty.
     */
    private var merchantMcc = ""
    /**
     * fssId of an accepted licence photo; empty after a manual number or a reset.
     */
    private var licenseFssId = ""
    /**
     * fssIds of the store-front and interior photos from upload results; empty means the slot
     * still needs a photo.
     */
    var businessFssId1 = ""
    var businessFssId2 = ""

    /**
     * The MCC tree is fetched once; later taps reuse mccConfigs, and the dialog shows it sorted by
     * orderNumber.
     */
    private fun getMccData() {
        if (mccConfigs.isEmpty()) {
            merchantMccViewModel?.queryMerchantMccAliasGroup(true, "1")
        } else {
            showMccDialog()
        }
    }

    internal fun openPickerView(type : Int, choiceStartDate: String = "") {
        // The date range runs from 1990-01-01 to 2060-01-01, and the other Calendar fields keep
        // the current time. DatePickedListener gets the type and start date, and onClick uses type
        // 0 for the business period.
        val startTime: Calendar = Calendar.getInstance()
        val endTime: Calendar = Calendar.getInstance()
        startTime.set(1990, Calendar.JANUARY, 1)       //设置最小时间
        endTime.set(2060, Calendar.JANUARY, 1)         //设置最大时间
        ChoicePicUtils.selectTimePicker( //时间选择器
            this, startTime, endTime, true,
            DatePickedListener(type, this, choiceStartDate))
    }

    private fun getNewAddressData() {
        // The province list reply comes back on addressResult and goes to ProvinceListHandler.
        loginRequestViewModel?.getAddressData("", "",true)
    }

    internal fun showAreaPop() {
        // Preselects the current area by searching each level for its code inside the level above.
        // A missing code or list gives -1, and fixIndex turns -1 into 0. Example: a province found
        // at 3 with an empty cityCode gives indices 3, 0, 0. The cast needs provinceList to be an
        // ArrayList; onClick calls this only once the list is non-empty.
        hideSoftKeyboard(this)
        val (provinceEntity, provinceIndex) = provinceList?.findWithIndex { item -> item.provinceUnionCode == provinceCode }
            ?: Pair(null, -1)
        val (cityEntity, cityIndex) = provinceEntity?.cityInfoList?.findWithIndex { item -> item.cityUnionCode == cityCode }
            ?: Pair(null, -1)
        var districtIndex = -1
        // Same search as findWithIndex above, written out: the first county matching districtCode
        // wins, otherwise -1.
        val countyInfoList = cityEntity?.countyInfoList
        if (countyInfoList != null) {
            for ((index, item) in countyInfoList.withIndex()) {
                if (item.countyUnionCode == districtCode) {
                    districtIndex = index
                    break
                }
            }
        }
        // 未找到时默认选中第一项
        val fixIndex = { index: Int -> if (index < 0) 0 else index }
        ChoicePicUtils.chooseFilterAddressPop(
            this, provinceList as ArrayList<ProvinceAddressEntity>,
            object : ChoicePicUtils.CityListener {
                override fun cityLocation(location: String?, locationCode: String?) {
                    // locationCode is expected as province, city and district codes joined by -.
                    // Example: A-B-C sets all three codes; A-B leaves districtCode empty, which
                    // submit then rejects; a null code clears all three.
                    dataEdited = true
                    logd("chooseFilterAddressPop.cityLocation [location: $location, locationCode: $locationCode]")
                    tv_merchant_address.text = location
                    signInAgreement["storeDistrictAddress"] = location ?: ""
                    val codeList = locationCode?.split("-") ?: emptyList()
                    provinceCode = codeList.getOrNull(0) ?: ""
                    cityCode = codeList.getOrNull(1) ?: ""
                    districtCode = codeList.getOrNull(2) ?: ""
                }

                override fun provinceName(provinceName: String?) {
                }

                override fun cityName(cityName: String?) {
                }

                override fun dismiss() {
                }
            }, fixIndex(provinceIndex), fixIndex(cityIndex), fixIndex(districtIndex)
        )
    }

    override fun onClick(view: View?) {
        // Every photo slot follows one rule: without an fssId or saved picks, set fileType and
        // pick; otherwise preview the saved picks starting from the first image. Delete taps clear
        // that slot's fssId, restore the placeholder and clear any text read from that photo.
        when (view?.id) {
            R.id.iv_license_pic -> {
                if (licenseFssId.isEmpty()) {
                    fileType = "10"
                    uploadBusinessPic()
                } else {
                    if (licenseMediaList.isNullOrEmpty()) {
                        fileType = "10"
                        uploadBusinessPic()
                    } else {
                        PictureSelector.create(this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, licenseMediaList)

                    }
                }
            }
            R.id.iv_del_license_pic -> {
                // The delete icon also wipes the typed number.
                clearLicenceArea(clearEditableLicence = true)
            }
            R.id.tv_merchant_mcc -> {
                getMccData()
            }
            R.id.tv_merchant_address -> {
                if (provinceList.isNullOrEmpty()) {
                    getNewAddressData()
                } else {
                    showAreaPop()
                }
            }
            R.id.tv_merchant_date -> {
                // Ignored when OCR fixed the dates.
                if (!dateOcrFlag) {
                   openPickerView(0)
                }
            }
            R.id.iv_id_card_back -> {
                if (idCardFssId1.isEmpty()) {
                    fileType = "23"
                    uploadBusinessPic()
                } else {
                    if (idCardMediaList1.isNullOrEmpty()) {
                        fileType = "23"
                        uploadBusinessPic()
                    } else {
                        PictureSelector.create(this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, idCardMediaList1)

                    }
                }
            }
            R.id.iv_del_card_back -> {
                // Deleting the portrait side also clears the name and ID number, while the emblem
                // side below clears the validity date. Photo paths and saved picks stay, but with
                // an empty fssId the next tap picks again.
                dataEdited = true
                idCardFssId1 = ""
                iv_del_card_back.visibility = View.GONE
                GlideEngine.createGlideEngine()?.loadResourceImage(this, R.mipmap.icon_dd_pic_sfzr, iv_id_card_back)
                tv_legal_name.setText("")
                tv_legal_id_number.text = ""
            }
            R.id.iv_id_card_front -> {
                if (idCardFssId2.isEmpty()) {
                    fileType = "24"
                    uploadBusinessPic()
                } else {
                    if (idCardMediaList2.isNullOrEmpty()) {
                        fileType = "24"
                        uploadBusinessPic()
                    } else {
                        PictureSelector.create(this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, idCardMediaList2)

                    }
                }
            }
            R.id.iv_del_card_front -> {
                dataEdited = true
                idCardFssId2 = ""
                iv_del_card_front.visibility = View.GONE
                GlideEngine.createGlideEngine()?.loadResourceImage(this, R.mipmap.icon_dd_pic_sfzrg, iv_id_card_front)
                tv_legal_validity_date.text = ""
            }
            R.id.tv_user_job -> {
                val occupationName = resources.getStringArray(R.array.arr_occupation_name)
                val occupationId = resources.getStringArray(R.array.arr_occupation_id)
                ChoicePicUtils.showBottomChoice(
                    this, "请选择职业", occupationName.asList(),
                    object : ChoicePicUtils.OnWheelViewClick {
                        override fun onClick(position: Int) {
                            dataEdited = true
                            // A position beyond the id array falls back to the id at index 7; the
                            // name always comes from the displayed array, so it is in range.
                            vocationId = if (position >= occupationId.size) occupationId[7] else occupationId[position]
                            tv_user_job.text = occupationName[position]
                        }
                    })
            }
            R.id.iv_store_outside_photo -> {
                if (businessFssId1.isEmpty()) {
                    fileType = "20"
                    uploadBusinessPic()
                } else {
                    if (businessMediaList1.isNullOrEmpty()) {
                        fileType = "20"
                        uploadBusinessPic()
                    } else {
                        PictureSelector.create(this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, businessMediaList1)

                    }
                }
            }
            R.id.iv_del_outside_photo -> {
                dataEdited = true
                businessFssId1 = ""
                iv_del_outside_photo.visibility = View.GONE
                GlideEngine.createGlideEngine()?.loadResourceImage(this, R.mipmap.icon_dd_pic_sctp, iv_store_outside_photo)
            }
            R.id.iv_store_inside_photo -> {
                if (businessFssId2.isEmpty()) {
                    fileType = "21"
                    uploadBusinessPic()
                } else {
                    if (businessMediaList2.isNullOrEmpty()) {
                        fileType = "21"
                        uploadBusinessPic()
                    } else {
                        PictureSelector.create(this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, businessMediaList2)
                    }
                }
            }
            R.id.iv_del_inside_photo -> {
                dataEdited = true
                businessFssId2 = ""
                iv_del_inside_photo.visibility = View.GONE
                GlideEngine.createGlideEngine()?.loadResourceImage(this, R.mipmap.icon_dd_pic_sctp, iv_store_inside_photo)
            }
            R.id.btn_define_submit -> {
                submitStandardStoreInfo()
            }
            R.id.btn_cancel_save, R.id.iv_return_back -> {
                // These always ask, even in edit mode with no changes, unlike the back key.
                showExitDialog()
            }

        }
    }

    // 重置营业执照区域
    internal fun clearLicenceArea(clearEditableLicence: Boolean) {
        // Marks the form as edited, hides the licence block, reopens manual entry, and empties the
        // licence number, names, dates, area codes and licenseFssId. clearEditableLicence decides
        // whether the typed number goes too; only the delete icon passes true.
        // responseBusinessInfoEntity, dateOcrFlag and signInAgreement are left as they were.
        dataEdited = true
        iv_del_license_pic.visibility = View.GONE
        GlideEngine.createGlideEngine()?.loadResourceImage(this, R.mipmap.icon_dd_pic_yyzz, iv_license_pic)
        layout_license_info.visibility = View.GONE
        business_address_divider.visibility = View.INVISIBLE
        editableLicenseNumber = ""
        if (clearEditableLicence) {
            et_editable_license_number.setText("")
        }
        setLicenceEditable(true)
        tv_license_number.text = ""
        tv_merchant_name.text = ""
        tv_operator_name.text = ""
        tv_merchant_date.text = ""
        tv_merchant_address.text = ""
        tv_business_address.setText("")
        provinceCode = ""
        cityCode = ""
        districtCode = ""
        licenseFssId = ""
    }

    private fun submitStandardStoreInfo() {
        // Checks the fields in a fixed order and toasts only the first problem. Both date texts
        // are later split at ~, so they must hold start~end.
        val merchantDate = tv_merchant_date.textStringTrim()
        val legalName = tv_legal_name.textStringTrim()
        val businessAddressContent = tv_business_address.textStringTrim()
        when {
            // The licence counts as missing only when the manual-number group is hidden and no
            // licence photo was accepted; while that group is visible, this check passes.
            group_editable_license_number.visibility == View.GONE && licenseFssId.isEmpty() -> toast(this, "请上传营业执照")
            merchantMcc.isEmpty() -> toast(this, "请选择经营范围")
            merchantDate.isEmpty() -> toast(this, "请手动选择营业期限")
            provinceCode.isEmpty() || cityCode.isEmpty() || districtCode.isEmpty() -> toast(
                this,
                R.string.choice_province_address
            )
            businessAddressContent.isEmpty() -> toast(this, R.string.input_detail_address)
            idCardFssId1.isEmpty() -> toast(this, "请上传身份证人像面")
            idCardFssId2.isEmpty() -> toast(this, "请上传身份证国徽面")
            legalName.isEmpty() -> toast(this, "法人身份证姓名不能为空")
            vocationId.isEmpty() -> toast(this, "请选择职业")
            businessFssId1.isEmpty() -> toast(this, "请上传门头照")
            businessFssId2.isEmpty() -> toast(this, "请上传内景照")
            // The agreement only matters outside edit mode.
            !check_agreement.isChecked && operateType != 2 -> toast(this, "请先阅读并同意相关协议")
            else -> {
                val merchantId = CacheUtil.merchantId ?: ""
                val businessRegno = tv_license_number.textStringTrim()
                val merchantName = tv_merchant_name.textStringTrim()
                val operatorName = tv_operator_name.textStringTrim()
                val merchantAbbr = ed_merchant_simple.textStringTrim()
                val merchantDateText: String = tv_merchant_date.textStringTrim()
                val merchantDateSeparator = merchantDateText.indexOf("~")
                val businessProvinceAddress = tv_merchant_address.textStringTrim()
                val idCardDate: String = tv_legal_validity_date.textStringTrim()
                val idCardDateSeparator = idCardDate.indexOf("~")
                val idCard = tv_legal_id_number.textStringTrim()
                //判断营业期限是否是长期
                var businessEndDate = merchantDateText.substring(merchantDateSeparator + 1)
                if (businessEndDate.contains("长期")) {
                    businessEndDate = "9999-12-31"
                }
                // 编辑模式直接保存
                if (operateType == 2) {
                    // Inside apply the store info is the receiver, so its own members win over the
                    // activity's. That is why right-hand sides naming the same properties are
                    // qualified with this@StandardStoreIncreaseActivity.
                    tempStandardStoreInfo?.apply {
                        licenseFssId = this@StandardStoreIncreaseActivity.licenseFssId
                        licenseImg = licensePath
                        merchantNameAbbr = merchantAbbr
                        merchantMcc = this@StandardStoreIncreaseActivity.merchantMcc
                        merchantMccName = tv_merchant_mcc.textStringTrim()
                        // The licence entity is updated in place and then stored as licenceResult.
                        // Area names come from splitting the displayed text at - and dates from
                        // splitting at ~, with missing parts saved as empty. When the entity is
                        // null these writes are skipped and licenceResult becomes null.
                        responseBusinessInfoEntity?.address = businessAddressContent
                        responseBusinessInfoEntity?.province = provinceCode
                        responseBusinessInfoEntity?.city = cityCode
                        responseBusinessInfoEntity?.county = districtCode
                        responseBusinessInfoEntity?.merchantName = merchantName
                        val areaNames = tv_merchant_address.textStringTrim().split("-")
                        responseBusinessInfoEntity?.provinceDesc = areaNames.getOrNull(0) ?: ""
                        responseBusinessInfoEntity?.cityDesc = areaNames.getOrNull(1) ?: ""
                        responseBusinessInfoEntity?.countyDesc = areaNames.getOrNull(2) ?: ""
                        val merchantDateParts = tv_merchant_date.textStringTrim().split("~")
                        responseBusinessInfoEntity?.handleDate = merchantDateParts.getOrNull(0) ?: ""
                        responseBusinessInfoEntity?.cancelDate = merchantDateParts.getOrNull(1) ?: ""
                        licenceResult = responseBusinessInfoEntity
                        idCardBackFssId = idCardFssId1
                        idCardBackPic = idCardPhotoPath1
                        idCardFrontFssId = idCardFssId2
                        idCardFrontPic = idCardPhotoPath2
                        idCardName = legalName
                        idCardNumber = idCard
                        this.idCardValidDateBegin = this@StandardStoreIncreaseActivity.idCardValidDateBegin
                        this.idCardValidDateEnd = this@StandardStoreIncreaseActivity.idCardValidDateEnd
                        idCardProfessionId = vocationId
                        idCardProfessionName = tv_user_job.textStringTrim()
                        scene1FssId = businessFssId1
                        scene1Pic = businessPhotoPath1
                        scene2FssId = businessFssId2
                        scene2Pic = businessPhotoPath2
                        businessMediaList1 = this@StandardStoreIncreaseActivity.businessMediaList1
                        businessMediaList2 = this@StandardStoreIncreaseActivity.businessMediaList2
                        licenseMediaList = this@StandardStoreIncreaseActivity.licenseMediaList
                        idCardMediaList1 = this@StandardStoreIncreaseActivity.idCardMediaList1
                        idCardMediaList2 = this@StandardStoreIncreaseActivity.idCardMediaList2
                        this.location = this@StandardStoreIncreaseActivity.location
                    }
                    toast(this, "保存成功")
                    // RESULT_OK tells the caller that tempStandardStoreInfo now holds the edits.
                    setResult(Activity.RESULT_OK)
                    supportFinishAfterTransition()
                } else {
                    // The address is sent as the district text, then -, then the detail address.
                    // The dates lose their dashes, and operateType is mapped through
                    // fixOperationType. The reply arrives on addStandardStoreEntity.
                    mViewModel.addStandardStore(
                            merchantId,
                            merchantMcc,
                            provinceCode,
                            cityCode,
                            districtCode,
                            businessFssId1,
                            businessFssId2,
                            "$businessProvinceAddress-$businessAddressContent",
                            location,
                            operatorName,
                            merchantAbbr,
                            merchantName,
                            idCardFssId1,
                            idCardFssId2,
                            idCardDate.substring(0, idCardDateSeparator).replace("-", ""),
                            idCardDate.substring(idCardDateSeparator + 1).replace("-", ""),
                            legalName,
                            idCard,
                            vocationId,
                            businessRegno,
                            licenseFssId,
                            merchantDateText.substring(0, merchantDateSeparator).replace("-", ""),
                            businessEndDate.replace("-", ""),
                            fixOperationType(operateType)
                    )
                }
            }
        }
    }

    private fun fixOperationType(operateType: Int): String {
        // Swaps 2 and 3 and passes every other value through as text. Example: 1 gives 1, 2 gives
        // 3, 3 gives 2.
        return when (operateType) {
            2 -> "3"
            3 -> "2"
            else -> {
                operateType.toString()
            }
        }
    }

    /**
     * Set only in mode 1; in other modes RegisterActivity gets an empty phone.
     */
    private var bankCardPhone = ""
    private fun fillStandardInfo(standardStoreInfo: StandardStoreInfo) {
        // Restores a saved application in edit mode. The licence photo is relocked only when a
        // path was saved; otherwise only the OCR fields are shown. editableLicenseNumber is primed
        // so that confirming the same number is not verified again. The name and ID number go to
        // MerchantQuotaActivity's shared fields, and the ID card block appears only when an end
        // date was saved.
        licenseFssId = standardStoreInfo.licenseFssId
        licensePath = standardStoreInfo.licenseImg
        standardStoreInfo.licenceResult?.let {
            if (licensePath.isNotEmpty()) {
                processLicenceOcrResult(it)
            }
            showLicenseResult(it)
            editableLicenseNumber = it.businessRegno ?: ""
        }
        merchantMcc = standardStoreInfo.merchantMcc
        tv_merchant_mcc.text = standardStoreInfo.merchantMccName
        ed_merchant_simple.setText(standardStoreInfo.merchantNameAbbr)
        idCardFssId1 = standardStoreInfo.idCardBackFssId
        idCardPhotoPath2 = standardStoreInfo.idCardFrontPic
        idCardFssId2 = standardStoreInfo.idCardFrontFssId
        idCardPhotoPath1 = standardStoreInfo.idCardBackPic
        MerchantQuotaActivity.idCardName = standardStoreInfo.idCardName
        MerchantQuotaActivity.idCardNumber = standardStoreInfo.idCardNumber
        idCardValidDateBegin = standardStoreInfo.idCardValidDateBegin
        idCardValidDateEnd = standardStoreInfo.idCardValidDateEnd
        // The default occupation from initView is kept when no occupation name was saved.
        if (standardStoreInfo.idCardProfessionName.isNotEmpty()) {
            vocationId = standardStoreInfo.idCardProfessionId
            tv_user_job.text = standardStoreInfo.idCardProfessionName
        }
        businessFssId1 = standardStoreInfo.scene1FssId
        businessPhotoPath1 = standardStoreInfo.scene1Pic
        businessFssId2 = standardStoreInfo.scene2FssId
        businessPhotoPath2 = standardStoreInfo.scene2Pic
        businessMediaList1 = standardStoreInfo.businessMediaList1
        businessMediaList2 = standardStoreInfo.businessMediaList2
        licenseMediaList = standardStoreInfo.licenseMediaList
        idCardMediaList1 = standardStoreInfo.idCardMediaList1
        idCardMediaList2 = standardStoreInfo.idCardMediaList2

        if (businessPhotoPath1.isNotEmpty()) {
            iv_del_outside_photo.visibility = View.VISIBLE
            GlideEngine.createGlideEngine()?.loadImage(this, businessPhotoPath1, iv_store_outside_photo)
        }
        if (businessPhotoPath2.isNotEmpty()) {
            iv_del_inside_photo.visibility = View.VISIBLE
            GlideEngine.createGlideEngine()?.loadImage(this, businessPhotoPath2, iv_store_inside_photo)
        }
        if (idCardValidDateEnd.isNotEmpty()) {
            store_legal_layout.visibility = View.VISIBLE
            iv_del_card_back.visibility = View.VISIBLE
            iv_del_card_front.visibility = View.VISIBLE
            tv_legal_name.setText(MerchantQuotaActivity.idCardName)
            tv_legal_id_number.text = standardStoreInfo.idCardNumber
            GlideEngine.createGlideEngine()?.loadImage(this, idCardPhotoPath1, iv_id_card_back)
            GlideEngine.createGlideEngine()?.loadImage(this, idCardPhotoPath2, iv_id_card_front)
            tv_legal_validity_date.text = "${standardStoreInfo.idCardValidDateBegin}~${standardStoreInfo.idCardValidDateEnd}"
            idCardValidDateBegin = standardStoreInfo.idCardValidDateBegin
            idCardValidDateEnd = standardStoreInfo.idCardValidDateEnd
        }
        // With both card number and holder, the account is shown without the bank rows; otherwise
        // the whole settlement block is hidden.
        if (standardStoreInfo.bankCardNo.isNotEmpty() && standardStoreInfo.bankCardHolderName.isNotEmpty()) {
            tv_settle_name.text = standardStoreInfo.bankCardHolderName
            tv_settle_account.text = standardStoreInfo.bankCardNo
            store_settle_bank.gone()
            tv_settle_bank.gone()
        } else {
            store_settle_layout.gone()
        }
    }

    /**
     * Local path of the chosen licence image, used for its preview and saved into
     * tempStandardStoreInfo; like the other paths, it is set from the pick before OCR or upload.
     */
    private var licensePath = ""
    var businessPhotoPath1 = ""
    var businessPhotoPath2 = ""
    var fileType = "10" //10=营业执照，23=身份证人像面，24=身份证国徽面，20=门头照，21=内景照
    var idCardFssId1 = ""
    var idCardFssId2 = ""
    var idNumberDeSensitized = ""
    var nameDeSensitized = ""
    var idCardPhotoPath1 = ""
    var idCardPhotoPath2 = ""
    /**
     * Base64 of the last ID card back and front images sent to OCR.
     */
    var idCardBackContent = ""
    var idCardFrontContent = ""

    private fun uploadBusinessPic() {
        // Opens the picker for one image and stores the picks for the slot named by fileType. The
        // image is base64-encoded from the compressed file when there is one; otherwise the real
        // path is decoded and compressed to compressSecondSize first. ID card images go to ID OCR,
        // licences to business OCR and store photos to plain upload, and the replies come back
        // through the observers.
        val root_layout: ConstraintLayout = findViewById(R.id.root_layout)
        ChoicePicUtils.choicePhotoPop(root_layout, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(data: ArrayList<LocalMedia>?) {
                if (!data.isNullOrEmpty()) {
                    val media: LocalMedia = data[0]
                    val mediaPath = media.path
                    val fileName = media.fileName
                    val compressPath = media.compressPath
                    val selectImagePath = SettingUtil.getImagePath(
                        this@StandardStoreIncreaseActivity,
                        mediaPath,
                        media.realPath
                    )
                    when (fileType) {
                        "23" -> idCardMediaList1 = data
                        "24" -> idCardMediaList2 = data
                        "10" -> licenseMediaList = data
                        "20" -> businessMediaList1 = data
                        "21" -> businessMediaList2 = data
                    }
                    var imageBase64 = ""
                    // Without a compressed copy, the code falls back to the resolved path and
                    // stops with a toast when that path is empty or BitmapFactory can't decode it.
                    if (compressPath.isNullOrEmpty()) {
                        if (selectImagePath.isNullOrEmpty()) {
                            toast(
                                this@StandardStoreIncreaseActivity,
                                "你选择的图片不正确,请重新选择"
                            )
                            return
                        } else {
                            when (fileType) {
                                "23" -> idCardPhotoPath1 = selectImagePath ?: ""
                                "24" -> idCardPhotoPath2 = selectImagePath ?: ""
                                "10" -> licensePath = selectImagePath ?: ""
                                "20" -> businessPhotoPath1 = selectImagePath ?: ""
                                "21" -> businessPhotoPath2 = selectImagePath ?: ""
                            }
                            val bitmap: Bitmap? = BitmapFactory.decodeFile(selectImagePath)
                            if (bitmap == null) {
                                toast(
                                    this@StandardStoreIncreaseActivity,
                                    "你选择的图片不正确,请重新选择"
                                )
                                return
                            } else {
                                imageBase64 =
                                    ImgCompressUtils.getImageStr(ImgCompressUtils.compressImageSize(bitmap, ChoicePicUtils.compressSecondSize))
                            }
                        }
                    } else {
                        when (fileType) {
                            "23" -> idCardPhotoPath1 = compressPath
                            "24" -> idCardPhotoPath2 = compressPath
                            "10" -> licensePath = compressPath
                            "20" -> businessPhotoPath1 = compressPath
                            "21" -> businessPhotoPath2 = compressPath
                        }
                        // NO_WRAP keeps the base64 on one line, without the line breaks DEFAULT
                        // would insert.
                        imageBase64 = Base64.encodeToString(File(compressPath).readBytes(), Base64.NO_WRAP)
                    }
                    if (fileType == "24") {
                        idCardFrontContent = imageBase64
                        loginRequestViewModel?.getIdCardOcrResult(imageBase64)
                    } else if (fileType == "23") {
                        idCardBackContent = imageBase64
                        loginRequestViewModel?.getIdCardOcrResult(imageBase64)
                    } else if (fileType == "10") {
                        // Edit mode passes the stored mobile, which is empty when
                        // tempStandardStoreInfo is null.
                        if (operateType == 2) {
                            loginRequestViewModel?.apply {
                                val mobile = tempStandardStoreInfo?.mobile ?: ""
                                getBusinessOcrResult(imageBase64, mobile)
                            }
                        } else {
                            loginRequestViewModel?.getBusinessOcrResult(imageBase64)
                        }
                    } else {
                        // Store photos send the file name, fileType and a fixed 1.0 to
                        // uploadFilePic; the reply goes to fileUploadResult.
                        loginRequestViewModel?.uploadFilePic(imageBase64, fileName, fileType, "1.0")
                    }
                }
            }

            override fun onCancel() {

            }
        }, 1, true)
    }

    /**
     * Set to longitude,latitude when a fix arrives; empty until then, and sent or saved as it is.
     */
    private var location = ""
    private fun applyLocation() {
        // Starts location at once when both permissions are held; otherwise it shows the notice
        // and starts location in its callback.
        if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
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
        when (requestCode) {
            // Back from the settings page under request 1025, location starts only if both
            // permissions are now granted.
            1025 -> {
                if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    applyLocationPermission()
                } else {
                    toast(this, "用户没有在权限设置页授予权限")
                }
            }
        }
    }

    private fun applyLocationPermission() {
        // Starts the shared LocationUtils instance before attaching the listener; a success
        // overwrites location, and an error shows a toast.
        val locationUtils = LocationUtils.instance
        locationUtils.startLocation()
        locationUtils.setOnLocationBackListener(object : LocationUtils.OnLocationBackListener {
            override fun locationSuccess(latitude: Double?, longitude: Double?, locationAddress: String, detailAddress: String?) {
                location = "$longitude,$latitude"
            }

            override fun onError(errorMsg: String?) {
                errorMsg?.let { toast(this@StandardStoreIncreaseActivity, it) }
            }

        }, 1)
    }

}
