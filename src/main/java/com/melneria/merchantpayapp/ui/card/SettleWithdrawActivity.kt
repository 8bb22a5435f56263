/*
 * Shows a paged list of consolidated withdrawal records, filtered either by a chosen month or by a
 * serialId passed in the intent, and lets the user open a record's batch detail or read a failure
 * notice. initView wires up the refresh layout, the list and the click handlers, then getData asks
 * TradeRecordViewModel for a page using the shared searchDate, serialId and pageNum fields.
 * createObserver receives each result: page 1 replaces mergeSerialList while later pages are
 * appended, and load-more is enabled from the server total or from the page size. On failure
 * during paging, pageNum is rolled back so the next load-more asks for the same page again.
 */
package com.melneria.merchantpayapp.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.entity.response.MergeSerialListEntity
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.toHtml
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.WithdrawTradeAdapter
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DatetimeUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.TradeRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class SettleWithdrawActivity : BaseVmActivity<TradeRecordViewModel>(), View.OnClickListener {

    /**
     * Built over mergeSerialList, so the adapter shows whatever the observer adds to or clears
     * from that list; it is never handed a new list.
     */
    var withDrawTradeAdapter: WithdrawTradeAdapter? = null
    /**
     * Page index starting at 1 that is sent with each query. Refresh and date selection reset it
     * to 1, while load-more increments it before the request. The observer uses its value to
     * decide between replacing and appending rows.
     */
    var pageNum = 1
    /**
     * Month filter as year followed by a two-digit month; it is emptied when serialId is set.
     */
    private var searchDate = ""
    /**
     * Empty when the intent carries no "serialId" extra, which selects the month-filtered mode.
     */
    private var serialId = ""
    /**
     * Backing rows for the adapter, changed in place by the observer.
     */
    val mergeSerialList: MutableList<MergeSerialListEntity> = ArrayList()

    override fun layoutId(): Int {
        // The status bar is set up as a side effect of supplying the layout id.
        SettingUtil.setStatusBar(this)
        return R.layout.activity_settle_withdraw
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.consolidated_withdraw_record)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_filter_date).setOnClickListener(this)
        // The current month is formatted for display first, and that display text is then parsed
        // back into the query form, so the label and the filter stay in step.
        val datePeriodNow = DatetimeUtil.formatDate(DatetimeUtil.getNow(), "yyyy年MM月")
        findViewById<AppCompatTextView>(R.id.tv_filter_date).text = datePeriodNow
        searchDate = DatetimeUtil.formatString(datePeriodNow, "yyyyMM").toString()
        serialId = intent.getStringExtra("serialId")?:""
        // When opened for a specific serial, the month filter is not used
        if (serialId.isNullOrEmpty().not()) {
            searchDate = ""
            findViewById<RelativeLayout>(R.id.layout_filter_date).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.layout_filter_date).visibility = View.VISIBLE
        }
        // Both gestures reuse getData without the loading dialog; the refresh layout's own
        // indicator is closed later by the observer.
        findViewById<SmartRefreshLayout>(R.id.withdraw_refresh).apply {
            setOnRefreshListener {
                pageNum = 1
                getData(false)
            }
            setOnLoadMoreListener {
                pageNum++
                getData(false)
            }
        }
        withDrawTradeAdapter = WithdrawTradeAdapter(mergeSerialList)
        findViewById<RecyclerView>(R.id.rv_withdraw_list).apply {
            layoutManager = LinearLayoutManager(
                this@SettleWithdrawActivity, RecyclerView.VERTICAL, false
            )
            adapter = withDrawTradeAdapter
        }
        // Only the two status views open the failure dialog; other child clicks are ignored.
        withDrawTradeAdapter?.setOnItemChildClickListener { _, view, _ ->
            if (view.id == R.id.tv_consolidate_status || view.id == R.id.tv_title_status) {
                failWithdrawDialog()
            }
        }
        // Opens the batch detail for the tapped row, passing an empty serialId when the row has
        // none.
        withDrawTradeAdapter?.setOnItemClickListener { _, _, position ->
            ActivityMessenger.startActivity(
                this, SettleBatchDetailActivity::class, "serialId" to (mergeSerialList[position].serialId?:"")
            )
        }
        // Only this first request shows the loading dialog; later refresh and paging requests do
        // not.
        getData(true)
    }

    /**
     * Called after every success and every failure, so an empty list shows the empty-record
     * layout. A new view is inflated on each call.
     */
    fun setEmptyView() {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_record, null)
        withDrawTradeAdapter?.setEmptyView(emptyView)
    }

    private fun failWithdrawDialog() {
        val failReasonDialog = CommonStyleDialog(this)
        // The texts are set after show(), through nullable properties, so any view that is absent
        // is simply skipped.
        failReasonDialog.show()
        failReasonDialog.tvTitle?.text = resources.getString(R.string.login_notice)
        failReasonDialog.tvContent?.text = "<span>出款失败，已自动撤销，失败原因通常为收款银行卡异常或非一类卡导致，建议<font color='#333333'>【更换收款卡】</font>后再发起！</span>".toHtml()
        failReasonDialog.btnTrue?.text = resources.getString(R.string.dialog_settle_fail_ok)
        failReasonDialog.setCancelGone()
        failReasonDialog.btnTrue?.setOnClickListener {
            failReasonDialog.dismiss()
        }
    }

    private fun getData(isLoading:Boolean) {
        // Sends all three filters together: in serial mode searchDate is empty, and in month mode
        // serialId is empty.
        mViewModel.queryMergeSerialList(searchDate, serialId, pageNum, isLoading)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun createObserver() {
        mViewModel.mergeSerialListEntity.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Page 1 covers the initial load, pull-to-refresh and a newly picked month, so the
                // old rows are dropped before the new ones are added.
                if (pageNum == 1) {
                    findViewById<SmartRefreshLayout>(R.id.withdraw_refresh).finishRefresh()
                    mergeSerialList.clear()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.withdraw_refresh)?.finishLoadMore()
                }
                val pageRows = it.list ?: listOf()
                if (pageRows.isNotEmpty()) {
                    mergeSerialList.addAll(pageRows)
                }
                // Without a total, a full page of 20 means more may follow
                val total: Int = it.pageInfo?.total ?: 0
                // Example: with total 45 and 40 rows loaded, load-more stays on; once the third
                // page brings the count to 45 it turns off. Without a total, a page of 20 rows
                // keeps it on, while a page of 12 turns it off.
                if (total != 0) {
                    findViewById<SmartRefreshLayout>(R.id.withdraw_refresh)?.setEnableLoadMore(mergeSerialList.size < total)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.withdraw_refresh)?.setEnableLoadMore(pageRows.size >= 20)
                }
                // The whole list is redrawn because rows may have been cleared as well as added.
                withDrawTradeAdapter?.notifyDataSetChanged()
                setEmptyView()
            }, {
                // Error code 0000 is not shown to the user
                if (it.errCode != "0000") {
                    toast(it.errorMsg)
                }
                // A failed first page leaves an empty list with paging turned off, instead of
                // keeping stale rows from an earlier filter.
                if (pageNum == 1) {
                    mergeSerialList.clear()
                    findViewById<SmartRefreshLayout>(R.id.withdraw_refresh)?.setEnableLoadMore(false)
                    withDrawTradeAdapter?.notifyDataSetChanged()
                    findViewById<SmartRefreshLayout>(R.id.withdraw_refresh).finishRefresh()
                } else {
                    // Undoes the increment made by load-more, so the next attempt requests the
                    // same page.
                    pageNum--
                    findViewById<SmartRefreshLayout>(R.id.withdraw_refresh).finishLoadMore()
                }
                setEmptyView()
            })
        })
    }


    /**
     * Clicks on any other view fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when {
            v?.id == R.id.iv_return_back -> {
                finish()
            }
            v?.id == R.id.layout_filter_date -> {
                openPickerView()
            }
        }
    }

    private fun openPickerView() {
        val maxSelectDate = Calendar.getInstance()
        // If the current year is Y, the earliest selectable month is January of Y minus 3.
        val startYear = maxSelectDate.get(Calendar.YEAR) - 3
        // Months can be picked from January three years back up to now
        val dateStart = Calendar.getInstance()
        // Sets year, month and day in one call; the time of day stays at the current time.
        dateStart[startYear, Calendar.JANUARY] = 1

        ChoicePicUtils.selectTimePicker(
            this, dateStart, maxSelectDate, false, object : ChoicePicUtils.OnDateSelectListener {
                override fun onDateSelect(date: Date) {
                    val datePeriod = DatetimeUtil.formatDate(date, "yyyy年MM月")
                    findViewById<AppCompatTextView>(R.id.tv_filter_date).text = datePeriod
                    // Picking a month restarts paging from page 1 and shows the loading dialog.
                    // serialId stays empty here because the filter row is only visible in month
                    // mode.
                    searchDate = DatetimeUtil.formatString(datePeriod, "yyyyMM").toString()
                    pageNum = 1
                    getData(true)
                }
            })
    }
}
