/*
 * Collects supplementary data for one terminal's store: a storefront photo, an interior photo and,
 * when the server allows changes, a new store name, business address and industry (mcc), then
 * sends them in one submit call. initView starts three loads: the store detail, location
 * permission and the province/city/county tree. Their replies arrive through the LiveData
 * observers in createObserver, each passed to a success and an error handler object that receives
 * this activity. Photos are picked one at a time, encoded as Base64 and uploaded, with fileType
 * naming the slot. Address and industry are edited in a BusinessScopeTreeDialog whose working
 * codes live in the choice* fields and go to setCreateStoreName when the dialog is confirmed.
 */
package com.melneria.merchantpayapp.ui.device

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.BusinessScopeTreeDialog
import com.melneria.merchantpayapp.dialog.ChoiceMccStyleDialog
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
import kotlinx.android.synthetic.main.activity_store_qualification.*
import java.io.File

/**
 * Des:门店补充资料
 */
class StoreQualificationActivity : BaseVmActivity<MerchantMccViewModel>(),View.OnClickListener{

    /**
     * Stays false until the locate icon in the dialog is tapped; before that a location fix only
     * records coordinates in location, afterwards each fix also rewrites the dialog's address
     * fields through filterAreaCodes.
     */
    private var clickLocation = false
    private var loginRequestViewModel: LoginRequestViewModel? = null
    var businessScopeDialog: BusinessScopeTreeDialog? = null
    var mccConfigs: List<MccTreeConfigList>? = null
    var provinceList: List<ProvinceAddressEntity>? = null
    /**
     * When this is "3", showTreeDialog seeds the dialog from the mer* codes instead of
     * provinceCode, cityCode and districtCode.
     */
    var reportFlag = ""
    var reportSwitch = ""  //是否容许改准入类型

    /**
     * Name and address changes are unlocked only while reportSwitch is "1" and this count is above
     * zero; with 0 the rename buttons show the upload-only notice and submit skips the name and
     * address checks.
     */
    var remainChangeCount = 0  //剩余修改次数
    var modifyMccSwitch = ""   //是否容许用户修改经营范围
    /**
     * Read from the "showmodifyname" extra, defaulting to "0"; only "1" shows the rename option in
     * showChoiceMccStyle and lets the rename button open that dialog when modifyMccSwitch is off.
     */
    private var modifyNameSwitch = ""

    /**
     * Set when the address field is tapped before any province list exists and a fresh fetch is
     * started; showAddressPop clears it again.
     */
    var showPop = false

    /**
     * The store's current address codes, sent unchanged on submit and used to seed the dialog
     * unless reportFlag is "3"; submit with changes allowed requires all three to be non-empty.
     */
    var provinceCode = ""
    var cityCode = ""
    var districtCode = ""
    var businessAddress = ""
    var detailAddress = ""
    var merProvinceCode = ""
    var merCityCode = ""
    var merDistrictCode = ""
    /**
     * Working selection inside the dialog, written by the seeding in showTreeDialog, by the
     * address picker and by filterAreaCodes; an empty string means that level is not chosen yet.
     */
    var choiceProvinceCode = ""
    var choiceCityCode = ""
    var choiceCountyCode = ""

    /**
     * Ids of the uploaded photos for the two slots; an empty id means the slot has no photo, and
     * submit refuses while either one is empty.
     */
    var businessFssId1 = ""
    var businessFssId2 = ""
    /**
     * Local path of the last picked image per slot, taken from the compressed file when one
     * exists, otherwise from the resolved absolute path.
     */
    var businessPhotoPath1 = ""
    var businessPhotoPath2 = ""
    /**
     * Picker result per slot, kept so a tap on a slot that already has an id opens a preview
     * instead of a new pick.
     */
    var businessMediaList1: ArrayList<LocalMedia>? = null
    var businessMediaList2: ArrayList<LocalMedia>? = null

