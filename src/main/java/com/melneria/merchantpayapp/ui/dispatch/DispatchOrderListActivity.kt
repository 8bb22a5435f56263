/*
 * Shows the current merchant's dispatch orders as a paged list, with a header view carrying
 * merchant number, name, collection and payout state, device serial and a notice line. initView
 * sends the first page request and the merchant status request. The two observers in
 * createObserver then fill the list and the header. Load-more and onResume change pageNo before
 * each request, and the list observer reads that same pageNo to decide whether to replace or
 * append. dispatchList is the same list object the adapter renders, so it is changed in place and
 * then notified.
 */
package com.melneria.merchantpayapp.ui.dispatch

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.entity.response.DispatchListEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.DispatchOrderAdapter
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.DispatchOrderViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class DispatchOrderListActivity : BaseVmActivity<DispatchOrderViewModel>(), View.OnClickListener {

    private var tvDispatchNotice: TextView? = null
    private var layoutHideNotice: LinearLayout? = null
    private var tvMerchantStatus: TextView? = null
    private var tvMerchantNumber: TextView? = null
    private var tvMerchantName: TextView? = null

    private var tvCollectionStatus: TextView? = null
    private var tvPaymentStatus: TextView? = null

    private var tvMerchantTitle: TextView? = null
    private var tvDeviceSn: TextView? = null
    private var dispatchOrderAdapter: DispatchOrderAdapter? = null

    /**
     * The adapter is built on this exact instance, so it must only be cleared and appended to,
     * never reassigned, or the adapter would keep showing the old list.
     */
    private var dispatchList: MutableList<DispatchListEntity> = mutableListOf()
    /**
     * One-based page counter shared by the load-more listener, onResume and the list observer; a
     * value of 1 tells the observer to drop earlier rows.
     */
    private var pageNo = 1
    private val pageSize = "20"

    private var merchantId: String = ""

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_dispatch_order_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById<View>(R.id.fake_statusbar_view))

        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_right).setOnClickListener(this)

        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.dispatch_manager)
        findViewById<AppCompatTextView>(R.id.tv_right).text =
            resources.getString(R.string.dispatch_desc)

        // A null cached id becomes an empty string, which is still sent to both requests.
        merchantId = CacheUtil.getMerchantId() ?: ""

        // First page request; the final argument is true here and in onResume, and false for
        // load-more requests.
        mViewModel.getDispatchList(merchantId, "1", pageNo, pageSize, true)

        // Pull-to-refresh is off, so a reload from page 1 only happens through the flag checked in
        // onResume.
        findViewById<SmartRefreshLayout>(R.id.dispatch_refresh).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.dispatch_refresh).setOnLoadMoreListener {
            // The page number is raised before the request so the observer sees it; after page 1
            // it becomes 2 and is not reset to 1.
            pageNo += 1
            mViewModel.getDispatchList(
                merchantId, "1", pageNo, pageSize, false
            )
        }
        // The adapter must exist before bindMerchantView, which adds the header to it; otherwise
        // the safe calls there would skip adding the header.
        dispatchOrderAdapter = DispatchOrderAdapter(dispatchList)
        findViewById<RecyclerView>(R.id.rv_dispatch_order_list).apply {
            layoutManager = LinearLayoutManager(this@DispatchOrderListActivity)
            adapter = dispatchOrderAdapter
        }
        bindMerchantView()
        // The clicked row's id and status are read from dispatchList and passed as extras, with
        // null values sent as empty strings.
        dispatchOrderAdapter?.setOnItemClickListener { adapter, view, position ->
            val dispatchId = dispatchList[position].id.orEmpty()
            val dispatchStatus = dispatchList[position].status.orEmpty()
            this.startActivity(
                DispatchOrderActivity::class,
                "dispatchid" to dispatchId, "dispatchstatus" to dispatchStatus
            )
        }
        // This runs after bindMerchantView because tvMerchantStatus is only assigned there; called
        // earlier, it would set nothing.
        showMerchantStatus()
        mViewModel.getMerchantStatus(merchantId)

    }

    private fun bindMerchantView() {
        // The header is inflated with no parent and added to the adapter, so it scrolls with the
        // rows.
        val headerView =
            layoutInflater.inflate(R.layout.dispatch_trade_merchant_status, null)
        dispatchOrderAdapter?.addHeaderView(headerView)
        // Header views are kept in fields so the merchant status observer can fill them later.
        tvDispatchNotice = headerView?.findViewById(R.id.tv_dispatch_notice)
        val ivDispatchClose = headerView?.findViewById<AppCompatImageView>(R.id.iv_dispatch_close)
        layoutHideNotice = headerView?.findViewById(R.id.layout_hide_notice)
        tvMerchantStatus = headerView?.findViewById(R.id.tv_merchant_status)
        tvMerchantNumber = headerView?.findViewById(R.id.tv_merchant_number)
        tvMerchantName = headerView?.findViewById(R.id.tv_merchant_name)
        tvMerchantTitle = headerView?.findViewById(R.id.tv_merchant_title)

        tvCollectionStatus = headerView?.findViewById(R.id.tv_collection_status)
        tvPaymentStatus = headerView?.findViewById(R.id.tv_payment_status)

        tvDeviceSn = headerView?.findViewById(R.id.tv_device_sn)
        // Closing only hides the notice container for this screen instance; nothing is saved.
        ivDispatchClose?.setOnClickListener {
            layoutHideNotice?.visibility = View.GONE
        }
    }

    private fun showMerchantStatus() {
        // The label comes from the status in DataSourceUtil, not from the merchant status
        // response; "3" picks the red-colored label and any other value the normal one.
        if (DataSourceUtil.getStatus() == "3") {
            tvMerchantStatus?.text = "冻结"
            tvMerchantStatus?.setTextColor(ContextCompat.getColor(this, R.color.color_da061460))
        } else {
            tvMerchantStatus?.text = "正常"
            tvMerchantStatus?.setTextColor(ContextCompat.getColor(this, R.color.color_367aff80))
        }
    }

    override fun onResume() {
        super.onResume()
        if (DataSourceUtil.getRefreshDispatchOrder()) {
            // The flag is cleared before reloading, so one setting of it causes one reload.
            DataSourceUtil.setRefreshDispatchOrder(false)
            // Reset so the observer clears the old rows instead of appending page 1 after them.
            pageNo = 1
            mViewModel.getDispatchList(
                merchantId, "1", pageNo, pageSize, true
            )
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    fun setEmptyView() {
        val tvEmpty = findViewById<AppCompatTextView>(R.id.tv_no_data)
        // Only data rows count, so the empty text is shown even though the header is still
        // visible.
        if (dispatchList.size > 0) {
            tvEmpty.visibility = View.GONE
        } else {
            tvEmpty.visibility = View.VISIBLE

        }
    }
    override fun createObserver() {
        mViewModel.dispatchListEntity.observe(this) { resultState ->
            parseState(resultState, {
                // Page 1 replaces the list, later pages append to it.
                if (pageNo == 1) dispatchList.clear()
                // A missing total counts as 0, so any successful response then turns load-more
                // off.
                val total = it.total ?: 0

                dispatchList.addAll(it.list ?: emptyList())
                dispatchOrderAdapter?.notifyDataSetChanged()
                // For example, with a total of 45 the first page gives 20 rows and load-more stays
                // on, and the third page brings 5 more, so 45 >= 45 turns it off.
                if (dispatchList.size >= total) {
                    findViewById<SmartRefreshLayout>(R.id.dispatch_refresh).setEnableLoadMore(false)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.dispatch_refresh).setEnableLoadMore(true)
                }
                setEmptyView()
            }, {
                // A failed later page rolls pageNo back, so the next load-more asks for the same
                // page again; failing on page 3 leaves pageNo at 2 and the retry requests 3.
                if (pageNo > 1) {
                    findViewById<SmartRefreshLayout>(R.id.dispatch_refresh).finishLoadMore()
                    pageNo -= 1
                }
                setEmptyView()
                toast(it.errorMsg)
            })
            // This runs after either branch and uses pageNo as it stands then to choose which
            // indicator to stop.
            if (pageNo == 1) {
                findViewById<SmartRefreshLayout>(R.id.dispatch_refresh).finishRefresh()
            } else {
                findViewById<SmartRefreshLayout>(R.id.dispatch_refresh).finishLoadMore()
            }
        }
        mViewModel.merchantStatusEntity.observe(this) { resultState ->
            parseState(resultState, {
                val tradeStatus = it.tradeStatus
                // The header shows the merchant id from this response, not the cached merchantId.
                tvMerchantNumber?.text = it.merchantId ?: ""
                tvMerchantName?.text = it.merchantName ?: ""
                //是否禁止出款
                if ("1" == it.forbidPayoutFlag) {
                    tvPaymentStatus?.text = "冻结"
                    tvPaymentStatus?.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.color_da061460
                        )
                    )
                } else {
                    tvPaymentStatus?.text = "正常"
                    tvPaymentStatus?.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.color_333333
                        )
                    )
                }

                // Only a tradeStatus of "1" gives the normal label; any other value, including
                // null, shows the paused label in red.
                tvCollectionStatus?.apply {
                    if (tradeStatus == "1") {
                        text = "正常"
                        setTextColor(
                            ContextCompat.getColor(
                                this@DispatchOrderListActivity, R.color.color_333333
                            )
                        )
                    } else {
                        text = "暂停"
                        setTextColor(
                            ContextCompat.getColor(
                                this@DispatchOrderListActivity, R.color.color_da061460
                            )
                        )
                    }
                }

                // A null or empty cached serial shows the not-bound string instead.
                tvDeviceSn?.text = (CacheUtil.getMachineSn() ?: "").ifEmpty {
                    resources.getString(R.string.status_no_bind)
                }
                // The mode argument is "2" whenever the dispatch process count is above 0.
                // Otherwise it is "1" only when status is not "3", tradeStatus is "1" and payout
                // is not forbidden, and "3" in every other case; for example, status "3" with a
                // count of 0 gives "3".
                DataSourceUtil.showMarqueeTextView(
                    this, layoutHideNotice, tvDispatchNotice, if ("3" != DataSourceUtil.getStatus() &&
                            "1" == tradeStatus && "1" != it.forbidPayoutFlag
                    ) {
                        if (DataSourceUtil.getDispatchProcessCount() > 0) "2"
                        else "1"
                    } else {
                        if (DataSourceUtil.getDispatchProcessCount() > 0) "2"
                        else "3"
                    }
                )
            }, {
                toast(it.errorMsg)
            })
        }
    }


    override fun onClick(v: View?) {
        // Only the back icon and the right title text register this listener; back closes the
        // screen.
        when (v?.id) {
            R.id.iv_return_back -> finish()
            R.id.tv_right -> {
                showDispatchDescDialog()
            }

        }
    }

    private fun showDispatchDescDialog() {
        // The dialog is an information popup: its text is filled after show(), the cancel button
        // is hidden, and both an outside touch and the single confirm button close it.
        val dialog = CommonStyleDialog(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        dialog.tvTitle?.text = resources.getString(R.string.dispatch_desc)
        dialog.tvContent?.gravity = Gravity.START
        dialog.tvContent?.text = resources.getString(R.string.dispatch_desc_content_2)
        dialog.btnTrue?.text = resources.getString(R.string.dialog_settle_fail_ok)
        dialog.setCancelGone()
        dialog.btnTrue?.setOnClickListener { dialog.dismiss() }
    }
}
