/*
 * Shows the bank cards bound for others, loaded with the arguments "", "0" and true as soon as the
 * view is set up. The view model result replaces the adapter's backing list, and an empty-state
 * view is attached after every success or failure. Tapping a card's update sign opens
 * PayBankAddActivity with operate type 1 and the card. The shared flag
 * DataSourceUtil.refreshOtherPayCard decides whether onResume reloads the list, and it is cleared
 * after each reload.
 */
package com.melneria.merchantpayapp.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.entity.response.BankCardInfoListEntity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.adapter.BankListAdapter
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel

class OtherBindBankCardActivity : BaseVmActivity<HomeViewModel>(),View.OnClickListener {

    var bankListAdapter: BankListAdapter? = null
    val bankCardList = mutableListOf<BankCardInfoListEntity>()

    override fun layoutId(): Int {
        // Status bar styling is applied here, before the layout id is handed back.
        SettingUtil.setStatusBar(this)
        return R.layout.activity_manager_settle_card
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.bankcard_other_bind)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)

        // The adapter holds a reference to bankCardList, which the observer clears and refills in
        // place.
        bankListAdapter = BankListAdapter(bankCardList)
        findViewById<RecyclerView>(R.id.rv_settle_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_settle_list).adapter = bankListAdapter

        // Clearing the flag before the first query keeps the onResume that follows creation from
        // issuing a second, duplicate query.
        DataSourceUtil.refreshOtherPayCard = false
        mViewModel.querySettleCardInfo("","0",true)

        // Only clicks on the bank_update_sign child are handled. Clicks on other child views do
        // nothing.
        bankListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.bank_update_sign -> {
                    val bankCard = bankCardList[position]
                    startActivity<PayBankAddActivity>(
                        "bankcardoperatetype" to 1,
                        "bankcardentity" to bankCard
                    )
                }
            }
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        mViewModel.settleCardInfoResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                bankCardList.clear()
                it.bankCardInfoList?.run { bankCardList.addAll(this) }
                bankListAdapter?.notifyDataSetChanged()
                // The empty view is set after both success and failure, so an empty or failed load
                // shows the "no data" text. A new view is inflated on every call.
                setEmptyView()
            }, {
                showMessage(it.errorMsg)
                setEmptyView()
            })
        })
    }

    private fun setEmptyView() {
        val emptyView =
            LayoutInflater.from(this).inflate(R.layout.layout_empty_banklist, null)
        emptyView.findViewById<AppCompatTextView>(R.id.tv_empty_text).text = resources.getString(R.string.bankcard_other_empty_data)
        bankListAdapter?.setEmptyView(emptyView)
    }

    /**
     * Only the back arrow is wired to this listener, and it closes the activity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Another screen sets this flag. The list reloads once, and the flag is reset so later
        // resumes do not query again until it is set again.
        if (DataSourceUtil.refreshOtherPayCard) {
            mViewModel.querySettleCardInfo("","0",true)
            DataSourceUtil.refreshOtherPayCard = false
        }
    }
}
