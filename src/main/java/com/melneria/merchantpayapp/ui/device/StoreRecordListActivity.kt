/*
 * Shows the store record list. initView sets up the title bar and asks the view model for records,
 * and createObserver routes each storeRecordEntity result to the success or error handler. The
 * success handler refills storeRecordList and calls setData. The adapter is built on the first
 * setData over that same list object, so later calls only need notifyDataSetChanged.
 */
package com.melneria.merchantpayapp.ui.device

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
import com.melneria.merchantpayapp.entity.response.StoreRecordEntity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ui.adapter.StoreRecordAdapter
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.MerchantMccViewModel

/**
 * @Description 门店过件记录列表
 */
class StoreRecordListActivity : BaseVmActivity<MerchantMccViewModel>(),View.OnClickListener {

    /**
     * Shared with the adapter by reference; StoreRecordSuccessHandler clears and refills it rather
     * than replacing it, so the adapter keeps seeing the current data.
     */
    var storeRecordList= arrayListOf<StoreRecordEntity>()
    private var storeRecordAdapter: StoreRecordAdapter?=null


    /**
     * Sets the status bar as a side effect, then returns the layout id.
     */
    override fun layoutId()=SettingUtil.setStatusBar(this).let { R.layout.activity_device_manager_list }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this,findViewById(R.id.fake_statusbar_view))

        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.home_store_record)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)


        getData()
    }

    private fun getData(){
        mViewModel.queryStoreRecord()
    }

    fun setData(){
        // The first call creates the adapter, binds the RecyclerView to it and attaches the empty
        // placeholder view.
        if (storeRecordAdapter==null){
            storeRecordAdapter= StoreRecordAdapter(storeRecordList)
            findViewById<RecyclerView>(R.id.rv_device_list).run {
                layoutManager = LinearLayoutManager(this@StoreRecordListActivity)
                adapter=storeRecordAdapter
            }
            //设置空占位视图
            val emptyView= LayoutInflater.from(this).inflate(R.layout.layout_empty_record,null)
            storeRecordAdapter?.setEmptyView(emptyView)
        }else{
            storeRecordAdapter?.notifyDataSetChanged()
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        mViewModel.storeRecordEntity.observe(this, Observer { resultState ->
            parseState(resultState, StoreRecordSuccessHandler(this), StoreRecordErrorHandler(this))
        })

    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Only the back arrow is registered with this listener, so a click on it closes the
            // screen.
            R.id.iv_return_back -> finish()
        }
    }


}
