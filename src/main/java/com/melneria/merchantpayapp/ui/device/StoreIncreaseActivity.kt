/*
 * Runs the screen for adding a store: the merchant picks a business scope and an address in a tree
 * dialog, uploads an outside photo and an inside photo, and submits everything in one request.
 * initView loads the cached province list, asks for fresh address data and queries the current
 * store detail, whose province, city and district codes seed the dialog later. Results from both
 * view models come back through createObserver and are handed to small observer classes. The
 * address, MCC and photo identifiers live in activity fields that the dialog callbacks, upload
 * flow and submit check read and write.
 */
package com.melneria.merchantpayapp.ui.device

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.BusinessScopeTreeDialog
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.entity.response.MccTreeConfigList
import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.hideSoftKeyboard
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.GlideEngine
import com.melneria.merchantpayapp.utils.ImgCompressUtils
import com.melneria.merchantpayapp.utils.LocationUtils
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantMccViewModel
import java.io.File

/**
 * Each store-address and photo value is a mutable field on the activity; dialogs and callbacks
 * write them and the submit branch reads them.
 */
class StoreIncreaseActivity : BaseVmActivity<MerchantMccViewModel>(), View.OnClickListener {

    private var loginRequestViewModel: LoginRequestViewModel? = null
    /**
     * Holds the picker result for the outside photo so a later tap can preview it instead of
     * picking again.
     */
    private var businessMediaList1: ArrayList<LocalMedia>? = null
    private var businessMediaList2: ArrayList<LocalMedia>? = null
    var businessScopeDialog: BusinessScopeTreeDialog? = null
    var provinceList: List<ProvinceAddressEntity>? = null
    var mccConfigs: List<MccTreeConfigList>? = null

