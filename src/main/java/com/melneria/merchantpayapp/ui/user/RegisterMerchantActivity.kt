/*
 * Collects a merchant's registration data (ID card, settlement bank card, phone, business scope,
 * business address and site photos), checks it field by field, and sends it through
 * LoginRequestViewModel to register. Picked card photos are turned into Base64 strings by
 * compressImage and sent for OCR, and business photos are uploaded right after they are picked.
 * createObserver routes every LiveData result through parseState to a success or error handler
 * built on this activity. The address comes from device location (filterAreaCodes) or from the
 * picker in showAddressPop, and either way it must end with province, city and district codes. A
 * tap on register runs verifyFourElement, then the phone confirmation in showDialog, then
 * submitData, which uploads the bank image if there is one and otherwise goes to
 * uploadIdOrRegister and goRegister.
 */
package com.melneria.merchantpayapp.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.base.appContext
import com.melneria.merchantpayapp.dialog.BusinessScopeDialog
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.MerchantRegisterDialog
import com.melneria.merchantpayapp.dialog.MicroRegisterFailDialog
import com.melneria.merchantpayapp.entity.response.MccTreeConfigList
import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.hideSoftKeyboard
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.textStringBlankTrim
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.device.StandardStoreIncreaseActivity
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.GlideEngine
import com.melneria.merchantpayapp.utils.ImgCompressUtils
import com.melneria.merchantpayapp.utils.LocationUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantMccViewModel
import com.melneria.merchantpayapp.viewmodel.state.LoginViewModel

import java.io.File

/**
 * description : 商户注册
 */
