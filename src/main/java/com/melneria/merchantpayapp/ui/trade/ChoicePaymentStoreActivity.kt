/*
 * Shows the stores from the quick-pass query and lets the user act on each one by its status.
 * initView reads two intent extras, starts the query and wires the list adapter. The
 * quickPassEntity observer fills payStoreList, then adds a footer and an empty view. Tapping a
 * row's status area either asks to request QR-code opening, whose result the openQuickPassEntity
 * observer shows in a dialog, or goes on to amount input.
 */
package com.melneria.merchantpayapp.ui.trade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.entity.response.QuickPassEntity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.adapter.PaymentStoreAdapter
import com.melneria.merchantpayapp.ui.device.StoreManagerListActivity
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantQuickPassModel

/**
 * 选择合作商
 */
class ChoicePaymentStoreActivity : BaseVmActivity<MerchantQuickPassModel>(),View.OnClickListener {

    /**
     * Rows behind the adapter, filled only by the query observer; click handlers read it by
     * adapter position, so it must stay in the adapter's order.
     */
    val payStoreList = arrayListOf<QuickPassEntity>()

    /**
     * Text from the emptyShowDesc extra; when empty, the empty layout keeps its own notice text.
     */
    private var emptyShowDesc = ""

    private var paymentStoreAdapter:PaymentStoreAdapter?=null

    /**
     * Text from the maxcountremark extra, shown in the list footer after each successful query.
     */
    var remark:String = ""

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_device_manager_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.choice_payment_store)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        remark = intent.getStringExtra("maxcountremark") ?: ""
        emptyShowDesc= intent.getStringExtra("emptyShowDesc")?:""
        // The query result comes back through the quickPassEntity observer set up in
        // createObserver, not as a return value.
        mViewModel.queryQuickPassList()
        //初始化列表
        paymentStoreAdapter = PaymentStoreAdapter(payStoreList)
        val storeListView = findViewById<RecyclerView>(R.id.rv_device_list)
        storeListView.layoutManager = LinearLayoutManager(this)
        storeListView.adapter = paymentStoreAdapter
        paymentStoreAdapter?.setOnItemChildClickListener{
            _,view,position->
            when(view.id){
                R.id.store_status_layout->{
                    var payStoreEntity = payStoreList[position]
                    // Status "1" asks to confirm an opening request and "2" moves on to amount
                    // input with the tapped entity; any other status does nothing.
                    if(payStoreEntity.quickPassStatus == "1"){
                        showReportUnionPayDialog(payStoreEntity)
                    }else if(payStoreEntity.quickPassStatus == "2"){
                        startActivity(PaymentInputAmountActivity::class,  "paystorelist" to payStoreEntity)
                    }

                }
            }
        }
    }

    /**
     * The dialog can't be dismissed by back or outside touch, so the confirm button is the only
     * way out. Confirming sends the entity's merchantId, terminalId and cupsMerId, and the answer
     * arrives through the openQuickPassEntity observer.
     */
    private fun showReportUnionPayDialog(payStoreEntity:QuickPassEntity){
        var dialog = CommonStyleDialog(this)
        dialog.apply {
            setCancelable(false)
            show()
            tvContent?.text = resources.getString(R.string.union_pay_submit_notice)
            setHideTitle()
            btnTrue?.setOnClickListener {
                dismiss()
                if(payStoreEntity != null) {
                    mViewModel.openQuickPassQrCode(payStoreEntity.merchantId,payStoreEntity.terminalId,payStoreEntity.cupsMerId)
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

    /**
     * For the opening request, rspCode "0000" shows a closing notice, so its button also ends this
     * screen. Any other code shows rspMsg, or empty text when null, with a button that only
     * dismisses.
     */
    override fun createObserver() {
        //查询所有绑定的合作商
        mViewModel.quickPassEntity.observe(this, Observer { resultState ->
            parseState(resultState, { bean ->
                bean.storeList?.let { payStoreList.addAll(it) }
                // Runs on every successful result, even when storeList is null and nothing was
                // appended.
                val footerView: View = LayoutInflater.from(this).inflate(R.layout.layout_quick_pay_footer, null)
                footerView.findViewById<AppCompatTextView>(R.id.tv_apply_count).text = remark
                paymentStoreAdapter?.addFooterView(footerView)
                // Set on success and on failure alike, so an empty or failed load still shows the
                // go-see button.
                setEmptyView()
            }, {
                showMessage(it.errorMsg)
                setEmptyView()
            })
        })

        //申请开启扫码支付
        mViewModel.openQuickPassEntity.observe(this, Observer { resultState ->
            parseState(resultState, { bean ->
                if(bean.rspCode == "0000") showErrorNotice(resources.getString(R.string.union_pay_submit_result),true)
                else showErrorNotice(bean.rspMsg ?: "")
            }, {
                showMessage(it.errorMsg)
            })
        })

    }

    /**
     * Inflates a new empty layout on each call, installs it on the adapter and hooks its button to
     * onClick, then refreshes the whole list.
     */
    fun setEmptyView(){
        val emptyView: View = LayoutInflater.from(this).inflate(R.layout.layout_empty_store_data, null)
        paymentStoreAdapter?.setEmptyView(emptyView)
        val goSeeBtn:AppCompatButton = emptyView.findViewById(R.id.btn_go_see)
        val notice:AppCompatTextView = emptyView.findViewById(R.id.notice)
        if(emptyShowDesc.isNotEmpty()){
            notice.text = emptyShowDesc
        }
        goSeeBtn.setOnClickListener(this)
        paymentStoreAdapter?.notifyDataSetChanged()
    }

    /**
     * isClose chooses both the button label and whether confirming finishes the activity. For
     * example, showErrorNotice(msg) keeps the screen open, and showErrorNotice(msg, true) closes
     * it.
     */
    fun showErrorNotice(failMessage : String,isClose:Boolean = false){
        var dialog = CommonStyleDialog(this)
        dialog.apply {
            setCancelable(false)
            show()
            tvContent?.text = failMessage
            tvContent?.textSize = 13f
            setTitleGone()
            if (isClose) {
                btnTrue?.text = resources.getString(R.string.dialog_settle_fail_ok)
            } else {
                btnTrue?.text = resources.getString(R.string.dialog_i_know)
            }
            btnTrue?.setOnClickListener {
                dismiss()
                if (isClose) {
                    finish()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> finish()
            // Sends the user to the store manager list and closes this screen, so going back from
            // there skips this list.
            R.id.btn_go_see->{
                startActivity(StoreManagerListActivity::class)
                finish()
            }
        }
    }
}
