/*
 * These helpers drive the merchant app's pickers, popups and image handling. Picture picking opens
 * a bottom popup and checks permissions. If a permission is missing, a dialog explains it and then
 * requests it. Once granted, a PictureSelector gallery or camera session starts, with optional
 * Luban compression, and results go to the caller's OnResultCallbackListener. The address pickers
 * build parallel name and code lists indexed by province, city and county, and report "name-name"
 * and "code-code" strings through CityListener. The remaining helpers rotate, save, encode and
 * capture bitmaps, show the dial dialog and build the liveness Intent, sharing state only through
 * DataSourceUtil.bankPicPath and DataSourceUtil.addressPopIsShow.
 */
package com.melneria.merchantpayapp.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.linkface.liveness.enums.LFLivenessComplexity
import cn.linkface.liveness.enums.LFLivenessMotion
import cn.linkface.liveness.enums.LFLivenessOutputType
import cn.linkface.liveness.ui.LivenessActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.appContext
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.entity.response.CityAddressEntity
import com.melneria.merchantpayapp.entity.response.ProvinceAddressEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.AccountHistoryAdapter
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import com.melneria.merchantpayapp.viewmodel.state.LoginViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * @Package:        com.melneria.merchantpayapp.utils
 */
object ChoicePicUtils {
    /**
     * Passed to Luban's ignoreBy in the compression engines of both initGallerySelector and
     * initCameraSelector.
     */
    private const val compressSize = 200  //Luban 压缩忽略阈值(KB)
    /**
     * Used by compressImage as the target size for ImgCompressUtils.compressImageSize in both its
     * normal path and its fallback path.
     */
    const val compressSecondSize = 300 //图片二次压缩大小
    /**
     * 选取图片弹窗封装
     * 注意:此函数已经内置了相机与读取SDCard的权限处理
     * @param rootView 依靠的页面
     * @param onResultCallbackListener 回调监听
     * @param isCompress 是否进行压缩
     * @param choiceMax 最多选择几张图片
     */
    fun choicePhotoPop(rootView: View, onResultCallbackListener: OnResultCallbackListener<LocalMedia>, choiceMax: Int = 1, isCompress: Boolean = false) {
        try {
            // The cast throws when the view's context is not an Activity; the outer catch only
            // prints the trace, so no popup appears.
            val mContext = rootView.context as Activity
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_popupwindow, null)
            val btnCamera = view.findViewById<TextView>(R.id.btn_camera)
            val btnPhoto = view.findViewById<TextView>(R.id.btn_photo)
            val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
            // The popup spans the full width and is only as tall as the inflated layout.
            val popupWindow =
                PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(mContext, android.R.color.transparent)
            )
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            // The popup is shown at the bottom of the window that holds rootView, with no offset.
            popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
            // The whole activity window is set to half opacity while the popup is visible. The
            // dismiss listener writes 1.0 back into the same params object, so every way of
            // closing the popup restores it.
            val window = mContext.window
            val params = window.attributes
            params.alpha = 0.5f
            window.attributes = params
            popupWindow.setOnDismissListener {
                params.alpha = 1.0f
                window.attributes = params
            }
            // The camera path needs all three permissions. If they are already granted, the
            // selector opens directly; otherwise the explanation dialog comes first. The popup is
            // dismissed in both cases.
            btnCamera.setOnClickListener {
                val permissionList = listOf(
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.CAMERA
                )
                if (XXPermissions.isGranted(mContext, permissionList)) {
                    initCameraSelector(mContext, isCompress, onResultCallbackListener)
                } else {
                    showCameraPermissionDesc(mContext, isCompress, onResultCallbackListener)
                }
                popupWindow.dismiss()
            }
            // The gallery path checks only READ_EXTERNAL_STORAGE, and it passes choiceMax on so
            // the selector can choose between single and multiple selection.
            btnPhoto.setOnClickListener {
                if (XXPermissions.isGranted(
                        mContext,
                        Permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    initGallerySelector(
                        mContext,
                        isCompress,
                        choiceMax,
                        onResultCallbackListener
                    )
                } else {
                    showStoragePermissionDesc(
                        mContext,
                        isCompress,
                        choiceMax,
                        onResultCallbackListener
                    )
                }
                popupWindow.dismiss()
            }
            btnCancel.setOnClickListener { popupWindow.dismiss() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 选取登录历史账号
     * @param onAccountItemClick 回调
     */
    fun choiceHistoryAccount(mViewModel: LoginViewModel, bottomView: View, onAccountItemClick: OnAccountItemClick) {
        // A failure anywhere in building the popup, including the Activity cast, is printed and
        // swallowed, so the caller gets no callback.
        try {
            val mContext = bottomView.context as Activity
            val view = LayoutInflater.from(mContext).inflate(R.layout.select_account_pop, null)
            // The popup is 90% of the screen width, truncated. For example, a 1080 px screen gives
            // 972 px.
            val width = (mContext.getScreenWidth() * 0.9f).toInt()
            val popupWindow = PopupWindow(view, width, WindowManager.LayoutParams.WRAP_CONTENT)
            popupWindow.isFocusable = true
            popupWindow.isOutsideTouchable = true
            // The offset of 20 is in pixels, not dp, below the anchor view.
            popupWindow.showAsDropDown(bottomView, 0, 20)
            val rvAccount = view.findViewById<RecyclerView>(R.id.rv_account)
            //用于界面展示
            var listData = ArrayList(CacheUtil.getAccountList())
            if (listData.size > 3) {
                listData = ArrayList(listOf(listData[0], listData[1], listData[2]))
            }
            //用于配合账号以便界面展示正确的用户密码
            var listPassWordData = ArrayList(CacheUtil.getUserPassWordList())
            if (listPassWordData.size > 3) {
                listPassWordData = ArrayList(listOf(listPassWordData[0], listPassWordData[1], listPassWordData[2]))
            }
            val mAdapter = AccountHistoryAdapter(listData)
            rvAccount.layoutManager = LinearLayoutManager(mContext)
            rvAccount.adapter = mAdapter
            // Tapping the clear icon deletes the entry at that position from both caches and both
            // lists. The value passed to each delete call has a trailing comma appended. The
            // bounds checks cover a password list that is shorter than the account list.
            mAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_clear_phone) {
                    if (position < listData.size) {
                        CacheUtil.delAccount("${listData[position]},")
                        listData.removeAt(position)
                    }
                    if (position < listPassWordData.size) {
                        CacheUtil.delUserPassWord("${listPassWordData[position]},")
                        listPassWordData.removeAt(position)
                    }
                    // The view-model flag stays true only while more than one account remains.
                    mViewModel.accountHistorySize.set(listData.size > 1)
                    mAdapter.notifyDataSetChanged()
                    // Removing the last account closes the popup, because there is nothing left to
                    // show.
                    if (listData.size == 0) {
                        popupWindow.dismiss()
                    }
                }
            }
            // The popup closes before the callback runs. The password is "" when the password list
            // has no entry at that index.
            mAdapter.setOnItemClickListener { _, _, position ->
                popupWindow.dismiss()
                if (position < listData.size) {
                    onAccountItemClick.onClick(listData[position],
                        if (position < listPassWordData.size) listPassWordData[position] else ""
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 银行卡图片压缩后上传识别
     */
    fun compressImage(activity: Activity, compressPath: String?, filePath: String, realPath: String, mViewModel: LoginRequestViewModel) {
        // With no compressed path, the resolved original is decoded and shrunk through
        // ImgCompressUtils. Otherwise the already-compressed file's bytes are Base64-encoded
        // without line breaks.
        val imageContent = try {
            val finalPath = SettingUtil.getImagePath(activity, filePath, realPath)
            if (compressPath.isNullOrEmpty()) {
                ImgCompressUtils.getImageStr(
                    ImgCompressUtils.compressImageSize(BitmapFactory.decodeFile(finalPath), compressSecondSize)
                )
            } else {
                Base64.encodeToString(File(compressPath).readBytes(), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            // If anything above throws, the fallback decodes the resolved path when compressPath
            // is null or empty, and compressPath itself otherwise.
            val finalCompressPath = if (compressPath.isNullOrEmpty()) SettingUtil.getImagePath(activity, filePath, realPath) else compressPath
            ImgCompressUtils.getImageStr(
                ImgCompressUtils.compressImageSize(BitmapFactory.decodeFile(finalCompressPath), compressSecondSize)
            )
        }
        // The Base64 content, not a file path, is stored in DataSourceUtil.bankPicPath and then
        // sent to the view model for bank-card OCR.
        DataSourceUtil.bankPicPath = imageContent
        mViewModel.getBankOcrResult(imageContent)
    }


    /**
     * Only the dialog's confirm button starts the permission request. Because setCancelable(false)
     * is set, back presses do not close the dialog.
     */
    private fun showCameraPermissionDesc(context: Activity, isCompress: Boolean, onResultCallbackListener: OnResultCallbackListener<LocalMedia>) {
        val dialog = CommonStyleDialog(context).apply {
            setCancelable(false)
        }
        dialog.show()
        // The texts are set after show(). The ?. calls skip any view that is null at that point.
        dialog.tvTitle?.text = "相机和存储权限申请"
        dialog.tvContent?.text = "需要您的相机和存储权限,用来拍照后进行图片的上传或证件信息的识别"
        dialog.tvContent?.textSize = 13f
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            XXPermissions.with(context)
                .permission(
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.CAMERA
                )
                .request(object : OnPermissionCallback {
                    // A partial grant (all == false) shows a toast and does not open the camera.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            initCameraSelector(context, isCompress, onResultCallbackListener)
                        } else {
                            context.toast("申请读取权限被拒绝")
                        }
                    }

                    // A toast is shown only when isPermanentDenied returns false for the denied
                    // list, and the never flag then picks which message appears.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (!XXPermissions.isPermanentDenied(context, permissions)) {
                            if (never) {
                                context.toast("被永久拒绝授权，请手动授予读取权限")
                            } else {
                                context.toast("获取读取权限权限失败")
                            }
                        }
                    }
                })
        }
    }

    /**
     * This mirrors the camera dialog but requests only READ_EXTERNAL_STORAGE and leads to the
     * gallery selector.
     */
    private fun showStoragePermissionDesc(context: Activity, isCompress: Boolean, choiceMax: Int, onResultCallbackListener: OnResultCallbackListener<LocalMedia>) {
        val dialog = CommonStyleDialog(context).apply {
            setCancelable(false)
        }
        dialog.show()
        dialog.tvTitle?.text = "存储权限申请"
        dialog.tvContent?.text = "需要您的存储权限,用来从图库选择图片进行上传或证件信息的识别"
        dialog.tvContent?.textSize = 13f
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            XXPermissions.with(context)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    // Only a full grant opens the gallery; a partial grant ends with a toast.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            initGallerySelector(
                                context,
                                isCompress,
                                choiceMax,
                                onResultCallbackListener
                            )
                        } else {
                            context.toast("申请读取权限被拒绝")
                        }
                    }

