/*
 * Shows the details of one bank card and lets the merchant remove it, with the behaviour chosen by
 * the operate type passed in the intent: 0, 1, or any other value, which the code treats like 2.
 * initView reads the intent extras, fills in the labels and, for types 0 and 2, requests the
 * card's limits. Clicking the remove button opens one or two confirm dialogs, and the final
 * confirm calls releaseSignAuthCard or deleteSettleCard on the view model. createObserver reacts
 * to the results: a successful removal sets DataSourceUtil refresh flags, may post an EventPool
 * event, shows a toast and finishes.
 */
package com.melneria.merchantpayapp.ui.card

import android.os.Bundle
import android.view.View
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.BankCardMangerDialog
import com.melneria.merchantpayapp.dialog.MerchantDefineDialog
import com.melneria.merchantpayapp.entity.response.BankCardInfoListEntity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.EventPool
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import kotlinx.android.synthetic.main.activity_unbind_pay_bankcard.*

class PayBankUnBindActivity : BaseVmActivity<MerchantAuthRequestViewModel>(), View.OnClickListener {

    // Card id sent with the detail query and with every unbind or delete call; it is empty when
    // the extra is missing.
    private var issueCardId: String = ""
    // Selects the branch in initView, createObserver and onClick: 0, 1, or anything else. It
    // defaults to 0 when the extra is absent.
    private var operateType: Int = 0
    // Only read after a successful type 0 unbind, to choose which DataSourceUtil refresh flag is
    // set.
    private var isOwner: Boolean = true
    // Forwarded to PayBankAddActivity from the sign notice and update card views; when it is null
    // those clicks do nothing.
    private var bankCardEntity: BankCardInfoListEntity? = null

