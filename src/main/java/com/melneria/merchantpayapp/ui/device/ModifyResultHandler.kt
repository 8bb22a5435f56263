/*
 * Result callback for the qualification change submit. A rspCode of "0000" sets the shared
 * busiFileFlag and the device refresh flag before it shows a success notice; any other code shows
 * rspMsg instead.
 */
package com.melneria.merchantpayapp.ui.device

import com.melneria.merchantpayapp.entity.response.ResponseCommonMsgEntity
import com.melneria.merchantpayapp.ui.home.MineFragment
import com.melneria.merchantpayapp.utils.DataSourceUtil

class ModifyResultHandler (private val activity:StoreQualificationActivity):(ResponseCommonMsgEntity) -> Unit{
    override fun invoke(it: ResponseCommonMsgEntity) {
        if (it.rspCode=="0000") {
            MineFragment.busiFileFlag = "1"
            DataSourceUtil.setRefreshDevice(true)
            activity.showErrorNotice("恭喜您，门店资质变更已提交成功！\n请10分钟后点击变更记录查看状态。",true)
        }else{
            // A null rspMsg falls back to an empty notice text.
            activity.showErrorNotice(it.rspMsg ?: "")
        }
    }

}
