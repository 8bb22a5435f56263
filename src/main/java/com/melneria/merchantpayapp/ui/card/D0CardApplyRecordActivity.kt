/*
 * Lists D0 card certification records page by page through D0CardAuthModel.getD0CardApplyList.
 * Pull-to-refresh restarts at page one, and load-more advances pageNum. The result observer reads
 * that shared pageNum to tell the two apart: page one replaces the list and ends the refresh,
 * while later pages append and end the load-more. Load-more is switched on or off after every
 * reply, a failed later page rolls pageNum back, and any event from EventPool.applyRecordEvent
 * reloads the first page. Tapping a record opens D0CardCertifiedAddActivity for its work order.
 */
package com.melneria.merchantpayapp.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.entity.response.D0CardRecordEntity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.ApplyRecordAdapter
import com.melneria.merchantpayapp.utils.EventPool
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.D0CardAuthModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * :D0 认证记录
 */
class D0CardApplyRecordActivity: BaseVmActivity<D0CardAuthModel>(),View.OnClickListener {
    private var applyRecordAdapter: ApplyRecordAdapter? = null
    /**
     * One-based page index; it must be set before getData runs, since both the request and the
     * result observer read it.
     */
    private var pageNum: Int = 1
    private val applyRecordList: MutableList<D0CardRecordEntity> = mutableListOf()

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_d0_card_apply
    }

    override fun initView(savedInstanceState: Bundle?) {

        SettingUtil.setStatusBarHeight(this, findViewById<View>(R.id.fake_statusbar_view))

        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.bankcard_d0_apply_record)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)

        applyRecordAdapter = ApplyRecordAdapter(applyRecordList)
        findViewById<RecyclerView>(R.id.rv_apply_list).apply {
            layoutManager = LinearLayoutManager(this@D0CardApplyRecordActivity)
            adapter = applyRecordAdapter
        }

        findViewById<SmartRefreshLayout>(R.id.apply_refresh_layout)
            .setOnRefreshListener {
                // Pull-to-refresh resets to the first page but calls getData without the refresh
                // flag, unlike the first load and the event reload.
                pageNum = 1
                getData()
            }

        findViewById<SmartRefreshLayout>(R.id.apply_refresh_layout)
            .setOnLoadMoreListener {
                // Incremented before the request; if that page fails, the error branch decrements
                // it so the next load-more asks for the same page again.
                pageNum++
                getData()
            }

        applyRecordAdapter?.setOnItemClickListener { adapter, view, position ->
            val cardRecordEntity = applyRecordList[position]
            // A record with no work order id passes an empty string rather than null.
            startActivity(D0CardCertifiedAddActivity::class, "workorderid" to (cardRecordEntity.workOrderId ?: ""))
        }

        getData(true)

        // Each event reloads the first page with the refresh flag.
        EventPool.applyRecordEvent.observe(this) {
            pageNum = 1
            getData(true)
        }
    }

    /**
     * refresh defaults to false and is forwarded unchanged to the view model together with the
     * current pageNum.
     */
    private fun getData(refresh:Boolean = false) {
        mViewModel.getD0CardApplyList(pageNum,refresh)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        mViewModel.d0CardApplyRecordEntity.observe(this) {
            parseState(it, { resp ->

                if (pageNum == 1) {
                    findViewById<SmartRefreshLayout>(R.id.apply_refresh_layout).finishRefresh()
                    applyRecordList.clear()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.apply_refresh_layout)?.finishLoadMore()
                }

                val respList = resp.list ?: listOf()

                if (respList.isNotEmpty()) {
                    applyRecordList.addAll(respList)
                }

                // With a known total, load-more stays on while the loaded list's size is below it; for
                // example, 20 rows against a total of 45 keeps it enabled.
                val pageTotal = resp.pageInfo?.total ?: 0
                if (pageTotal != 0) {
                    //加载更多是否可用
                    findViewById<SmartRefreshLayout>(R.id.apply_refresh_layout)?.setEnableLoadMore(
                        applyRecordList.size < pageTotal)
                }else{
                    // With no total, a reply of at least 20 rows is taken to mean more may follow;
                    // a reply of 19 rows turns load-more off.
                    findViewById<SmartRefreshLayout>(R.id.apply_refresh_layout)?.setEnableLoadMore(respList.size>=20)
                }

                applyRecordAdapter?.notifyDataSetChanged()
                setEmptyView()

            }, { error ->
                if (error.errCode != "0000") {
                    toast(error.errorMsg)
                }

                // A failed first page empties the list and disables load-more, so the empty view
                // is what remains on screen.
                if (pageNum == 1) {
                    applyRecordList.clear()
                    findViewById<SmartRefreshLayout>(R.id.apply_refresh_layout)?.setEnableLoadMore(false)
                    applyRecordAdapter?.notifyDataSetChanged()
                    findViewById<SmartRefreshLayout>(R.id.apply_refresh_layout).finishRefresh()
                }else{
                    // Rolls back the load-more increment; for example, a failed page 3 leaves
                    // pageNum at 2.
                    pageNum--
                    findViewById<SmartRefreshLayout>(R.id.apply_refresh_layout).finishLoadMore()
                }

                setEmptyView()
            })

        }
    }

    private fun setEmptyView(){
        // A fresh empty view is inflated after every reply and set on the adapter, replacing the
        // previous one.
        val emptyView: View = LayoutInflater.from(this).inflate(R.layout.layout_empty_record, null)
        applyRecordAdapter?.setEmptyView(emptyView)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
        }
    }
}