    /**
     * Set only by the locate icon in the tree dialog; while false, a location fix stores
     * coordinates but does not fill address fields.
     */
    private var clickLocation = false
    /**
     * Set when the address picker is requested before the province list has loaded, and cleared
     * when showAddressPop runs.
     */
    var showPop = false
    /**
     * The codes the user is currently choosing; showTreeDialog resets them from the mer* codes
     * each time the dialog opens.
     */
    var choiceProvinceCode = ""
    var choiceCityCode = ""
    var choiceCountyCode = ""
    var businessFssId1 = ""
    var businessFssId2 = ""
    var businessPhotoPath1 = ""
    var businessPhotoPath2 = ""
    /**
     * Selects which photo slot a pick fills: "20" is the outside photo and any other value, in
     * practice "21", is the inside photo.
     */
    var fileType = "20"
    var mcc = ""
    private var mccBuisAlisa = ""
    /**
     * Codes from the store detail query, used to prefill the address selection.
     */
    var merProvinceCode = ""
    var merCityCode = ""
    var merDistrictCode = ""
    var businessAddress = ""
    var detailAddress = ""
    var merchantLegalName = ""
    /**
     * Last located coordinates as "longitude,latitude"; stays empty if no location fix has arrived
     * before submit.
     */
    private var location = ""
    override fun layoutId(): Int {
        // The status bar is styled here, before the base class inflates the returned layout.
        SettingUtil.setStatusBar(this)
        return R.layout.activity_store_qualification
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.home_store_supplement)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_hide_notice).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.modify_store_name).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_store_name).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_store_outside_photo).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_del_outside_photo).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_store_inside_photo).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_del_inside_photo).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_submit).setOnClickListener(this)
        // Resets shared DataSourceUtil values before the agreement text is built from them.
        DataSourceUtil.setContractBusSceneType("4")
        DataSourceUtil.setShowMcc("")
        DataSourceUtil.setMerchantLegalName("")
        AgreementUtils.showMerchantStoreAgreement(
            this,
            findViewById<AppCompatCheckBox>(R.id.check_agreement),
            findViewById(R.id.tv_store_name),
            findViewById(R.id.tv_business_province),
            findViewById(R.id.tv_business_address)
        )
        // Starts location at once so coordinates are ready for submit; clickLocation is false
        // here, so no address fields change.
        applyLocation()

        loginRequestViewModel = ViewModelProvider(this)[LoginRequestViewModel::class.java]

        // The cached province JSON is parsed with a TypeToken so Gson builds a typed list; on
        // empty or null cache provinceList stays null until the network result arrives.
        val provinceJson = CacheUtil.getProvinceJsonData()
        if (!provinceJson.isNullOrEmpty()) {
            provinceList = Gson().fromJson<List<ProvinceAddressEntity>>(
                provinceJson,
                object : TypeToken<List<ProvinceAddressEntity>>() {}.type
            )
        }

        getNewAddressData()
        // A missing terminal id is sent as an empty string rather than skipping the query.
        mViewModel.queryStoreDetail(CacheUtil.getTerminalId() ?: "")
    }

    private fun getNewAddressData() {
        // Requests the province, city and county tree; the result arrives through addressResult in
        // createObserver.
        loginRequestViewModel?.getAddressData("", "", true)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading()
    {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // On success the store's codes and legal name are kept for the dialog and submit; on
        // failure the error dialog is shown with isClose true, so its button closes the screen.
        mViewModel.storeInfoEntity.observe(this) { resultState ->
            parseState(resultState, { storeInfo ->
                merProvinceCode = storeInfo.merProvinceCode ?: ""
                merCityCode = storeInfo.merCityCode ?: ""
                merDistrictCode = storeInfo.merDistrictCode ?: ""
                merchantLegalName = storeInfo.merchantLegalName ?: ""
            }, {
                showErrorNotice(it.errorMsg, true)
            })
        }

        // Each remaining result is parsed with a success observer and an error observer built on
        // this activity.
        loginRequestViewModel?.fileUploadResult?.observe(this) { resultState ->
            parseState(resultState, FileUploadObserver(this), FileUploadErrorObserver(this))
        }

        loginRequestViewModel?.addressResult?.observe(this) { resultState ->
            parseState(resultState, ProvinceListObserver(this), ProvinceListErrorObserver(this))
        }

        mViewModel.mccGroupAliasEntity.observe(this) { resultState ->
            parseState(resultState, MccTreeObserver(this), MccTreeErrorObserver(this))
        }

        mViewModel.createStoreNameEntity.observe(this) { resultState ->
            parseState(resultState, StoreNameObserver(this), StoreNameErrorObserver(this))
        }

        loginRequestViewModel?.businessSupplementEntity?.observe(this) { resultState ->
            parseState(resultState, CommonMsgObserver(this), CommonMsgErrorObserver(this))
        }
    }


    fun showMccDialog() {
        hideSoftKeyboard()
        showTreeDialog()
    }

    /**
     * Builds a fresh tree dialog on every call, so the previous dialog's listeners and choices are
     * not reused.
     */
    private fun showTreeDialog() {
        val addressText = findViewById<AppCompatTextView>(R.id.tv_business_province).textStringTrim()
        // Takes the second dash-separated part of the page address: "A-B-C" gives "B", and text
        // without a dash gives "".
        val storeProvinceName = addressText.split("-").let {
            if (it.size > 1) it[1] else ""
        }

        // Resetting here drops any address picked in an earlier dialog that was never confirmed
        // through the store detail.
        choiceProvinceCode = merProvinceCode
        choiceCityCode = merCityCode
        choiceCountyCode = merDistrictCode
        // A null MCC list passes null to the dialog rather than an empty list.
        val mccSortList = mccConfigs?.sortedWith(MccOrderComparator())
        businessScopeDialog = BusinessScopeTreeDialog(this, mccSortList, storeProvinceName)
        businessScopeDialog?.tvBusinessAddress?.setOnClickListener {
            // Without a province list the picker cannot open, so the flag is set and the list is
            // fetched again.
            if (provinceList.isNullOrEmpty()) {
                this.showPop = true
                getNewAddressData()
            } else {
                showAddressPop()
            }
        }
        // Pads the label with placeholder parts for the missing levels: with only a province code
        // it becomes "text-请选择-请选择", so showAddressPop still sees three parts.
        if (choiceProvinceCode.isEmpty()) {
            businessScopeDialog?.tvBusinessAddress?.setText(resources.getString(R.string.register_input_address))
        } else if (choiceCityCode.isEmpty()) {
            businessScopeDialog?.tvBusinessAddress?.text = "$addressText-请选择-请选择"
        } else if (choiceCountyCode.isEmpty()) {
            businessScopeDialog?.tvBusinessAddress?.text = "$addressText-请选择"
        } else {
            businessScopeDialog?.tvBusinessAddress?.text = addressText
        }
        businessScopeDialog?.edDetailAddress?.setText(findViewById<AppCompatTextView>(R.id.tv_business_address).textStringTrim())
        businessScopeDialog?.ivChoiceAddress?.setOnClickListener {
            clickLocation = true
            applyLocation()
        }

        // Confirm checks the city, then the county, then the typed detail address, then the MCC,
        // and sends the store-name request only when all are present; an empty province always
        // leaves the city empty too, so the first check covers it.
        businessScopeDialog?.defineText?.setOnClickListener {
            mcc = businessScopeDialog?.choiceMcc ?: ""
            mccBuisAlisa = businessScopeDialog?.choiceBusinessAlias ?: ""
            // This local shadows the detailAddress field; the field is not updated here.
            val detailAddress = businessScopeDialog?.edDetailAddress?.textStringTrim() ?: ""
            if (choiceCityCode.isEmpty()) {
                toast("请选择经营地址")
            } else if (choiceCountyCode.isEmpty()) {
                toast("请选择经营地址的区/县")
            } else if (detailAddress.isEmpty()) {
                toast("请输入详细地址具体到门牌号")
            } else if (mcc.isEmpty()) {
                toast("请选择行业名称")
            } else {
                mViewModel.setCreateStoreName(mcc, mccBuisAlisa, choiceProvinceCode, choiceCityCode)
            }
        }
        businessScopeDialog?.show()
    }

    /**
     * Fetches the MCC configuration only when none is cached; otherwise the dialog opens straight
     * away from the cached list.
     */
    private fun getMccData() {
        if (mccConfigs.isNullOrEmpty()) {
            mViewModel.queryMerchantMccAliasGroup(true)//取新配置
        } else {
            showMccDialog()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> finish()

            //提示消失
            R.id.iv_hide_notice -> {
                findViewById<LinearLayout>(R.id.layout_remain_count).visibility = View.GONE
            }

            //点击修改
            R.id.iv_store_name -> {

                getMccData()
            }

            //门头照片
            R.id.iv_store_outside_photo -> {
                // A photo slot is picked again when it has no file id or no stored media, and
                // previewed from index 0 otherwise.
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
            //删除门头
            R.id.iv_del_outside_photo -> {
                // Deleting clears only the file id and resets the placeholder image; the stored
                // media list remains, but the empty id makes the next tap open the picker.
                businessFssId1 = ""
                findViewById<AppCompatImageView>(R.id.iv_del_outside_photo).visibility = View.GONE
                GlideEngine.createGlideEngine()?.loadResourceImage(
                    this,
                    R.mipmap.icon_dd_pic_sctp,
                    findViewById<AppCompatImageView>(R.id.iv_store_outside_photo)
                )
            }
            //内景照片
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
            //删除内景
            R.id.iv_del_inside_photo -> {
                businessFssId2 = ""
                findViewById<AppCompatImageView>(R.id.iv_del_inside_photo).visibility = View.GONE
                GlideEngine.createGlideEngine()?.loadResourceImage(
                    this,
                    R.mipmap.icon_dd_pic_sctp,
                    findViewById<AppCompatImageView>(R.id.iv_store_inside_photo)
                )
            }

            //提交
            R.id.btn_submit -> {
                // Validation runs in a fixed order and shows one toast for the first failure:
                // store name, all three area codes, detail address, both photo ids, then the
                // agreement checkbox.
                val storeName = findViewById<AppCompatTextView>(R.id.tv_store_name).textStringTrim()
                if (storeName.isEmpty()) {
                    toast("门店名称不能为空")
                } else if (choiceProvinceCode.isEmpty() || choiceCityCode.isEmpty() || choiceCountyCode.isEmpty()) {
                    toast("请选择经营地址的省市区")
                } else if (detailAddress.isEmpty()) {
                    toast("经营地址的详细地址不能为空")
                } else if (businessFssId1.isEmpty()) {
                    toast("请上传门头照")
                } else if (businessFssId2.isEmpty()) {
                    toast("请上传内景照")
                } else if (!findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked) {
                    toast("请先阅读并同意相关协议")
                } else {
                    loginRequestViewModel?.submitIncreaseStore(
                        businessFssId1, //门头照
                        businessFssId2, //内景照
                        storeName, //店铺名称
                        choiceProvinceCode,
                        choiceCityCode,
                        choiceCountyCode,
                        businessAddress + "-" + detailAddress,
                        mcc,
                        mccBuisAlisa,
                        location,
                        merchantLegalName
                    )
                }
            }
        }
    }


    /**
     * Only the first selected item is used; the slot it fills is decided by fileType, which the
     * tap handler sets before calling this.
     */
    private fun uploadBusinessPic() {
        val layoutView = findViewById<ConstraintLayout>(R.id.root_layout)
        ChoicePicUtils.choicePhotoPop(layoutView, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    val media = result[0]
                    val mediaPath = media.path
                    var picBase64Str = ""
                    val fileName = media.fileName
                    val compressPath = media.compressPath
                    val realPath = media.realPath
                    val photoPath = SettingUtil.getImagePath(this@StoreIncreaseActivity, mediaPath, realPath)
                    // The media list is stored before the path checks, so a rejected image still
                    // replaces the slot's previous list.
                    if (fileType == "20") {
                        businessMediaList1 = result
                    } else {
                        businessMediaList2 = result
                    }
                    // When the picker supplied a compressed file, its bytes are Base64 encoded as
                    // they are; otherwise the original is decoded, compressed via ImgCompressUtils
                    // to ChoicePicUtils.compressSecondSize and encoded by getImageStr.
                    if (compressPath.isNullOrEmpty()) {
                        if (photoPath.isNullOrEmpty()) {
                            toast("你选择的图片不正确,请重新选择")
                            return
                        } else {
                            if (fileType == "20") {
                                businessPhotoPath1 = photoPath
                            } else {
                                businessPhotoPath2 = photoPath
                            }
                            val bitmap = BitmapFactory.decodeFile(photoPath)
                            val compressedBitmap = ImgCompressUtils.compressImageSize(bitmap, ChoicePicUtils.compressSecondSize)
                            picBase64Str = ImgCompressUtils.getImageStr(compressedBitmap)
                        }
                    } else {
                        if (fileType == "20") {
                            businessPhotoPath1 = compressPath
                        } else {
                            businessPhotoPath2 = compressPath
                        }
                        val fileBytes = File(compressPath).readBytes()
                        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
                        picBase64Str = Base64.encodeToString(fileBytes, Base64.NO_WRAP)
                    }
                    loginRequestViewModel?.uploadFilePic(
                        picBase64Str,
                        fileName,
                        fileType,
                        "1.0"
                    )
                }
            }

            override fun onCancel() {}
        }, 1, true)
    }

    /**
     * The dialog cannot be dismissed by back or outside taps; isClose changes the button label and
     * makes its tap also finish the activity.
     */
    fun showErrorNotice(failMessage: String, isClose: Boolean = false) {
        val commonDialog = CommonStyleDialog(this)
        commonDialog.setCancelable(false)
        commonDialog.show()
        commonDialog.tvContent?.text = failMessage
        commonDialog.tvContent?.textSize = 13f
        commonDialog.setTitleGone()
        if (isClose) {
            commonDialog.btnTrue?.text = resources.getString(R.string.dialog_settle_fail_ok)
        } else {
            commonDialog.btnTrue?.text = resources.getString(R.string.dialog_i_know)
        }

        commonDialog.btnTrue?.setOnClickListener {
            commonDialog.dismiss()
            if (isClose) finish()
        }
    }


    /**
     * With both location permissions granted, location starts at once; otherwise PermissionUtils
     * shows its notice and starts location from its callback.
     */
    private fun applyLocation() {
        if (XXPermissions.isGranted(
                this,
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) {
            applyLocationPermission()
        } else {
            PermissionUtils.noticeApplyLocation(this,
                object : PermissionUtils.PermissionApplyCallBack {
                    override fun permissionApplyResult() {
                        applyLocationPermission()
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1025: returned from the system permission settings page
        if (requestCode == 1025) {
            // Permissions are checked again because the user may or may not have granted them on
            // the settings page.
            if (XXPermissions.isGranted(
                    this,
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            ) {
                applyLocationPermission()
            } else {
                toast("用户没有在权限设置页授予权限")
            }

        }
    }

    /**
     * The listener is attached right after startLocation; every successful fix overwrites
     * location, and only when clickLocation is set are the located names matched to area codes.
     */
    private fun applyLocationPermission() {
        val locationUtil = LocationUtils.instance
        locationUtil.startLocation()
        locationUtil.setOnLocationBackListener(object : LocationUtils.OnLocationBackListener {
            override fun locationSuccess(
                latitude: Double?,
                longitude: Double?,
                locationAddress: String,
                detailAddress: String?
            ) {
                location = "${longitude},${latitude}"
                if (clickLocation) {
                    filterAreaCodes(locationAddress, detailAddress ?: "")
                }
            }

            override fun onError(errorMsg: String?) {
                errorMsg?.let { toast(it) }
            }
        }, 1)


    }


    /**
     * Preselects the picker wheels from the dialog's current label by looking up each of its three
     * dash parts by name.
     */
    fun showAddressPop() {
        showPop = false
        hideSoftKeyboard()
        val addressText = businessScopeDialog?.tvBusinessAddress?.textStringTrim() ?: ""
        val addressArray = if (addressText.indexOf("-") == -1) null else addressText.split("-")
        var provinceIndex = 0
        var cityIndex = 0
        var countyIndex = 0
        // Labels without exactly three parts leave all indexes at 0; a name not found gives -1,
        // which is turned into 0. For example, "X-Y-请选择" finds no county named "请选择", so
        // countyIndex becomes 0.
        if (addressArray?.size == 3) {
            val province = provinceList?.map { it.provinceName }?.indexOf(addressArray[0])
            provinceIndex = province ?: 0
            val cityList = provinceList?.firstOrNull { it.provinceName == addressArray[0] }?.cityInfoList
            val city = cityList?.map { it.cityName }?.indexOf(addressArray[1])
            cityIndex = city ?: 0
            val countyList = cityList?.firstOrNull { it.cityName == addressArray[1] }?.countyInfoList
            val county = countyList?.map { it.countyName }?.indexOf(addressArray[2])
            countyIndex = county ?: 0
            if (provinceIndex == -1) {
                provinceIndex = 0
            }
            if (cityIndex == -1) {
                cityIndex = 0
            }
            if (countyIndex == -1) {
                countyIndex = 0
            }
        }

        ChoicePicUtils.chooseFilterAddressPop(
            businessScopeDialog?.dialogContext,
            provinceList as ArrayList<ProvinceAddressEntity>,
            object : ChoicePicUtils.CityListener {
                override fun provinceName(cityAreaName: String?) {
                }

                override fun cityName(cityName: String?) {
                    businessScopeDialog?.tvStoreCity?.setText(cityName)
                }

                // The picked codes arrive as one dash-joined string; three parts set all codes,
                // two parts clear the county, and anything else clears all three.
                override fun cityLocation(location: String?, locationCode: String?) {
                    var addressStr = location ?: ""
                    // Full-width bracket text is passed through StringUtils.clearBracket before
                    // the label is shown.
                    addressStr = StringUtils.clearBracket(addressStr, '（', '）')
                    val addressCode = locationCode?.split("-")
                    val countyCode = if (addressCode?.size == 3) addressCode[2] else ""
                    // A county different from the current choice invalidates the typed detail
                    // address, so both the input and the detailAddress field are cleared.
                    if (countyCode != choiceCountyCode) {
                        businessScopeDialog?.edDetailAddress?.setText("")
                        detailAddress = ""
                    }

                    if (addressCode?.size == 3) {
                        choiceProvinceCode = addressCode[0]
                        choiceCityCode = addressCode[1]
                        choiceCountyCode = addressCode[2]
                    } else if (addressCode?.size == 2) {
                        choiceProvinceCode = addressCode[0]
                        choiceCityCode = addressCode[1]
                        choiceCountyCode = ""
                    } else {
                        choiceCityCode = ""
                        choiceProvinceCode = ""
                        choiceCountyCode = ""
                    }
                    businessScopeDialog?.tvBusinessAddress?.text = addressStr
                    // Labels over 18 characters use 14sp text, shorter ones 16sp.
                    if (addressStr.length > 18) {
                        businessScopeDialog?.tvBusinessAddress?.textSize = 14f
                    } else {
                        businessScopeDialog?.tvBusinessAddress?.textSize = 16f
                    }
                }

                override fun dismiss() {
                }
            }, provinceIndex, cityIndex, countyIndex
        )
    }


    /**
     * Maps located names to area codes; nothing happens unless the located address has exactly
     * three dash parts and the province list is loaded.
     */
    private fun filterAreaCodes(locationAddress: String, locationDetailAddress: String) {
        val addressArray = locationAddress.split("-")
        if (addressArray.size == 3) {
            val provinceName = addressArray[0]
            val cityName = addressArray[1]
            val countyName = addressArray[2]
            if (provinceList != null) {
                // Matching takes the first list entry whose name contains the located name, so a
                // located province "P" matches a list name "P..." even with a suffix.
                val match = provinceList?.firstOrNull { it.provinceName!!.contains(provinceName) }
                choiceProvinceCode = match?.provinceUnionCode ?: ""
                val cityList = match?.cityInfoList
                val cityMatch = cityList?.firstOrNull { it.cityName!!.contains(cityName) }
                choiceCityCode = cityMatch?.cityUnionCode ?: ""
                val countyList = cityMatch?.countyInfoList
                val countyMatch = countyList?.firstOrNull { it.countyName!!.contains(countyName) }
                choiceCountyCode = countyMatch?.countyUnionCode ?: ""
                // The first level that fails to match decides the result: the label keeps only the
                // matched higher levels, the city and detail fields are cleared and a
                // level-specific toast appears; a full match fills all three fields.
                if (choiceProvinceCode.isEmpty()) {
                    businessScopeDialog?.tvStoreCity?.setText("")
                    businessScopeDialog?.tvBusinessAddress?.setText("")
                    businessScopeDialog?.edDetailAddress?.setText("")
                    toast(resources.getString(R.string.register_province_address_error_tips))
                } else if (choiceCityCode.isEmpty()) {
                    businessScopeDialog?.tvStoreCity?.setText("")
                    businessScopeDialog?.tvBusinessAddress?.setText(provinceName)
                    businessScopeDialog?.edDetailAddress?.setText("")
                    toast(resources.getString(R.string.register_city_address_error_tips))
                } else if (choiceCountyCode.isEmpty()) {
                    businessScopeDialog?.tvStoreCity?.setText("")
                    businessScopeDialog?.tvBusinessAddress?.setText("$provinceName-$cityName")
                    businessScopeDialog?.edDetailAddress?.setText("")
                    toast(resources.getString(R.string.register_county_address_error_tips))
                } else {
                    businessScopeDialog?.tvStoreCity?.setText(cityName)
                    businessScopeDialog?.tvBusinessAddress?.setText(locationAddress)
                    businessScopeDialog?.edDetailAddress?.setText(locationDetailAddress)
                }
            }
        }
    }


}
