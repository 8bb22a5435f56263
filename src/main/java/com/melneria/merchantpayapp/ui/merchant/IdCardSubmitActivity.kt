/*
 * Shows identity card details passed in as intent extras, lets the user correct the name and
 * address, choose an occupation and the validity dates, and then submits everything through the
 * view model. Fields hold the values between screen setup, the pickers and submission; the final
 * request reads the edited views again. The outcome arrives on the view model's commonResult. On
 * success the flow moves to the merchant auth status screen and closes both this screen and the
 * upload screen.
 */
package com.melneria.merchantpayapp.ui.merchant

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.textStringBlankTrim
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DatetimeUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import java.util.Calendar
import java.util.Date

class IdCardSubmitActivity : BaseVmActivity<MerchantAuthRequestViewModel>(), View.OnClickListener{

    private var merchantAuthRequestViewModel : MerchantAuthRequestViewModel? = null

    private var idCardName : String = ""

    private var idCardNumber : String = ""

    private var idCardAddress : String = ""

    /**
     * Compact date digits. The picker stores yyyyMMdd after stripping its dashes, and this value
     * is sent unchanged on submit.
     */
    var validDateStart = ""

    /**
     * Compact end date in the same format as the start date. Submission may overwrite it with the
     * long-term marker.
     */
    var validDateEnd = ""

    private var idCardFrontFssId : String = ""

    private var idCardBackFssId : String = ""

