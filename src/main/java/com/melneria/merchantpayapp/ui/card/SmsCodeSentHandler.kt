/*
 * Handles the SMS code request result: scene "1" only shows a toast, otherwise it opens the SMS
 * dialog or restarts its countdown if already shown, then toasts success.
 */
package com.melneria.merchantpayapp.ui.card

import com.melneria.merchantpayapp.entity.response.ResponseAuthSignSmsEntity
import com.melneria.merchantpayapp.ext.toast

class SmsCodeSentHandler(private val activity: PayBankAddActivity) :
    (ResponseAuthSignSmsEntity) -> Unit {
    override fun invoke(it: ResponseAuthSignSmsEntity) {
        // A null scene defaults to "2", the send path.
        val scene = it.scene ?: "2"
        if (scene == "1") {
            activity.toast("当前卡号已经签约过了~")
        } else {
            if (!activity.dialogShow) {
                activity.showSmsDialog()
            } else {
                activity.countDownTimerStart()
            }
            activity.toast("短信验证码发送成功~")
        }
    }
}