    /**
     * Set by the photo tap just before the picker opens, then read in the picker callback both to
     * choose the slot fields and as the upload's type argument.
     */
    var fileType = "20"
    var mcc = ""
    private var mccBuisAlisa = ""
    var terminalId = ""
    /**
     * True when the dialog's confirm sends setCreateStoreName with a new address and industry,
     * false when the rename-only path sends it.
     */
    var updateAddressFlag = false
    var cupsMerId = ""
    var cupsTerId = ""
    var modifyMerNameTimes = ""
    var modifyMccTimes = ""
    var merchantLegalName = ""
    /**
     * Holds "longitude,latitude" from the most recent successful fix and is sent on submit; it
     * stays empty if no fix arrived.
     */
    private var location = ""

    override fun layoutId(): Int {
        // The status bar is styled here, before the layout id is handed back to the base class.
        SettingUtil.setStatusBar(this)
        return R.layout.activity_store_qualification
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, fake_statusbar_view)

        tv_title.text = resources.getString(R.string.home_store_supplement)
        iv_return_back.setOnClickListener(this)
        iv_hide_notice.setOnClickListener(this)
        modify_store_name.setOnClickListener(this)
        iv_store_name.setOnClickListener(this)

        iv_store_outside_photo.setOnClickListener(this)
        iv_del_outside_photo.setOnClickListener(this)
        iv_store_inside_photo.setOnClickListener(this)
        iv_del_inside_photo.setOnClickListener(this)
        btn_submit.setOnClickListener(this)
        // A missing extra becomes an empty id, which is still passed to queryStoreDetail and to
        // submit.
        this.terminalId = intent.getStringExtra("terminalid") ?: ""
        modifyNameSwitch = intent.getStringExtra("showmodifyname") ?: "0"
        // Hidden at start; only the two options in showChoiceMccStyle make it visible, and submit
        // checks the box only while it is visible.
        check_agreement.visibility = View.GONE
        AgreementUtils.showMerchantStoreAgreement(
            this, check_agreement, tv_store_name, tv_business_province, tv_business_address
        )

        //获取门店信息
        mViewModel.queryStoreDetail(terminalId)
        //申请定位权限
        applyLocation()


        // Obtained through ViewModelProvider, so it is scoped to this activity and survives
        // configuration changes.
        loginRequestViewModel = ViewModelProvider(this).get(LoginRequestViewModel::class.java)

