/*
 * Shows the merchant's settlement cards in a list, loaded with the arguments "3", "" and true and
 * redrawn whenever the view model publishes a new result. A tap on a card opens
 * PayBankUnBindActivity, and the apply-record link opens the application history. An add entry
 * appears in a footer only when the fragment was created with the switch set to "1". The first
 * load is driven by lazyLoadData. Later reloads come from EventPool.industryCardEvent, and both
 * paths feed the same observer set up in createObserver.
 */
package com.melneria.merchantpayapp.ui.card

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmFragment
import com.melneria.merchantpayapp.entity.response.BankCardInfoListEntity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.adapter.BankListAdapter
import com.melneria.merchantpayapp.utils.EventPool
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel

class D0CardListFragment :BaseVmFragment<HomeViewModel>() {

    companion object {
        /**
         * Puts the switch into the fragment arguments under "d0authSwitch", so initView can read
         * it back after the framework recreates the fragment.
         */
        fun newInstance(d0authSwitch : String): D0CardListFragment {
            val args = Bundle()
            args.putString("d0authSwitch",d0authSwitch)
            val fragment = D0CardListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var bankListAdapter: BankListAdapter? = null
    val bankCardList = mutableListOf<BankCardInfoListEntity>()
    private var d0authSwitch = ""

    override fun layoutId(): Int {
        return R.layout.fragment_manager_pay_card
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If there are no arguments, or the key is absent, the value falls back to "0", which
        // hides the add footer.
        d0authSwitch = arguments?.getString("d0authSwitch","0")?:"0"

        requireView().findViewById<AppCompatTextView>(R.id.tv_sub_title).text = resources.getString(R.string.bankcard_d0card_title)
        requireView().findViewById<AppCompatTextView>(R.id.tv_apply_record).visibility = View.VISIBLE

        // The adapter is built on bankCardList itself, so the observer has to change this same
        // list in place rather than assign a new one.
        bankListAdapter = BankListAdapter(bankCardList)
        requireView().findViewById<RecyclerView>(R.id.rv_pay_card).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_pay_card).adapter = bankListAdapter
        bankListAdapter?.setOnItemClickListener { adapter, view, position ->
            val bankEntity = bankCardList[position]
            // Null card fields are passed as empty strings, except the settle card type, which
            // defaults to "3". The entity is also sent whole under "bankcardentity".
            startActivity<PayBankUnBindActivity>(
                "bankcardoperatetype" to 2,
                "bankcardid" to (bankEntity.id ?: ""),
                "bankname" to (bankEntity.bankName?: ""),
                "bankcardnumber" to (bankEntity.settleCardNo ?: ""),
                "idcardname" to (bankEntity.accountName ?: ""),
                "bankcardtype" to (bankEntity.cardType ?: ""),
                "bankcardsettletype" to (bankEntity.settleCardType ?: "3"),
                "bankcardentity" to bankEntity
            )
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_apply_record).setOnClickListener {
            startActivity<D0CardApplyRecordActivity>()
        }
        // Only the exact string "1" adds the footer. "0" and any other value leave the list
        // without an add entry.
        if (d0authSwitch == "1") {
            val footView = layoutInflater.inflate(R.layout.layout_pay_card_footer, null)
            bankListAdapter?.addFooterView(footView)
            val addView = footView.findViewById<CardView>(R.id.add_pay_card_layout)
            footView.findViewById<AppCompatTextView>(R.id.tv_card_text).text = resources.getString(R.string.bankcard_add_d0)
            addView.setOnClickListener {
                startActivity<D0CardCertifiedAddActivity>()
            }
        }
        // Each event re-runs the same query as lazyLoadData. The new result reaches the list
        // through settleCardInfoResult, not through this block.
        EventPool.industryCardEvent.observe(this){
            mViewModel.querySettleCardInfo("3","",true)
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
                // Clearing before adding makes each result replace the list instead of appending
                // to it. A null bankCardInfoList leaves the list empty.
                bankCardList.clear()
                it.bankCardInfoList?.run { bankCardList.addAll(this) }
                bankListAdapter?.notifyDataSetChanged()
            }, {
                // On failure the list keeps whatever it showed before, and only a message is
                // shown.
                showMessage(it.errorMsg)
            })
        })
    }

    override fun lazyLoadData() {
        // Runs the initial query. Its result is handled by the observer registered in
        // createObserver.
        mViewModel.querySettleCardInfo("3","",true)
    }
}
