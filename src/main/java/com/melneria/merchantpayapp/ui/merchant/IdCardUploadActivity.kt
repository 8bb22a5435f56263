/*
 * Collects both sides of an identity card for merchant authentication: each chosen image is turned
 * into a Base64 string and sent to the view model for OCR, and the recognized fields are kept in
 * this activity's properties. When an "idCardFrontUrl" extra is given, the front image is first
 * downloaded, decoded into a preview bitmap and sent through the same OCR call. The shared
 * fileType field routes results: it is set before each pick and when the download returns, and the
 * idCardResult observer reads it to decide which side's fields to fill. The submit button forwards
 * the stored fields to IdCardSubmitActivity only once both sides have been recognized.
 */
package com.melneria.merchantpayapp.ui.merchant

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.removeBlank
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.GlideEngine
import com.melneria.merchantpayapp.utils.ImgCompressUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import kotlinx.android.synthetic.main.activity_merchant_idcard.*
import java.io.File

/**
 * 身份证上传
 **/
class IdCardUploadActivity : BaseVmActivity<MerchantAuthRequestViewModel>(), View.OnClickListener {
    /**
     * Preview of the downloaded front image; it is shown only after OCR of the front returns a
     * non-empty ID number.
     */
    var frontPreviewBitmap: Bitmap? = null

    /**
     * Filled from OCR results; the submit button treats a non-empty idCardNumber and
     * validDateStart as proof that each side was recognized.
     */
    var idCardName = ""
    var idCardNumber = ""
    var idCardAddress = ""
    var validDateStart = ""
    var validDateEnd = ""

    /**
     * Picker paths, kept so the recognized side can be displayed with Glide once its OCR result
     * arrives.
     */
    var idFrontPath = ""
    var idBackPath = ""
    /**
     * fssId values returned by OCR for each side, passed on unchanged to the submit screen.
     */
    var idCardFrontFssId = ""
    var idCardBackFssId = ""
    private var idCardFrontUrl = ""
    /**
     * Its string form is sent as imageType, and the OCR observer reads it again when the result
     * comes back.
     */
    var fileType = 1 //1、身份证正面 2、身份证国徽面

    override fun layoutId(): Int {
        //设置状态栏
        SettingUtil.setStatusBar(this)
        return R.layout.activity_merchant_idcard
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, fake_statusbar_view)
        tv_title.text = resources.getString(R.string.dialog_merchant_identification)
        iv_return_back.setOnClickListener(this)
        iv_idcard_front.setOnClickListener(this)
        iv_idcard_back.setOnClickListener(this)
        btn_start_identify.setOnClickListener(this)