class RegisterMerchantActivity : BaseVmActivity<LoginViewModel>(), View.OnClickListener,
    View.OnFocusChangeListener {

    /**
     * Becomes true only when the user accepts the location explanation dialog, and false again on
     * cancel. While false, each tap on the address opens that dialog instead of going straight to
     * openLocation.
     */
    private var isAgree: Boolean = false
    private var isApply: Boolean = false
    /**
     * Stops showMccDialog from stacking a second BusinessScopeDialog. It is set just before show()
     * and cleared by the dialog's dismiss listener.
     */
    private var mccDialogIsShow: Boolean = false

    /**
     * Public field, passed as is to queryMerchantMccAliasGroup. The business scope click sets it
     * to true when mccList is still empty, so the tree is fetched on demand.
     */
    @JvmField
    var mccDialogShow: Boolean = false

    /**
     * Public field that records the current address request: getAddressList (a user tap) sets true
     * and requestAddressList (the startup preload) sets false. Each setter passes the same boolean
     * to getAddressData.
     */
    @JvmField
    var showAddressPop: Boolean = false

    /**
     * Re-read from the edit text, blank-trimmed, by both validators before being sent to register.
     */
    @JvmField
    var idCardName: String = ""

    @JvmField
    var idCardNumber: String = ""

    private var bankCardNumber: String = ""

    /**
     * Filled from the phone field during validation. It is then compared with the phone typed in
     * the confirmation dialog, passed twice to register, and handed to RegisterActivity as the
     * "bankcardphone" extra.
     */
    @JvmField
    var bankCardPhone: String = ""

    /**
     * Region text in the form "province-city-district". It is set by the location callback and
     * overwritten from ed_address on each validation. goRegister splits it on '-'.
     */
    private var address: String = ""
    /**
     * Detail address. goRegister joins it to address with a '-'.
     */
    private var showDetailAddress: String = ""
    /**
     * File name of the picked bank card image, sent with its upload and with register.
     */
    private var bankPicName: String = ""
    private var idCardPicName: String = ""

    /**
     * Non-empty once a bank card photo has been picked. Outside the HUAWEI channel an empty value
     * blocks both validators. The delete button clears it, and the preview tap then opens the
     * picker instead.
     */
    @JvmField
    var bankPath: String = ""

    @JvmField
    var bankName: String = ""
    /**
     * Manifest metadata value read in initView. The value "HUAWEI" skips the photo checks and sets
     * a fixed coordinate string when location is refused.
     */
    private var channel: String = ""
    /**
     * Stored as "longitude,latitude". verifyFourElement refuses to go on while it is empty.
     */
    private var location: String = ""

    /**
     * Public field, compared only with the string "true". Only that value makes a selected
     * merchantMcc mandatory in both validators.
     */
    @JvmField
    var businessScopeFlag: String = ""

    /**
     * Public field. Only "true" makes both business site photos mandatory, and even then not on
     * the HUAWEI channel.
     */
    @JvmField
    var businessPhotoFlag: String = ""
    /**
     * MCC chosen in BusinessScopeDialog, empty until a selection is made.
     */
    private var merchantMcc: String = ""

    /**
     * Public field holding the value for business photo 2. It is sent to register and copied to
     * scene2FssId. Empty means no photo, so a tap opens the picker and validation can fail.
     */
    @JvmField
    var businessPhotoS2: String = ""

    /**
     * Same role as businessPhotoS2 for business photo 1: sent to register and copied to
     * scene1FssId.
     */
    @JvmField
    var businessPhotoS1: String = ""

    /**
     * Local path of business photo 1: the picker's compressed path if it has one, otherwise the
     * resolved image path. It is copied to scene1Pic of the store info.
     */
    @JvmField
    var businessPhotoPath1: String = ""

    /**
     * Local path of business photo 2, chosen the same way and copied to scene2Pic.
     */
    @JvmField
    var businessPhotoPath2: String = ""
    /**
     * Business scope text shown after selection, sent to register next to merchantMcc.
     */
    private var mccBuisAlisa: String = ""
    /**
     * Province, city and district codes, written together by filterAreaCodes or the picker
     * callback. Validation requires all three to be non-empty.
     */
    private var businessProvinceCode: String = ""
    private var businessCityCode: String = ""
    private var businessDistrictCode: String = ""
    /**
     * Picker results kept only for preview. A null or empty list makes the thumbnail tap reopen
     * the picker instead of previewing.
     */
    private var bankMediaList: ArrayList<LocalMedia>? = null
    private var businessMediaList1: ArrayList<LocalMedia>? = null
    private var businessMediaList2: ArrayList<LocalMedia>? = null
    /**
     * Base64 image strings stored when their OCR request is sent. submitData and
     * uploadIdOrRegister upload an image only when its string is non-empty.
     */
    private var bankCardImageContent: String = ""
    private var idCardImageContent: String = ""

    /**
     * Public field set just before each upload: "1" for the ID image, "3" for the bank image, "20"
     * and "21" for business photos 1 and 2. uploadBusinessPic's callback reads it to choose which
     * photo slot to fill.
     */
    @JvmField
    var fileType: String = "3"

    /**
     * Public field passed unchanged to register as the bank card file id.
     */
    @JvmField
    var bankFssId: String = ""

    /**
     * Province tree, null until loaded. The address requests go to the server only while it is
     * null, and filterAreaCodes does nothing until it is set.
     */
    @JvmField
    var provinceList: List<ProvinceAddressEntity>? = null

    /**
     * MCC tree. While it is empty, a tap on business scope fetches it instead of opening the
     * dialog.
     */
    @JvmField
    var mccList: MutableList<MccTreeConfigList> = ArrayList()

    /**
     * Created in initView. Every use goes through ?., so calls made before then do nothing.
     */
    private var loginRequestViewModel: LoginRequestViewModel? = null
    private var merchantMccViewModel: MerchantMccViewModel? = null


    override fun layoutId(): Int {
        // Window styling is applied here, before the base class inflates the returned layout.
        SettingUtil.setTransStatusBar(this)
        SettingUtil.setNavigationBar(this)
        return R.layout.activity_register_merchant
    }

    /**
     * Sets up the view models, click and focus listeners, startup requests and agreement text. The
     * view models must exist before queryMccIsShow and requestAddressList run.
     */
    override fun initView(savedInstanceState: Bundle?) {
        channel = SettingUtil.getMetaValue(appContext, "CHANNEL")
        loginRequestViewModel = ViewModelProvider(this).get(LoginRequestViewModel::class.java)
        merchantMccViewModel = ViewModelProvider(this).get(MerchantMccViewModel::class.java)

        findViewById<AppCompatButton>(R.id.btn_register).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_scan_idcard).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_scan_bankcard).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_business_scope).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_choice_address).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.ed_address).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_settle_pic).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_del_settle_pic).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_business_pic_one).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_del_business_pic_one).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_business_pic_two).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_del_business_pic_two).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_location_notice).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_standard_store_supply_info).setOnClickListener(this)

        // The same activity is registered as click and focus listener for every view, and onClick
        // and onFocusChange tell the views apart by id.
        addFocusListener()
        // Startup requests: MCC visibility, and a province list preload that is not meant to open
        // the picker.
        queryMccIsShow()
        requestAddressList()

        AgreementUtils.showUserAgreement(
            this,
            findViewById<TextView>(R.id.tv_agree_text),
            findViewById<CheckBox>(R.id.check_agree)
        )
    }

    /**
     * Starts location at once when both location permissions are held. Otherwise it requests them
     * through XXPermissions and starts location only if every permission is granted.
     */
    private fun openLocation() {
        isApply = true
        if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            applyLocationPermission()
        } else {
            XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // all is false when only some of the requested permissions were granted,
                        // so location does not start.
                        if (all) {
                            applyLocationPermission()
                        } else {
                            toast("申请定位权限被拒绝")
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // On the HUAWEI channel a refusal still fills location with a fixed
                        // coordinate string, so verifyFourElement's location check can pass.
                        if (channel == "HUAWEI") {
                            location = "114.057202,22.534079"
                        }
                        // never marks a permanent refusal. The two toasts differ only in telling
                        // the user to grant the permission by hand.
                        if (never) {
                            toast("被永久拒绝授权，请手动授予定位权限")
                        } else {
                            toast("获取定位权限权限失败")
                        }
                    }
                })
        }
    }

    /**
     * Five input fields share onFocusChange to move the highlighted border.
     */
    private fun addFocusListener() {
        findViewById<AppCompatEditText>(R.id.ed_idcard_name).onFocusChangeListener = this
        findViewById<AppCompatEditText>(R.id.ed_idcard_number).onFocusChangeListener = this
        findViewById<AppCompatEditText>(R.id.ed_bankcard_number).onFocusChangeListener = this
        findViewById<AppCompatEditText>(R.id.ed_bankcard_phone).onFocusChangeListener = this
        findViewById<AppCompatEditText>(R.id.ed_detail_address).onFocusChangeListener = this
    }

    /**
     * Handles returns from two started screens: the standard store screen, and request 1025, which
     * checks location permissions again.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // OPEN_STANDARD_STORE_AT_REGISTER is the request started in
        // openStandardStoreInfoSupplyChecked. A successful return ticks the standard store switch,
        // whose store info verifyFourElement then requires.
        if (resultCode == Activity.RESULT_OK && requestCode == OPEN_STANDARD_STORE_AT_REGISTER) {
            findViewById<CheckBox>(R.id.cb_standard_store_switch).isChecked = true
            return
        }
        // If both location permissions are now held, location starts. If not, the HUAWEI fallback
        // coordinate is set and a toast is shown.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
                applyLocationPermission()
            } else {
                if (channel == "HUAWEI") {
                    location = "114.057202,22.534079"
                }
                toast("用户没有定位权限请去设置页授予权限")
            }
        }
    }

    /**
     * Starts a location fix and reacts to its callback. A success stores the region and detail
     * text, resolves them to area codes through filterAreaCodes, and records the coordinates.
     */
    private fun applyLocationPermission() {
        val instance = LocationUtils.instance
        instance.startLocation()
        instance
            .setOnLocationBackListener(object : LocationUtils.OnLocationBackListener {
                override fun locationSuccess(
                    latitude: Double?,
                    longitude: Double?,
                    locationAddress: String,
                    detailAddress: String?
                ) {
                    address = locationAddress
                    showDetailAddress = detailAddress ?: ""
                    filterAreaCodes(locationAddress, showDetailAddress)
                    // The order is longitude, then latitude: longitude 120.1 and latitude 30.2
                    // give "120.1,30.2".
                    location = ("$longitude,$latitude")
                }

                // A null error message is ignored without a toast.
                override fun onError(errorMsg: String?) {
                    if (errorMsg != null) {
                        toast(errorMsg)
                    }
                }
            }, 1)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Pairs each LiveData with a success handler and an error handler, both built with this
     * activity, via parseState. The observers are tied to this activity's lifecycle.
     */
    override fun createObserver() {
        loginRequestViewModel?.bankCardResult?.observe(this) {
            parseState(it, BankCardSuccess(this), BankCardError(this))
        }

        loginRequestViewModel?.idCardResult?.observe(this) {
            parseState(it, IdCardSuccess(this), IdCardError(this))
        }

        loginRequestViewModel?.addressResult?.observe(this) {
            parseState(it, ProvinceSuccess(this), ProvinceError(this))
        }

        loginRequestViewModel?.fileUploadResult?.observe(this) {
            parseState(it, FileUploadSuccess(this), FileUploadError(this))
        }

        loginRequestViewModel?.registerResult?.observe(this) {
            parseState(it, RegisterSuccess(this), RegisterError(this))
        }

        merchantMccViewModel?.mccShowEntity?.observe(this) {
            parseState(it, MccSuccess(this), BusinessFormErrorHandler(this))
        }

        merchantMccViewModel?.mccGroupAliasEntity?.observe(this) {
            parseState(it, MccTreeLoadedHandler(this), MccTreeErrorHandler(this))
        }
    }

    /**
     * Public entry point that shows MicroRegisterFailDialog with the operate type and reason. A
     * MicroRegisterFailSaveListener receives the save action.
     */
    fun showStandardStoreEnter(operateType: Int, failReason: String?) {
        MicroRegisterFailDialog(
            this,
            operateType,
            failReason,
            MicroRegisterFailSaveListener(operateType, this)
        ).show()
    }

    /**
     * showType 0 labels the button with the settle-fail OK text, and any other value labels it
     * "continue". Only showType 1 also opens RegisterActivity with the phone number after
     * dismissing. The dialog cannot be cancelled, so the button is the only way out.
     */
    fun showLoginFailNotice(showType: Int, failMessage: String?) {
        val dialog = CommonStyleDialog(this).apply {
            setCancelable(false)
            show()
            tvContent?.text = failMessage
            setTitleGone()
            if (showType == 0) {
                btnTrue?.text = resources.getString(R.string.dialog_settle_fail_ok)
            } else {
                btnTrue?.text = resources.getString(R.string.dialog_continue)
            }
        }
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            if (showType == 1) {
                startActivity(RegisterActivity::class, "bankcardphone" to bankCardPhone)
            }
        }
    }

    /**
     * Fetches the MCC tree. mccDialogShow goes along unchanged.
     */
    fun getMccList() {
        merchantMccViewModel?.queryMerchantMccAliasGroup(mccDialogShow)
    }

    /**
     * Opens the business scope dialog over a sorted copy of mccList (sortedWith leaves mccList
     * unchanged). A selection stores the MCC and its text, then moves focus to the first empty
     * field in this order: detail address, ID name, ID number, bank card number, phone.
     */
    fun showMccDialog() {
        if (!mccDialogIsShow) {
            val sortedMccList = mccList.sortedWith(MccOrderComparator())
            val mccDialog = BusinessScopeDialog(this, sortedMccList, object : BusinessScopeDialog.MccSelectListener {
                override fun mccSelect(frontBusinessScope: String?, mcc: String?) {
                    merchantMcc = mcc ?: ""
                    mccBuisAlisa = frontBusinessScope ?: ""
                    findViewById<AppCompatTextView>(R.id.tv_choice_scope).text = frontBusinessScope
                    if (findViewById<AppCompatEditText>(R.id.ed_detail_address).textStringTrim().isEmpty()) {
                        findViewById<AppCompatEditText>(R.id.ed_detail_address).requestFocus()
                    } else if (findViewById<AppCompatEditText>(R.id.ed_idcard_name).textStringTrim().isEmpty()) {
                        findViewById<AppCompatEditText>(R.id.ed_idcard_name).requestFocus()
                    } else if (findViewById<AppCompatEditText>(R.id.ed_idcard_number).textStringTrim().isEmpty()) {
                        findViewById<AppCompatEditText>(R.id.ed_idcard_number).requestFocus()
                    } else if (findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringTrim().isEmpty()) {
                        findViewById<AppCompatEditText>(R.id.ed_bankcard_number).requestFocus()
                    } else if (findViewById<AppCompatEditText>(R.id.ed_bankcard_phone).textStringTrim().isEmpty()) {
                        findViewById<AppCompatEditText>(R.id.ed_bankcard_phone).requestFocus()
                    }
                }
            })
            // The flag is set before show() so that a fast second tap returns early.
            mccDialogIsShow = true
            mccDialog.show()
            mccDialog.setOnDismissListener { mccDialogIsShow = false }
        }
    }

    /**
     * Splits a located region such as "P-C-D" and matches each part against the province tree with
     * contains, not equality. Text with other than three parts, or a tree not yet loaded, changes
     * nothing. The deepest matched level decides what is shown: no province clears both fields,
     * province only shows "P", province and city show "P-C", and a full match shows the whole text
     * plus the detail address. Every partial match also clears the detail address and shows a
     * toast.
     */
    private fun filterAreaCodes(locationAddress: String, detailAddress: String?) {
        val areaArr = locationAddress.split("-")
        if (areaArr.size == 3) {
            val provinceStr = areaArr[0]
            val cityStr = areaArr[1]
            val areaStr = areaArr[2]
            val provinceList = provinceList
            if (provinceList != null) {
                // Codes that cannot be matched are reset to empty
                val provinceEntity = provinceList.find { it.provinceName!!.contains(provinceStr) }
                businessProvinceCode = provinceEntity?.provinceUnionCode.orEmpty()
                val cityEntity = provinceEntity?.cityInfoList?.find { it.cityName!!.contains(cityStr) }
                businessCityCode = cityEntity?.cityUnionCode.orEmpty()
                val countyEntity = cityEntity?.countyInfoList?.find { it.countyName!!.contains(areaStr) }
                businessDistrictCode = countyEntity?.countyUnionCode.orEmpty()
                if (businessProvinceCode.isEmpty()) {
                    findViewById<AppCompatTextView>(R.id.ed_address).text = ""
                    findViewById<AppCompatEditText>(R.id.ed_detail_address).setText("")
                    toast(
                        resources.getString(R.string.register_province_address_error_tips)
                    )
                } else if (businessCityCode.isEmpty()) {
                    findViewById<AppCompatTextView>(R.id.ed_address).text = provinceStr
                    findViewById<AppCompatEditText>(R.id.ed_detail_address).setText("")
                    toast(resources.getString(R.string.register_city_address_error_tips))
                } else if (businessDistrictCode.isEmpty()) {
                    findViewById<AppCompatTextView>(R.id.ed_address).text =
                        "$provinceStr-$cityStr"
                    findViewById<AppCompatEditText>(R.id.ed_detail_address).setText("")
                    toast(resources.getString(R.string.register_county_address_error_tips))
                } else {
                    findViewById<AppCompatTextView>(R.id.ed_address).text =
                        locationAddress
                    findViewById<AppCompatEditText>(R.id.ed_detail_address).setText(detailAddress)
                }
            }
        }
    }

    /**
     * Opens the three-level area picker. When ed_address holds three '-' parts, it first turns
     * them into start indices using exact name matches. For example, "X-Y-Z" with X at index 4 and
     * Y not in that province's cities gives indices 4, 0, 0. Any -1 from indexOf also becomes 0.
     */
    fun showAddressPop(provinceList: List<ProvinceAddressEntity>) {
        var mProvinceIndex = 0
        var mCityIndex = 0
        var mCountyIndex = 0
        val address = findViewById<AppCompatTextView>(R.id.ed_address).textStringTrim()
        val indexOf = address.indexOf("-")
        val areaArr = address.split("-")
        if (indexOf != -1 && areaArr.size == 3) {
            val provinceName = areaArr[0]
            mProvinceIndex =
                provinceList.map { it.provinceName }.indexOf(provinceName)
            val provinceEntity = provinceList.find { it.provinceName == provinceName }
            val cityList = provinceEntity?.cityInfoList
            val cityName = areaArr[1]
            mCityIndex = cityList?.map { it.cityName }?.indexOf(cityName) ?: 0
            val countyList = cityList?.find { it.cityName == cityName }?.countyInfoList
            val countyName = areaArr[2]
            mCountyIndex = countyList?.map { it.countyName }?.indexOf(countyName) ?: 0
            if (mProvinceIndex == -1) mProvinceIndex = 0
            if (mCityIndex == -1) mCityIndex = 0
            if (mCountyIndex == -1) mCountyIndex = 0
        }
        ChoicePicUtils.chooseLocationExtend(
            this,
            "3",
            provinceList as ArrayList<ProvinceAddressEntity>,
            object : ChoicePicUtils.CityListener {
                override fun provinceName(provinceName: String?) {
                }

                override fun cityName(cityName: String?) {
                }

                // Receives the picked text and a code string such as "p1-c1-d1". Full-width
                // brackets are removed from the displayed text. Three codes fill all three fields,
                // two codes leave the district empty (validation then asks for a manual choice),
                // and anything else clears all three.
                override fun cityLocation(location: String?, locationCode: String?) {
                    val clearBracketAddress = StringUtils.clearBracket(location.orEmpty(), '（', '）')
                    var businessDistrictCodeOther = ""
                    locationCode?.split("-")?.let { proCode ->
                        if (proCode.size == 3) {
                            businessDistrictCodeOther = proCode[2]
                        }
                    }
                    // This comparison must run before the assignments below overwrite
                    // businessDistrictCode. Picking a different district clears the detail
                    // address, while picking the same one keeps it.
                    if (businessDistrictCodeOther != businessDistrictCode) {
                        findViewById<AppCompatEditText>(R.id.ed_detail_address).setText("")
                    }
                    val proCode = locationCode?.split("-")
                    if (proCode != null && proCode.size == 3) {
                        businessProvinceCode = proCode[0]
                        businessCityCode = proCode[1]
                        businessDistrictCode = proCode[2]
                    } else if (proCode != null && proCode.size == 2) {
                        businessProvinceCode = proCode[0]
                        businessCityCode = proCode[1]
                        businessDistrictCode = ""
                    } else {
                        businessProvinceCode = ""
                        businessCityCode = ""
                        businessDistrictCode = ""
                    }
                    findViewById<AppCompatTextView>(R.id.ed_address).text = clearBracketAddress
                }

                // When the picker closes, focus goes to the first empty field in the same order as
                // after an MCC selection. If all are filled, the highlight moves from the address
                // row to the business scope row.
                override fun dismiss() {
                    if (findViewById<AppCompatEditText>(R.id.ed_detail_address).textStringTrim()
                            .isEmpty()
                    ) {
                        findViewById<AppCompatEditText>(R.id.ed_detail_address).requestFocus()
                    } else if (findViewById<AppCompatEditText>(R.id.ed_idcard_name).textStringTrim()
                            .isEmpty()
                    ) {
                        findViewById<AppCompatEditText>(R.id.ed_idcard_name).requestFocus()
                    } else if (findViewById<AppCompatEditText>(R.id.ed_idcard_number).textStringTrim()
                            .isEmpty()
                    ) {
                        findViewById<AppCompatEditText>(R.id.ed_idcard_number).requestFocus()
                    } else if (findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringTrim()
                            .isEmpty()
                    ) {
                        findViewById<AppCompatEditText>(R.id.ed_bankcard_number).requestFocus()
                    } else if (findViewById<AppCompatEditText>(R.id.ed_bankcard_phone).textStringTrim()
                            .isEmpty()
                    ) {
                        findViewById<AppCompatEditText>(R.id.ed_bankcard_phone).requestFocus()
                    } else {
                        resetEditTextBackground()
                        findViewById<RelativeLayout>(R.id.layout_address).setBackgroundResource(R.drawable.login_input_bg)
                        findViewById<RelativeLayout>(R.id.layout_business_scope).setBackgroundResource(
                            R.drawable.login_input_focuse_bg
                        )
                    }
                }
            },
            mProvinceIndex,
            mCityIndex,
            mCountyIndex
        )
    }

    /**
     * Phone confirmation step before submission. The blank-trimmed number typed in the dialog must
     * equal bankCardPhone. If it differs, a toast appears and the dialog stays open. If it
     * matches, the dialog closes, DataSourceUtil.initThirdSdk runs, and then submitData.
     */
    private fun showDialog() {
        val dialog = MerchantRegisterDialog(this).also { it.show() }
        dialog.btnCancel?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.btnTrue?.setOnClickListener {
            if (dialog.edRegisterPhone?.textStringBlankTrim() != bankCardPhone) {
                toast(resources.getString(R.string.dialog_register_tips))
            } else {
                dialog.dismiss()
                DataSourceUtil.initThirdSdk()
                submitData()
            }
        }
    }

    /**
     * With an ID image string present, uploads it with type "1" and version "1.0". Without one,
     * registers at once with an empty ID file id. fileType is set first so it matches the kind of
     * the pending step.
     */
    fun uploadIdOrRegister() {
        if (idCardImageContent.isNotEmpty()) {
            fileType = "1"
            loginRequestViewModel?.uploadFilePic(idCardImageContent, idCardPicName, "1", "1.0")
        } else {
            fileType = "3"
            goRegister("")
        }
    }

    /**
     * Sends every collected field to register. The city is the second '-' part of address, or the
     * first when there is only one. For example, "P-C-D" gives province "P" and city "C", while
     * "P" gives "P" for both. An empty address gives an empty string for both. The full address is
     * sent as "$address-$showDetailAddress", followed by the standard store switch state and
     * tempStandardStoreInfo.
     */
    fun goRegister(fssId: String) {
        val areaArr = address.split("-")
        val cityStr = if (areaArr.size > 1) areaArr[1] else areaArr[0]
        loginRequestViewModel?.register(
            idCardName,
            idCardNumber,
            fssId,
            bankName,
            bankCardNumber,
            bankFssId,
            bankPicName,
            bankCardPhone,
            areaArr[0],
            cityStr,
            "2",
            "",
            bankCardPhone,
            "",
            location,
            merchantMcc,
            "$address-$showDetailAddress",
            businessProvinceCode,
            businessCityCode,
            businessDistrictCode,
            businessPhotoS1,
            businessPhotoS2,
            mccBuisAlisa,
            findViewById<CheckBox>(R.id.cb_standard_store_switch).isChecked,
            tempStandardStoreInfo
        )
    }

    /**
     * Starts submission. With no bank image string it goes straight to uploadIdOrRegister.
     * Otherwise it uploads the bank image with type "3".
     */
    private fun submitData() {
        if (bankCardImageContent.isEmpty()) {
            uploadIdOrRegister()
        } else {
            fileType = "3"
            loginRequestViewModel?.uploadFilePic(bankCardImageContent, bankPicName, "3", "1.0")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The keyboard is hidden before validation so toasts and dialogs are not covered.
            R.id.btn_register -> {
                hideSoftKeyboard()
                verifyFourElement()
            }

            R.id.iv_return_back -> {
                finish()
            }
            // Highlights the address row and opens the manual area picker, loading the province
            // list first if needed.
            R.id.tv_location_notice -> {
                resetEditTextBackground()
                findViewById<RelativeLayout>(R.id.layout_business_scope).setBackgroundResource(
                    R.drawable.login_input_bg
                )
                findViewById<RelativeLayout>(R.id.layout_address).setBackgroundResource(
                    R.drawable.login_input_focuse_bg
                )
                hideSoftKeyboard()
                getAddressList()
            }

            // The first tap in each activity instance shows the location explanation dialog. Once
            // the user agrees, later taps go straight to openLocation.
            R.id.ed_address, R.id.iv_choice_address -> {
                resetEditTextBackground()
                findViewById<RelativeLayout>(R.id.layout_business_scope).setBackgroundResource(
                    R.drawable.login_input_bg
                )
                findViewById<RelativeLayout>(R.id.layout_address).setBackgroundResource(
                    R.drawable.login_input_focuse_bg
                )
                hideSoftKeyboard()
                if (!isAgree) {
                    showLocationPermissionDesc()
                } else {
                    openLocation()
                }
            }

            // Takes the first picked image, keeps its file name, and sends it to compressImage as
            // photoType 0, which requests ID card OCR.
            R.id.iv_scan_idcard -> {//身份证正面
                hideSoftKeyboard()
                ChoicePicUtils.choicePhotoPop(findViewById(R.id.all_layout), object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            val media = result[0]
                            val path = media.path
                            idCardPicName = media.fileName
                            compressImage(path, 0, media.realPath, media.compressPath)
                        }
                    }

                    override fun onCancel() {
                    }
                }, 1, true)
            }

            R.id.iv_scan_bankcard -> {//识别银行卡
                scanBankCardPic()
            }
            // Highlights the scope row. With no MCC tree yet, it sets mccDialogShow and fetches
            // the tree instead of opening the dialog.
            R.id.layout_business_scope -> {//选择经营范围
                resetEditTextBackground()
                findViewById<RelativeLayout>(R.id.layout_address).setBackgroundResource(
                    R.drawable.login_input_bg
                )
                findViewById<RelativeLayout>(R.id.layout_business_scope).setBackgroundResource(
                    R.drawable.login_input_focuse_bg
                )
                if (mccList.isEmpty()) {
                    mccDialogShow = true
                    getMccList()
                } else {
                    showMccDialog()
                }
            }
            // Clears the bank path and card number field and restores the placeholder image, so
            // the next thumbnail tap opens the picker and validation asks for a photo again.
            R.id.iv_del_settle_pic -> {//删除银行卡正面结算卡
                bankPath = ""
                findViewById<AppCompatEditText>(R.id.ed_bankcard_number).setText("")
                findViewById<AppCompatImageView>(R.id.iv_del_settle_pic).visibility = View.GONE
                GlideEngine.createGlideEngine()
                    ?.loadResourceImage(
                        this,
                        R.mipmap.icon_ghjsk_add_pic,
                        findViewById(R.id.iv_settle_pic)
                    )
            }
            // Previews the chosen bank card photo. With no path or no kept media it opens the
            // picker instead.
            R.id.iv_settle_pic -> {//查看上传的银行卡照片
                if (bankPath.isEmpty()) {
                    scanBankCardPic()
                } else {
                    if (bankMediaList.isNullOrEmpty()) {
                        scanBankCardPic()
                    } else {
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, bankMediaList)
                    }
                }
            }
            // fileType is set to "21" before the picker opens because uploadBusinessPic's callback
            // reads it later to choose the slot.
            R.id.iv_business_pic_two -> {//查看/上传经营地址照片2
                if (businessPhotoS2.isEmpty()) {
                    fileType = "21"
                    uploadBusinessPic()
                } else {
                    if (businessMediaList2.isNullOrEmpty()) {
                        fileType = "21"
                        uploadBusinessPic()
                    } else {
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, businessMediaList2)
                    }
                }
            }
            // Clearing businessPhotoS2 makes the next tap open the picker, and validation needs a
            // new photo when photos are required.
            R.id.iv_del_business_pic_two -> {//删除经营地址照片2
                businessPhotoS2 = ""
                findViewById<AppCompatImageView>(R.id.iv_del_business_pic_two).visibility =
                    View.GONE
                GlideEngine.createGlideEngine()
                    ?.loadResourceImage(this, R.mipmap.icon_jycs_add_pic2,findViewById(R.id.iv_business_pic_two))
            }
            R.id.iv_del_business_pic_one -> {//删除经营地址照片1
                businessPhotoS1 = ""
                findViewById<AppCompatImageView>(R.id.iv_del_business_pic_one).visibility =
                    View.GONE
                GlideEngine.createGlideEngine()
                    ?.loadResourceImage(this, R.mipmap.icon_jycs_add_pic1,findViewById(R.id.iv_business_pic_one))
            }
            // Same flow as photo 2, with fileType "20" filling the first slot.
            R.id.iv_business_pic_one -> {//查看/上传经营地址照片1
                if (businessPhotoS1.isEmpty()) {
                    fileType = "20"
                    uploadBusinessPic()
                } else {
                    if (businessMediaList1.isNullOrEmpty()) {
                        fileType = "20"
                        uploadBusinessPic()
                    } else {
                        PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .startActivityPreview(0, false, businessMediaList1)
                    }
                }
            }
            R.id.tv_standard_store_supply_info -> {
                openStandardStoreInfoSupplyChecked()
            }
        }
    }

    /**
     * Runs the same checks as verifyFourElement up to the business photos, without the agreement
     * or location checks. Name, card number and phone are copied into tempStandardStoreInfo as
     * each passes, then the store screen opens with request OPEN_STANDARD_STORE_AT_REGISTER.
     */
    private fun openStandardStoreInfoSupplyChecked() {
        // Created on demand so that field values can be copied into it as each check passes.
        if (tempStandardStoreInfo == null) {
            tempStandardStoreInfo = StandardStoreInfo()
        }
        idCardName = findViewById<AppCompatEditText>(R.id.ed_idcard_name).textStringBlankTrim()
        idCardNumber = findViewById<AppCompatEditText>(R.id.ed_idcard_number).textStringBlankTrim()
        bankCardNumber =
            findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringBlankTrim()
        bankCardPhone =
            findViewById<AppCompatEditText>(R.id.ed_bankcard_phone).textStringBlankTrim()
        address = findViewById<AppCompatTextView>(R.id.ed_address).textStringTrim()
        showDetailAddress = findViewById<AppCompatEditText>(R.id.ed_detail_address).textStringTrim()
        // Computed from values read before the checks. The HUAWEI channel never counts the bank
        // photo as missing.
        val bankPhotoMissing = channel != "HUAWEI" && bankPath.isEmpty()
        if (idCardName.isEmpty()) {
            toast("请填写身份证姓名")
            return
        }
        // Name, card number and phone are each copied only after their own checks pass. An early
        // return leaves the later fields unchanged.
        tempStandardStoreInfo?.bankCardHolderName = idCardName
        when {
            idCardNumber.isEmpty() -> {
                toast("请填写本人身份证号")
                return
            }
            !StringUtils.isLegalIdCard(idCardNumber) -> {
                toast("身份证号有误，请重新输入")
                return
            }
            bankCardNumber.isEmpty() -> {
                toast("请填写收款卡号")
                return
            }
        }
        tempStandardStoreInfo?.bankCardNo = bankCardNumber
        when {
            bankCardPhone.isEmpty() -> {
                toast("请填写本人手机号")
                return
            }
            bankCardPhone.length != 11 -> {
                toast("手机号有误,请重新输入")
                return
            }
        }
        tempStandardStoreInfo?.mobile = bankCardPhone

        when {
            businessScopeFlag == "true" && merchantMcc.isEmpty() -> {
                toast("请选择经营范围")
                return
            }

            address.isEmpty() -> {
                toast("请选择经营地址")
                return
            }

            businessProvinceCode.isEmpty() || businessCityCode.isEmpty() || businessDistrictCode.isEmpty() -> {
                toast("请手动选择经营地址")
                return
            }

            showDetailAddress.isEmpty() -> {
                toast("请填写详细地址")
                return
            }
            bankPhotoMissing -> {
                showDialogNotice(
                    "请上传收款卡正面照片,若您未授权存储权限,请进入设置页面进行存储授权",
                    listOf(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE),
                    "请上传结算卡正面照片"
                )
                return
            }
            businessPhotoFlag == "true" && businessPhotoS1.isEmpty() && channel != "HUAWEI" -> {
                toast("请上传经营场所照片1")
                return
            }
            businessPhotoFlag == "true" && businessPhotoS2.isEmpty() && channel != "HUAWEI" -> {
                toast("请上传经营场所照片2")
                return
            }
        }
        // Scene photos are copied only while the store info has no picture of its own, so pictures
        // already set there are not overwritten.
        if (tempStandardStoreInfo?.scene1Pic.isNullOrEmpty()) {
            tempStandardStoreInfo?.scene1FssId = businessPhotoS1
            tempStandardStoreInfo?.scene1Pic = businessPhotoPath1
            tempStandardStoreInfo?.businessMediaList1 = businessMediaList1
        }
        if (tempStandardStoreInfo?.scene2Pic.isNullOrEmpty()) {
            tempStandardStoreInfo?.scene2FssId = businessPhotoS2
            tempStandardStoreInfo?.scene2Pic = businessPhotoPath2
            tempStandardStoreInfo?.businessMediaList2 = businessMediaList2
        }
        val intent = Intent(this, StandardStoreIncreaseActivity::class.java)
        // Opens the standard store screen with operate type 2. onActivityResult ticks the store
        // switch when it returns OK.
        intent.putExtra("standardoperatetype", 2)
        startActivityForResult(intent, OPEN_STANDARD_STORE_AT_REGISTER)
    }

    /**
     * Explains why location is needed. Agreeing sets isAgree and calls openLocation. Cancelling
     * leaves isAgree false, so the dialog appears again on the next address tap. On the HUAWEI
     * channel, cancelling also sets the fixed coordinate string.
     */
    private fun showLocationPermissionDesc() {
        val dialog = CommonStyleDialog(this)
        dialog.tvTitle?.text = "定位权限申请"
        dialog.tvContent?.text = "需要使用您的位置信息，用来记录您当前位置以便更快捷添加商户"
        dialog.show()
        dialog.btnTrue?.text = "同意"
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            isAgree = true
            openLocation()
        }
        dialog.btnCancel?.setOnClickListener {
            dialog.dismiss()
            isAgree = false
            if (channel == "HUAWEI") {
                location = "114.057202,22.534079"
            }
        }
    }

    /**
     * Keeps the full picked list for preview, and the first image's name and path. The path goes
     * to compressImage as photoType 1, which requests bank card OCR.
     */
    private fun scanBankCardPic() {
        hideSoftKeyboard()
        ChoicePicUtils.choicePhotoPop(findViewById(R.id.all_layout), object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    bankMediaList = result
                    val media = result[0]
                    val path = media.path
                    bankPicName = media.fileName
                    bankPath = path
                    compressImage(bankPath, 1, media.realPath, media.compressPath)
                }
            }

            override fun onCancel() {
            }
        }, 1, true)
    }

    /**
     * Picks one business photo and uploads it under the current fileType: "20" fills slot 1 and
     * any other value fills slot 2. The picker's compressed file is read and Base64-encoded
     * without line breaks if it exists. Otherwise the resolved image is decoded, shrunk by
     * compressImageSize with 300, and converted by getImageStr. An unresolved path gives an empty
     * string, so a toast is shown and nothing is uploaded.
     */
    private fun uploadBusinessPic() {
        ChoicePicUtils.choicePhotoPop(findViewById(R.id.all_layout), object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    if (fileType == "20") {
                        businessMediaList1 = result
                    } else {
                        businessMediaList2 = result
                    }
                    val media = result[0]
                    val path = media.path
                    val fileName = media.fileName
                    val compressPath = media.compressPath
                    val imagePath = SettingUtil.getImagePath(this@RegisterMerchantActivity, path, media.realPath)
                    val imageContent: String
                    imageContent = if (compressPath.isNullOrEmpty()) {
                        if (imagePath.isNullOrEmpty()) {
                            toast("你选择的图片不正确,请重新选择")
                            ""
                        } else {
                            // The local path is recorded before the upload, so it is set even if
                            // the upload later fails.
                            if (fileType == "20") {
                                businessPhotoPath1 = imagePath.orEmpty()
                            } else {
                                businessPhotoPath2 = imagePath.orEmpty()
                            }
                            val bitmap = BitmapFactory.decodeFile(imagePath)
                            val bitmap2 = ImgCompressUtils.compressImageSize(bitmap, 300)
                            ImgCompressUtils.getImageStr(bitmap2)
                        }
                    } else {
                        if (fileType == "20") {
                            businessPhotoPath1 = compressPath
                        } else {
                            businessPhotoPath2 = compressPath
                        }
                        Base64.encodeToString(File(compressPath).readBytes(), Base64.NO_WRAP)
                    }
                    if (imageContent.isNotEmpty()) {
                        loginRequestViewModel?.uploadFilePic(
                            imageContent,
                            fileName,
                            fileType,
                            "1.0"
                        )
                    }
                }
            }

            override fun onCancel() {
            }
        }, 1, true)
    }

    /**
     * Marks the request as user-initiated. The picker opens at once when the province list is
     * cached, otherwise the list is requested.
     */
    private fun getAddressList() {
        showAddressPop = true
        if (provinceList == null) {
            loginRequestViewModel?.getAddressData("", "", true)
        } else {
            showAddressPop(provinceList!!)
        }
    }

    private fun queryMccIsShow() {
        merchantMccViewModel?.queryMccIsShow()
    }

    /**
     * Preloads the province list quietly at startup so that filterAreaCodes can match a location
     * fix.
     */
    private fun requestAddressList() {
        showAddressPop = false
        if (provinceList == null) {
            loginRequestViewModel?.getAddressData("", "", false)
        }
    }

    /**
     * Turns a picked image into a Base64 string and starts OCR: photoType 1 for the bank card, any
     * other value for the ID card. The picker's compressed file is preferred. Otherwise the
     * resolved image is decoded and shrunk with the same 300 setting as the business photos. The
     * stored image string is later reused by submitData or uploadIdOrRegister.
     */
    private fun compressImage(
        imgPath: String,
        photoType: Int,
        realPath: String?,
        compressPath: String?
    ) {
        var imageContent: String? = ""
        val imagePath = SettingUtil.getImagePath(this, imgPath, realPath)
        try {
            if (compressPath.isNullOrEmpty()) {
                if (imagePath != null && imagePath.isEmpty()) {
                    toast("你选择的图片不正确,请重新选择")
                } else {
                    val bitmap = BitmapFactory.decodeFile(imagePath)
                    val bitmap2 =
                        ImgCompressUtils.compressImageSize(bitmap, 300)
                    imageContent = ImgCompressUtils.getImageStr(bitmap2)
                }
            } else {
                imageContent = Base64.encodeToString(File(compressPath).readBytes(), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            // an unreadable image leaves the content empty and is reported below
        }
        // An empty result, whether from a bad path or a caught exception, stores nothing and sends
        // no OCR request.
        if (!imageContent.isNullOrEmpty()) {
            if (photoType == 1) {//银行卡识别
                bankCardImageContent = imageContent
                loginRequestViewModel?.getBankOcrResult(imageContent)
            } else {
                idCardImageContent = imageContent
                loginRequestViewModel?.getIdCardOcrResult(imageContent)
            }
        } else {
            toast("你选择的图片不正确,请重新选择")
        }
    }

    /**
     * Reads all fields again, then runs the checks in a fixed order, and the first failure shows a
     * message and returns. The order is: ID name, ID number format, card number, an 11-character
     * phone, scope, address and its three codes, detail address, photos, agreement, location, and
     * store info when the store switch is on. Only when every check passes does showDialog open.
     */
    private fun verifyFourElement() {
        idCardName = findViewById<AppCompatEditText>(R.id.ed_idcard_name).textStringBlankTrim()
        idCardNumber = findViewById<AppCompatEditText>(R.id.ed_idcard_number).textStringBlankTrim()
        bankCardNumber =
            findViewById<AppCompatEditText>(R.id.ed_bankcard_number).textStringBlankTrim()
        bankCardPhone =
            findViewById<AppCompatEditText>(R.id.ed_bankcard_phone).textStringBlankTrim()
        address = findViewById<AppCompatTextView>(R.id.ed_address).textStringTrim()
        showDetailAddress = findViewById<AppCompatEditText>(R.id.ed_detail_address).textStringTrim()
        val bankPhotoMissing = channel != "HUAWEI" && bankPath.isEmpty()
        when {
            idCardName.isEmpty() -> {
                toast("请填写身份证姓名")
                return
            }
            idCardNumber.isEmpty() -> {
                toast("请填写本人身份证号")
                return
            }
            !StringUtils.isLegalIdCard(idCardNumber) -> {
                toast("身份证号有误，请重新输入")
                return
            }
            bankCardNumber.isEmpty() -> {
                toast("请填写收款卡号")
                return
            }
            bankCardPhone.isEmpty() -> {
                toast("请填写本人手机号")
                return
            }
            // Only the length is checked: a 10-character number fails here, and any 11 characters
            // pass.
            bankCardPhone.length != 11 -> {
                toast("手机号有误,请重新输入")
                return
            }
            businessScopeFlag == "true" && merchantMcc.isEmpty() -> {
                toast("请选择经营范围")
                return
            }
            address.isEmpty() -> {
                toast("请选择经营地址")
                return
            }
            businessProvinceCode.isEmpty() || businessCityCode.isEmpty() || businessDistrictCode.isEmpty() -> {
                toast("请手动选择经营地址")
                return
            }
            showDetailAddress.isEmpty() -> {
                toast("请填写详细地址")
                return
            }
            // Unlike a plain toast, this opens a settings shortcut when the storage permissions
            // are not held.
            bankPhotoMissing -> {
                showDialogNotice(
                    "请上传收款卡正面照片,若您未授权存储权限,请进入设置页面进行存储授权",
                    listOf(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE),
                    "请上传结算卡正面照片"
                )
                return
            }
            businessPhotoFlag == "true" && businessPhotoS1.isEmpty() && channel != "HUAWEI" -> {
                toast("请上传经营场所照片1")
                return
            }
            businessPhotoFlag == "true" && businessPhotoS2.isEmpty() && channel != "HUAWEI" -> {
                toast("请上传经营场所照片2")
                return
            }
            !findViewById<AppCompatCheckBox>(R.id.check_agree).isChecked -> {
                toast("请先阅读并同意相关协议")
                return
            }
            // Runs after the agreement check. An empty location offers the location settings when
            // permission is missing, and otherwise reports that no fix was obtained.
            location.isEmpty() -> {
                showDialogNotice(
                    "获取位置信息失败,商户注册要求获取当前定位信息,请进入设置页面进行定位授权",
                    listOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION),
                    "获取位置信息失败,请检查是否开启定位"
                )
                return
            }
            // With the standard store switch on, the store info must already hold an MCC. If it
            // does not, a dialog asks for licence information and submission stops.
            findViewById<CheckBox>(R.id.cb_standard_store_switch).isChecked && !checkStoreInfo() -> {
                CommonStyleDialog(this).apply {
                    setTitleGone()
                    tvContent?.text = "您选择开通标准门店，请补充营业执照信息"
                    btnTrue?.text = "我知道了"
                    btnTrue?.setOnClickListener {
                        dismiss()
                    }
                }.show()
                return
            }
        }
        showDialog()
    }

    /**
     * True only when tempStandardStoreInfo exists and its merchantMcc is non-empty.
     */
    private fun checkStoreInfo(): Boolean {
        val storeInfo = tempStandardStoreInfo
        return storeInfo != null && storeInfo.merchantMcc.isNotEmpty()
    }

    /**
     * If any listed permission is missing, shows a message whose button opens the app's permission
     * settings. If all are granted, the problem is not permissions, so only noticeToast is shown.
     */
    private fun showDialogNotice(noticeDesc: String, permissions: List<String>, noticeToast: String) {
        if (!XXPermissions.isGranted(this, permissions)) {//未同意
            showMessage(noticeDesc, "温馨提示", "去设置", { XXPermissions.startPermissionActivity(this, permissions) }, "", ShowDialogNoticeCallback)
        } else {
            toast(noticeToast)
        }
    }

    /**
     * Moves the highlighted background to the row of the focused field. Gaining focus also clears
     * the highlight from the address and scope rows, and losing focus returns the row to normal.
     * The detail address reacts only to gaining focus: it resets the four input rows and
     * highlights the address row.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.ed_idcard_name -> {
                if (hasFocus) {
                    findViewById<RelativeLayout>(R.id.layout_address).setBackgroundResource(R.drawable.login_input_bg)
                    findViewById<RelativeLayout>(R.id.layout_business_scope).setBackgroundResource(R.drawable.login_input_bg)
                    findViewById<RelativeLayout>(R.id.layout_idcard_name).setBackgroundResource(R.drawable.login_input_focuse_bg)
                } else {
                    findViewById<RelativeLayout>(R.id.layout_idcard_name).setBackgroundResource(R.drawable.login_input_bg)
                }
            }

            R.id.ed_idcard_number -> {
                if (hasFocus) {
                    findViewById<RelativeLayout>(R.id.layout_address).setBackgroundResource(R.drawable.login_input_bg)
                    findViewById<RelativeLayout>(R.id.layout_business_scope).setBackgroundResource(R.drawable.login_input_bg)
                    findViewById<RelativeLayout>(R.id.layout_idcard_number).setBackgroundResource(R.drawable.login_input_focuse_bg)
                } else {
                    findViewById<RelativeLayout>(R.id.layout_idcard_number).setBackgroundResource(R.drawable.login_input_bg)
                }
            }

            R.id.ed_bankcard_number -> {
                if (hasFocus) {
                    findViewById<RelativeLayout>(R.id.layout_address).setBackgroundResource(R.drawable.login_input_bg)
                    findViewById<RelativeLayout>(R.id.layout_business_scope).setBackgroundResource(R.drawable.login_input_bg)
                    findViewById<RelativeLayout>(R.id.layout_bankcard_number).setBackgroundResource(R.drawable.login_input_focuse_bg)
                } else {
                    findViewById<RelativeLayout>(R.id.layout_bankcard_number).setBackgroundResource(R.drawable.login_input_bg)
                }
            }

            R.id.ed_bankcard_phone -> {
                if (hasFocus) {
                    findViewById<RelativeLayout>(R.id.layout_address).setBackgroundResource(R.drawable.login_input_bg)
                    findViewById<RelativeLayout>(R.id.layout_business_scope).setBackgroundResource(R.drawable.login_input_bg)
                    findViewById<RelativeLayout>(R.id.layout_bankcard_phone).setBackgroundResource(R.drawable.login_input_focuse_bg)
                } else {
                    findViewById<RelativeLayout>(R.id.layout_bankcard_phone).setBackgroundResource(R.drawable.login_input_bg)
                }
            }

            R.id.ed_detail_address -> {
                if (hasFocus) {
                    resetEditTextBackground()
                    findViewById<RelativeLayout>(R.id.layout_business_scope).setBackgroundResource(R.drawable.login_input_bg)
                    findViewById<RelativeLayout>(R.id.layout_address).setBackgroundResource(R.drawable.login_input_focuse_bg)
                }
            }
        }
    }

    /**
     * Resets only the four input rows. The address and scope rows are set by each caller.
     */
    private fun resetEditTextBackground() {
        findViewById<RelativeLayout>(R.id.layout_idcard_name).setBackgroundResource(R.drawable.login_input_bg)
        findViewById<RelativeLayout>(R.id.layout_idcard_number).setBackgroundResource(R.drawable.login_input_bg)
        findViewById<RelativeLayout>(R.id.layout_bankcard_number).setBackgroundResource(R.drawable.login_input_bg)
        findViewById<RelativeLayout>(R.id.layout_bankcard_phone).setBackgroundResource(R.drawable.login_input_bg)
    }

    override fun onDestroy() {
        // Clears tempStandardStoreInfo after the base class teardown. The next time the store
        // screen is opened from here, openStandardStoreInfoSupplyChecked creates a fresh object.
        super.onDestroy()
        tempStandardStoreInfo = null
    }
}
