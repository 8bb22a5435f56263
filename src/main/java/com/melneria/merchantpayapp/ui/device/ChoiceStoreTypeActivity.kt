/*
 * Lets the user choose between a micro store (addType 0) and a standard store (addType 1), then
 * opens the matching store-creation screen. On start it wires click handlers and asks the view
 * model for report statistics. The observer copies the used and allowed counts into fields and
 * fills in both tip texts. The next-step click reads addType and those counts to decide where to
 * go. Until statistics arrive, both counts are 0, so the micro path is blocked.
 */
package com.melneria.merchantpayapp.ui.device

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.utils.AgreementUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.TrueQuotientViewModel

class ChoiceStoreTypeActivity: BaseVmActivity<TrueQuotientViewModel>(),
    View.OnClickListener {

    // 选择商户类型
    // 0代表小微商户，1代表标准商户
    private var addType = 0
    // 可以点击下一步的最大值
    var idCardReportAllowCount = 0
    // 当前已经小微商户新增了--近期
    var idCardReportCount = 0

    override fun layoutId(): Int {
        // Bar styling is applied before the layout resource is returned.
        SettingUtil.setTransStatusBar(this)
        SettingUtil.setNavigationBar(this)
        return R.layout.activity_increase_store_type
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.store_increase_new)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)

        findViewById<ConstraintLayout>(R.id.increase_micro_store).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.increase_standard_store).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_next_step).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_close_page).setOnClickListener(this)
        // The result comes back through reportStatisticsEntity, which createObserver watches.
        mViewModel.queryStatisticsMerReport()
        AgreementUtils.showStandardStoreAgreement(this, findViewById<AppCompatTextView>(R.id.tv_store_warn_desc))
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        mViewModel.reportStatisticsEntity.observe(this) { resultState ->
            parseState(resultState, {
                // Null counts fall back to 0; a null allowed count therefore blocks every micro
                // request.
                idCardReportCount = it.idCardReportCount ?: 0
                idCardReportAllowCount = it.idCardReportAllowCount ?: 0
                // This micro tips text is also what the next-step click shows as a toast once the
                // limit is reached.
                findViewById<AppCompatTextView>(R.id.tv_micro_store_tips).text = it.idCardReportDesc
                findViewById<AppCompatTextView>(R.id.tv_standard_store_tips).text = it.businessLicenseNumberReportDesc ?: ""
            }, {
                // On failure the counts keep their previous values, 0 if nothing loaded yet.
                showMessage(it.errorMsg)
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back,
            R.id.btn_close_page -> finish()
            R.id.increase_micro_store -> {
                addType = 0
                // Swapping the two backgrounds keeps exactly one card shown as chosen.
                findViewById<ConstraintLayout>(R.id.increase_micro_store).setBackgroundResource(R.mipmap.icon_xzmd_choose_bg)
                findViewById<ConstraintLayout>(R.id.increase_standard_store).setBackgroundResource(R.mipmap.icon_xzmd_default_bg)
            }
            R.id.increase_standard_store -> {
                addType = 1
                findViewById<ConstraintLayout>(R.id.increase_micro_store).setBackgroundResource(R.mipmap.icon_xzmd_default_bg)
                findViewById<ConstraintLayout>(R.id.increase_standard_store).setBackgroundResource(R.mipmap.icon_xzmd_choose_bg)
            }
            R.id.btn_next_step -> {
                if (addType == 0) {
                    // For example, 2 used of 3 allowed opens the form; 3 of 3 shows the tips toast
                    // instead.
                    if (idCardReportCount < idCardReportAllowCount) {
                        startActivity(StoreIncreaseActivity::class)
                    } else {
                        toast(findViewById<AppCompatTextView>(R.id.tv_micro_store_tips).textStringTrim())
                    }
                } else {
                    // The standard path has no count check and always passes operate type 3 to the
                    // next screen.
                    startActivity(StandardStoreIncreaseActivity::class, "standardoperatetype" to 3)
                }
            }
        }
    }
}
