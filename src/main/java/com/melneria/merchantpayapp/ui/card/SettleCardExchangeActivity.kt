/*
 * Runs the screen for adding or replacing a settlement bank card. The user enters a card number
 * and bank name, which the bank card recognition result can also fill in, picks an address, and
 * accepts the agreement before submitting. Submission is a chain: submitData validates,
 * showDefaultSettleNotice may ask for confirmation and then uploads the photo, and the upload's
 * fssId goes to exchangeSettleCard. A successful HomeViewModel commonResult then ends in
 * modifySuccess, which returns RESULT_OK. LoginRequestViewModel handles recognition, upload and
 * address calls, while HomeViewModel handles only the final submission.
 */
package com.melneria.merchantpayapp.ui.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.MerchantDefineDialog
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
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.GlideEngine
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import com.melneria.merchantpayapp.viewmodel.request.LoginRequestViewModel

/**
 *  @Description :更换收款卡  传参idcardname， idcardnumber， orderidtxnctrl
 */
class SettleCardExchangeActivity : BaseVmActivity<LoginRequestViewModel>(), View.OnClickListener {

    /**
     * Created in initView and observed in createObserver. Every use goes through ?. so a null
     * model skips the submit and its observer silently.
     */
    private var homeViewModel: HomeViewModel? =  null

    /**
     * Read from the orderidtxnctrl extra; nothing else in this class reads it.
     */
    private var idTxnCtrl = ""
    /**
     * Holds the "-"-separated location chosen in the popup. submitData requires it to be
     * non-empty, and exchangeSettleCard splits it.
     */
    private var address = ""

    /**
     * File name of the picked photo, passed with DataSourceUtil.bankPicPath to uploadFilePic.
     */
    private var bankPicName = ""
    /**
     * Path of the picked photo. submitData only checks that it is non-empty, and the recognition
     * observer loads it into the preview; the upload itself reads DataSourceUtil.bankPicPath.
     */
    var bankPath = ""
    /**
     * Set first by the recognition result and then overwritten from the edit text in submitData,
     * so the user's edit is what gets submitted.
     */
    var bankName = ""
    /**
     * Filled only in submitData from the card number field, so it is empty until the first submit
     * attempt.
     */
    private var bankCardNumber = ""
    /**
     * Cache of the address list. While it is null, tapping the address fields requests the list;
     * once set, the popup opens straight from it.
     */
    var provinceList: List<ProvinceAddressEntity>? = null