    // Applies the status bar styling as a side effect before returning the layout id.
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_unbind_pay_bankcard
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, fake_statusbar_view)
        val bankCardNo = intent.getStringExtra("bankcardnumber") ?: ""
        isOwner = intent.getBooleanExtra("bankisowner", true)
        operateType = intent.getIntExtra("bankcardoperatetype", 0)
        val bankName = intent.getStringExtra("bankname") ?: ""
        val bankUserName = intent.getStringExtra("idcardname") ?: ""
        val bankCardType = intent.getStringExtra("bankcardtype") ?: ""
        issueCardId = intent.getStringExtra("bankcardid") ?: ""
        // Defaults to "0" so that the sign notice and update entry stay hidden when the extra is
        // missing.
        val signType = intent.getStringExtra("bankcardsettletype")?:"0"
        bankCardEntity = intent.getParcelableExtra("bankcardentity")

        // Only the value "5" shows the sign notice and the update card entry; onClick sends both
        // of them to PayBankAddActivity.
        if(signType == "5"){
            tv_sign_notice.visibility = View.VISIBLE
            line_update_bankcard.visibility = View.VISIBLE
            tv_update_bankcard.visibility = View.VISIBLE
        }else{
            tv_sign_notice.visibility = View.GONE
            line_update_bankcard.visibility = View.GONE
            tv_update_bankcard.visibility = View.GONE
        }

        // "1" gives the debit label; any other value, including an empty string, gives the credit
        // label.
        val bankType = if (bankCardType == "1") "借记卡" else "贷记卡"
        // Each branch returns the title and also sets the remove button text and the card type
        // label; only the else branch shows the d0 tips.
        tv_title.text = when (operateType) {
            0 -> {
                tv_unbind_bankcard.text = resources.getString(R.string.bankcard_manager)
                tv_bank_type.text = bankType
                resources.getString(R.string.bankcard_detail)
            }

            1 -> {
                tv_unbind_bankcard.text = resources.getString(R.string.bankcard_delete_settle)
                tv_bank_type.text = bankType
                resources.getString(R.string.settle_card_detail)
            }

            else -> {
                tv_d0_tips.visibility = View.VISIBLE
                tv_unbind_bankcard.text = resources.getString(R.string.bankcard_d0_manager)
                tv_bank_type.text = bankType
                resources.getString(R.string.bankcard_d0_detail)
            }
        }

        tv_bank_name.text = bankName
        tv_bankcard_number.text = bankCardNo
        tv_bank_holder.text = bankUserName

        iv_return_back.setOnClickListener(this@PayBankUnBindActivity)
        tv_unbind_bankcard.setOnClickListener(this@PayBankUnBindActivity)


        tv_sign_notice.setOnClickListener(this)
        tv_update_bankcard.setOnClickListener(this)

        // Type 1 never queries details, so its limit rows stay as the layout defines them. The !!
        // requires a cached merchant id here.
        if (operateType == 0 || operateType == 2) {
            mViewModel.queryCardDetail(CacheUtil.getMerchantId()!!, issueCardId)
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // A success runs the branch for the current operateType and then finishes; an error only
        // shows the message and keeps the screen open.
        mViewModel.commonResult.observe(this@PayBankUnBindActivity) {
            parseState(it, {
                when (operateType) {
                    0 -> {
                        //认证卡解绑成功后刷新绑卡列表
                        if (isOwner) {
                            // The owner's card sets the certified card flag and posts
                            // payCardEvent; any other card sets only refreshOtherPayCard.
                            DataSourceUtil.refreshCertifiedCard = true
                            EventPool.payCardEvent.postValue(true)
                        } else {
                            DataSourceUtil.refreshOtherPayCard = true
                        }
                        toast("支付卡解绑成功~")
                    }

                    1 -> {
                        // the settlement card list reloads on its next resume
                        DataSourceUtil.refreshCertifiedCard = true
                        toast("收款卡删除成功~")
                    }

                    else -> {
                        // Every type other than 0 and 1 lands here, setting the same certified
                        // card flag as type 1 and also posting industryCardEvent.
                        DataSourceUtil.refreshCertifiedCard = true
                        EventPool.industryCardEvent.postValue(true)
                        toast("行业卡删除成功~")
                    }
                }

                // Runs after any successful branch, so the user returns to the previous screen.
                finish()
            }, {
                showMessage(it.errorMsg)
            })
        }

        // Each limit row (title, amount, divider) is made visible only when its value is non-null.
        // For example, a singleLimit of 5000 shows as "￥5000", and a null dayLimit leaves that row
        // untouched.
        mViewModel.cardDetailEntity.observe(this@PayBankUnBindActivity) {
            parseState(it, { cardDetail ->
                val singleAmount = cardDetail.singleLimit
                val dayLimit = cardDetail.dayLimit
                val monthLimit = cardDetail.monthLimit

                if (singleAmount != null) {
                    tv_single_title.visibility = View.VISIBLE
                    tv_single_limit_amount.visibility = View.VISIBLE
                    line_single_limit_amount.visibility = View.VISIBLE
                    tv_single_limit_amount.text = "￥$singleAmount"
                }

                if (dayLimit != null) {
                    tv_single_day_title.visibility = View.VISIBLE
                    tv_single_day_amount.visibility = View.VISIBLE
                    line_single_day_amount.visibility = View.VISIBLE
                    tv_single_day_amount.text = "￥$dayLimit"
                }

                if (monthLimit != null) {
                    tv_single_month_title.visibility = View.VISIBLE
                    tv_single_month_amount.visibility = View.VISIBLE
                    single_day_line.visibility = View.VISIBLE
                    tv_single_month_amount.text = "￥$monthLimit"
                }

            }, {
                // On failure only a toast is shown, and no limit rows change.
                toast(it.errorMsg)
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> finish()
            R.id.tv_unbind_bankcard -> {
                // Type 1 uses a single confirm dialog; types 0 and 2 go through the manager dialog
                // and then a second confirmation.
                if (operateType == 1) {
                    showDeleteDialog()
                } else {
                    //展示提示弹出框
                    showSureDialog(operateType)
                }
            }
            R.id.tv_sign_notice, R.id.tv_update_bankcard ->{
                // Without an entity from the intent the click is ignored.
                val entity = bankCardEntity ?: return
                startActivity<PayBankAddActivity>("bankcardoperatetype" to 1,"bankcardentity" to entity)
            }
        }
    }

    /**
     * 解绑信息确认弹出框
     */
    private fun showSureDialog(operateType: Int) {
        val managerDialog = BankCardMangerDialog(this)
        managerDialog.show()
        // The text is changed after show(), so for type 2 it replaces the default unbind label
        // with the d0 delete text.
        if (operateType == 2) managerDialog.tvUnbindCard?.text = resources.getString(R.string.bankcard_d0_delete)
        managerDialog.tvUnbindCard?.setOnClickListener {
            // The manager dialog is closed before the second confirmation opens, so only one
            // dialog is visible at a time.
            managerDialog.dismiss()
            showUnBindDialog(operateType)
        }
    }

    /**
     * 解绑二次确认弹出框
     */
    private fun showUnBindDialog(operateType: Int) {
        val confirmDialog = MerchantDefineDialog(this)
        confirmDialog.show()
        // Type 0 sets both the notice and the confirm button text; any other type sets only the d0
        // notice and keeps the dialog's default button text.
        if (operateType == 0) {
            confirmDialog.tvContent?.text = resources.getString(R.string.bankcard_unbind_notice)
            confirmDialog.btnTrue?.text = resources.getString(R.string.bankcard_define_unbind)
        } else {
            confirmDialog.tvContent?.text = resources.getString(R.string.bankcard_d0_del_notice)
        }
        confirmDialog.btnCancel?.setOnClickListener { confirmDialog.dismiss() }
        confirmDialog.btnTrue?.setOnClickListener {
            confirmDialog.dismiss()

            // Unlike the detail query in initView, a missing merchant id falls back to an empty
            // string instead of throwing.
            val merchantId: String = (CacheUtil.getMerchantId() ?: "")

            // Type 0 calls releaseSignAuthCard; any other type calls deleteSettleCard with an
            // extra "1" argument. Both results arrive through commonResult.
            if (operateType == 0) {
                mViewModel.releaseSignAuthCard(merchantId, issueCardId)
            } else {
                mViewModel.deleteSettleCard(merchantId, issueCardId, "1")
            }
        }
    }

    /**
     * 删除收款卡确认弹出框
     */
    private fun showDeleteDialog() {
        val confirmDialog = MerchantDefineDialog(this)
        confirmDialog.show()
        confirmDialog.tvContent?.text = resources.getString(R.string.bankcard_delete_settle_notice)
        confirmDialog.btnCancel?.setOnClickListener { confirmDialog.dismiss() }
        confirmDialog.btnTrue?.setOnClickListener {
            confirmDialog.dismiss()
            // Unlike the type 2 path, this call passes no third argument. The result is handled by
            // the type 1 branch of the commonResult observer.
            mViewModel.deleteSettleCard(CacheUtil.getMerchantId() ?: "", issueCardId)
        }
    }
}
