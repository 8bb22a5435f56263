/*
 * Collects a bank card number, holder name, ID number, phone and six photos for a D0 card
 * application and submits them. When the intent carries a work order id, it loads that existing
 * application instead. A tap on a photo slot sets imgType and opens the picker. compressImage
 * turns the chosen file into Base64 and, by imgType, sends it to bank card OCR, ID card OCR or
 * file upload. The upload result comes back through fileUploadResult into loadLocalImage, which
 * reads imgType again at that moment to choose which slot's fssId and preview to fill. Submitting
 * validates the form and queries settlement card info; the request itself is sent by
 * submitD0CardInfo, which the continue button in showSubmitDialog calls.
 */
package com.melneria.merchantpayapp.ui.card

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.IndustryCardPopWindowUtils
import com.melneria.merchantpayapp.dialog.IndustryCardSampleDialog
import com.melneria.merchantpayapp.dialog.SubmitD0CardCheckDialog
import com.melneria.merchantpayapp.entity.request.D0CardFileEntity
import com.melneria.merchantpayapp.entity.response.ResponseFileUploadEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.clickNoRepeat
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.hideSoftKeyboard
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.textStringBlankTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.EventPool
import com.melneria.merchantpayapp.utils.GlideEngine
import com.melneria.merchantpayapp.utils.ImgCompressUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.D0CardAuthModel
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import kotlinx.android.synthetic.main.activity_d0_card_submit.*
import java.io.File

/**
 * Uses D0CardAuthModel as mViewModel for the detail, text and submit calls, plus three view models
 * built in initView for OCR, upload, card name and settlement card queries; the D0Card* handlers
 * get this activity and share its state through the public and delegated properties.
 */
class D0CardCertifiedAddActivity : BaseVmActivity<D0CardAuthModel>(), View.OnClickListener {
    /**
     * These three stay null until initView runs, and the ?. calls in createObserver attach nothing
     * while they are null, so the observers depend on initView having set them first.
     */
    var loginRequestViewModel: LoginRequestViewModel? = null
    private var merchantAuthRequestViewModel: MerchantAuthRequestViewModel? = null
    private var homeViewModel: HomeViewModel? = null

    //0 银行卡 1 身份证 2 贷款证明 3 到账明细 4 身份证人像面 5 身份证国徽面 6 手持身份证 7 手持银行卡
    private var imgType = 0
    /**
     * Empty for a new application; when the intent supplies one, that application is loaded and
     * the same id is sent back with the submit.
     */
    private var workorderid : String = ""
    /**
     * Empty until the text arrives; the tv_bankcard_type click uses this emptiness to choose
     * between fetching the text and showing the popup.
     */
    private var industryCardText : String = ""
    /**
     * Written both when the card number field loses focus and again at validation;
     * showSubmitDialog shows whichever value is current.
     */
    private var bankCardString : String = ""
    /**
     * Not assigned anywhere in this class; it is only read here, by showSubmitDialog.
     */
    var bankName : String = ""
    /**
     * These three and bankCardPhone are read from the form only in submitD0CardInfoCondition, so
     * submitD0CardInfo sends the values taken at the last validation.
     */
    private var idCardName : String = ""
    private var idCardNum : String = ""
    private var bankCardPhone : String = ""

    //贷款证明 到账明细 身份证正反面 手持身份证 手持银行卡
    private var loanCertificatePath: String = ""
    /**
     * Starts as the picker's file name and is replaced by the name the upload returns, if that
     * name is non-empty.
     */
    private var loanCertificateName: String = ""
    /**
     * Non-empty only after an upload result for this slot; validation treats an empty value as not
     * uploaded.
     */
    var loanCertificateFssId = ""
    /**
     * Written in this class only through the loanCertificateId delegate; submitD0CardInfo passes
     * it as the last value of the file entity, so it is empty unless that delegate was set.
     */
    private var loanCertificateFileId = ""
    private var receiptDetailsPath: String = ""

    private var receiptDetailsName: String = ""
    var receiptDetailsFssId = ""
    private var receiptDetailsFileId = ""
    /**
     * Filled only for imgType 5.
     */
    private var idCardFrontPath: String = ""

