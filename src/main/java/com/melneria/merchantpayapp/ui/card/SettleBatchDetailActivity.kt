/*
 * Shows the transactions of one merged settlement batch, chosen by the "serialId" intent extra.
 * initView builds the list over txnDetailList and asks TradeRecordViewModel for the batch.
 * createObserver then adds the returned transactions to that shared list, notifies the adapter and
 * fills the batch number and time labels. Failures show a toast, and the back arrow closes the
 * screen.
 */
package com.melneria.merchantpayapp.ui.card

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.entity.response.TxnDetailList
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.BatchDetailRecordAdapter
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.TradeRecordViewModel

class SettleBatchDetailActivity:BaseVmActivity<TradeRecordViewModel>(),View.OnClickListener {

    override fun layoutId(): Int {
        // Status bar styling is applied as a side effect of supplying the layout id.
        SettingUtil.setStatusBar(this)
        return  R.layout.activity_batch_detail
    }

    var batchDetailRecordAdapter:BatchDetailRecordAdapter? = null

    /**
     * Shared with the adapter; results are added to this instance in place.
     */
    var txnDetailList = mutableListOf<TxnDetailList>()

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this,findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.consolidated_settle_batch_detail)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)

        batchDetailRecordAdapter = BatchDetailRecordAdapter(txnDetailList)
        findViewById<RecyclerView>(R.id.rv_batch_list).run{
            layoutManager = LinearLayoutManager(this@SettleBatchDetailActivity,LinearLayoutManager.VERTICAL,false)
            adapter = batchDetailRecordAdapter
        }

        (intent.getStringExtra("serialId")?:"").let {
            // A missing extra is sent as an empty serial id.
            mViewModel.queryMergeSettleSerialIdInfo(it)
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        mViewModel.serialIdInfoEntity.observe(this, Observer {
            // Results are appended to any rows already present, and a null txnDetailList adds
            // nothing.
            parseState(it,{ info ->
                txnDetailList.addAll(info.txnDetailList?: listOf())
                batchDetailRecordAdapter?.notifyDataSetChanged()
                // A null serialId or foTime appears as the text "null" through the string
                // template.
                findViewById<AppCompatTextView>(R.id.tv_batch_no).text = "结算批次号:${info.serialId}"
                findViewById<AppCompatTextView>(R.id.tv_batch_time).text = "结算时间:${info.foTime}"
            },{
                toast(it.errorMsg)
            })
        })
    }

    override fun onClick(v: View?) {
        // Only the back arrow is registered with this listener, and it simply finishes the
        // activity.
        when(v?.id){
            R.id.iv_return_back ->{
                finish()
            }
        }
    }
}
