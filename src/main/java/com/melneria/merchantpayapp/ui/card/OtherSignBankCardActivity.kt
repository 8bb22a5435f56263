/*
 * Lists settlement bank cards loaded through HomeViewModel and routes the user to card detail or
 * re-signing screens. initView builds the adapter over bankCardList and starts the first query;
 * createObserver then refills that same list on each result. The shared
 * DataSourceUtil.refreshOtherPayCard flag is cleared at start and checked in onResume, so the list
 * is re-queried once whenever other code sets it.
 */
package com.melneria.merchantpayapp.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import kotlinx.android.synthetic.main.activity_manager_settle_card.*

class OtherSignBankCardActivity : BaseVmActivity<HomeViewModel>(), View.OnClickListener {
    override fun layoutId(): Int {
        // The status bar is set up here, before the layout id is returned to the base class.
        SettingUtil.setStatusBar(this)
        return R.layout.activity_manager_settle_card
    }

    var bankListAdapter: BankListAdapter? = null
    // The observer clears and refills this list in place, then notifies the adapter that was built
    // from it.
    var bankCardList = mutableListOf<BankCardInfoListEntity>()

    override fun initView(savedInstanceState: Bundle?) {

        SettingUtil.setStatusBarHeight(this@OtherSignBankCardActivity, fake_statusbar_view);
        tv_title.text = getString(R.string.bankcard_other_sign);

        iv_return_back.setOnClickListener(this)

        bankListAdapter = BankListAdapter(bankCardList)

        rv_settle_list.layoutManager = LinearLayoutManager(this)
        rv_settle_list.adapter = bankListAdapter

        // Position indexes bankCardList directly, and the detail screen gets operate type 0 with
        // bankisowner false; null card fields are sent as empty strings.
        bankListAdapter?.setOnItemClickListener { adapter, view, position ->
            val bankCardInfo = this.bankCardList.get(position);

            var bankCardSettleType = bankCardInfo.settleCardType;

            startActivity(this@OtherSignBankCardActivity, PayBankUnBindActivity::class,
                Pair("bankcardoperatetype", 0),
                Pair("bankisowner", false),
                Pair("bankcardid", bankCardInfo.id ?: ""),
                Pair("bankname", bankCardInfo.bankName ?: ""),
                Pair("bankcardnumber", bankCardInfo.settleCardNo ?: ""),
                Pair("idcardname", bankCardInfo.accountName ?: ""),
                Pair("bankcardtype", bankCardInfo.cardType ?: ""),
                Pair("bankcardsettletype", bankCardSettleType ?: "2"),

                Pair("bankcardentity", bankCardInfo)
            );
        }

        // Only the bank_update_sign child view responds; it opens PayBankAddActivity with operate
        // type 1 and the whole card entity.
        bankListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.bank_update_sign) {
                var bankCardInfo = this.bankCardList.get(position);

                startActivity(
                    this@OtherSignBankCardActivity, PayBankAddActivity::class,
                    Pair("bankcardoperatetype", 1),
                    Pair("bankcardentity", bankCardInfo)
                );
            }
        }

        // Clearing the flag before the first query keeps onResume, which runs right after
        // creation, from querying a second time.
        DataSourceUtil.refreshOtherPayCard = false;

        //qry api
        mViewModel.querySettleCardInfo("2", "0", true);
    }

    override fun showLoading(message: String) {
        showLoadingExt(message);
    }

    override fun dismissLoading() {
        dismissLoadingExt();
    }

    override fun createObserver() {
        mViewModel.settleCardInfoResult.observe(this@OtherSignBankCardActivity, { resultState ->
            parseState(resultState, {

                // Clearing first means a result whose bankCardInfoList is null leaves the list
                // empty.
                bankCardList.clear()

                it.bankCardInfoList?.let { list -> bankCardList.addAll(list) };

                bankListAdapter?.notifyDataSetChanged()

                // A new empty layout is inflated and handed to the adapter after every response,
                // success or error.
                setEmptyView();
            }, {
                showMessage(it.errorMsg);

                setEmptyView();
            })

        });
    }

    fun setEmptyView() {
        // Inflated with a null parent, so the adapter takes it as a detached view.
        val emptyView = LayoutInflater.from(this).inflate(
            R.layout.layout_empty_banklist,
            null
        )
        bankListAdapter?.setEmptyView(emptyView);
    }

    override fun onClick(v: View?) {

        // Only iv_return_back is registered with this listener, so any other id does nothing.
        when (v?.id) {
            R.id.iv_return_back -> finish()

            else -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-queries with the same arguments as initView.
        if (DataSourceUtil.refreshOtherPayCard) {
            mViewModel.querySettleCardInfo("2", "0", true);

            //刷新完成后设置为false
            DataSourceUtil.refreshOtherPayCard = false;
        }
    }
}