                    // As in the camera flow, any toast depends first on isPermanentDenied being
                    // false.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (!XXPermissions.isPermanentDenied(context, permissions)) {
                            if (never) {
                                context.toast("被永久拒绝授权，请手动授予读取权限")
                            } else {
                                context.toast("获取读取权限权限失败")
                            }
                        }
                    }
                })
        }
    }

    /**
     * 选择图片调用图库弹窗处理
     */
    private fun initGallerySelector(
        mContext: Context,
        isCompress: Boolean,
        choiceMax: Int,
        onResultCallbackListener: OnResultCallbackListener<LocalMedia>
    ) {
        //1 单选，2 多选
        val type = if (choiceMax == 1)
            // A choiceMax of exactly 1 gives single selection. Every other value, including 0 or
            // negative numbers, gives multiple selection.
            1
        else
            2
        // The sandbox engine copies each picked file into the app sandbox through
        // SandboxTransformUtils and reports both the source path and the copied path for that
        // file.
        val model = PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(type)
            .setMaxSelectNum(choiceMax)
            .isPreviewImage(true)//是否可预览图片
            .isDirectReturnSingle(false)//单选的时候 是否直接返回
            .setImageSpanCount(4)//每行显示个数,
            .setSandboxFileEngine { context, srcPath, mimeType, call ->
                call.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(
                        context,
                        srcPath,
                        mimeType
                    )
                )
            }
        // The compression engine runs Luban on each source and reports a result through call for
        // every file. On success it passes the compressed file's absolute path; on error it passes
        // null for that source.
        if (isCompress) { //压缩
            model.setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(compressSize).setCompressListener(object : OnNewCompressListener{
                    override fun onSuccess(source: String?, compressFile: File?) {
                        // If Luban hands back a null file, the reported compressed path is null as
                        // well.
                        call?.onCallback(source, compressFile?.absolutePath)
                    }
                    override fun onStart() {
                    }
                    override fun onError(source: String?, e: Throwable?) {
                        call?.onCallback(source, null)
                    }

                }).launch()
            }).forResult(onResultCallbackListener)
        } else {
            // Without compression, the selector returns results straight to the caller's listener.
            model.forResult(onResultCallbackListener)
        }

    }
    /**
     * 选择图片调用相机弹窗处理
     */
    private fun initCameraSelector(
        mContext: Context,
        isCompress: Boolean,
        onResultCallbackListener: OnResultCallbackListener<LocalMedia>
    ) {

        // The camera session sets no image engine or selection limits, but it uses the same
        // sandbox copy and the same optional Luban engine as the gallery.
        val model = PictureSelector.create(mContext)
            .openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine { context, srcPath, mimeType, call ->
                call.onCallback(
                    srcPath,
                    SandboxTransformUtils.copyPathToSandbox(
                        context,
                        srcPath,
                        mimeType
                    )
                )
            }
        if (isCompress) { //压缩
            model.setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(compressSize).setCompressListener(object : OnNewCompressListener{
                    override fun onSuccess(source: String?, compressFile: File?) {
                        call?.onCallback(source, compressFile?.absolutePath)
                    }
                    override fun onStart() {
                    }
                    override fun onError(source: String?, e: Throwable?) {
                        call?.onCallback(source, null)
                    }

                }).launch()
            }).forResult(onResultCallbackListener)
        } else {
            model.forResult(onResultCallbackListener)
        }

    }


    /**
     * 点击更换省市区 3级联动控制
     * @param levelCount "3" 省市区三级，"2" 省市两级
     */
    fun chooseLocationExtend(
        context: Context?,
        levelCount: String,
        jsonDataList: ArrayList<ProvinceAddressEntity>,
        cityListener: CityListener,
        provinceIndex: Int? = 0,
        cityIndex: Int? = 0,
        countyIndex: Int? = 0
    ) {
        // Six structures are built in parallel. Names and codes are indexed as [province],
        // [province][city] and [province][city][county], so one picker selection (i, j, k) reads
        // the same position in every list.
        val options1Items: ArrayList<String> = ArrayList()
        val provinceCodes: ArrayList<String> = ArrayList()

        val options2Items: ArrayList<ArrayList<String>> = ArrayList()
        val cityCodes: ArrayList<ArrayList<String>> = ArrayList()

        val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
        val countyCodes: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()

        for (i in jsonDataList.indices) { //遍历省份
            val cityList: ArrayList<String> = ArrayList()
            val cityCodeList: ArrayList<String> = ArrayList()

            val provinceAreaList: ArrayList<ArrayList<String>> = ArrayList()
            val provinceCountyCodes: ArrayList<ArrayList<String>> = ArrayList()

            val cityBean = jsonDataList[i].cityInfoList
            //该省的城市列表（第二级）
            jsonDataList[i].provinceName?.let { options1Items.add(it) }
            jsonDataList[i].provinceUnionCode?.let { provinceCodes.add(it) }
            // A province with no cities still gets one "" city holding one "" county, so index 0
            // exists at the second and third levels for every province.
            if (cityBean.isNotEmpty()) {
                for (c in cityBean.indices) {//遍历该省份的所有城市
                    val cityBeanItem = cityBean[c]
                    // Null city names or codes become "", which keeps the city name and city code
                    // lists the same length.
                    cityList.add(cityBeanItem.cityName ?: "") //添加城市
                    cityCodeList.add(cityBeanItem.cityUnionCode ?: "") //添加城市

                    //该城市的所有地区列表
                    val cityAreaList: ArrayList<String> = ArrayList()
                    val cityCountyCodes: ArrayList<String> = ArrayList()

                    /**
                     * 添加区域的断言调整
                     */
                    //如果无地区数据，建议添加空字符串防止数据为null 导致三个选项长度不匹配造成崩溃
                    if (cityBeanItem.countyInfoList.isEmpty()) {
                        cityAreaList.add("") //添加该城市所有地区数据
                        cityCountyCodes.add("") //添加该城市所有地区数据
                    } else {
                        val countyInfoList = cityBeanItem.countyInfoList
                        for (j in countyInfoList.indices) {
                            val countyName = countyInfoList[j].countyName ?: ""
                            val countyCode = countyInfoList[j].countyUnionCode ?: ""
                            cityAreaList.add(countyName)//添加该城市所有地区数据
                            cityCountyCodes.add(countyCode)//添加该城市所有地区数据
                        }
                    }
                    provinceAreaList.add(cityAreaList)
                    provinceCountyCodes.add(cityCountyCodes)
                }
            } else { //为避免部分省份天无城市，建议添加空字符串防止数据为断言导致的异常
                cityList.add("")
                cityCodeList.add("")
                provinceAreaList.add(arrayListOf(""))
                provinceCountyCodes.add(arrayListOf(""))
            }
            options2Items.add(cityList)
            cityCodes.add(cityCodeList)

            options3Items.add(provinceAreaList)
            countyCodes.add(provinceCountyCodes)
        }
        // For "3", the callback joins the three names and the three codes with "-". For example, a
        // selection (1, 0, 2) reads options1Items[1], options2Items[1][0] and
        // options3Items[1][0][2]. For "2", it sends two-part strings and also reports the province
        // and city names. Any other levelCount produces no callback.
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, options2, options3, _ ->
                if (levelCount == "3") {
                    cityListener.cityLocation(
                        "${options1Items[options1]}-${options2Items[options1][options2]}-${options3Items[options1][options2][options3]}",
                        "${provinceCodes[options1]}-${cityCodes[options1][options2]}-${countyCodes[options1][options2][options3]}"
                    )
                } else if (levelCount == "2") {
                    cityListener.cityLocation(
                        "${options1Items[options1]}-${options2Items[options1][options2]}",
                        "${provinceCodes[options1]}-${cityCodes[options1][options2]}"
                    )
                    cityListener.provinceName(options1Items[options1])
                    cityListener.cityName(options2Items[options1][options2])
                }
            })
            .setTitleText("请选择省份/城市")
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.GRAY) //设置选中项的颜色
            .setContentTextSize(18)
            .setCancelColor(-0x575758)
            .setOutSideCancelable(true)
            .setLineSpacingMultiplier(2.5f) //设置两横线之间的间隔倍数
            .setItemVisibleCount(if (levelCount == "3") 11 else 6) //下拉显示卡片数目
            .build<Any>()
        // Only the three-level picker preselects a position, with null indices falling back to 0.
        // Any levelCount other than "3" or "2" gets no picker data at all.
        if (levelCount == "3") {
            pvOptions.setPicker(options1Items, options2Items, options3Items)
            //选中当前数据
            pvOptions.setSelectOptions(
                provinceIndex ?: 0,
                cityIndex ?: 0,
                countyIndex ?: 0
            )
        } else if (levelCount == "2") {
            pvOptions.setPicker(options1Items, options2Items)
        }
        // DataSourceUtil.addressPopIsShow is set true after show() and cleared on dismiss, so
        // other code can tell whether this picker is open.
        pvOptions.setOnDismissListener {
            cityListener.dismiss()
            DataSourceUtil.addressPopIsShow = false
        }
        pvOptions.show()
        DataSourceUtil.addressPopIsShow = true
    }

    /**
     * 请求搜索查询地址区域
     */
     fun chooseFilterAddressPop(
        context: Context?,
        jsonDataList: ArrayList<ProvinceAddressEntity>,
        cityListener: CityListener,
        provinceIndex: Int? = 0,
        cityIndex: Int? = 0,
        countyIndex: Int? = 0
    ) {
        // The lists are built exactly as in chooseLocationExtend, with the same placeholders for
        // provinces without cities and cities without counties.
        val options1Items: ArrayList<String> = ArrayList()
        val provinceCodes: ArrayList<String> = ArrayList()

        val options2Items: ArrayList<ArrayList<String>> = ArrayList()
        val cityCodes: ArrayList<ArrayList<String>> = ArrayList()

        val options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
        val countyCodes: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()

        for (i in jsonDataList.indices) { //遍历省份
            val cityList: ArrayList<String> = ArrayList()
            val cityCodeList: ArrayList<String> = ArrayList()

            val provinceAreaList: ArrayList<ArrayList<String>> = ArrayList()
            val provinceCountyCodes: ArrayList<ArrayList<String>> = ArrayList()

            val cityBean = jsonDataList[i].cityInfoList
            //该省的城市列表（第二级）
            jsonDataList[i].provinceName?.let { options1Items.add(it) }
            jsonDataList[i].provinceUnionCode?.let { provinceCodes.add(it) }
            if (cityBean.isNotEmpty()) {
                for (c in cityBean.indices) {//遍历该省份的所有城市
                    val cityBeanItem = cityBean[c]
                    cityList.add(cityBeanItem.cityName ?: "") //添加城市
                    cityCodeList.add(cityBeanItem.cityUnionCode ?: "") //添加城市

                    //该城市的所有地区列表
                    val cityAreaList: ArrayList<String> = ArrayList()
                    val cityCountyCodes: ArrayList<String> = ArrayList()

                    /**
                     * 添加区域的断言调整
                     */
                    //如果无地区数据，建议添加空字符串防止数据为null 导致三个选项长度不匹配造成崩溃
                    if (cityBeanItem.countyInfoList.isEmpty()) {
                        cityAreaList.add("") //添加该城市所有地区数据
                        cityCountyCodes.add("") //添加该城市所有地区数据
                    } else {
                        val countyInfoList = cityBeanItem.countyInfoList
                        for (j in countyInfoList.indices) {
                            val countyName = countyInfoList[j].countyName ?: ""
                            val countyCode = countyInfoList[j].countyUnionCode ?: ""
                            cityAreaList.add(countyName)//添加该城市所有地区数据
                            cityCountyCodes.add(countyCode)//添加该城市所有地区数据
                        }
                    }
                    provinceAreaList.add(cityAreaList)
                    provinceCountyCodes.add(cityCountyCodes)
                }
            } else { //为避免部分省份天无城市，建议添加空字符串防止数据为断言导致的异常
                cityList.add("")
                cityCodeList.add("")
                provinceAreaList.add(arrayListOf(""))
                provinceCountyCodes.add(arrayListOf(""))
            }
            options2Items.add(cityList)
            cityCodes.add(cityCodeList)

            options3Items.add(provinceAreaList)
            countyCodes.add(provinceCountyCodes)
        }
        // This picker is always three-level. After sending the joined location, it also reports
        // the selected city name.
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, options2, options3, _ ->
                run {
                    cityListener.cityLocation(
                        "${options1Items[options1]}-${options2Items[options1][options2]}-${options3Items[options1][options2][options3]}",
                        "${provinceCodes[options1]}-${cityCodes[options1][options2]}-${countyCodes[options1][options2][options3]}"
                    )
                }
                cityListener.cityName(options2Items[options1][options2])
            })
            .setTitleText("请选择经营地址")
            .setTitleSize(16)
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.GRAY) //设置选中项的颜色
            .setContentTextSize(18)
            .setCancelColor(-0x575758)
            .setOutSideCancelable(true)
            .setLineSpacingMultiplier(2.5f) //设置两横线之间的间隔倍数
            .setItemVisibleCount(9) //下拉显示卡片数目
            .isDialog(true)
            .build<Any>()

        pvOptions.setPicker(options1Items, options2Items, options3Items)
        //选中当前数据
        pvOptions.setSelectOptions(
            provinceIndex ?: 0,
            cityIndex ?: 0,
            countyIndex ?: 0
        )

        // Unlike chooseLocationExtend, dismissing this picker does not touch
        // DataSourceUtil.addressPopIsShow.
        pvOptions.setOnDismissListener {
            cityListener.dismiss()
        }
        //配合以上dialog 实现底部弹出
        val window = pvOptions.dialog.window
        // The picker is built with isDialog(true), so it has a dialog window; setting BOTTOM
        // gravity on that window makes it open from the bottom.
        window?.setGravity(Gravity.BOTTOM)
        pvOptions.show()
    }

    /**
     * 城市选择
     */
     fun chooseFilterCityPop(context: Context?,jsonDataList: List<CityAddressEntity>,cityListener: CityListener) {
        // This picker has two levels, city and then county, with names and codes kept in parallel
        // lists indexed [city] and [city][county].
        val options1Items: ArrayList<String> = ArrayList()
        val cityCodes: ArrayList<String> = ArrayList()
        val options2Items: ArrayList<ArrayList<String>> = ArrayList()
        val countyCodes: ArrayList<ArrayList<String>> = ArrayList()
        for (i in jsonDataList.indices) { //遍历
            val cityList: ArrayList<String> = ArrayList()
            val cityCountyCodes: ArrayList<String> = ArrayList()

            jsonDataList[i].cityName?.let { options1Items.add(it) }
            jsonDataList[i].cityUnionCode?.let { cityCodes.add(it) }

            // A city with no counties gets a single "" entry, so the second wheel always has index
            // 0.
            if (jsonDataList[i].countyInfoList.isEmpty()) {
                cityList.add("") //添加该城市所有地区数据
                cityCountyCodes.add("") //添加该城市所有地区数据
            } else {
                val countyInfoList = jsonDataList[i].countyInfoList
                for (j in countyInfoList.indices) {
                    val countyName = countyInfoList[j].countyName ?: ""
                    val countyCode = countyInfoList[j].countyUnionCode ?: ""
                    cityList.add(countyName)//添加该城市所有地区数据
                    cityCountyCodes.add(countyCode)//添加该城市所有地区数据
                }
            }
            options2Items.add(cityList)
            countyCodes.add(cityCountyCodes)
        }

        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, options2, _, _ ->
                run {
                    // The callback sends strings such as "cityName-countyName" together with the
                    // matching "cityCode-countyCode". This picker does not preselect a position
                    // and has no dismiss callback.
                    cityListener.cityLocation(
                        "${options1Items[options1]}-${options2Items[options1][options2]}",
                        "${cityCodes[options1]}-${countyCodes[options1][options2]}"
                    )
                }
            })
            .setTitleText("请选择经营地址(市-区/县)")
            .setTitleSize(16)
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.GRAY) //设置选中项的颜色
            .setContentTextSize(18)
            .setCancelColor(-0x575758)
            .setOutSideCancelable(true)
            .build<Any>()
        pvOptions.setPicker(options1Items, options2Items) //二级选择器
        pvOptions.show()
    }

    /**
     * 显示底部自定义选择器
     */
    fun showBottomChoice(
        context: Context,
        title: String,
        data: List<String>,
        onWheelViewClick: OnWheelViewClick
    ) {
        // This is a single-level picker. Only the first-level index is passed on, and it indexes
        // into data.
        val pvOptions = OptionsPickerBuilder(context)
        { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            onWheelViewClick.onClick(options1)
        }
            .setTitleText(title)
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.GRAY) //设置选中项的颜色
            .setContentTextSize(18)
            .setCancelColor(-0x575758)
            .setOutSideCancelable(true)
            .build<Any>()
        pvOptions.setPicker(data)
        pvOptions.show()
    }

    /**
     * 可控范围日期选择器
     * @param dayShow 是否显示到日
     * @param startDate 开始日期
     * @param endDate 结束日期
     */
    fun selectTimePicker(
         context: Context,
         startDate: Calendar,
         endDate: Calendar,
         dayShow: Boolean,
         onDateSelectListener:OnDateSelectListener
    ){
        //时间选择器
        val pvTime = TimePickerBuilder(context) { date, v -> //选中事件回调
            if (date!=null){
                // The caller receives a non-null Date; a null date only shows a retry toast.
                onDateSelectListener.onDateSelect(date)//这里可回调选择的时间
            }else{
                context.toast("请重试")
            }
        } .setType(booleanArrayOf(true, true, dayShow, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setRangDate(startDate, endDate) //起始终止年月日设定
            .setDate(Calendar.getInstance()) // 设置选中时间
            .setCancelColor(-0x575758)
            .setTitleText(
                context.resources.getString(R.string.text_choice_data)
            )
            .setSubmitColor(-0xae9226)
            .build()
        // The picker shows year and month, and also day only when dayShow is true. The hour,
        // minute and second wheels are hidden, and the initial selection is the current time.
        pvTime?.show()
    }
    interface OnAccountItemClick {
        /**
         * passWord is "" when no cached password shares the account's index.
         */
        fun onClick(account: String, passWord: String)
    }
    //按角度旋转图片
    fun adjustBitmapRotation(bm: Bitmap, orientationDegree: Float): Bitmap? {
        // setRotate turns the image about its centre, so part of the result falls outside the new
        // canvas until the translation below is applied.
        val matrix = Matrix()
        matrix.setRotate(orientationDegree, bm.width.toFloat() / 2, bm.height.toFloat() / 2)
        val targetX: Float
        val targetY: Float
        // The matrix rotates about the centre and then moves the image so its origin lands on
        // (targetX, targetY). For a 400x300 bitmap at 90°, the origin is moved to (300, 0) and the
        // output is 300x400; at 180° to (400, 300), at 270° to (0, 400).
        if (orientationDegree == 90f) {
            targetX = bm.height.toFloat()
            targetY = 0f
        } else if (orientationDegree == 180f) {
            targetX = bm.width.toFloat()
            targetY = bm.height.toFloat()
        } else {
            targetX = 0f
            targetY = bm.width.toFloat()
        }
        // For a 400x300 bitmap at 90°, the rotation about (200, 150) sends the origin to (350,
        // -50). postTranslate(300 - 350, 0 + 50) then moves it to (300, 0).
        val values = FloatArray(9)
        matrix.getValues(values)
        val transX = values[Matrix.MTRANS_X]
        val transY = values[Matrix.MTRANS_Y]
        matrix.postTranslate(targetX - transX, targetY - transY)
        // The canvas is height x width, so the result has its dimensions swapped, except at 180°.
        val rotated = if (orientationDegree == 180f) Bitmap.createBitmap(bm.width, bm.height, Bitmap.Config.ARGB_8888)
            else Bitmap.createBitmap(bm.height, bm.width, Bitmap.Config.ARGB_8888)
        // A default Paint is used, so the bitmap is drawn without filtering.
        val paint = Paint()
        val canvas = Canvas(rotated)
        canvas.drawBitmap(bm, matrix, paint)
        return rotated
    }
    /**
     * 清除截图
     */
    fun deleteSaveBitmap(context: Context, idTxnCtrl: String) {
        // The file name is rebuilt from today's yyyyMMdd date, so this only finds a file saved on
        // the same day under a name in that format. The result of delete is ignored.
        val currentTimeMillis = System.currentTimeMillis()
        val date =   Date(currentTimeMillis)
        val timeStr = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)
        // From Android R on, the file is looked for in the public Pictures/merchantPayApp folder
        // that saveImageToGallery2 uses; below R, it is looked for in the cache "image" folder
        // that saveBitmap uses.
        val storeDir =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "merchantPayApp") else File(
                context.cacheDir,
                "image"
            )
        val currentFile = File(storeDir, "${idTxnCtrl}_${timeStr}" + ".png")
        if (currentFile.exists()) {
            currentFile.delete()
        }
    }
    /**
     * 保存图片
     * @param saveImageListener 保存结果监听，成功 "1"，失败 "0"
     * @param fileTypeFormat 命名格式，1 为 yyyyMMdd，其余为 yyyyMMddHHmmss
     */
    fun saveBitmap(context: Context, idTxnCtrl: String,bitmap: Bitmap,saveImageListener:SaveImageListener, fileTypeFormat: Int = 0) { //cvu-disable-line
        val currentTimeMillis = System.currentTimeMillis()
        val date =   Date(currentTimeMillis)
        // fileTypeFormat 1 gives one file per id per day. Any other value adds the time down to
        // the second, so repeated saves make new files.
        val timeStr =  if(fileTypeFormat == 1) SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date) else SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(date)

        // mkdir creates only this one level, which is enough because cacheDir already exists.
        val storeDir = File(context.cacheDir, "image")
        if (!storeDir.exists()) {
            storeDir.mkdir()
        }
        val currentFile = File(storeDir, "${idTxnCtrl}_${timeStr}" + ".png")

        try {
            // The bytes are written in JPEG format at quality 100 into a file named with .png.
            val fos = FileOutputStream(currentFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            // 扫描相册
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(currentFile)
            context.sendBroadcast(intent)
            context.toast("图片保存成功")
            // The listener receives "1" after the write and broadcast, and "0" for any exception
            // on the way.
            saveImageListener.saveImageResult("1")
        } catch (e: Exception) {
            context.toast("图片保存失败,请重试")
            saveImageListener.saveImageResult("0")
        }
    }
    fun saveImageToGallery2(context: Context,idTxnCtrl: String, image: Bitmap,saveImageListener:SaveImageListener, fileTypeFormat: Int = 0) {
        // From Android R on, the image is written through MediaStore. Below R, saveBitmap is used
        // with its default fileTypeFormat of 0, so that file name carries a full timestamp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val currentTimeMillis = System.currentTimeMillis()
            // On this path, both branches give a yyyyMMdd date, so the name is always
            // id_yyyyMMdd.png.
            val timeStr =  if(fileTypeFormat == 1) SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(currentTimeMillis)) else SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(currentTimeMillis))
            var currentFileName = idTxnCtrl+"_%s.png"
            currentFileName =  String.format(currentFileName, timeStr)
            val contentValues = ContentValues().apply {
                //用于告诉系统新文件的文件路径
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + "merchantPayApp"
                )
                //用于告诉系统文件的名字
                put(MediaStore.MediaColumns.DISPLAY_NAME, currentFileName)
                //用于告诉系统文件的媒体格式，它是什么类型的文件，可以打开它进行观看或者监听
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                //用于告诉系统文件的创建时间
                put(
                    MediaStore.MediaColumns.DATE_ADDED,
                    currentTimeMillis / 1000
                )
                //用于告诉系统文件的修改时间
                put(
                    MediaStore.MediaColumns.DATE_MODIFIED,
                    currentTimeMillis / 1000
                )
                //用于告诉系统文件的过期时间
                put(
                    MediaStore.MediaColumns.DATE_EXPIRES,
                    (currentTimeMillis + DateUtils.DAY_IN_MILLIS) / 1000
                )
                //用于告诉系统在下面“开始写入”到“结束写入”之间，别人不可以介入
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val resolver = context.contentResolver
            // The row is inserted as pending with a one-day expiry, so it stays hidden until the
            // update below runs.
            val uri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (uri != null) {
                try {
                    // use closes the stream even when compress fails. A false return from compress
                    // is turned into an IOException so that it reaches the catch below.
                    resolver.openOutputStream(uri).use { outputStream ->
                        if (!image.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                            throw IOException("Failed to compress")
                        }
                    }
                    // The values are cleared so that the update sends only the pending flag and
                    // the expiry, and not the insert-time columns.
                    contentValues.clear()
                    //用于告诉系统文件已经可以打开使用了
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    //清除过期时间，文件不再被自动清理
                    contentValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES)
                    resolver.update(uri, contentValues, null, null)
                    saveImageListener.saveImageResult("1")
                    context.toast("图片保存成功")
                } catch (e: IOException) {
                    // On failure the pending row is deleted, so no half-written image is left
                    // behind. Only IOException is caught here.
                    resolver.delete(uri, null)
                    saveImageListener.saveImageResult("0")
                    context.toast("图片保存失败,请重试")
                }
            }
        }else{// 尝试通过文件保存
            saveBitmap(context,idTxnCtrl,image,saveImageListener)
        }
    }
    fun bitmapToBase64(bitmap: Bitmap?, compress: Int = 100, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): String? { //cvu-disable-line
        // A null bitmap gives a null result. compress takes a quality from 0 to 100, and that
        // quality is ignored for lossless formats such as PNG.
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        try {
            if (bitmap != null) {
                baos = ByteArrayOutputStream()
                bitmap.compress(format, compress, baos)
                baos.flush()
                baos.close()
                val bitmapBytes = baos.toByteArray()
                // Base64.DEFAULT inserts line breaks, unlike the NO_WRAP encoding in
                // compressImage.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so closing it again here does no
            // harm.
            try {
                baos?.flush()
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }
    fun getScreenShot(activity: Activity): Bitmap {
        val decorView = activity.window.decorView// 获取根节点 activity 所有布局
        val content = decorView.findViewById<View>(android.R.id.content) // 获取内容布局 contentView
        // The content view is drawn into a bitmap of its own size. A view that is not laid out yet
        // has width or height 0, and createBitmap throws.
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The canvas is filled with white first, so transparent parts of the content come out
        // white instead of clear.
        canvas.drawColor(Color.WHITE)
        content.draw(canvas)
        return bitmap
    }

    /**
     * 客服电话弹窗，授权成功后，执行拨号逻辑
     */
    fun showCallPhoneDialog(activity: AppCompatActivity) {
        val resources =  activity.resources
        // The back key closes the dialog, but a touch outside it does not.
        val customerPhoneDialog = MaterialDialog(activity).cancelable(true).cancelOnTouchOutside(false).cornerRadius(12f)
        customerPhoneDialog.customView(R.layout.layout_call_phone_dialog)
        //设置文字dialog
        val customView = customerPhoneDialog.getCustomView()
        customView.findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.title_line_hotel) + resources.getString(R.string.customer_hot_line)
        val btnTrue = customView.findViewById<TextView>(R.id.btn_true)
        val btnCancel =  customView.findViewById<TextView>(R.id.btn_cancel)
        btnCancel.setOnClickListener {
            customerPhoneDialog.dismiss()
        }
        // The dialog closes first. With CALL_PHONE already granted, ACTION_DIAL opens the dialer
        // with the hotline number filled in, and any exception from startActivity is swallowed.
        btnTrue.setOnClickListener {
            customerPhoneDialog.dismiss()
            if (XXPermissions.isGranted(
                    activity,
                    Permission.CALL_PHONE
                )
            ) {
                try {
                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + resources.getString(R.string.customer_hot_line))).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: Exception) {
                }
            } else {
                XXPermissions.with(activity)
                    .permission(Permission.CALL_PHONE)
                    .request(object: OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                try {
                                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + resources.getString(R.string.customer_hot_line))))
                                } catch (e: Exception) {
                                }
                            } else {
                                activity.toast("申请拨打电话权限被拒绝")
                            }
                        }

                        // After a permanent denial, the user is sent to the system permission page
                        // through startPermissionActivity.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                activity.toast("被永久拒绝授权，请手动授予拨打电话权限")
                                XXPermissions.startPermissionActivity(activity, permissions)
                            } else {
                                activity.toast("获取拨打电话权限权限失败")
                            }
                        }
                    })
            }
        }
        customerPhoneDialog.show()
    }
    /**
     * 用于跳转备案
     */
    fun jumpBeiAnPage(activity: AppCompatActivity) {
        // This starts a browsable VIEW intent for a fixed https address. startActivity is not
        // wrapped in a try, so a device with no handler throws ActivityNotFoundException here.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse("https://${"beian.miit.gov.cn"}")
        activity.startActivity(intent)
    }



    /**
     * 活体检测动作序列
     */
    private fun getMotionSequence(): ArrayList<LFLivenessMotion> {
        // The motions are performed in list order: open mouth, then nod, then shake.
        val motionList = ArrayList<LFLivenessMotion>()
        motionList.add(LFLivenessMotion.OPEN_MOUTH)
        motionList.add(LFLivenessMotion.NOD_HEAD)
        motionList.add(LFLivenessMotion.SHAKE_HEAD)
        return motionList
    }
    /**
     * The returned Intent targets LivenessActivity, with the motion list, NORMAL complexity,
     * MULTI_IMAGE output and voice tips on in its extras, under the string keys shown. The caller
     * must start it.
     */
    fun getFaceLivenessConfig(activity: Activity): Intent {
        val bundle = Bundle()
        //设置活体检测动作
        bundle.putSerializable(
            "cn.linkface.liveness.motion",
            getMotionSequence()
        )
        //设置活体检测复杂度 //选择复杂度：调整复杂度以适应客户现场的不同状况，确保能够正常进行活体检测（例如：室内&室外、不同人群、光照不足时需要适当调整复杂度）
        bundle.putSerializable(
            "complexity",
            LFLivenessComplexity.NORMAL
        )
        //设置是否返回多张图片
        bundle.putSerializable(
            "outType",
            LFLivenessOutputType.MULTI_IMAGE
        )
        //是否开启语音提示
        bundle.putBoolean("music_tip_switch", true)
        val intent = Intent()
        intent.setClass(activity, LivenessActivity::class.java)
        intent.putExtras(bundle) //bundle 为需要传递的参数
        return intent
    }



    interface CityListener {
        /**
         * Every address picker calls cityLocation. provinceName is called only by the two-level
         * chooseLocationExtend, and cityName only by that picker and chooseFilterAddressPop.
         */
        fun cityLocation(location: String?, locationCode: String?)
        fun provinceName(provinceName: String?)
        fun cityName(cityName: String?)
        /**
         * Only chooseLocationExtend and chooseFilterAddressPop call dismiss, when their picker
         * closes.
         */
        fun dismiss()
    }

    //底部滚轮的选择数据 监听
    interface OnWheelViewClick {
        /**
         * position is the zero-based index into the data list passed to showBottomChoice.
         */
        fun onClick(position: Int)
    }
    interface OnDateSelectListener {
        /**
         * selectTimePicker calls this only with a non-null date.
         */
        fun onDateSelect(date: Date)
    }

    /**
     * 按图片宽高比调整 ImageView 高度
     */
    fun resetBitmapSize(resource: Bitmap, imageView: ImageView) {
        // ratio is height divided by width. A zero width gives Infinity or NaN, which fails the
        // check below, so the layout height is left alone.
        val ratio = resource.height.toFloat() / resource.width
        // Only landscape images, with ratio below 1, change the height to (screen width − 40dp) ×
        // ratio. For example, on a 1080 px screen at 3x density the width is 960 px, so an 800x400
        // image gets a height of 480 px.
        if (ratio < 1) {
            val params = imageView.layoutParams
            params.height =
                ((appContext.getScreenWidth() - appContext.dp2px(40)) * ratio).toInt()
            imageView.layoutParams = params
        }
        imageView.setImageBitmap(resource)
    }
    /**
     * The view always takes the full screen width, and its height keeps the image's aspect ratio.
     * For example, a 1000x1500 image on a 1080 px screen becomes 1620 px tall.
     */
    fun resetPurchaseBitmapSize(activity: Activity, resource: Bitmap, imageView: ImageView) {
        val ratio = resource.height.toFloat() / resource.width
        val layoutParams = imageView.layoutParams
        val screenWidth = activity.getScreenWidth()
        layoutParams.width = screenWidth
        layoutParams.height = (screenWidth * ratio).toInt()
        imageView.layoutParams = layoutParams
        imageView.setImageBitmap(resource)
    }





}
