/*
 * Lets a logged-in merchant change the account's phone number. On start it asks HomeViewModel for
 * settlement card info and shows the first card whose status is "1". Submit checks four inputs,
 * then calls PhoneModificationViewModel.modifyPhone. Both results arrive through LiveData
 * observers set up in createObserver. A response with rspCode "0000" opens a dialog that cannot be
 * dismissed; its confirm button rewrites the cached account, closes every activity and opens
 * LoginActivity, while other codes show a failure dialog.
 */
package com.melneria.merchantpayapp.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.MerchantDefineDialog
import com.melneria.merchantpayapp.entity.response.BankCardInfoListEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.textString
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.user.LoginActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import com.melneria.merchantpayapp.viewmodel.request.PhoneModificationViewModel
import kotlinx.android.synthetic.main.activity_phone_modification.*
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil

class PhoneModificationActivity : BaseVmActivity<PhoneModificationViewModel>() {

    /**
     * The ViewModel comes from a provider scoped to this activity and is created on first access.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_phone_modification
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, fake_statusbar_view)
        tv_title.text = resources.getString(R.string.modify_phone)
        iv_return_back.setOnClickListener {
            supportFinishAfterTransition()
        }

        // Returning false leaves the touch unconsumed, so child views still receive it. Only
        // ACTION_DOWN hides the keyboard, so this happens once per gesture.
        phone_modification_root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                UIUtil.hideKeyboard(this)
            }
            false
        }

        btn_submit.setOnClickListener {
            UIUtil.hideKeyboard(this)
            submitChecked()
        }

        // The result does not come back here; it arrives through settleCardInfoResult, which is
        // observed in createObserver.
        homeViewModel.querySettleCardInfo("1", "", true)
    }

    /**
     * The fields are checked in order and the method stops at the first empty one, so only one
     * toast shows at a time. The merchant id and current account are taken from CacheUtil, not
     * from the form.
     */
    private fun submitChecked() {
        val oldName = et_fullname.textString()
        val oldIdentity = et_identity.textString()
        val settlementCardNo = et_settlement_card.textString()
        val targetPhone = et_target_phone.textString()
        if (oldName.isEmpty()) {
            toast("请输入姓名")
            return
        }
        if (oldIdentity.isEmpty()) {
            toast("请输入身份证号")
            return
        }
        if (settlementCardNo.isEmpty()) {
            toast("请输入结算卡号")
            return
        }
        if (targetPhone.isEmpty()) {
            toast("请输入新的手机号")
            return
        }
        mViewModel.modifyPhone(
            CacheUtil.merchantId,
            CacheUtil.userAccount,
            targetPhone,
            oldName,
            oldIdentity,
            settlementCardNo
        )
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        homeViewModel.settleCardInfoResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // If the list is null or has no item with status "1", the current-value labels
                // keep their layout text. Only the first matching card is shown.
                it.bankCardInfoList?.firstOrNull { item ->
                    item.status == "1"
                }?.run {
                    showCardInfo(this)
                }

            }, {
                showMessage(it.errorMsg)
            })
        })

        mViewModel.phoneModificationResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Only rspCode "0000" leads to the exit dialog. Any other code shows rspMsg, or a
                // fixed message when rspMsg is null.
                if (it.rspCode == "0000") {
                    showExitDialog()
                } else {
                    showModifyFail(it.rspMsg ?: "修改失败")
                }

            },  {
                showMessage(it.errorMsg)
            })
        })
    }

    private fun showModifyFail(message: String) {
        val dialog = CommonStyleDialog(this)
        dialog.show()
        dialog.setTitleGone()
        dialog.tvContent?.text = message
        dialog.btnTrue?.setOnClickListener {
            // Confirm only closes the dialog, so the form stays filled in for another attempt.
            dialog.dismiss()
        }
    }

    private fun showCardInfo(cardInfo: BankCardInfoListEntity) {
        // The current phone comes from the cache and the other values come from the card. The ID
        // number and the card number are passed to hideSensitiveText with different arguments, so
        // they are masked differently.
        tv_current_phone_value.text = CacheUtil.userAccount.orEmpty()
        tv_current_name_value.text = cardInfo.accountName.orEmpty()
        tv_id_card_value.text = StringUtils.hideSensitiveText(cardInfo.idCardNo.orEmpty(), 1, 1, 6)
        tv_settlement_card_value.text =
            StringUtils.hideSensitiveText(cardInfo.settleCardNo.orEmpty(), 0, 4, 4)
    }

    private fun showExitDialog() {
        val dialog = MerchantDefineDialog(this)
        // The dialog cannot be cancelled and its cancel button is hidden, so the confirm button is
        // the only way out, and it leads to the re-login path.
        dialog.setCancelable(false)
        dialog.show()
        dialog.tvContent?.text = "手机号已修改成功，请重新登录"
        dialog.setCancelGone()
        dialog.btnTrue?.setOnClickListener {
            updateLocalAccount()
            exitAndOpenLogin()
        }
    }

    /**
     * The old phone is read from CacheUtil.userAccount and the new one from the input field, so
     * this must run before the login screen replaces this activity.
     */
    private fun updateLocalAccount() {
        val oldPhone = CacheUtil.userAccount.orEmpty()
        val newPhone = et_target_phone.textString()
        DataSourceUtil.resetParams()
        CacheUtil.updateLoginAccount(oldPhone, newPhone)
    }

    private fun exitAndOpenLogin(){
        // Every tracked activity is finished first. The intent then uses NEW_TASK with CLEAR_TASK,
        // so LoginActivity starts in a fresh task with no back stack to return to.
        KtxActivityManger.finishAllActivity()
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.setClass(this, LoginActivity::class.java)
        startActivity(intent)
    }
}
