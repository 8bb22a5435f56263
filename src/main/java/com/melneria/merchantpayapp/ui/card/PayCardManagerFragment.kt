/*
 * Shows the merchant's bank cards in a list, with a footer that has an add-card button and a link
 * to another card list. Card data comes from HomeViewModel.querySettleCardInfo. createObserver
 * copies the result into bankCardList, the same list instance the adapter was built on, and then
 * notifies the adapter. The query runs on lazy load and again on every EventPool.payCardEvent
 * emission. A second view model fetches a switch whose canQuery value decides whether the footer
 * link is shown.
 */
package com.melneria.merchantpayapp.ui.card

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ui.adapter.BankListAdapter
import com.melneria.merchantpayapp.utils.EventPool
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel

class PayCardManagerFragment:BaseVmFragment<HomeViewModel>() {

    /**
     * Built in initView over bankCardList, so list changes reach it through notifyDataSetChanged.
     */
    var bankListAdapter:BankListAdapter? = null

    /**
     * Stays null until initView creates it with this fragment as owner.
     */
    private var merchantAuthRequestViewModel: MerchantAuthRequestViewModel? = null

    /**
     * Footer link; starts with its layout visibility until the switch result sets VISIBLE or GONE.
     */
    var tvSeeOtherSign:AppCompatTextView?=null

    /**
     * The adapter holds this exact instance, so refreshes clear and refill it in place instead of
     * reassigning it.
     */
    var bankCardList = mutableListOf<BankCardInfoListEntity>()

    override fun layoutId(): Int {
        return R.layout.fragment_manager_pay_card
    }

    override fun lazyLoadData() {
        // Uses the same arguments as the re-query triggered by payCardEvent in initView.
        mViewModel.querySettleCardInfo("2","1",true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        bankListAdapter = BankListAdapter(bankCardList)
        requireView().findViewById<RecyclerView>(R.id.rv_pay_card).run{
            layoutManager = LinearLayoutManager(activity)
            adapter = bankListAdapter
        }
        bankListAdapter?.setOnItemClickListener { adapter, view, position ->
            bankCardList[position].let {
                // Null card fields are sent as empty strings, except the settle type, which falls
                // back to "2". The whole entity also travels under "bankcardentity", and operate
                // type 0 is used here, unlike 1 for the update button.
                startActivity(PayBankUnBindActivity::class, *arrayOf(
                        "bankcardoperatetype" to 0,
                        "bankcardid" to (it.id?:""),
                        "bankname" to (it.bankName?:""),
                        "bankcardnumber" to (it.settleCardNo?:""),
                        "idcardname" to (it.accountName?:""),
                        "bankcardtype" to (it.cardType?:""),
                        "bankcardsettletype" to (it.settleCardType ?: "2"),
                        "bankcardentity" to it
                ))
            }
        }
        // Only clicks on bank_update_sign are handled; other child views are ignored.
        bankListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.bank_update_sign ->{
                    bankCardList[position].let {
                        startActivity(PayBankAddActivity::class, *arrayOf(
                                "bankcardoperatetype" to 1,
                                "bankcardentity" to it
                        ))
                    }
                }
            }
        }

        // Inflated without a parent and then attached as the adapter's footer, so it comes after
        // the card rows.
        val foot = layoutInflater.inflate(R.layout.layout_pay_card_footer, null)
        bankListAdapter?.addFooterView(foot)
        val addPayCardLayout:CardView = foot.findViewById(R.id.add_pay_card_layout)
        tvSeeOtherSign = foot.findViewById(R.id.tv_see_other_sign)
        addPayCardLayout.setOnClickListener {
            startActivity(PayBankAddActivity::class)
        }

        tvSeeOtherSign?.setOnClickListener {
            startActivity(OtherSignBankCardActivity::class)
        }
        // Scoped to this fragment through ViewModelProvider(this).
        merchantAuthRequestViewModel = ViewModelProvider(this)[MerchantAuthRequestViewModel::class.java]
        // Falls back to an empty merchant id when the cache has none.
        merchantAuthRequestViewModel?.getPaySignSwitchQuery(CacheUtil.getMerchantId()?:"","1")

        // Tied to this fragment's lifecycle; each emission repeats the full card query.
        EventPool.payCardEvent.observe(this) {
            mViewModel.querySettleCardInfo("2","1",true)
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        // On success the old rows are cleared first, so a null bankCardInfoList leaves the list
        // empty. On failure the previous rows stay and only a message is shown.
        mViewModel.settleCardInfoResult.observe(this, {
            parseState(it, { data->
                bankCardList.clear()
                data.bankCardInfoList?.let { cards -> bankCardList.addAll(cards) }
                bankListAdapter?.notifyDataSetChanged()
            },{
                showMessage(it.errorMsg)
            })
        })

        // The observer is attached only if initView has already assigned
        // merchantAuthRequestViewModel; while it is null, the ?. call skips observing.
        merchantAuthRequestViewModel?.paySignSwitchEntity?.observe(this, Observer {
            // A null canQuery is treated as "0", so only exactly "1" shows the link. The empty
            // failure branch leaves visibility as it was.
            parseState(it,{ switchEntity->
                when(switchEntity.canQuery?:"0"){
                    "1"->{
                        tvSeeOtherSign?.visibility = View.VISIBLE
                    }
                    else->{
                        tvSeeOtherSign?.visibility = View.GONE
                    }
                }
            },{

            })
        })
    }
}