    private var idCardFrontName: String = ""
    var idCardFrontFssId = ""
    private var idCardFrontFileId = ""
    /**
     * Filled for both imgType 1 and 4, so a scan started from the name or ID number field also
     * takes the back slot.
     */
    private var idCardBackPath: String = ""

    private var idCardBackName: String = ""
    var idCardBackFssId = ""
    private var idCardBackFileId = ""

    /**
     * Public; holds the Base64 of the latest ID card image from either slot and is overwritten by
     * each ID pick.
     */
    var idCardContent: String = ""
    private var handIdCardPath: String = ""
    private var handIdCardName: String = ""
    var handIdCardFssId = ""
    private var handIdCardFileId = ""
    private var handBankCardPath: String = ""
    private var handBankCardName: String = ""
    var handBankCardFssId = ""
    private var handBankCardFileId = ""

    // The names the D0Card* handler classes use for the fields above.
    var d0IndustryCardText: String by this::industryCardText
    var workOrderId: String by this::workorderid
    /**
     * Writing photoType changes imgType, which also changes where loadLocalImage puts the next
     * upload result.
     */
    var photoType: Int by this::imgType
    var loanCertificateFileName: String by this::loanCertificateName
    var loanCertificateId: String by this::loanCertificateFileId
    var receiptDetailsFileName: String by this::receiptDetailsName
    var receiptDetailsId: String by this::receiptDetailsFileId
    var idCardFrontFileName: String by this::idCardFrontName
    var idCardFrontId: String by this::idCardFrontFileId
    var idCardBackFileName: String by this::idCardBackName
    var idCardBackId: String by this::idCardBackFileId
    var handIdCardFileName: String by this::handIdCardName
    var handIdCardId: String by this::handIdCardFileId
    var handBankCardFileName: String by this::handBankCardName
    var handBankCardId: String by this::handBankCardFileId