    /**
     * The status bar is configured here, before the layout is inflated.
     */
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_change_settle_card
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))

        // Scoped to this activity and separate from mViewModel; it is used only for the final
        // addSettleCard call.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.settle_add_card)

        findViewById<AppCompatButton>(R.id.btn_submit_apply).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_scan_bankcard).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_settle_pic).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_bankcard_address).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.title_bankcard_address).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_bankcard_desc).setOnClickListener(this)


        // Missing extras become empty strings, so the name and number views show blank text rather
        // than failing.
        val name = intent?.getStringExtra("idcardname") ?: ""
        val idcardNo = intent?.getStringExtra("idcardnumber") ?: ""
        idTxnCtrl = intent?.getStringExtra("orderidtxnctrl") ?: ""
        findViewById<AppCompatTextView>(R.id.tv_idcard_name).text = name
        findViewById<AppCompatTextView>(R.id.tv_idcard_number).text = idcardNo
        // Clears any photo path left in the shared DataSourceUtil field, so uploads start from
        // this screen's own pick.
        DataSourceUtil.bankPicPath = ""


        // The same call made when the switch is turned on, so this sets up the agreement for the
        // switch's initial state.
        AgreementUtils.showBankCardAgreement2(
            this, findViewById(R.id.check_agreement),
            findViewById(R.id.ed_bankcard_number), findViewById(R.id.ed_bankcard_name),
        )


        // Switching the agreement variant each time the switch changes keeps the check_agreement
        // box tied to the current default-card choice.
        findViewById<SwitchCompat>(R.id.switch_insurance).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AgreementUtils.showBankCardAgreement2(
                    this, findViewById(R.id.check_agreement),
                    findViewById(R.id.ed_bankcard_number), findViewById(R.id.ed_bankcard_name)
                )
            } else {
                AgreementUtils.showBankCardAgreement(
                    this, findViewById(R.id.check_agreement), 0
                )
            }
        }


    }


    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        //银行卡信息识别
        mViewModel.bankCardResult.observe(this) {
            parseState(it, { result ->
                result.apply {
                    // A null or empty card number counts as a failed recognition. In that case
                    // only a toast appears, and the fields and preview stay unchanged.
                    val cardNo = cardNumber ?: ""
                    if (cardNo.isEmpty()) {
                        toast(resources.getString(R.string.bankcard_ocr_fail))
                    } else {
                        // Qualified with the activity name because the apply block's own bankName
                        // is the result field, which would otherwise shadow the activity field.
                        this@SettleCardExchangeActivity.bankName = bankName ?: ""
                        GlideEngine.createGlideEngine()?.loadImage(
                            this@SettleCardExchangeActivity,
                            bankPath, findViewById(R.id.iv_settle_pic)
                        )
                        findViewById<AppCompatEditText>(R.id.ed_bankcard_number).text =
                            Editable.Factory.getInstance().newEditable(cardNo)
                        // Moves the cursor after the filled number. For example, a 16-digit number
                        // places it at index 16.
                        findViewById<AppCompatEditText>(R.id.ed_bankcard_number).setSelection(cardNo.length)
                        findViewById<AppCompatEditText>(R.id.ed_bankcard_name).text =
                            Editable.Factory.getInstance().newEditable(this@SettleCardExchangeActivity.bankName)
                    }
                }
            }, {
                showMessage(it.errorMsg)
            })
        }

        //文件上传
        mViewModel.fileUploadResult.observe(this) {
            parseState(it, { result ->
                result.apply {
                    // With no fssId the chain stops here, so the card is not submitted and no
                    // message is shown.
                    fssId?.let { exchangeSettleCard(it) }
                }
            }, {
                showMessage(it.errorMsg)
            })
        }
        //获取地址信息
        mViewModel.addressResult.observe(this) {
            parseState(it, { result ->
                provinceList = result
                showAddressPop(result)
            }, {
                showMessage(it.errorMsg)
            })
        }
        //提交信息
        homeViewModel?.apply {
            // Submission success is the only path to modifySuccess, which closes the screen.
            commonResult?.observe(this@SettleCardExchangeActivity) {
                parseState(it, { _ ->
                    modifySuccess()
                }, {
                    showMessage(it.errorMsg)
                })
            }
        }
    }

    /**
     * Tells the caller whether the card was also set as the default, through the settleChecked
     * extra read from the switch at this moment.
     */
    fun modifySuccess() {
        val setAsDefault = findViewById<SwitchCompat>(R.id.switch_insurance).isChecked
        if (setAsDefault) {
            toast("收款卡变更成功")
        } else {
            toast("收款卡提交成功")
        }
        val intent = Intent()
        intent.putExtra("isSuccess", true)
        intent.putExtra("settleChecked", setAsDefault)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * 地址弹窗选择,更换地址
     */
    fun showAddressPop(areaList: List<ProvinceAddressEntity>) {
        // The listener only handles cityLocation; the other callbacks are left empty on purpose.
        ChoicePicUtils.chooseLocationExtend(this, "2", areaList as ArrayList<ProvinceAddressEntity>, object : ChoicePicUtils.CityListener{
            override fun cityLocation(cityLocation: String?, cityNameCode: String?) {
                // The !! means a null location throws here. The stored string is later split on
                // "-" by exchangeSettleCard.
                address = cityLocation!!
                findViewById<AppCompatTextView>(R.id.tv_bankcard_address).text = address
            }

            override fun cityName(s: String?) {}
            override fun provinceName(s: String?) {}
            override fun dismiss() {}
        })
    }


    /**
     * 提交结算卡信息
     */
    fun exchangeSettleCard(materialNo: String) {
        // The switch state is sent as the type flag, "1" when on and "0" when off.
        val type = if (findViewById<SwitchCompat>(R.id.switch_insurance).isChecked) "1" else "0"
        //提交信息
        val cityInfo = address.split("-")
        homeViewModel?.addSettleCard(
            cityInfo[1], cityInfo[0],
            bankCardNumber, materialNo, bankName, type
        )
    }

    /**开启银行卡默认结算，提示
     *
     */
    private fun showDefaultSettleNotice() {
        // Only the default-card case asks for confirmation first. Both paths end in the same
        // upload call.
        if (findViewById<SwitchCompat>(R.id.switch_insurance).isChecked) {
            val defineDialog = MerchantDefineDialog(this)
            defineDialog.show()
            defineDialog.tvContent?.text =
                resources.getString(R.string.bankcard_default_settle_notice)
            // Cancelling turns the switch off and does not upload, so the user must tap submit
            // again.
            defineDialog.btnCancel?.setOnClickListener {
                defineDialog.dismiss()
                findViewById<SwitchCompat>(R.id.switch_insurance).isChecked = false
            }
            defineDialog.btnTrue?.setOnClickListener {
                defineDialog.dismiss()
                mViewModel.uploadFilePic(
                    DataSourceUtil.bankPicPath,
                    bankPicName,
                    "3", "1.0"
                )
            }
        } else {
            mViewModel.uploadFilePic(
                DataSourceUtil.bankPicPath,
                bankPicName,
                "3", "1.0"
            )
        }
    }


    /**
     * 提交，上传收款卡信息
     */
    private fun submitData() {
        // The card number and bank name are read fresh on every submit, so the latest edits are
        // always the values checked and sent.
        findViewById<AppCompatEditText>(R.id.ed_bankcard_number).apply {
            bankCardNumber = textStringBlankTrim()
        }
        findViewById<AppCompatEditText>(R.id.ed_bankcard_name).apply {
            bankName = textStringTrim()
        }

        // Checks run in this order, and the first one that fails shows its toast and stops. The
        // photo check uses bankPath, which is set only by the photo picker.
        if (bankCardNumber.isEmpty()) {
            toast("请填写收款卡号")
        } else if (bankName.isEmpty()) {
            toast("请填写开户银行名称")
        } else if (address.isEmpty()) {
            toast("请选择地址")
        } else if (bankPath.isEmpty()) {
            toast("请上传结算卡正面照片")
        } else if (!findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked) {
            toast(getString(R.string.read_agree_permission))
        } else {
            showDefaultSettleNotice()
        }
    }


    /**
     * Every click listener registered in initView is routed through this one when.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_submit_apply -> {
                submitData()
            }
            R.id.iv_return_back -> {
                finish()
            }
            R.id.tv_bankcard_desc -> {
                // These shared flags are set before WebViewActivity starts, together with the
                // title, URL and type extras.
                DataSourceUtil.webLoadType = 0
                DataSourceUtil.webSourceType = 0
                startActivity(WebViewActivity::class, "webtitle" to "银行一类借记卡说明",
                    "weburl" to "https://downloads.example:8858/brush_kind_card.html", "webtype" to 0)
            }
            // Both the scan icon and the picture view open the same picker. The keyboard is hidden
            // first so it does not cover the popup.
            R.id.iv_settle_pic, R.id.iv_scan_bankcard -> {
                hideSoftKeyboard()
                ChoicePicUtils.choicePhotoPop(
                    findViewById(R.id.root_parent_layout),
                        object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // An empty or cancelled pick changes nothing. Only the first item
                                // is used; the picker call passes 1 and true as its trailing
                                // arguments.
                                if (!result.isNullOrEmpty()) {
                                    val media = result[0]
                                    val path = media.path
                                    bankPicName = media.fileName
                                    val compressPath = media.compressPath
                                    val realPath = media.realPath
                                    // Stored before compression starts, so submitData's photo
                                    // check passes once a photo is picked.
                                    bankPath = path

                                    // Receives mViewModel along with the compressed, original and
                                    // real paths, so work started from here can report through
                                    // that view model.
                                    ChoicePicUtils.compressImage(
                                        this@SettleCardExchangeActivity,
                                        compressPath, path, realPath, mViewModel
                                    )

                                }

                            }

                            override fun onCancel() {
                            }

                        }
                    , 1, true
                )
            }
            R.id.tv_bankcard_address, R.id.title_bankcard_address -> {
                hideSoftKeyboard()
                // The first tap only requests the list. The popup then opens from the
                // addressResult observer once data arrives.
                if (provinceList == null) {
                    mViewModel.getAddressData("", "", true)
                } else {
                    showAddressPop(provinceList!!)
                }
            }
        }

    }


}
