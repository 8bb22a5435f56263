/*
 * Shows a merchant's trade records for one month as a paged list with pull-to-refresh and
 * scroll-to-load-more. Each request goes through getTradeList to
 * TradeRecordViewModel.getTradeRecords, and the result comes back through the transListResult
 * observer set up in createObserver. The activity, the adapter and that observer all share
 * pageNum, requestDate and tradeRecordList. The observer uses pageNum to choose between two cases:
 * on page 1 it replaces the list, and on later pages it appends. Picking a month resets the list
 * to page 1. Tapping a record with a non-null idTxnCtrl opens TradeDetailActivity.
 */
package com.melneria.merchantpayapp.ui.trade

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.entity.response.TradeListEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.TradeRecordAdapter
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DatetimeUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.TradeRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Calendar
import java.util.Date

/*
 * 交易记录
 */
class TradeRecordListActivity:BaseVmActivity<TradeRecordViewModel>(),View.OnClickListener {

    /**
     * Created in initView and bound to the same tradeRecordList instance, so it stays null until
     * initView runs.
     */
    var tradeRecordAdapter: TradeRecordAdapter? = null
    /**
     * One-based page to request. It is raised before a load-more request and reset to 1 on refresh
     * or a month change. The observer lowers it again when a later page fails.
     */
    var pageNum = 1
    /**
     * Set to the current month in initView and replaced whenever the date picker returns a month.
     */
    private var requestDate: String = "" //YYYYMM

    /**
     * The adapter holds this exact list, so the observer changes it in place with clear and
     * addAll, then calls notifyDataSetChanged. It must not be reassigned.
     */
    var tradeRecordList: MutableList<TradeListEntity> = mutableListOf()

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_trade_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))

        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.menu_trans_record)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_filter_date).setOnClickListener(this)

        tradeRecordAdapter = TradeRecordAdapter(tradeRecordList)

        findViewById<RecyclerView>(R.id.rv_trade_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_trade_list).adapter = tradeRecordAdapter

        // The page number goes up before the request, so the observer sees pageNum > 1 and appends
        // instead of replacing.
        tradeRecordAdapter?.setOnLoadMoreListener({
                pageNum++
                getTradeList(false)
        }, findViewById(R.id.rv_trade_list))

        // Setting the page back to 1 makes the success handler clear the old rows and stop the
        // refresh animation.
        findViewById<SmartRefreshLayout>(R.id.order_refresh).setOnRefreshListener {
            pageNum = 1
            getTradeList(false)
        }

        //条目点击事件
        tradeRecordAdapter?.setOnItemClickListener { adapter, view, position ->
            val record = tradeRecordList[position]
            // Records with a null idTxnCtrl are ignored. A non-null but empty id shows a toast in
            // goOrderDetails instead of opening the detail page.
            record.idTxnCtrl?.let { goOrderDetails(it, record.tradeStatus!!) }
        }

        findViewById<AppCompatTextView>(R.id.tv_filter_date).text = DatetimeUtil.formatDate(DatetimeUtil.getNow(),"yyyy年MM月")
        requestDate = DatetimeUtil.formatDate(DatetimeUtil.getNow(),"yyyyMM")
        // The first load passes true to show the loading dialog. Refresh and load-more pass false.
        getTradeList(true)
    }

    private fun goOrderDetails(idTxnCtrl: String, tradeStatus: String) {
        if (idTxnCtrl.isEmpty()) {
             toast(this, "该笔订单未支付")
        }else {
             startActivity(this, TradeDetailActivity::class, "orderidtxnctrl" to idTxnCtrl,
                 "ordertradestatus" to tradeStatus)
        }
    }

    private fun getTradeList(isShowing: Boolean) {
        // If no merchant id is cached, the request is still sent with an empty string.
        val merchantId = CacheUtil.getMerchantId() ?: ""
        mViewModel.getTradeRecords(merchantId,requestDate,pageNum,isShowing)
    }

    override fun showLoading(message: String) {
        showLoadingExt(this, message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)
    }

    override fun createObserver() {
        // The first lambda handles a returned page and the second handles an error object carrying
        // errCode and errorMsg.
        mViewModel.transListResult.observe(this, Observer { resultState ->
            parseState(resultState, { it ->
                if (pageNum ==1) {
                    // This is checked because page 1 is also loaded on start and after a month
                    // change, when no pull-to-refresh is running.
                    if (findViewById<SmartRefreshLayout>(R.id.order_refresh).isRefreshing) {
                        findViewById<SmartRefreshLayout>(R.id.order_refresh).finishRefresh()
                    }
                    tradeRecordList.clear()
                } else {
                    tradeRecordAdapter?.loadMoreComplete()
                }

                // A null tradeList is treated as empty, so the load-more state and the empty label
                // still update.
                val pageRecords: List<TradeListEntity> = it.tradeList ?: emptyList()
                if (pageRecords.isNotEmpty()) {
                    tradeRecordList.addAll(pageRecords)
                }

                //服务端返回的总条数
                val total = it.pageInfo?.total ?: 0
                if (total != 0) {
                    // Example: with total 45 and 20 rows per page, after page 3 the list holds 45
                    // rows, 45 < 45 is false, and load-more turns off.
                    tradeRecordAdapter?.setEnableLoadMore(tradeRecordList.size < total)
                } else {
                    //本页满20条时允许继续加载
                    tradeRecordAdapter?.setEnableLoadMore(pageRecords.size >= 20)
                }
                // Fires after both page 1 and later pages, because rows were either replaced or
                // appended.
                tradeRecordAdapter?.notifyDataSetChanged()
                showEmpty()
            }, {
                // A failed first page clears any rows from the previous month so they are not
                // shown under the new date.
                if (pageNum ==1) {
                    tradeRecordList.clear()
                    tradeRecordAdapter?.notifyDataSetChanged()
                    findViewById<SmartRefreshLayout>(R.id.order_refresh).finishRefresh()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.order_refresh).finishLoadMore()
                    // Rolls back the increment made by the load-more listener. Example: page 3
                    // fails, pageNum returns to 2, and the next load-more asks for page 3 again.
                    pageNum--
                    tradeRecordAdapter?.loadMoreFail()
                }
                showEmpty()
                //提示错误信息
                if (it.errCode != "0000") {
                    toast(this, it.errorMsg)
                }
            })
        })
    }

    private fun showEmpty() {
        // The empty label depends on the adapter's item count rather than on tradeRecordList
        // directly.
        if (tradeRecordAdapter?.itemCount == 0) {
            findViewById<AppCompatTextView>(R.id.tv_no_data).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.tv_no_data).visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
            R.id.layout_filter_date -> {
                openPickerView()
            }
        }
    }

    /*
     * 选择日期
     */
    private fun openPickerView() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        //设置选择器可选日期范围
        startDate[startDate[Calendar.YEAR] - 3, 0] = 1

        ChoicePicUtils.selectTimePicker(this, startDate, endDate,false,object : ChoicePicUtils.OnDateSelectListener{
            override fun onDateSelect(date: Date) {
                val showYearMonth = DatetimeUtil.formatDate(date,"yyyy年MM月")
                findViewById<AppCompatTextView>(R.id.tv_filter_date).text = showYearMonth
                // The request month is built from the displayed year-month text. Resetting to page
                // 1 makes the result replace the current rows.
                requestDate = DatetimeUtil.formatString(showYearMonth).toString()
                pageNum = 1
                getTradeList(true)
            }
        })
    }

}
