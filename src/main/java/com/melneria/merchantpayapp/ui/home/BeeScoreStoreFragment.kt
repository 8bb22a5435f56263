/*
 * Opens a web page in WebViewActivity each time the fragment resumes, chosen by
 * DataSourceUtil.getWebSourceType(). Type 1 builds an RSA-encrypted merchant token and opens the
 * mall page with that token in its query. Type 2 opens the stored activity address, or a fixed
 * promotion address when none is stored. Before each launch it sets DataSourceUtil.webLoadType,
 * state shared through that utility. The layout hooks do no work, and loading indicators are
 * handed to the host activity.
 */
package com.melneria.merchantpayapp.ui.home

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmFragment
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.RSAUtil
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel

class BeeScoreStoreFragment : BaseVmFragment<HomeViewModel>() {

    /**
     * This runs on every resume, so coming back to this fragment from the web page opens the page
     * again while the source type is unchanged; any type other than 1 or 2 launches nothing.
     */
    override fun onResume() {
        super.onResume()
        when (DataSourceUtil.getWebSourceType()) {
            1 -> {
                DataSourceUtil.webLoadType = 0
                // Plaintext is three fields joined by "|". A null id or account leaves that field
                // empty, for example "melneria||acct", so there are always three fields.
                val tokenPlaintext = "melneria|" + (CacheUtil.getMerchantId() ?: "") + "|" + (CacheUtil.getUserAccount() ?: "")
                // encryptByPublicKey may return null; the elvis turns that into an empty string,
                // so the URL then carries an empty data parameter rather than the text null.
                val encryptedToken = RSAUtil.encryptByPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCqY7yIYqF9HqJIr0eSLraNB252BEKnCbCMbZtvDDTQoM9/71M+3+bSQnEoxmFwJRfY4GagNXzgAPB2LCquFyzOlR/IXEmrpIm3bdF4HZDEpkJ4HdhDiNJr+8h3SdW3JU44n78kh9MyAto0lR066vILKYM6vYUSBPTaO64BUrmCAQIDAQAB", tokenPlaintext) ?:""

                // Production mall address is always selected; the test address is kept as the alternative
                val beemallUrl = if ("1" == "1") "https://shop.example/mobile#/home?data=$encryptedToken" else "http://shop-test.example/mobile#/home?data=$encryptedToken"
                startActivity<WebViewActivity>("webtitle" to resources.getString(R.string.home_bee_mall),"weburl" to beemallUrl,"webtype" to 0)
            }
            2 -> {
                DataSourceUtil.webLoadType = 1
                // Only an empty stored address is replaced, and the fallback is written back into
                // DataSourceUtil, so later resumes reuse it.
                if(DataSourceUtil.webActivityUrl.isEmpty()){
                    DataSourceUtil.webActivityUrl = "https://promo.example:8858/#/pages/discounts/index?data="
                }
                startActivity<WebViewActivity>("webtitle" to resources.getString(R.string.menu_coupon),"weburl" to DataSourceUtil.webActivityUrl,"webtype" to 1)
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_score_store

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

    /**
     * The safe cast makes this do nothing when the fragment is detached or hosted by something
     * other than an AppCompatActivity.
     */
    override fun showLoading(message: String) {
        (activity as? AppCompatActivity)?.showLoadingExt(message)
    }

    override fun dismissLoading() {
        (activity as? AppCompatActivity)?.dismissLoadingExt()
    }

}
