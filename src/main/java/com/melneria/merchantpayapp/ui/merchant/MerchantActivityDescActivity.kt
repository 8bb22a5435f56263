/*
 * Shows a merchant activity page: it reads a link and a merchant name from the launching intent
 * and displays the link without its query string. The back arrow closes the screen, and the agree
 * button opens the full link in WebViewActivity, then closes this screen. No observers are
 * registered.
 */
package com.melneria.merchantpayapp.ui.merchant

import android.os.Bundle
import android.view.View
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import kotlinx.android.synthetic.main.activity_merchant_activity.*

/**
 * Here showing the merchant's descriptions of activities
 */
class MerchantActivityDescActivity : BaseVmActivity<HomeViewModel>(), View.OnClickListener {
    private var merchantName = ""

    private var linkUrl: String = ""

    override fun layoutId(): Int {
        // Status bar styling is applied while the layout id is being supplied to the base
        // activity.
        SettingUtil.setStatusBar(this)
        return R.layout.activity_merchant_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, fake_statusbar_view)
        //merchant activity title
        tv_title.text = resources.getString(R.string.third_activity_title)
        iv_return_back.setOnClickListener(this)

        btn_agree_scan.setOnClickListener(this)
        // A missing extra becomes an empty string, so the later contains and substring calls never
        // see null; an empty link shows as empty text.
        linkUrl = intent.getStringExtra("weburl") ?: ""
        merchantName = intent.getStringExtra("merchantname") ?: ""

        //tv_activity_link
        if (linkUrl.contains("?")){
            val queryStart = linkUrl.indexOf("?")
            tv_activity_link.text = linkUrl.substring(0,queryStart)
        }else{
            tv_activity_link.text = linkUrl
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
            R.id.btn_agree_scan -> {
                // Both web data-source settings are set to 0 before launch, matching the "webtype"
                // 0 passed in the extras.
                DataSourceUtil.setWebSourceType(0)
                DataSourceUtil.setWebLoadType(0)
                startActivity(
                    WebViewActivity::class,
                    "webtitle" to resources.getString(R.string.third_activity_title),
                    "weburl" to linkUrl,
                    "webtype" to 0
                )
                // This screen is finished right after the launch, so leaving the web page does not
                // return here.
                finish()
            }
        }
    }
}