    /**
     * Sets the status bar style as a side effect before it returns the layout.
     */
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_d0_card_submit
    }


    /**
     * Creates the view models and sends every tappable view to onClick. Then, based on the intent
     * extra, it either loads an existing application or fetches the text.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //使用fake_statusbar_view 自定义高度 实现沉浸
        SettingUtil.setStatusBarHeight(this, fake_statusbar_view)
        loginRequestViewModel = ViewModelProvider(this).get(LoginRequestViewModel::class.java)
        merchantAuthRequestViewModel= ViewModelProvider(this).get(
                MerchantAuthRequestViewModel::class.java
        )
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        tv_title.text = resources.getString(R.string.menu_d0_card_manager)
        iv_return_back.setOnClickListener(this)
        iv_scan_bankcard.setOnClickListener(this)
        iv_scan_idname.setOnClickListener(this)
        iv_scan_idnumber.setOnClickListener(this)
        tv_bankcard_type.setOnClickListener(this)
        see_loan_certificate.setOnClickListener(this)
        iv_loan_certificate.setOnClickListener(this)
        see_receipt_details.setOnClickListener(this)
        iv_receipt_details.setOnClickListener(this)
        iv_id_card_back.setOnClickListener(this)
        iv_id_card_front.setOnClickListener(this)
        iv_hand_id_card.setOnClickListener(this)
        iv_hand_bank_card.setOnClickListener(this)
        btn_submit_apply.setOnClickListener(this)


        // With focus starting here, the first move to another field already fires the focus
        // listener below.
        ed_bankcard_number.requestFocus()
        ed_bankcard_number.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // The card name is queried only on focus loss with a non-blank number. The result
                // sets bankName through cardInfoResult.
                val cardNumStr = ed_bankcard_number.textStringBlankTrim()
                // Stored even when empty, so bankCardString matches the field after every focus
                // loss.
                bankCardString = cardNumStr
                if (cardNumStr.isNotEmpty()) merchantAuthRequestViewModel?.queryCardName(
                    cardNumStr,
                    "3",
                    false
                )

            }
        }
        // A missing extra becomes an empty string, which selects the new-application branch.
        workorderid = intent.getStringExtra("workorderid") ?: ""
        if(workorderid.isNotEmpty()){
            tv_title.text = resources.getString(R.string.menu_d0_card_detail)
            mViewModel.getD0CardApplyDetail(workorderid)
        }else{
            //查询协议内容
            mViewModel.queryD0CardText()
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }


    /**
     * Each result LiveData goes through parseState to one success handler and one error handler.
     * Except for the upload, the handlers are the separate D0Card* classes, and all of these
     * except D0CardInfoError receive this activity.
     */
    override fun createObserver() {
        loginRequestViewModel?.bankCardResult?.observe(this, Observer { resultState ->
            parseState(resultState, D0CardBankCardRecognized(this), D0CardBankCardError(this))
        })
        loginRequestViewModel?.idCardResult?.observe(this, Observer { resultState ->
            parseState(resultState, D0CardIdCardRecognized(this), D0CardIdCardError(this))
        })
        // Upload results are handled inline: success goes to loadLocalImage, and failure only
        // shows the error message.
        loginRequestViewModel?.fileUploadResult?.observe(this, Observer { resultState ->
            parseState(
                resultState,
                {
                    //文件名不为空时以返回的名称为准
                    loadLocalImage(it)
                },
                {
                    toast(it.errorMsg)
                })
        })

        mViewModel.d0CardAuthEntity.observe(this, Observer { resultState ->
            parseState(resultState, D0CardAddResult(this), D0CardAddError(this))
        })

        mViewModel.d0CardTextEntity.observe(this, Observer { resultState ->
            parseState(resultState, D0CardTextLoaded(this), D0CardTextError(this))
        })

        homeViewModel?.settleCardInfoResult?.observe(this, Observer { resultState ->
            parseState(resultState, D0CardBankListLoaded(this), D0CardBankListError(this))
        })
        merchantAuthRequestViewModel?.cardInfoResult?.observe(this, Observer { resultState ->
            parseState(resultState, D0CardInfoLoaded(this), D0CardInfoError)
        })

        // Requested only when initView found a work order id.
        mViewModel.d0CardApplyDetailEntity.observe(this, Observer { resultState ->
            parseState(resultState, D0CardDetailLoaded(this), D0CardDetailError(this))
        })
    }


    /**
     * Shows the entered card number and bank name beside the given holder and card number; the
     * application is sent only from the continue button.
     */
    fun showSubmitDialog(cardHolder: String?, bankCardNo: String?){
        val submitCheckDialog = SubmitD0CardCheckDialog(this)
        submitCheckDialog.setDefineInfo(bankCardString, bankName,cardHolder,bankCardNo)
        submitCheckDialog.show()
        // Without a continue button the dialog still shows, but nothing can be submitted from it.
        if (submitCheckDialog.btnContinue != null) {
            // Dismisses the dialog first, then submits, so the dialog is gone before the submit
            // request starts.
            submitCheckDialog.btnContinue!!.clickNoRepeat(action = {
                submitCheckDialog.dismiss()
                submitD0CardInfo()
            })
        }
    }

    /**
     * The tv_bankcard_type branch reaches this only when industryCardText is non-empty.
     */
    fun showIndustryDialog(){
        IndustryCardPopWindowUtils.showIndustryPop(this,tv_bankcard_type, industryCardText)
    }

    /**
     * Sets the refresh flag and posts both events before opening the success screen, then
     * finishes, so Back does not return to the form.
     */
    fun addD0CardSuccess(message: String){
        DataSourceUtil.refreshCertifiedCard = true
        EventPool.applyRecordEvent.postValue(true)
        EventPool.industryCardEvent.postValue(true)
        val intent = Intent()
        intent.setClass(this, CommonSuccessStatusActivity::class.java)
        intent.putExtra("successtype", "9")
        intent.putExtra("showmesssage", message)
        startActivity(intent)
        finish()
    }

    /**
     * Re-reads all four text fields, then checks them and the six uploads in a fixed order,
     * showing a toast only for the first gap. For example, with every field filled but no receipt
     * details uploaded, it stops at the receipt prompt. Only when all checks pass does it query
     * settlement card info, whose result goes to D0CardBankListLoaded.
     */
    private fun submitD0CardInfoCondition(){

        bankCardString = ed_bankcard_number.textStringBlankTrim()
        idCardName = ed_idcard_name.textStringBlankTrim()
        idCardNum = ed_idcard_number.textStringBlankTrim()
        bankCardPhone = ed_bankcard_phone.textStringBlankTrim()

        if(bankCardString.isEmpty()){
            toast("请输入银行卡号")
        }else if(idCardName.isEmpty()){
            toast("请输入真实姓名")
        }else if(idCardNum.isEmpty()){
            toast("请输入身份证号")
        }else if(bankCardPhone.isEmpty()){
            toast("请输入手机号码")
        }else if(loanCertificateFssId.isEmpty()){
            toast("请上传贷款证明")
        }else if(receiptDetailsFssId.isEmpty()){
            toast("请上传银行放款到账明细")
        }else if(idCardBackFssId.isEmpty()){
            toast("请上传身份证人像面")
        }else if(idCardFrontFssId.isEmpty()){
            toast("请上传身份证国徽面")
        }else if(handIdCardFssId.isEmpty()){
            toast("请上传手持身份证")
        }else if(handBankCardFssId.isEmpty()){
            toast("请上传手持银行卡")
        }else{
            //查询结算卡信息
            homeViewModel?.querySettleCardInfo("1","",true)
        }
    }

    /**
     * Builds four file lists. Each entry holds a type code, a fixed file name, the fssId and the
     * file id. It then sends them with the form values and workorderid.
     */
    fun submitD0CardInfo(){
       var loanCertificateFileList =  ArrayList<D0CardFileEntity>()
        var receiptDetailsFileList = ArrayList<D0CardFileEntity>()
        var idCardFileList = ArrayList<D0CardFileEntity>()
        var holdCardFileList = ArrayList<D0CardFileEntity>()
        //贷款证明
        loanCertificateFileList.add(D0CardFileEntity("1", "d0_loan_certificate.jpg", loanCertificateFssId, loanCertificateFileId))
        //到账明细
        receiptDetailsFileList.add(D0CardFileEntity("1", "d0_receipt_details.jpg", receiptDetailsFssId, receiptDetailsFileId))
        //文件类型 1 身份证反面
        idCardFileList.add(D0CardFileEntity("1", "d0_id_card_back.jpg", idCardBackFssId, idCardBackFileId))
        //文件类型 2 身份证正面
        idCardFileList.add(D0CardFileEntity("2", "d0_id_card_front.jpg", idCardFrontFssId, idCardFrontFileId))
        //文件类型 1 手持二代证
        holdCardFileList.add(D0CardFileEntity("1", "d0_hold_id_card.jpg", handIdCardFssId, handIdCardFileId))
        //文件类型 2 手持银行卡
        holdCardFileList.add(D0CardFileEntity("2", "d0_hold_bank_card.jpg", handBankCardFssId, handBankCardFileId))

        // Null cache values become empty strings. isSelfStr is "true" only when both the cached
        // name and the cached ID number equal the entered ones exactly, so one differing digit
        // gives "false".
        val cachedUserName = CacheUtil.getUserName() ?: ""
        val cachedIdNumber = CacheUtil.getUserIdNumber() ?: ""
        var isSelfStr = "false"
        if (cachedUserName == idCardName && cachedIdNumber==idCardNum ) isSelfStr = "true"
        //开始提交D0快审认证卡
        mViewModel.submitD0CardAuth(bankCardString,isSelfStr, idCardName, idCardNum, bankCardPhone, workorderid,loanCertificateFileList, receiptDetailsFileList,idCardFileList, holdCardFileList)
    }

    /**
     * Photo slots set imgType before calling choiceImage; compressImage then uses that value to
     * choose which OCR or upload call to make.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_return_back -> {
                finish()
            }
            R.id.iv_scan_bankcard -> {
                imgType = 0
                choiceImage()
            }
            // Both ID text fields share type 1, which compressImage and loadLocalImage treat the
            // same as the back image, type 4.
            R.id.iv_scan_idname, R.id.iv_scan_idnumber -> {
                imgType = 1
                choiceImage()
            }
            R.id.see_loan_certificate -> {
                IndustryCardSampleDialog(this, R.drawable.image_t0_loan_records).show()
            }
            R.id.iv_loan_certificate -> {
                imgType = 2
                choiceImage()
            }
            R.id.see_receipt_details -> {
                IndustryCardSampleDialog(this, R.drawable.image_t0_details_receipt).show()
            }
            R.id.iv_receipt_details -> {
                imgType = 3
                choiceImage()
            }
            R.id.iv_id_card_back -> {
                imgType = 4
                choiceImage()
            }
            R.id.iv_id_card_front -> {
                imgType = 5
                choiceImage()
            }
            R.id.iv_hand_id_card -> {
                imgType = 6
                choiceImage()
            }
            R.id.iv_hand_bank_card -> {
                imgType = 7
                choiceImage()
            }
            R.id.btn_submit_apply -> {
                submitD0CardInfoCondition()
            }
            R.id.tv_bankcard_type -> {
                // The first tap may only fetch the text. The popup then opens once the
                // text has arrived.
                if(industryCardText.isEmpty()){
                    mViewModel.queryD0CardText()
                }else{
                    showIndustryDialog()
                }
            }
        }
    }

    /**
     * Hides the keyboard, then opens the picker anchored on do_card_root. Only the first selected
     * item is used, and cancel does nothing.
     */
    private fun choiceImage() {
        hideSoftKeyboard()
        ChoicePicUtils.choicePhotoPop(do_card_root,object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    val localMedia = result[0]
                    compressImage(localMedia.getPath(),localMedia.getRealPath(),localMedia.getCompressPath(),localMedia.getFileName() ?: "")
                }
            }
            override fun onCancel() {
            }
        },1,true)
    }

    /**
     * Produces Base64 in one of two ways: it reads an existing compressed file as is, or it
     * decodes the source image and shrinks it to ChoicePicUtils.compressSecondSize. If that
     * throws, it retries by decoding whichever file it chose and shrinking it.
     */
    private fun compressImage(pathStr: String?, realPath: String?, compressPath: String?, fileName :String) {

        val attSrc = SettingUtil.getImagePath(this, pathStr, realPath)
        // The preview path prefers realPath and falls back to the resolved path, or to empty if
        // both are missing; for example, realPath null and attSrc "/a.jpg" gives "/a.jpg".
        val imgUrlPic = if (realPath.isNullOrEmpty()) attSrc ?: "" else realPath
        var imageBase64 = ""
        try {
            imageBase64 = if (compressPath.isNullOrEmpty()) {
                //加载原图地址 进行压缩
                val bitmapCompress = BitmapFactory.decodeFile(attSrc)
                ImgCompressUtils.getImageStr(ImgCompressUtils.compressImageSize(bitmapCompress, ChoicePicUtils.compressSecondSize))
            } else {
                // NO_WRAP keeps the Base64 on a single line with no line breaks.
                Base64.encodeToString(File(compressPath).readBytes(), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            // The retry is not inside a try, so an exception here leaves compressImage before any
            // OCR or upload call is made.
            val attSrc = if (compressPath.isNullOrEmpty()) {
                //加载原图地址 进行压缩
                SettingUtil.getImagePath(this, pathStr, realPath)
            } else {
                compressPath
            }
            val bitmapCompress = BitmapFactory.decodeFile(attSrc)
            imageBase64 = ImgCompressUtils.getImageStr(ImgCompressUtils.compressImageSize(bitmapCompress, ChoicePicUtils.compressSecondSize))
        }
        // Types 0, 1, 4 and 5 go to OCR; types 2, 3, 6 and 7 are uploaded straight away, each with
        // its own category code.
        when(imgType){
            // Type 0 stores no path and loadLocalImage has no branch for it, so no bank card
            // preview is set here.
            0 -> {
                //银行卡识别
                loginRequestViewModel?.getBankOcrResult(imageBase64)
            }
            // Types 1 and 4 both fill the back slot and keep the Base64 in idCardContent.
            1,4 -> {
                idCardBackPath = imgUrlPic
                idCardBackName = fileName
                idCardContent = imageBase64
                //上传身份证查询姓名身份证号
                loginRequestViewModel?.getIdCardOcrResult(imageBase64)
            }
            2 -> {
                loanCertificatePath = imgUrlPic
                loanCertificateName = fileName
                //贷款证明
                loginRequestViewModel?.uploadFilePic(imageBase64, fileName, "11", "1.0")
            }
            3 -> {
                receiptDetailsPath = imgUrlPic
                receiptDetailsName = fileName
                //到账明细
                loginRequestViewModel?.uploadFilePic(imageBase64, fileName,  "16", "1.0")
            }
            5 -> {
                idCardFrontPath = imgUrlPic
                idCardFrontName = fileName
                idCardContent = imageBase64
                //上传身份证查询姓名身份证号
                loginRequestViewModel?.getIdCardOcrResult(imageBase64)
            }
            6 -> {
                handIdCardPath = imgUrlPic
                handIdCardName = fileName
                //手持二代证
                loginRequestViewModel?.uploadFilePic(imageBase64, fileName, "14", "1.0")
            }
            7 -> {
                handBankCardPath = imgUrlPic
                handBankCardName = fileName
                //手持银行卡
                loginRequestViewModel?.uploadFilePic(imageBase64, fileName, "15", "1.0")
            }
        }
    }

    /**
     * Reads imgType when the result arrives, not when the file was picked, so it fills the slot of
     * the most recent pick. Type 0 has no branch, so a result arriving then changes nothing.
     */
    fun loadLocalImage(fileUploadEntity: ResponseFileUploadEntity){
        when(imgType){
            1,4 -> {
                // The returned name replaces the picked one only if it is non-empty; a null fssId
                // is stored as empty, which validation reports as not uploaded.
                if (!fileUploadEntity.fileName.isNullOrEmpty()) idCardBackName = fileUploadEntity.fileName
                idCardBackFssId = fileUploadEntity.fssId ?: ""
                GlideEngine.createGlideEngine()?.loadImage(
                    this,
                    idCardBackPath,
                    iv_id_card_back
                )
            }
            2 -> {
                if (!fileUploadEntity.fileName.isNullOrEmpty()) loanCertificateName = fileUploadEntity.fileName
                loanCertificateFssId = fileUploadEntity.fssId ?: ""
                GlideEngine.createGlideEngine()?.loadImage(
                    this,
                    loanCertificatePath,
                    iv_loan_certificate
                )
            }
            3 -> {
                if (!fileUploadEntity.fileName.isNullOrEmpty()) receiptDetailsName = fileUploadEntity.fileName
                receiptDetailsFssId = fileUploadEntity.fssId ?: ""
                GlideEngine.createGlideEngine()?.loadImage(
                    this,
                    receiptDetailsPath,
                    iv_receipt_details
                )
            }
            5 -> {
                if (!fileUploadEntity.fileName.isNullOrEmpty()) idCardFrontName = fileUploadEntity.fileName
                idCardFrontFssId = fileUploadEntity.fssId ?: ""
                GlideEngine.createGlideEngine()?.loadImage(
                    this,
                    idCardFrontPath,
                    iv_id_card_front
                )
            }
            6 -> {
                if (!fileUploadEntity.fileName.isNullOrEmpty()) handIdCardName = fileUploadEntity.fileName
                handIdCardFssId = fileUploadEntity.fssId ?: ""
                GlideEngine.createGlideEngine()?.loadImage(
                    this,
                    handIdCardPath,
                    iv_hand_id_card
                )
            }
            7 -> {
                if (!fileUploadEntity.fileName.isNullOrEmpty()) handBankCardName = fileUploadEntity.fileName
                handBankCardFssId = fileUploadEntity.fssId ?: ""
                GlideEngine.createGlideEngine()?.loadImage(
                    this,
                    handBankCardPath,
                    iv_hand_bank_card
                )
            }
        }
    }

}