        // A missing extra becomes an empty string, which skips the download.
        idCardFrontUrl = intent.getStringExtra("idCardFrontUrl") ?: ""
        if (idCardFrontUrl.isNotEmpty()) {
            getIdCardData()
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        mViewModel.fileDownLoadResult.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                fileType = 1
                // The Base64 text in buffer is used twice: decoded here for the preview bitmap and
                // sent unchanged as imageStr for OCR.
                val imageBase64 = data.buffer!!
                var decodedBytes = Base64.decode(imageBase64, Base64.DEFAULT)
                frontPreviewBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                // Sent with isMerchantSelfUpload false, while images from the picker are sent with
                // true.
                mViewModel.getIdCardOcrResult(
                    imageStr = imageBase64,
                    imageName = "merchant_idcard_front.jpg",
                    imageType = fileType.toString(),
                    merchantId = CacheUtil.getMerchantId()!!,
                    isMerchantSelfUpload = false
                )
            }, {
                showMessage(it.errorMsg)
            })
        })


        mViewModel.idCardResult.observe(this, Observer { resultState ->
            parseState(resultState, { data ->
                if (fileType == 1) { //身份证人像面
                    var ocrIdNumber = data.idNumber ?: ""
                    if (ocrIdNumber.isEmpty()) {
                        toast("身份证人像面识别失败,请重试")
                    } else {
                        // If both a preview bitmap and a picked front path exist, the Glide load
                        // below replaces the bitmap in the same view.
                        if (null != frontPreviewBitmap) {
                            iv_idcard_front.setImageBitmap(frontPreviewBitmap)
                        }
                        if (idFrontPath.isNotEmpty()) {
                            GlideEngine.createGlideEngine()?.loadImage(this, idFrontPath, iv_idcard_front)
                        }

                        idCardName = removeBlank(data.name)
                        idCardNumber = removeBlank(ocrIdNumber)
                        idCardAddress = data.address
                        idCardFrontFssId = data.fssId
                    }
                } else { // 身份证反面
                    // Null dates become empty strings; only the begin date decides success, so an
                    // empty end date is still stored.
                    var ocrValidDateBegin = data.validDateBegin ?: ""
                    var ocrValidDateEnd = data.validDateEnd ?: ""
                    if (ocrValidDateBegin.isEmpty()) {
                        toast("身份证国徽面识别失败,请重试")
                    } else {
                        GlideEngine.createGlideEngine()?.loadImage(this, idBackPath, iv_idcard_back)
                        validDateStart = ocrValidDateBegin
                        validDateEnd = ocrValidDateEnd
                        idCardBackFssId = data.fssId
                    }
                }
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> finish()

            R.id.iv_idcard_front -> {
                fileType = 1
                choicePics()
            }

            R.id.iv_idcard_back -> {
                fileType = 2
                choicePics()
            }

            R.id.btn_start_identify -> {
                // The front is checked first, so with neither side recognized only the front
                // prompt is shown.
                if (idCardNumber.isEmpty()) {
                    toast("请上传身份证人像面")
                } else if (validDateStart.isEmpty()) {
                    toast("请上传身份证国徽面")
                } else {
                    startActivity<IdCardSubmitActivity>(
                        "idcardname" to idCardName,
                        "idcardnumber" to idCardNumber,
                        "idcardbegindate" to validDateStart,
                        "idcardenddate" to validDateEnd,
                        "idcardfrontfssid" to idCardFrontFssId,
                        "idCardBackFssId" to idCardBackFssId,
                        "address" to idCardAddress
                    )
                }
            }
        }
    }

    /**
     * Opens the picker limited to one image with compression on; only the first result is used and
     * cancelling does nothing.
     */
    private fun choicePics() {
        ChoicePicUtils.choicePhotoPop(
            page_root_layout,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        var localMedia = result[0]
                        var filePath = localMedia.path
                        var fileRealPath = localMedia.realPath
                        var compressPath = localMedia.compressPath
                        // fileType was set by the click handler just before the picker opened, so
                        // the path is stored for that side.
                        if (fileType == 1) {
                            this@IdCardUploadActivity.idFrontPath = filePath
                        } else {
                            this@IdCardUploadActivity.idBackPath = filePath
                        }
                        val fileName = localMedia.fileName
                        compressImage(filePath, fileName, fileRealPath, compressPath)
                    }
                }

                override fun onCancel() {}
            }, 1, isCompress = true
        )
    }

    /**
     * Builds the Base64 string for OCR: a compressed file from the picker is read and encoded
     * without line wraps; otherwise the original at the resolved path is decoded and shrunk with
     * compressImageSize(bitmap, 300) before encoding.
     */
    private fun compressImage(
        filePath: String,
        fileName: String,
        fileRealPath: String?,
        compressPath: String?,
    ) {
        var imageStr = ""
        var path = SettingUtil.getImagePath(this, filePath, fileRealPath)
        try {
            var sourcePath = compressPath
            if (sourcePath.isNullOrEmpty()) {
                val bitmap = BitmapFactory.decodeFile(path)
                imageStr =
                    ImgCompressUtils.getImageStr(ImgCompressUtils.compressImageSize(bitmap, 300))
            } else {
                imageStr = Base64.encodeToString(File(sourcePath).readBytes(), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            // On any exception the bitmap route is retried, decoding from the compressed path when
            // present or from the resolved original path.
            var sourcePath = compressPath
            if (sourcePath.isNullOrEmpty()) {
                sourcePath = SettingUtil.getImagePath(this, filePath, fileRealPath)
            }
            val bitmap = BitmapFactory.decodeFile(sourcePath)
            imageStr = ImgCompressUtils.getImageStr(ImgCompressUtils.compressImageSize(bitmap, 300))
        }

        // The result comes back through the idCardResult observer, which uses the current fileType
        // to pick the side.
        mViewModel.getIdCardOcrResult(
            imageStr,
            imageName = fileName,
            imageType = fileType.toString(),
            merchantId = CacheUtil.getMerchantId()!!,
            isMerchantSelfUpload = true
        )
    }

    /**
     * The result arrives through the fileDownLoadResult observer, which sets fileType to 1 and
     * starts OCR of the front.
     */
    private fun getIdCardData() {
        mViewModel.downLoadIdCardData(idCardFrontUrl)
    }
}
