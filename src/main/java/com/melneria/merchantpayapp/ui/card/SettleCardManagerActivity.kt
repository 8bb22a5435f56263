/*
 * Lists the merchant's settlement bank cards and lets the user open a card, switch which card
 * receives settlement, or add another card. initView and onResume ask HomeViewModel for the card
 * list and for the allow-add flag. The observers in createObserver rebuild bankCardList with the
 * card of status "1" first and restyle the footer button. A switch is confirmed in
 * ExchangeStoreDefineDialog and sent through MerchantAuthRequestViewModel, and success leads to
 * refreshData. When the activity is opened with an "orderidtxnctrl" extra, adding a card can end
 * in reloadTrade, which sets a result and finishes.
 */
package com.melneria.merchantpayapp.ui.card

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.ApplyDisbursementsDialog
import com.melneria.merchantpayapp.dialog.ExchangeStoreDefineDialog
import com.melneria.merchantpayapp.dialog.SelectSettleCardDialog
import com.melneria.merchantpayapp.entity.response.BankCardInfoListEntity
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.GhostFragment
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.putExtras
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.BankListAdapter
import com.melneria.merchantpayapp.ui.adapter.SelectSettleCardAdapter
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import com.melneria.merchantpayapp.viewmodel.request.TradeRecordViewModel
import java.net.URLEncoder
import java.util.HashMap

class SettleCardManagerActivity : BaseVmActivity<HomeViewModel>(),View.OnClickListener {

    var bankListAdapter: BankListAdapter?=null
    /**
     * Empty unless the "orderidtxnctrl" extra was given; when non-empty, refreshData passes false
     * to the query and may call reloadTrade, and the value is forwarded to the add-card screen and
     * to payOutReloadTrade.
     */
    private var idTxnCtrl = ""

    private var merchantAuthRequestViewModel: MerchantAuthRequestViewModel? = null

