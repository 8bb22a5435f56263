/*
 * Lets a merchant add two business-premises photos, upload them and submit them as a photo
 * supplement. Tapping an empty slot sets fileType, may show a one-time storage-purpose dialog, and
 * then opens the picker. uploadBusinessPic Base64-encodes the chosen image and calls
 * uploadFilePic. The fileUploadResult observer reads the current fileType to decide which slot
 * gets the returned fssId and the preview. The submit button needs both fssIds before it calls
 * submitBusinessSupplement, whose observer sets MineFragment.busiFileFlag and closes the screen on
 * rspCode "0000".
 */
package com.melneria.merchantpayapp.ui.merchant

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.home.MineFragment
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.GlideEngine
import com.melneria.merchantpayapp.utils.ImgCompressUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import java.io.File

/**
 * 描述 商户照片补录
 */
class MerchantPhotoSupplementActivity : BaseVmActivity<LoginRequestViewModel>(),View.OnClickListener {

    //先同意授权
    private var isAgree = false
    /**
     * "20" marks photo 1 and "21" marks photo 2. Both onResult and the upload observer read it
     * when they run, so a change before the upload result arrives sends that result to the other
     * slot.
     */
    var fileType = "20"
    /**
     * Local file paths that Glide shows in each slot once that slot's upload succeeds.
     */
    var businessPhotoPath1 : String = ""
    var businessPhotoPath2 : String = ""
    /**
     * The picker's full result for each slot, kept so a tap on an uploaded slot can open a preview
     * of it.
     */
    private var businessMediaList1: ArrayList<LocalMedia>? = null  //存储经营场所照片1
    private var businessMediaList2: ArrayList<LocalMedia>? = null  //存储经营场所照片2
    /**
     * An empty value means the slot has no upload. It decides whether a tap picks or previews, and
     * submit needs both values to be non-empty.
     */
    var businessFssId1 : String = ""  //经营场所照片1 fssId
    var businessFssId2 : String = ""  //经营场所照片2 fssId

