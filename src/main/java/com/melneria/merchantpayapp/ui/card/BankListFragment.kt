/*
 * Shows the merchant's certified bank cards in a list. The cards come from
 * HomeViewModel.querySettleCardInfo, called on the first lazy load and again on resume whenever
 * DataSourceUtil.refreshCertifiedCard is set. The result observer refills the same list the
 * adapter was built with and then redraws it. A footer opens the add-card description screen or
 * the other-bound-cards screen, and a row's update control opens PayBankAddActivity for that card.
 */
package com.melneria.merchantpayapp.ui.card

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmFragment
import com.melneria.merchantpayapp.entity.response.BankCardInfoListEntity
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.adapter.BankListAdapter
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel

class BankListFragment : BaseVmFragment<HomeViewModel>() {

    var bankListAdapter: BankListAdapter? = null

    /**
     * Handed to bankListAdapter at construction and changed only by the result observer, which
     * clears and refills it in place.
     */
    private val bankCardList: MutableList<BankCardInfoListEntity> = mutableListOf()
    private var tvSeeOther: AppCompatTextView? = null

    override fun layoutId(): Int {
        return R.layout.activity_bankcard_certified_list
    }

    override fun initView(savedInstanceState: Bundle?) {

        bankListAdapter = BankListAdapter(bankCardList)
        requireView().findViewById<RecyclerView>(R.id.rv_bank_list).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = bankListAdapter
        }

        // The footer is inflated with no parent, then attached through addFooterView, so its views
        // are looked up on footView rather than on the fragment's root.
        val footView = layoutInflater.inflate(R.layout.layout_pay_card_footer, null)
        bankListAdapter?.addFooterView(footView)

        val addPayCard: CardView = footView.findViewById(R.id.add_pay_card_layout)
        val tvCardInfo: AppCompatTextView = footView.findViewById(R.id.tv_card_text)
        tvCardInfo.text = resources.getString(R.string.bankcard_certified)
        tvSeeOther = footView.findViewById(R.id.tv_see_other_sign)
        tvSeeOther?.visibility = View.VISIBLE;
        tvSeeOther?.text = resources.getString(R.string.bankcard_see_other)
        addPayCard.setOnClickListener {
            ActivityMessenger.startActivity(this@BankListFragment, BankCertifiedDescActivity::class)
        }

        tvSeeOther?.setOnClickListener {
            startActivity(OtherBindBankCardActivity::class)
        }

        // Only taps on the bank_update_sign child react; the card at that position is sent with
        // operate type 1.
        bankListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.bank_update_sign) {
                val cardEntity = bankCardList[position]
                startActivity(PayBankAddActivity::class, "bankcardoperatetype" to 1,"bankcardentity" to cardEntity)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the query, so later resumes skip the reload until
        // something sets it to true again.
        if(DataSourceUtil.refreshCertifiedCard) {
            mViewModel.querySettleCardInfo("","",true)
            DataSourceUtil.refreshCertifiedCard=false
        }
    }

    override fun showLoading(message: String) {
        this.showLoadingExt(message)
    }

    override fun dismissLoading() {
        this.dismissLoadingExt()
    }

    override fun createObserver() {
        mViewModel.settleCardInfoResult.observe(this) {
            // On success the list is cleared first, so a null bankCardInfoList leaves it empty; on
            // error only a message shows and the previous rows stay.
            parseState(it, { resp ->
                bankCardList.clear()
                resp.bankCardInfoList?.let { bankCardList.addAll(it) }
                bankListAdapter?.notifyDataSetChanged()
            }, { error ->
                showMessage(error.errorMsg)
            })
        }
    }

    /**
     * First load of the cards; onResume repeats this call only when the refresh flag is set.
     */
    override fun lazyLoadData() {
        mViewModel.querySettleCardInfo("","",true)
    }

}
