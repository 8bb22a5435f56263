/*
 * Handles the result of the store change submission. On the "0000" code it sets shared flags,
 * closes ChoiceStoreTypeActivity and shows a success notice. Any other code shows the response's
 * rspMsg instead.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.ui.home.MineFragment
import com.melneria.merchantpayapp.utils.DataSourceUtil

class CommonMsgObserver(private val activity:StoreIncreaseActivity) :Function1<ResponseCommonMsgEntity,Unit>{
    override fun invoke(it: ResponseCommonMsgEntity) {
        // "0000" 表示提交成功
        if (it.rspCode == "0000") {
            MineFragment.busiFileFlag = "1"
            DataSourceUtil.refreshDevice = true
            KtxActivityManger.finishActivity(ChoiceStoreTypeActivity::class.java)
            activity.showErrorNotice("恭喜您，门店资质变更已提交成功！\n请10分钟后点击变更记录查看状态。", true)
        } else {
            // A null rspMsg becomes an empty string, so a notice still opens, but with no text.
            activity.showErrorNotice(it.rspMsg ?: "")
        }
    }
}
