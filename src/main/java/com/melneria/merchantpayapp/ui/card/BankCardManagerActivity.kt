/*
 * Shows bank card management, with a layout chosen from a server config fetched at start-up.
 * initView requests the config, and the observer set up in createObserver reacts to the result.
 * When both the sign-up and D0 switches are off, or when the request fails, only the bank card
 * certification list is placed in a plain container. Otherwise a TabLayout over a ViewPager2 shows
 * certification plus a pay card tab, a D0 card tab, or both. Tab titles and fragments are built by
 * the same switch checks in the same order, so each title lines up with its page.
 */
package com.melneria.merchantpayapp.ui.card

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.ViewPagerFragmentAdapter
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.D0CardAuthModel

/**
 * @Description 银行卡管理
 */
class BankCardManagerActivity : BaseVmActivity<D0CardAuthModel>(), View.OnClickListener {

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_bankcard_manager
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        // The response arrives through d0CardConfigEntity, which is observed in createObserver,
        // and that observer builds the page.
        mViewModel.queryD0CardConfig()
    }

    override fun showLoading(message: String) {
        this.showLoadingExt(message)
    }

    override fun dismissLoading() {
        this.dismissLoadingExt()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                this.finish()
            }
        }
    }

    // 只显示银行卡认证
    private fun showBankCardCertified() {
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.menu_bankcard_identification)
        findViewById<ViewPager2>(R.id.viewpager2).visibility = View.GONE
        findViewById<TabLayout>(R.id.tablayout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.bank_card_layout).visibility = View.VISIBLE
        // 加载列表
        val fragment = BankListFragment()
        // Commits synchronously, and does not throw if state was already saved, so the list is
        // attached as soon as the config answer is handled.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.bank_card_layout, fragment, "settleFragment")
            show(fragment)
        }.commitNowAllowingStateLoss()
    }

    override fun createObserver() {
        mViewModel.d0CardConfigEntity.observe(this) {
            parseState(it, {
                val config = it.config
                // A missing config or a missing switch counts as "0", which leads to the
                // certification-only page.
                val d0allSwitch = config?.d0allSwitch ?: "0" // 是否支持D0
                val d0authSwitch = config?.d0authSwitch ?: "0" // 是否重新绑卡时做D0校验
                val protocolSignSwitch = config?.protocolSignSwitch ?: "0" // 是否开启进件
                // Only "1" enables a tab. For example, protocolSignSwitch "0" with d0allSwitch "1"
                // gives the titles certification and D0 card, and the fragments BankListFragment
                // and D0CardListFragment, at matching positions.
                if (protocolSignSwitch == "0" && d0allSwitch == "0") {
                    showBankCardCertified()
                } else {
                    findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.title_bankcard)
                    val titleList = ArrayList<String>()
                    titleList.add(resources.getString(R.string.menu_bankcard_identification)) // 银行卡认证
                    if (protocolSignSwitch == "1") {
                        titleList.add(resources.getString(R.string.menu_pay_card_manager))
                    }
                    if (d0allSwitch == "1") {
                        titleList.add(resources.getString(R.string.menu_d0_card_manager))
                    }
                    val fragments = ArrayList<Fragment>()
                    fragments.add(BankListFragment())
                    if (protocolSignSwitch == "1") {
                        // 支付卡管理
                        fragments.add(PayCardManagerFragment())
                    }
                    if (d0allSwitch == "1") {
                        // D0
                        fragments.add(D0CardListFragment.newInstance(d0authSwitch))
                    }
                    findViewById<ViewPager2>(R.id.viewpager2).adapter = ViewPagerFragmentAdapter(this, fragments)
                    TabLayoutMediator(findViewById(R.id.tablayout), findViewById(R.id.viewpager2)) { tab, position ->
                        tab.text = titleList[position]
                    }.attach()
                    // Setting the limit to the tab count keeps every page's fragment alive while
                    // the user switches tabs.
                    findViewById<ViewPager2>(R.id.viewpager2).offscreenPageLimit = titleList.size
                }
            }, {
                // On an error the user sees the message and still gets the certification-only
                // page.
                this.toast(it.errorMsg)
                showBankCardCertified()
            })
        }
    }

}