        // A cached province tree is parsed at once so the address picker can open without waiting;
        // with an empty cache provinceList stays null until new data arrives.
        val provinceJsonData = CacheUtil.getProvinceJsonData()
        if (!provinceJsonData.isNullOrEmpty()) {
            provinceList = Gson().fromJson(
                provinceJsonData, object : TypeToken<List<ProvinceAddressEntity>>() {}.type
            )
        }
        // Address data is requested on every start, even after the cache was parsed.
        getNewAddressData()
        // These shared DataSourceUtil values are reset so values left by another screen do not
        // reach this flow.
        DataSourceUtil.showMcc = ""
        DataSourceUtil.merchantLegalName = ""
    }

    private fun getNewAddressData() {
        loginRequestViewModel?.getAddressData("", "",true)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // Every result below goes through parseState, which hands it to the matching success or
        // error handler together with this activity.
        mViewModel.storeInfoEntity.observe(this) {
            parseState(it, StoreInfoSuccessHandler(this), StoreInfoErrorHandler(this))
        }

        // The result is routed by the current value of fileType ("20" is the storefront slot,
        // "21" the interior slot). That value is whatever the last photo tap set, not the
        // value at upload time, so a second pick before this reply arrives sends the reply to the
        // newer slot.
        loginRequestViewModel?.fileUploadResult?.observe(this) {
            parseState(it, FileUploadSuccessHandler(this), FileUploadErrorHandler(this))
        }
        // Province tree replies go to ProvinceListSuccessHandler or ProvinceListErrorHandler.
        loginRequestViewModel?.addressResult?.observe(this) { result ->
            parseState(result, ProvinceListSuccessHandler(this), ProvinceListErrorHandler(this))
        }

        mViewModel.mccGroupAliasEntity.observe(this) { it ->
            parseState(it, MccTreeSuccessHandler(this), StoreQualificationMccTreeErrorHandler(this))
        }

        mViewModel.createStoreNameEntity.observe(this) {
            parseState(it, StoreNameSuccessHandler(this), StoreNameErrorHandler(this))
        }
        loginRequestViewModel?.businessSupplementEntity?.observe(this) {
            parseState(it, ModifyResultHandler(this), ModifyErrorHandler(this))
        }
    }

    /**
     * Photo, rename, notice and submit taps all arrive here and are routed by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> finish()
            //门头照片
            R.id.iv_del_outside_photo -> {
                // Clearing the id is enough to empty the slot: the old media list stays, but the
                // next tap checks the id first and so opens the picker again.
                businessFssId1 = ""
                iv_del_outside_photo.visibility = View.GONE
                GlideEngine.createGlideEngine()?.loadResourceImage(
                    this,
                    R.mipmap.icon_dd_pic_sctp,
                    iv_store_outside_photo
                )
            }

            // No id means pick; an id without a media list also means pick; only an id with a list
            // opens the preview at index 0.
            R.id.iv_store_outside_photo -> {
                if (businessFssId1.isEmpty()) {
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

//            内部照片
            R.id.iv_del_inside_photo -> {
                businessFssId2 = ""
                iv_del_inside_photo.visibility = View.GONE
                GlideEngine.createGlideEngine()?.loadResourceImage(
                    this,
                    R.mipmap.icon_dd_pic_sctp,
                    iv_store_inside_photo
                )
            }

            // Same three cases as the storefront slot, using the second id and media list with
            // fileType "21".
            R.id.iv_store_inside_photo -> {
                if (businessFssId2.isEmpty()) {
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
            //隐藏提示
            R.id.iv_hide_notice -> {
                layout_remain_count.visibility = View.GONE
            }
            //修改门店名称
            R.id.modify_store_name -> {
                // Both the switch and a positive remaining count are required; if mcc or cityCode
                // is still empty it goes straight to the industry dialog, otherwise it offers the
                // choice dialog when either modify switch is "1".
                if (reportSwitch == "1" && remainChangeCount > 0) {
                    if (mcc.isEmpty()) {
                        getMccData()
                    } else {
                        if (cityCode.isEmpty()) {
                            getMccData()
                        } else {
                            if (modifyMccSwitch == "1" || modifyNameSwitch=="1") {
                                showChoiceMccStyle()
                            } else {
                                showErrorNotice(resources.getString(R.string.dialog_only_upload_pic))
                            }
                        }
                    }
                } else {
                    showErrorNotice(resources.getString(R.string.dialog_only_upload_pic))
                }
            }
            // Under the same gate as the rename button, this goes straight to the industry tree
            // without the choice dialog.
            R.id.iv_store_name -> {
                if (reportSwitch == "1" && remainChangeCount > 0) {
                    getMccData()
                } else {
                    showErrorNotice(resources.getString(R.string.dialog_only_upload_pic))
                }
            }
            R.id.btn_submit -> {
                // Read from the screen, so a name shown by a successful setCreateStoreName is what
                // gets submitted.
                val storeName = tv_store_name.textStringTrim()
                //门店名称要修改提交
                var modifyName = ""
                // With changes allowed, modifyName becomes "1" and the name, all three address
                // codes and the detail address must be present; otherwise modifyName stays empty
                // and only the photos are checked.
                if (reportSwitch == "1" && remainChangeCount > 0) {
                    modifyName = "1"
                    if (storeName.isEmpty()) {
                        toast("门店名称不能为空")
                        return
                    }
                    if (districtCode.isEmpty() || cityCode.isEmpty() || provinceCode.isEmpty()) {
                        toast("请选择经营地址的省市区")
                        return
                    }
                    if (detailAddress.isEmpty()) {
                        toast("经营地址的详细地址不能为空")
                        return
                    }
                }

                // Checks run in order and stop at the first failure, so only one toast appears per
                // tap.
                if (businessFssId1.isEmpty()) {
                    toast("请上传门头照")
                    return
                }
                if (businessFssId2.isEmpty()) {
                    toast("请上传内景照")
                    return
                }
                // The agreement is required only after a rename or re-select option made the
                // checkbox visible.
                if (check_agreement.visibility == View.VISIBLE && !check_agreement.isChecked) {
                    toast("请先阅读并同意相关协议")
                    return
                }

                // The address is joined as "businessAddress-detailAddress", e.g. "A-B-C" and "No.
                // 8" give "A-B-C-No. 8"; with both empty the server receives "-".
                loginRequestViewModel?.submitStoreQualification(
                    businessFssId1,
                    businessFssId2,
                    modifyName,
                    terminalId,
                    storeName,
                    provinceCode,
                    cityCode,
                    districtCode,
                    "$businessAddress-$detailAddress",
                    mcc,  //修改
                    mccBuisAlisa,//修改
                    location,
                    merchantLegalName,
                    cupsMerId,
                    cupsTerId
                )
            }
        }
    }

    /**
     * Opens the picker popup anchored on root_layout; the chosen image is encoded and uploaded for
     * the slot named by fileType.
     */
    private fun uploadBusinessPic() {
        ChoicePicUtils.choicePhotoPop(
            root_layout,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A cancelled or empty pick returns here and changes no state.
                    if (result.isNullOrEmpty()) return
                    val media = result[0]
                    val businessPhotoPath = media.path
                    val businessFileName = media.fileName
                    val compressPath: String? = media.compressPath
                    val realPath: String? = media.realPath
                    // Used only when the picker gave no compressed file.
                    val absoluteImagePath =
                        SettingUtil.getImagePath(
                            this@StoreQualificationActivity,
                            businessPhotoPath,
                            realPath
                        )
                    // The media list is stored before the path is validated, so a pick rejected
                    // below still replaces this slot's list.
                    if ("20" == fileType) {
                        businessMediaList1 = result
                    } else {
                        businessMediaList2 = result
                    }
                    // Three cases: a compressed file is read and Base64-encoded without line
                    // breaks; no compressed file and no usable path shows a toast and ends without
                    // uploading; otherwise the image is decoded, recompressed to
                    // compressSecondSize and encoded by ImgCompressUtils.
                    val imageStr =
                        when {
                            !compressPath.isNullOrEmpty() -> {
                                if ("20" == fileType) {
                                    businessPhotoPath1 = compressPath
                                } else {
                                    businessPhotoPath2 = compressPath
                                }

                                val readBytes = File(compressPath).readBytes()
                                Base64.encodeToString(readBytes, Base64.NO_WRAP)
                            }

                            absoluteImagePath.isNullOrEmpty() -> {
                                toast("你选择的图片不正确,请重新选择")
                                // Returns from onResult, so nothing is uploaded for this pick.
                                return
                            }

                            else -> {
                                if ("20" == fileType) {
                                    businessPhotoPath1 = absoluteImagePath ?: ""
                                } else {
                                    businessPhotoPath2 = absoluteImagePath ?: ""
                                }
                                val bitmap = BitmapFactory.decodeFile(absoluteImagePath)
                                ImgCompressUtils.getImageStr(
                                    ImgCompressUtils.compressImageSize(
                                        bitmap,
                                        ChoicePicUtils.compressSecondSize
                                    )
                                )
                            }
                        }

                    // The reply comes back through fileUploadResult and is routed by fileType as
                    // noted in createObserver.
                    loginRequestViewModel?.uploadFilePic(
                        imageStr, businessFileName, fileType, "1.0"
                    )

                }

                override fun onCancel() {

                }
            },
            1,
            true
        )
    }

    /**
     * Shows a non-cancelable, untitled dialog; isClose picks the button label and also makes the
     * button close this activity after dismissing the dialog.
     */
    fun showErrorNotice(failMessage: String, isClose: Boolean = false) {
        val dialog = CommonStyleDialog(this)
        dialog.setCancelable(false)
        dialog.show()
        dialog.tvContent?.text = failMessage
        dialog.tvContent?.textSize=13f
        dialog.setTitleGone()
        if (isClose) {
            dialog.btnTrue?.text = resources.getString(R.string.dialog_settle_fail_ok)
        } else {
            dialog.btnTrue?.text = resources.getString(R.string.dialog_i_know)
        }
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            if (isClose) {
                finish()
            }
        }
    }


    private fun applyLocation() {
        // With both location permissions already granted it starts locating at once; otherwise
        // PermissionUtils shows its notice and its callback starts locating.
        if (XXPermissions.isGranted(
                this,
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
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
        // Only request code 1025 is handled; both permissions are checked again, starting location
        // when granted, else showing a toast.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(
                    this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION
                )
            ) {
                applyLocationPermission()
            } else {
                toast("用户没有在权限设置页授予权限")
            }
        }
    }

    private fun applyLocationPermission() {
        // Location starts on the shared LocationUtils instance before the listener is set; fixes
        // reach locationSuccess below.
        val locationUtils = LocationUtils.instance
        locationUtils.startLocation()
        locationUtils.setOnLocationBackListener(object :
            LocationUtils.OnLocationBackListener {
            override fun locationSuccess(
                latitude: Double?,
                longitude: Double?,
                locationAddress: String,
                locationDetailAddress: String?
            ) {
                // Longitude comes first, e.g. latitude 22.5 and longitude 113.9 give "113.9,22.5";
                // a null value is written as the text "null" by the string template.
                location = "${longitude},${latitude}"
                if (clickLocation) {
                    filterAreaCodes(locationAddress, locationDetailAddress ?: "")
                }
            }

            override fun onError(errorMsg: String?) {
                if (errorMsg != null) {
                    toast(errorMsg)
                }
            }
        }, 1)
    }

    /**
     * 展示地址选择器
     */
    fun showAddressPop() {
        // Preselects the picker wheels from the dialog's "province-city-county" text; if the text
        // does not split into exactly three parts, or a name is not found, that wheel starts at
        // index 0.
        showPop = false
        hideSoftKeyboard()
        var provinceIndex = 0
        var cityIndex = 0
        var countyIndex = 0
        val allAddress = businessScopeDialog?.tvBusinessAddress?.textStringTrim() ?: ""
        val dashIndex = allAddress.indexOf("-")
        val areaList = allAddress.split("-")
        if (dashIndex != -1 && areaList.size == 3) {
            //需填写的省份名称
            val provinceName = areaList[0]
            // Each index is looked up inside the level chosen above it, e.g. a city name found
            // third in its province's list gives cityIndex 2.
            provinceIndex =
                provinceList?.map { it.provinceName }?.indexOf(provinceName) ?: -1
            //选中的城市集合
            val cityInfoList =
                provinceList?.firstOrNull { it.provinceName == provinceName }?.cityInfoList
            //需填写的城市名称
            val cityName = areaList[1]
            cityIndex =
                cityInfoList?.map { it.cityName }?.indexOf(cityName) ?: -1
            //选中的区县集合
            val choiceCountyInfoList =
                cityInfoList?.firstOrNull { it.cityName == cityName }?.countyInfoList
            //需填写的区县名称
            val countyName = areaList[2]
            countyIndex =
                choiceCountyInfoList?.map { it.countyName }?.indexOf(countyName) ?: -1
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
        ChoicePicUtils.chooseFilterAddressPop(businessScopeDialog?.dialogContext,
            provinceList as ArrayList<ProvinceAddressEntity>,
            object : ChoicePicUtils.CityListener {
                override fun cityLocation(location: String?, locationCode: String?) {
                    // Full-width brackets are stripped from the picked text before it is
                    // displayed.
                    val addressText = StringUtils.clearBracket(location ?: "", '（', '）')
                    val codeParts = locationCode?.split("-")
                    val countyCode =
                        if (codeParts?.isNotEmpty() == true && codeParts.size == 3) codeParts[2] else ""
                    // The new county code is compared with the previous one before it is
                    // overwritten; a change empties the detail address in the dialog and in
                    // detailAddress.
                    if (countyCode != choiceCountyCode) {
                        businessScopeDialog?.edDetailAddress?.setText("")
                        detailAddress = ""
                    }
                    // "p-c-d" fills all three codes, "p-c" leaves the county empty, and any other
                    // shape clears all three, which the dialog's confirm later rejects.
                    if (codeParts != null && codeParts.size == 3) {
                        choiceProvinceCode = codeParts[0]
                        choiceCityCode = codeParts[1]
                        choiceCountyCode = codeParts[2]
                    } else if (codeParts != null && codeParts.size == 2) {
                        choiceProvinceCode = codeParts[0]
                        choiceCityCode = codeParts[1]
                        choiceCountyCode = ""
                    } else {
                        choiceProvinceCode = ""
                        choiceCityCode = ""
                        choiceCountyCode = ""
                    }

                    businessScopeDialog?.tvBusinessAddress?.text = addressText
                    // Text longer than 18 characters drops from 16 to 14 so the whole address
                    // stays visible.
                    if (addressText.length > 18) {
                        businessScopeDialog?.tvBusinessAddress?.textSize = 14f
                    } else {
                        businessScopeDialog?.tvBusinessAddress?.textSize = 16f
                    }

                }

                override fun cityName(cityName: String?) {
                    businessScopeDialog?.tvStoreCity?.text = cityName

                }

                override fun dismiss() {

                }

                override fun provinceName(cityAreaName: String?) {
                }
            }, provinceIndex, cityIndex, countyIndex
        )
    }


    /**
     * 拉取规则
     */
    private fun getMccData() {
        // The industry tree is fetched only when none is held; otherwise the dialog opens at once
        // from mccConfigs.
        if (mccConfigs.isNullOrEmpty()) {
            mViewModel.queryMerchantMccAliasGroup(true)
        } else {
            showMccDialog()
        }
    }

    /**
     * 展示行业选择
     */
    fun showMccDialog() {
        hideSoftKeyboard()
        showTreeDialog()
    }

    private fun showTreeDialog() {
        // Only the segment after the first dash is passed to the dialog, e.g. "X-Y" gives "Y" and
        // text without a dash gives "".
        val allAddress = tv_business_province.textStringTrim()  //广东省-绸布
        val addressParts = allAddress.split("-")
        val size = addressParts.size
        val provinceName = if (size > 1) {
            addressParts[1]
        } else {
            ""
        }

        // Seeding resets the working codes every time the dialog opens, discarding picks from an
        // earlier dialog that was not confirmed.
        if (reportFlag == "3") {
            choiceProvinceCode = merProvinceCode
            choiceCityCode = merCityCode
            choiceCountyCode = merDistrictCode
        } else {
            choiceProvinceCode = provinceCode
            choiceCityCode = cityCode
            choiceCountyCode = districtCode
        }
        // A new dialog is built on each call, with a sorted copy of mccConfigs ordered by
        // MccTreeOrderComparator.
        businessScopeDialog = BusinessScopeTreeDialog(this, mccConfigs?.sortedWith(MccTreeOrderComparator()), provinceName)

        //门店地址选择
        businessScopeDialog?.tvBusinessAddress?.setOnClickListener {
            // Without a province list the tap starts a fetch and sets showPop; with one it opens
            // the picker right away.
            if (provinceList.isNullOrEmpty()) {
                showPop = true
                getNewAddressData()
            } else {
                showAddressPop()
            }
        }
        // The label follows the deepest code present: no province gives the input prompt, no city
        // adds two placeholder parts to the main screen's text, no county adds one, and a full set
        // shows that text unchanged.
        if (choiceProvinceCode.isEmpty()) {
            businessScopeDialog?.tvBusinessAddress?.text =
                resources.getString(R.string.register_input_address)
        } else {
            if (choiceCityCode.isEmpty()) {
                businessScopeDialog?.tvBusinessAddress?.text = "$allAddress-请选择-请选择"
            } else {
                if (choiceCountyCode.isEmpty()) {
                    businessScopeDialog?.tvBusinessAddress?.text = "$allAddress-请选择"
                } else {
                    businessScopeDialog?.tvBusinessAddress?.text =
                        allAddress
                }
            }
        }

        // The detail field starts with the address shown on the main screen.
        businessScopeDialog?.edDetailAddress?.setText(tv_business_address.textStringTrim())

        //地址定位
        businessScopeDialog?.ivChoiceAddress?.setOnClickListener {
            // The flag is set before locating, so the next fix fills the dialog's address fields.
            clickLocation = true
            applyLocation()
        }
        businessScopeDialog?.defineText?.setOnClickListener {
            // mcc and its alias are copied before the checks below, so they change even when a
            // check stops the confirm.
            mcc = businessScopeDialog?.choiceMcc ?: ""
            mccBuisAlisa = businessScopeDialog?.choiceBusinessAlias ?: ""
            val detailAddressInput =
                businessScopeDialog?.edDetailAddress?.textStringTrim() ?: ""
            when {
                // Checks run in order: city, county, detail address, then industry; only the first
                // failure is shown.
                choiceCityCode.isEmpty() -> {
                    toast("请选择经营地址")
                }

                choiceCountyCode.isEmpty() -> {
                    toast("请选择经营地址的区/县")
                }

                detailAddressInput.isEmpty() -> {
                    toast("请输入详细地址具体到门牌号")
                }

                mcc.isEmpty() -> {
                    toast("请选择行业名称")
                }

                else -> {
                    // Marks this request as the address and industry path before it is sent with
                    // the working codes.
                    updateAddressFlag = true
                    mViewModel.setCreateStoreName(
                        mcc, mccBuisAlisa, choiceProvinceCode, choiceCityCode
                    )
                }

            }
        }
        // The dialog is shown only after all its listeners and initial texts are set.
        businessScopeDialog?.show()

    }

    private fun showChoiceMccStyle() {
        val choiceMccStyleDialog = ChoiceMccStyleDialog(this)
        choiceMccStyleDialog.show()
        val occupyTips = resources.getString(R.string.mcc_occupy_count)
        // Both counters use the same mcc_occupy_count template, one filled with modifyMerNameTimes
        // and the other with modifyMccTimes.
        val modifyStr = String.format(occupyTips, modifyMerNameTimes)
        choiceMccStyleDialog.modifyStoreNameCount?.text = modifyStr
        val mccOccupyTips = resources.getString(R.string.mcc_occupy_count)
        val mccOccupyStr = String.format(mccOccupyTips, modifyMccTimes)
        choiceMccStyleDialog.choiceMccAgainCount?.text = mccOccupyStr

        if(modifyNameSwitch=="1"){
            choiceMccStyleDialog.modifyStoreNameLayout?.visibility=View.VISIBLE
        }else{
            choiceMccStyleDialog.modifyStoreNameLayout?.visibility=View.GONE
        }

        // Rename path: updateAddressFlag is false, so a successful setCreateStoreName only shows
        // the new store name. The scene type "6" is kept in DataSourceUtil.
        choiceMccStyleDialog.modifyStoreNameLayout?.setOnClickListener {
            // Besides updateAddressFlag, this path shows the agreement checkbox and sends the
            // current mcc with an empty alias and the store's own province and city codes.
            choiceMccStyleDialog.dismiss()
            updateAddressFlag = false

            check_agreement.visibility =View.VISIBLE

            DataSourceUtil.contractBusSceneType = "6"

            mViewModel.setCreateStoreName(mcc, "", provinceCode, cityCode)
        }

        // The re-select option is offered only when modifyMccSwitch is "1".
        if (modifyMccSwitch == "1") {
            choiceMccStyleDialog.choiceMccAgainLayout?.visibility = View.VISIBLE
        } else {
            choiceMccStyleDialog.choiceMccAgainLayout?.visibility = View.GONE
        }
        choiceMccStyleDialog.choiceMccAgainLayout?.setOnClickListener {
            // Re-selecting stores scene type "11" in DataSourceUtil, shows the agreement checkbox
            // and opens the industry tree through getMccData.
            choiceMccStyleDialog.dismiss()
            check_agreement.visibility =View.VISIBLE
            DataSourceUtil.contractBusSceneType="11"

            getMccData()
        }
    }

    /**
     * 根据定位解析code
     */
    private fun filterAreaCodes(locationAddress: String, locationDetailAddress: String) {
        //解析定位信息查询code
        val areas = locationAddress.split("-")
        // Only a "province-city-district" result with exactly three parts is used; any other shape
        // leaves every code and field unchanged.
        if (areas.size == 3) {
            val provinceName = areas[0]
            val cityName = areas[1]
            val districtName = areas[2]

            // Without a province list nothing is looked up and the codes keep their old values.
            if (provinceList != null) {
                // Matching is by containment: the first list entry whose name contains the located
                // name wins, and each lookup starts again from the province level.
                choiceProvinceCode = provinceList?.firstOrNull {
                    it.provinceName!!.contains(provinceName)
                }?.provinceUnionCode ?: ""

                choiceCityCode = provinceList?.firstOrNull {
                    it.provinceName!!.contains(provinceName)
                }?.cityInfoList?.firstOrNull { city ->
                    city.cityName!!.contains(cityName)
                }?.cityUnionCode ?: ""

                choiceCountyCode = provinceList?.firstOrNull {
                    it.provinceName!!.contains(provinceName)
                }?.cityInfoList?.firstOrNull { city ->
                    city.cityName!!.contains(
                        cityName
                    )
                }?.countyInfoList?.firstOrNull { district ->
                    district.countyName!!.contains(
                        districtName
                    )
                }?.countyUnionCode ?: ""

                // The first missing level decides the outcome: the dialog shows the address up to
                // the last matched level, clears the detail field and shows a toast; when all
                // three match it shows the full address, the city and the located detail address.
                when {
                    choiceProvinceCode.isEmpty() -> {
                        businessScopeDialog?.tvStoreCity?.text = ""
                        businessScopeDialog?.tvBusinessAddress?.text = ""
                        businessScopeDialog?.edDetailAddress?.setText("")
                        toast(resources.getString(R.string.register_province_address_error_tips))
                    }

                    choiceCityCode.isEmpty() -> {
                        businessScopeDialog?.tvStoreCity?.text = ""
                        businessScopeDialog?.tvBusinessAddress?.text = provinceName
                        businessScopeDialog?.edDetailAddress?.setText("")
                        toast(resources.getString(R.string.register_city_address_error_tips))
                    }

                    choiceCountyCode.isEmpty() -> {
                        businessScopeDialog?.tvStoreCity?.text = ""
                        businessScopeDialog?.tvBusinessAddress?.text = "$provinceName-$cityName"
                        businessScopeDialog?.edDetailAddress?.setText("")
                        toast(resources.getString(R.string.register_county_address_error_tips))
                    }

                    else -> {
                        businessScopeDialog?.tvStoreCity?.text = cityName
                        businessScopeDialog?.tvBusinessAddress?.text =
                            locationAddress
                        businessScopeDialog?.edDetailAddress?.setText(locationDetailAddress)
                    }
                }
            }
        }
    }


}