    var bankCardList = mutableListOf<BankCardInfoListEntity>()
    var idCardNumber = ""
    var idCardName = ""
    /**
     * Id of the card with status "1"; the picker ignores taps on this card.
     */
    var selectId = ""
    var phoneNumber = ""
    var exchangeCardText: TextView?=null
    /**
     * Stays "1" until the server answers, so the add row in the picker shows by default; any other
     * value hides it.
     */
    var allowFlag = "1"

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_manager_settle_card
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.menu_bankcard_manager)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        idTxnCtrl = intent?.getStringExtra("orderidtxnctrl")?:""
        // The same query that refreshData repeats, here with its third argument true.
        mViewModel.querySettleCardInfo("1","",true)
        getAllowAddSettle()
        bankListAdapter = BankListAdapter(bankCardList)
        findViewById<RecyclerView>(R.id.rv_settle_list).run {
            layoutManager = LinearLayoutManager(this@SettleCardManagerActivity)
            adapter = bankListAdapter
        }
        val footerView = layoutInflater.inflate(R.layout.layout_settle_card_footer,null)
        bankListAdapter?.addFooterView(footerView)
        // The position indexes bankCardList, the list handed to the adapter, and the active card
        // sits at index 0 after each refresh; a null settleCardType is sent as "1".
        bankListAdapter?.setOnItemClickListener { _, _, position ->
            val model = bankCardList[position]
            startActivity<PayBankUnBindActivity>(
                "bankcardoperatetype" to 1,
                "bankcardid" to (model.id?:""),
                "bankname" to (model.bankName?:""),
                "bankcardnumber" to (model.settleCardNo?:""),
                "idcardname" to (model.accountName?:""),
                "bankcardtype" to (model.cardType?:""),
                "bankcardsettletype" to (model.settleCardType?:"1"),
                "bankcardentity" to model
                )
        }
        val exchangeBtn = footerView.findViewById<CardView>(R.id.exchange_card_layout)
        exchangeCardText = footerView.findViewById<TextView>(R.id.exchange_card_text)
        exchangeBtn.setOnClickListener {
            // With two or more cards the picker opens; with zero or one (for example only the
            // active card) the user goes straight to adding a card.
            if (bankCardList.size>1){
                showChoiceBankDialog()
            }else{
               addSettleBankCard()
            }
        }
        merchantAuthRequestViewModel=
            ViewModelProvider(this)[(MerchantAuthRequestViewModel::class.java)]
    }

    private fun getAllowAddSettle() {
        mViewModel.allowAddSettleStatus(CacheUtil.getMerchantId()?:"")
    }

    override fun onResume() {
        super.onResume()
        // DataSourceUtil.refreshCertifiedCard is a shared flag; resetting it after the refetch
        // stops later resumes from querying again.
        if(DataSourceUtil.refreshCertifiedCard){
            mViewModel.querySettleCardInfo("1","",true)
            getAllowAddSettle()
            DataSourceUtil.refreshCertifiedCard=false
        }
    }

    private fun showChoiceBankDialog() {
        val dialog = SelectSettleCardDialog(this)
        dialog.show()
        val selectSettleCardAdapter = SelectSettleCardAdapter(bankCardList,selectId)
        dialog.rvBankList?.run {
            layoutManager= LinearLayoutManager(this@SettleCardManagerActivity)
            adapter = selectSettleCardAdapter
        }
        selectSettleCardAdapter.setOnItemClickListener { _, _, position ->
            if (selectId!=bankCardList[position].id){
                selectSettleCardAdapter.setSelectPos(position)
                showSelectDefineDialog(position,dialog,selectSettleCardAdapter)
            }
        }
        // Any allowFlag other than "1" hides the add row.
        if (allowFlag=="1"){
            dialog.layoutBankcardAdd?.visibility=View.VISIBLE
        }else{
            dialog.layoutBankcardAdd?.visibility=View.GONE
        }
        dialog.layoutBankcardAdd?.setOnClickListener {
            dialog.dismiss()
            addSettleBankCard()
        }
    }

    private fun showSelectDefineDialog(
        position: Int,
        selectSettleDialog: SelectSettleCardDialog,
        selectSettleCardAdapter: SelectSettleCardAdapter
    ) {
        val bankModel = bankCardList[position]
        val bankName = bankModel.bankName
        val cardId = bankModel.id
        // The card number and bank name of the chosen card go to the confirmation dialog as a
        // backfill parameter.
        val backFillToPage= HashMap<String,String>().apply {
            set("settleCardNo",bankModel.settleCardNo?:"")
            set("bankName",bankName?:"")
        }
        // The Gson JSON, for example {"settleCardNo":"…","bankName":"…"}, is URL-encoded so it can
        // be appended after "&backfill=" as one query value.
        val backFillJson = URLEncoder.encode(Gson().toJson(backFillToPage),"UTF-8")
        val exchangeDialog = ExchangeStoreDefineDialog(this,"7","&backfill=$backFillJson")
        exchangeDialog.show()
        val tip = resources.getString(R.string.bankcard_set_settle)
        exchangeDialog.tvContent?.run {
            // The bankcard_set_settle string is used as a format pattern filled with the bank
            // name.
            text=String.format(tip,bankName)
        }
        exchangeDialog.btnCancel?.setOnClickListener {
            exchangeDialog.dismiss()
            // Passing -1 clears the highlight, so the picker no longer marks a card that was not
            // confirmed.
            selectSettleCardAdapter.setSelectPos(-1)
        }
        exchangeDialog.btnTrue?.setOnClickListener {
            // The picker is closed before the agreement check, so when the box is unchecked only
            // the confirmation dialog stays open, with the toast.
            selectSettleDialog.dismiss()
            if (exchangeDialog.checkAgreement?.isChecked==true){
                exchangeDialog.dismiss()
                // The outcome arrives in the commonResult observer in createObserver, which calls
                // refreshData() on success.
                merchantAuthRequestViewModel?.changeSettleCard(CacheUtil.getMerchantId()?:"",cardId?:"")
            }else{
                toast("请先阅读并同意相关协议")
            }
        }
    }

    private fun addSettleBankCard() {
        val intent = Intent(this, SettleCardExchangeActivity::class.java)
            .putExtras(*arrayOf("idcardname" to idCardName,"idcardnumber" to idCardNumber,"orderidtxnctrl" to idTxnCtrl))
        val fm = supportFragmentManager
        // a headless fragment receives the result of the started activity
        val fragment = GhostFragment()
        // ActivityMessenger.sRequestCode is a shared counter; raising it gives each launch its own
        // request code.
        ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
        fragment.init(ActivityMessenger.sRequestCode, intent) { data ->
            val isSuccess = data?.getBooleanExtra("isSuccess",false)?:false
            val settleCardIsChecked = data?.getBooleanExtra("settleChecked",false)?:false
            if (isSuccess){
                refreshData(settleCardIsChecked,true)
            }
            // The helper fragment is removed once its result is handled, whether or not the add
            // succeeded.
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        // commitAllowingStateLoss lets the add go through even after the activity state was saved.
        fm.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
    }

    /**
     * After a card switch it runs with the defaults (true, false); after an add it gets the
     * returned settleChecked flag and true.
     */
    fun refreshData(settleCardIsChecked: Boolean=true,isRefreshCount:Boolean=false) {
        // Without a transaction id it only reloads the list. With one, it reloads with false and,
        // if the new card was checked as settlement card, offers to retry the trade.
        if (idTxnCtrl.isEmpty()){
            mViewModel.querySettleCardInfo("1","",true)
        }else{
            mViewModel.querySettleCardInfo("1","",false)
            if (settleCardIsChecked){
                reloadTrade()
            }
        }
        // The allow-add flag is fetched again only after an add, because adding may change it.
        if (isRefreshCount){
            getAllowAddSettle()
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
            parseState(resultState, {resp->
                val selectSettleModel= resp.bankCardInfoList?.find { card->card.status=="1" }
                if (selectSettleModel!=null){
                    idCardName = selectSettleModel.accountName?:""
                    idCardNumber = selectSettleModel.idCardNo?:""
                    phoneNumber=selectSettleModel.bankMobilePhone?:""
                    selectId=selectSettleModel.id?:""
                }
                // The list is refilled in place because the adapters hold this same list, and
                // notifyDataSetChanged only redraws them.
                bankCardList.clear()
                if (selectSettleModel!=null)bankCardList.add(selectSettleModel)
                val listModel = resp.bankCardInfoList?.filter { card->card.status!="1" }
                if (listModel!=null){
                    bankCardList.addAll(listModel)
                }
                bankListAdapter?.notifyDataSetChanged()
                // The footer label and icon follow the same size test as the click handler:
                // "change card" for two or more cards, "add card" otherwise.
                val drawable: Drawable? = if (bankCardList.size > 1) {
                    exchangeCardText?.text = resources.getString(R.string.settle_change_card)
                    ContextCompat.getDrawable(this, R.mipmap.icon_jskgl_genghuan)
                } else {
                    exchangeCardText?.text = resources.getString(R.string.settle_add_other_card)
                    ContextCompat.getDrawable(this, R.mipmap.icon_jskgl_tianjia)
                }
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its natural size first.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight) //设置按钮文字左图片
                exchangeCardText?.compoundDrawablePadding = dp2px(this,8); //图片和文字的间隔
                exchangeCardText?.setCompoundDrawables(drawable, null, null, null)
            },{msg->
                this.showMessage(msg.errorMsg)
            })
        })

        merchantAuthRequestViewModel?.commonResult?.observe(this, Observer { resultState ->
            parseState(resultState, {resp->
                toast("收款卡变更成功")
                refreshData()
            },{msg->
                this.showMessage(msg.errorMsg)
            })
        })

        mViewModel.allowAddSettleEntity.observe(this, Observer { resultState ->
            parseState(resultState, {resp->
                allowFlag = resp.allowFlag?:"1"
            },{msg->
                this.showMessage(msg.errorMsg)
            })
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back->{
                finish()
            }
            else -> {}
        }
    }

    private fun reloadTrade() {
        val applyDisbursementsDialog = ApplyDisbursementsDialog(this)
        applyDisbursementsDialog.show()
        val tradeRecordViewModel = ViewModelProvider(this)[(TradeRecordViewModel::class.java)]
        applyDisbursementsDialog.btnTrue?.setOnClickListener {
            applyDisbursementsDialog.dismiss()
            // payOutReloadTrade is only sent after the user confirms; closing the dialog in any
            // other way sends nothing.
            tradeRecordViewModel.payOutReloadTrade(idTxnCtrl)
        }
        // Success and failure both set RESULT_OK and finish; the caller can only tell them apart
        // by the reloadSuccess extra, 1 or 0.
        tradeRecordViewModel.commonResult.observe(this, Observer { resultState ->
            parseState(resultState, {resp->
                val intent = Intent()
                intent.putExtra("reloadSuccess",1)
                setResult(Activity.RESULT_OK,intent)
                finish()
            },{msg->
                val intent = Intent()
                intent.putExtra("reloadSuccess",0)
                setResult(Activity.RESULT_OK,intent)
                finish()
            })
        })
    }


}
