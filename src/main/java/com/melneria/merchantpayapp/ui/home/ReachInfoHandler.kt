/*
 * Turns the reach-info response into the web activity page address kept in DataSourceUtil.
 */
package com.melneria.merchantpayapp.ui.home

import com.google.gson.Gson
import com.melneria.merchantpayapp.entity.response.ResponseMerchantReachInfoEntity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import java.net.URLEncoder

object ReachInfoHandler : (ResponseMerchantReachInfoEntity) -> Unit {
    override fun invoke(it: ResponseMerchantReachInfoEntity) {
        val gson = Gson()
        // The whole entity is serialized to JSON and URL-encoded as UTF-8 so it can travel as the
        // data query parameter.
        val jsonContent = URLEncoder.encode(gson.toJson(it), "UTF-8")
        DataSourceUtil.webActivityUrl = "https://h5.merchant-portal.example:8858/#/pages/discounts/index?data=$jsonContent"
    }
}