    override fun layoutId(): Int {
        // Applies the status bar setup before the layout id is returned.
        SettingUtil.setStatusBar(this)
        return R.layout.activity_merchant_photo_supplement
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the placeholder view to the status bar height.
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.mine_photo_supplement)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_submit_pic).setOnClickListener(this)
        //添加经营场所照片1
        findViewById<AppCompatImageView>(R.id.iv_business_pic_one).setOnClickListener(this)
        //删除经营场所照片1
        findViewById<AppCompatImageView>(R.id.iv_del_business_pic_one).setOnClickListener(this)
        //添加经营场所照片2
        findViewById<AppCompatImageView>(R.id.iv_business_pic_two).setOnClickListener(this)
        //删除经营场所照片2
        findViewById<AppCompatImageView>(R.id.iv_del_business_pic_two).setOnClickListener(this)

        //商户名称
        val merName = CacheUtil.getMerchantName()
        // A null cached name leaves only the label text.
        findViewById<AppCompatTextView>(R.id.tv_merchant_name).text = "商户名称:" + (merName ?: "")
        //经营范围
        val businessScope = intent.getStringExtra("frontbusinessscope")
        // The scope comes from the "frontbusinessscope" extra, and its row is hidden when the
        // extra is null or empty.
        if (businessScope.isNullOrEmpty()) {
            findViewById<AppCompatTextView>(R.id.tv_merchant_scope).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(R.id.tv_merchant_scope).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_merchant_scope).text = "经营范围:" + businessScope
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        //上传文件结果
        mViewModel.fileUploadResult.observe(this) {
            // Which branch runs depends on fileType when the result arrives. A value other than
            // "20" or "21" changes nothing.
            parseState(it, { uploadResult ->
                if (fileType == "20") {
                    // A null fssId is stored as "", so the slot still counts as not uploaded for
                    // taps and submit, even though the delete icon is shown.
                    businessFssId1 = uploadResult.fssId.orEmpty()
                    findViewById<AppCompatImageView>(R.id.iv_del_business_pic_one).visibility =
                        View.VISIBLE
                    GlideEngine.createGlideEngine()?.loadImage(
                        this, businessPhotoPath1,
                        findViewById(R.id.iv_business_pic_one)
                    )
                } else if (fileType == "21") {
                    businessFssId2 = uploadResult.fssId.orEmpty()
                    findViewById<AppCompatImageView>(R.id.iv_del_business_pic_two).visibility =
                        View.VISIBLE
                    GlideEngine.createGlideEngine()?.loadImage(
                        this, businessPhotoPath2,
                        findViewById(R.id.iv_business_pic_two)
                    )
                }
            }, {
                showMessage(it.errorMsg)
            })
        }

        //提交结果
        mViewModel.businessSupplementEntity.observe(this) { resultState ->
            parseState(resultState, { response ->
                if (response.rspCode == "0000") {
                    // Set on MineFragment before finish() runs.
                    MineFragment.busiFileFlag = "1" //更新商户信息 刷新状态
                    toast("照片补录提交成功")
                    finish()
                } else {
                    toast(response.rspMsg.orEmpty())
                }
            }, {
                showMessage(it.errorMsg)
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.iv_return_back -> {
                finish()
            }

            //添加经营场所照片1
            R.id.iv_business_pic_one -> {
                // No fssId means pick and upload; an existing fssId means preview the stored
                // picker result, starting at index 0.
                if (businessFssId1.isEmpty()) {
                    fileType = "20"
                    showStoragePermissionDesc()
                } else {
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, businessMediaList1)
                }
            }

            //删除经营场所照片1
            R.id.iv_del_business_pic_one -> {
                // Clearing the fssId is enough to make the slot count as empty again. The stored
                // path and media list stay until the next pick replaces them.
                businessFssId1 = ""
                findViewById<AppCompatImageView>(R.id.iv_del_business_pic_one).visibility =
                    View.GONE
                GlideEngine.createGlideEngine()?.loadResourceImage(
                    this, R.mipmap.icon_jycs_add_pic1,
                    findViewById(R.id.iv_business_pic_one)
                )
            }

            //添加经营场所照片2
            R.id.iv_business_pic_two -> {
                // Same as photo 1, but with type "21" and the second media list.
                if (businessFssId2.isEmpty()) {
                    fileType = "21"
                    showStoragePermissionDesc()
                } else {
                    PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, businessMediaList2)
                }
            }

            //删除经营场所照片2
            R.id.iv_del_business_pic_two -> {
                businessFssId2 = ""
                findViewById<AppCompatImageView>(R.id.iv_del_business_pic_two).visibility =
                    View.GONE
                GlideEngine.createGlideEngine()?.loadResourceImage(
                    this, R.mipmap.icon_jycs_add_pic2,
                    findViewById(R.id.iv_business_pic_two)
                )
            }

            //点击提交
            R.id.btn_submit_pic -> {
                // Photo 1 is checked first, so with both missing only the photo 1 message appears.
                if (businessFssId1.isEmpty()) {
                    toast("请上传经营场所照片1")
                } else if (businessFssId2.isEmpty()) {
                    toast("请上传经营场所照片2")
                } else {
                    mViewModel.submitBusinessSupplement(businessFssId1, businessFssId2)
                }
            }
        }
    }

    //说明申请存储权限的目的
    private fun showStoragePermissionDesc() {
        // Consent lasts only for this activity instance. After the first confirm, later taps go
        // straight to the picker.
        if (isAgree) {
            uploadBusinessPic()
        } else {
            val styleDialog = CommonStyleDialog(this)
            styleDialog.tvTitle?.text = "申请存储权限"
            styleDialog.tvContent?.text = "需要使用您相册存储权限，用于快速完成经营照片的收集和验证"
            styleDialog.show()
            // The confirm handler closes the dialog, records consent and then opens the picker for
            // the slot in fileType.
            styleDialog.btnTrue?.setOnClickListener {
                styleDialog.dismiss()
                isAgree = true
                uploadBusinessPic()
            }
            styleDialog.btnCancel?.setOnClickListener {
                styleDialog.dismiss()
                // Cancel clears consent, so the next tap shows the dialog again.
                isAgree = false
            }
        }
    }

    private fun uploadBusinessPic() {
        ChoicePicUtils.choicePhotoPop(findViewById(R.id.photo_root_layout), object :
            OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty result does nothing: no upload happens and the slot stays as it
                // was.
                if (result.isNullOrEmpty()) {
                    return
                }
                // Only the first selected item is used.
                val localMedia = result[0]//取第一个
                val path = localMedia.path
                val fileName = localMedia.fileName
                val compressPath = localMedia.compressPath
                val realPath = localMedia.realPath
                // Builds the fallback file path from path and realPath, and uses it only when no
                // compressed path exists.
                val filePath = SettingUtil.getImagePath(
                    this@MerchantPhotoSupplementActivity,
                    path,
                    realPath
                ) //上传时转换成的绝对路径

                // Any fileType other than "20" is stored in slot 2.
                if (fileType == "20") {
                    businessMediaList1 = result
                } else {
                    businessMediaList2 = result
                }

                var imgContent: String
                // There are two encoding routes. A compressed file is read raw and encoded;
                // otherwise the original file is decoded and passed through compressImageSize with
                // 300 before getImageStr.
                if (compressPath.isNullOrEmpty()) {
                    if (filePath.isNullOrEmpty()) {
                        toast("你选择的图片不正确,请重新选择")
                        // Without either path there is nothing to encode, so the pick is dropped
                        // after the toast.
                        return
                    } else {
                        if (fileType == "20") {
                            businessPhotoPath1 = filePath ?: ""
                        } else {
                            businessPhotoPath2 = filePath ?: ""
                        }
                        val bitmap = BitmapFactory.decodeFile(filePath)
                        imgContent = ImgCompressUtils.getImageStr(
                            ImgCompressUtils.compressImageSize(
                                bitmap, 300
                            )
                        )
                    }
                } else {
                    if (fileType == "20") {
                        businessPhotoPath1 = compressPath
                    } else {
                        businessPhotoPath2 = compressPath
                    }
                    //压缩后，也要重新获取byte再转base64
                    val file = File(compressPath)
                    // NO_WRAP keeps the Base64 text on one line with no line breaks.
                    imgContent = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
                }
                // fileType goes with the upload, and the same value later routes the result in the
                // observer.
                mViewModel.uploadFilePic(imgContent, fileName, fileType, "1.0")
            }

            // Cancelling the picker leaves fileType set, so it still names the last slot tapped.
            override fun onCancel() {

            }
        }, 1, true)
    }
}