    /**
     * Occupation id taken from arr_occupation_id at the same index as the chosen name in
     * arr_occupation_name. The two arrays are treated as parallel lists.
     */
    private var vocationId : String = ""

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_merchant_idcard_submit
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).apply {
            text = resources.getString(R.string.dialog_merchant_identification)
        }

        merchantAuthRequestViewModel = ViewModelProvider(this).get(MerchantAuthRequestViewModel::class.java)

        // A missing extra becomes an empty string, so every field is non-null from here on.
        idCardName = intent?.getStringExtra("idcardname") ?: ""
        idCardNumber = intent?.getStringExtra("idcardnumber") ?: ""
        idCardAddress = intent?.getStringExtra("address") ?: ""
        validDateStart = intent?.getStringExtra("idcardbegindate") ?: ""
        validDateEnd = intent?.getStringExtra("idcardenddate") ?: ""

        idCardFrontFssId = intent?.getStringExtra("idcardfrontfssid") ?: ""
        idCardBackFssId = intent?.getStringExtra("idCardBackFssId") ?: ""

        findViewById<AppCompatEditText>(R.id.ed_idcard_name).apply {
            setText(idCardName)
        }

        findViewById<AppCompatTextView>(R.id.tv_idcard_number).apply {
            text = idCardNumber
        }

        findViewById<AppCompatTextView>(R.id.tv_idcard_startdate).apply {
            // The extras are reformatted for display only. The raw extra value stays in the field
            // and is what gets submitted unless a picker replaces it.
            text = DatetimeUtil.formatDate(validDateStart)
        }

        findViewById<AppCompatTextView>(R.id.tv_idcard_enddate).apply {
            text = DatetimeUtil.formatDate(validDateEnd)
        }

        findViewById<AppCompatEditText>(R.id.ed_idcard_address).apply {
            setText(idCardAddress)
        }

        findViewById<AppCompatTextView>(R.id.tv_idcard_startdate).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_user_job).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_idcard_enddate).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_sure).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        // Preselects a fixed default occupation. Its id is found by looking up the name's index in
        // the name array and reading the id array at that index. If the name is not in the array,
        // indexOf gives -1 and the lookup throws.
        val occupationNameArr = resources.getStringArray(R.array.arr_occupation_name)
        findViewById<AppCompatTextView>(R.id.tv_user_job).text = "商业工作人员"
        val occupationId = occupationNameArr.indexOf("商业工作人员")
        val occupationIdArr = resources.getStringArray(R.array.arr_occupation_id)
        vocationId = occupationIdArr[occupationId]
        AgreementUtils.showIdCardAgreement(this, findViewById(R.id.check_agreement))
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // Success opens the next step, and failure shows the server's errorMsg. Submission itself
        // only triggers the request, so navigation happens here.
        mViewModel.commonResult.observe(this) {
            parseState(it, {
                goCreditCard()
            }, {
                showMessage(it.errorMsg)
            })
        }
    }

    /**
     * Passes step 1 to the status screen. It also finishes IdCardUploadActivity, so going back
     * does not return to the upload flow.
     */
    internal fun goCreditCard() {
        startActivity(MerchantAuthStatusActivity::class, "merchantauthstep" to 1)
        KtxActivityManger.finishActivity(IdCardUploadActivity::class.java)
        finish()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_idcard_startdate -> {
                openPickerView(0)
            }
            R.id.tv_idcard_enddate -> {
                openPickerView(1)
            }
            R.id.btn_sure -> {
                submitIdCardData()
            }
            R.id.iv_return_back -> {
                finish()
            }
            R.id.tv_user_job -> {
                val occupationNameArr = resources.getStringArray(R.array.arr_occupation_name)
                //职业名称对应的 id
                val occupationIdArr = resources.getStringArray(R.array.arr_occupation_id)

                ChoicePicUtils.showBottomChoice(this, "请选择职业", occupationNameArr.asList(), object : ChoicePicUtils.OnWheelViewClick {
                    override fun onClick(position: Int) {
                        // A position beyond the id list falls back to index 7. For example, with
                        // 10 names and 9 ids, position 9 maps to id 7. The name is still read at
                        // the raw position.
                        vocationId = if (position >= occupationIdArr.size) {
                            occupationIdArr[7]
                        } else {
                            occupationIdArr[position]
                        }
                        findViewById<AppCompatTextView>(R.id.tv_user_job).text = occupationNameArr[position]
                    }
                })
            }
        }
    }

    private fun submitIdCardData() {

        // The job text is read from the view rather than from vocationId. It is empty only if the
        // label was cleared.
        val jobName = findViewById<AppCompatTextView>(R.id.tv_user_job).textStringTrim()

        idCardName = findViewById<AppCompatEditText>(R.id.ed_idcard_name).textStringBlankTrim()

        idCardAddress = findViewById<AppCompatEditText>(R.id.ed_idcard_address).textStringTrim()

        // Throws if no merchant id is cached, and this happens before any field is checked.
        val merchantId = CacheUtil.getMerchantId()!!

        // The checks run in order, and only the first failure is shown before returning, so the
        // user fixes one field at a time.
        when {
            idCardName.isEmpty() -> {
                toast("姓名不能为空")
                return
            }
            jobName.isEmpty() -> {
                toast("请选择职业")
                return
            }
            idCardAddress.isEmpty() -> {
                toast("住址不能为空")
                return
            }
            !findViewById<AppCompatCheckBox>(R.id.check_agreement).isChecked -> {
                toast("请先阅读并同意相关协议")
                return
            }
        }

        // Company name is optional and may be sent empty.
        val companyName = findViewById<AppCompatEditText>(R.id.ed_user_company).textStringTrim()

        //长期有效的证件以 99991231 作为截止日期
        if (findViewById<AppCompatCheckBox>(R.id.check_forever).isChecked) {
            validDateEnd = "99991231"
        }

        // The arguments are positional, so their order must match the view model's parameter list.
        // The ID number and both image ids come straight from the extras and are not editable
        // here.
        mViewModel.startIdCardVerify(
            merchantId,
            idCardName,
            idCardNumber,
            validDateStart,
            validDateEnd,
            idCardAddress,
            vocationId,
            companyName,
            idCardFrontFssId,
            idCardBackFssId
        )

    }



    /**
     * A type of 0 edits the start date, and any other value edits the end date.
     */
    private fun openPickerView(type: Int) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, so the selectable range runs from 1 January 1990 to 1
        // January 2060.
        startDate.set(1990,0,1)
        endDate.set(2060,0,1)
        ChoicePicUtils.selectTimePicker(this,startDate,endDate,true,object : ChoicePicUtils.OnDateSelectListener{
            override fun onDateSelect(date: Date) {
                // For example, picking 6 May 2024 shows 2024-05-06 in the view and stores 20240506
                // in the field.
                val selectTime = DatetimeUtil.formatDate(date,"yyyy-MM-dd")
                if (type == 0) {
                    validDateStart = selectTime.replace("-", "")
                    findViewById<AppCompatTextView>(R.id.tv_idcard_startdate).text = selectTime
                } else {
                    validDateEnd = selectTime.replace("-", "")
                    findViewById<AppCompatTextView>(R.id.tv_idcard_enddate).text = selectTime
                }
            }
        })
    }
}
