/*
 * Lets the merchant choose between instant settlement (billingType "0") and merged settlement
 * ("1"). In merged mode it also lists trades grouped by day, lets the user pick trades from a
 * single day up to a configured limit, and submits them as one merged payout. initView reads the
 * intent extras, shows or hides the merged section and wires the adapter to the shared
 * tradeSectionList. clearAmountCount resets the selection and requests the trade list, statistics
 * and config. The LiveData observers in createObserver rebuild the rows and apply results. Click
 * handlers change choiceTxnList, headerTxnDate and singleHeaderTxnDate, push them to the adapter
 * and recompute the totals that the withdraw button checks.
 */
package com.melneria.merchantpayapp.ui.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.ChangeSettleModeDialog
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.entity.response.TradeListEntity
import com.melneria.merchantpayapp.entity.response.TradeListSectionEntity
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.toHtml
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.MergeTradeRecordAdapter
import com.melneria.merchantpayapp.utils.DatetimeUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.TradeRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.math.BigDecimal

/**
 * 提现页面
 * */
class SettleTypeActivity : BaseVmActivity<TradeRecordViewModel>(), View.OnClickListener {

    /**
     * Built over the same tradeSectionList instance, so clearing or refilling that list and then
     * calling notifyDataSetChanged is how the display changes.
     */
    var mergeTradeRecordAdapter: MergeTradeRecordAdapter? = null

    /**
     * Number of selected ids, set in calAmountAndCount; the withdraw button only opens the confirm
     * dialog when this is above zero.
     */
    private var totalNumber: Int = 0
    /**
     * All loaded trades keyed by their "yyyy-MM-dd" trade date, rebuilt on every list result; used
     * to find a day's selectable trades (foStatus not "D").
     */
    var tradeMap: Map<String, List<TradeListEntity>>? = null
    /**
     * Only "0" hides the merged section in setPageVisible, but only "1" triggers loading data.
     */
    var billingType: String = "0" //当前结算模式
    /**
     * 1-based page; refresh resets it, load-more increments it, and a failed load-more decrements
     * it again.
     */
    var pageNum: Int = 1
    /**
     * Flat adapter rows, one header per day followed by that day's trades; click positions index
     * into this list.
     */
    var tradeSectionList: MutableList<TradeListSectionEntity> = ArrayList()
    /**
     * Trades from every page loaded so far; cleared only when a page-1 result arrives.
     */
    var tradeRecordList: MutableList<TradeListEntity> = ArrayList()
    /**
     * Starts at 20 and is replaced by mergeLimitNum from the config result.
     */
    var canChoiceMaxSize: Int = 20  //可选择最大数量
    /**
     * Selected idTxnCtrl values; this exact list is sent by mergeFundOutInstruct.
     */
    var choiceTxnList: MutableList<String> = ArrayList()
    /**
     * Day whose header checkbox is shown as fully selected; empty means no header is checked.
     */
    var headerTxnDate: String = ""   //选择headerTradeDate
    /**
     * Day the current selection is locked to; empty means nothing is picked, so the next picked
     * row sets it.
     */
    var singleHeaderTxnDate = ""  //单次选择交易
    /**
     * Selected total formatted with two decimals, shown in the footer and in the withdraw confirm
     * dialog.
     */
    private var totalAmount: String = ""
    /**
     * Stays empty until the description request succeeds; onClick uses the empty state to decide
     * whether to fetch texts first.
     */
    var mergePayoutDesc: String = ""
    /**
     * Mode picked in the dialog; it is copied to billingType only after the change request
     * succeeds.
     */
    var choiceBillingType: String = "0"
    var instantPayoutDesc: String = ""
    /**
     * Passed to the list and statistics queries; becomes an empty list when the extra is absent.
     */
    private var idTxnCtrlList: List<String>? = null //选择指定流水进行合单

    /**
     * Sets the status and navigation bar styling before the layout id is handed back.
     */
    override fun layoutId(): Int {
        SettingUtil.setTransStatusBar(this)
        SettingUtil.setNavigationBar(this)
        return R.layout.activity_settle_type
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))

        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.settle_setting)
        findViewById<AppCompatTextView>(R.id.tv_right).text =
            resources.getString(R.string.title_withdraw_record)

        //点击事件
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_right).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_withdraw).setOnClickListener(this)
        findViewById<TextView>(R.id.title_refresh_notice).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.combine_once_account).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.combine_account_layout).setOnClickListener(this)

        // A missing extra means instant mode.
        billingType = intent.getStringExtra("billingType") ?: "0"
        idTxnCtrlList = intent.getStringArrayListExtra("idtxnctrllist") ?: emptyList()

        // Must run after billingType is read, because it branches on it.
        setPageVisible()

        mViewModel.queryEnableChangeModel()
        //合单适配器
        mergeTradeRecordAdapter = MergeTradeRecordAdapter(
            R.layout.item_consolidate_child,
            R.layout.item_consolidate_group,
            tradeSectionList
        )
        findViewById<RecyclerView>(R.id.rv_settle_list).apply {
            layoutManager = LinearLayoutManager(this@SettleTypeActivity, RecyclerView.VERTICAL, false)
            adapter = mergeTradeRecordAdapter
        }

        // Pull-to-refresh goes back to page 1 and clears the selection; clearAmountCount(false)
        // then reloads the list, statistics and config with isShow false.
        findViewById<SmartRefreshLayout>(R.id.settle_refresh).setOnRefreshListener {
            pageNum = 1
            clearAmountCount(false)
        }

        // Load-more only requests the next page; if it fails, the list observer rolls pageNum
        // back.
        findViewById<SmartRefreshLayout>(R.id.settle_refresh).setOnLoadMoreListener {
            pageNum += 1
            getTradeList()
        }

        mergeTradeRecordAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Header checkbox: drops the current picks, then either selects the tapped day or
                // clears everything when that day was already checked.
                R.id.item_check_all -> {
                    choiceTxnList.clear()
                    if (tradeSectionList[position].isHeader) {
                        val selectedTradeDate = tradeSectionList[position].header
                        choiceTxnList.clear()
                        //判断是否取消当前选择，或者选择别天数据
                        if (headerTxnDate != selectedTradeDate) {
                            // Selecting a different day replaces the whole selection with that
                            // day's trades not in status "D". Example: with 25 such trades and a
                            // limit of 20, the first 20 are kept. headerTxnDate is cleared so the
                            // header is not shown as checked, while singleHeaderTxnDate stays set
                            // so later row taps stay on that day, and the limit notice is shown.
                            headerTxnDate = selectedTradeDate
                            singleHeaderTxnDate = selectedTradeDate

                            //点击全选后，将当前组所选的时间作为key取出对应组数据
                            choiceTxnList =
                                tradeMap?.get(selectedTradeDate)?.filter { it.foStatus != "D" }
                                    ?.map { it.idTxnCtrl }!! as MutableList<String>

                            when {
                                // A day with no selectable trades leaves nothing locked.
                                choiceTxnList.size == 0 -> {
                                    headerTxnDate = ""
                                    singleHeaderTxnDate = ""
                                }
                                choiceTxnList.size > canChoiceMaxSize -> {
                                    headerTxnDate = ""
                                    //截取可选择最大数量的数据
                                    choiceTxnList = choiceTxnList.subList(0, canChoiceMaxSize)
                                    beyondMaxSizeNotice()
                                }
                            }
                        } else {
                            // Tapping the checked header again deselects all; the list was already
                            // cleared above.
                            headerTxnDate = ""
                            singleHeaderTxnDate = ""
                        }
                        mergeTradeRecordAdapter?.setChoiceHeader(headerTxnDate)
                        mergeTradeRecordAdapter?.setChoiceTxnList(choiceTxnList)
                        calAmountAndCount()
                        mergeTradeRecordAdapter?.notifyDataSetChanged()
                    }
                }
                // Row tap: header rows and trades with foStatus "D" are ignored.
                R.id.item_check_layout -> {
                    if (!tradeSectionList[position].isHeader) {
                        val childStatus = tradeSectionList[position].t?.foStatus
                        if (childStatus != "D") {
                            val id = tradeSectionList[position].t?.idTxnCtrl ?: ""
                            // Formats the trade time the same way as the tradeMap keys, so the
                            // date comparison and lookup below line up.
                            val timeStr = DatetimeUtil.formatTradeDate(tradeSectionList[position].t?.tradeTime, "yyyy-MM-dd") ?: ""
                            // The first picked row locks the selection to its day.
                            if (singleHeaderTxnDate.isEmpty()) {
                                singleHeaderTxnDate = timeStr
                            }

                            // Rows from another day are rejected with a toast rather than starting
                            // a new selection.
                            if (singleHeaderTxnDate == timeStr) {
                                if (choiceTxnList.contains(id)) {
                                    choiceTxnList.remove(id)
                                } else {
                                    // New picks are added only while under the limit; removing a
                                    // pick is always allowed.
                                    if (choiceTxnList.size < canChoiceMaxSize) {
                                        choiceTxnList.add(id)
                                    } else {
                                        beyondMaxSizeNotice()
                                    }
                                }
                                val selectedSize = choiceTxnList.size
                                //取出当前交易时间，判断是单日交易还是多日交易
                                if (selectedSize == 0) {
                                    singleHeaderTxnDate = ""
                                }
                                //取出表头交易的数量
                                val headerChildSize =
                                    tradeMap?.get(singleHeaderTxnDate)?.filter { it.foStatus != "D" }?.size
                                        ?: 0

                                // The header shows as checked once every selectable trade of the
                                // day is picked. Example: a day with 3 selectable trades becomes
                                // checked on the third pick. With 0 picks, singleHeaderTxnDate is
                                // already empty, so headerTxnDate becomes empty as well.
                                if (selectedSize == headerChildSize) {
                                    headerTxnDate = singleHeaderTxnDate
                                    mergeTradeRecordAdapter?.setChoiceHeader(headerTxnDate)
                                } else {
                                    headerTxnDate = ""
                                    mergeTradeRecordAdapter?.setChoiceHeader("")
                                }

                                mergeTradeRecordAdapter?.setChoiceTxnList(choiceTxnList)
                                calAmountAndCount()
                                mergeTradeRecordAdapter?.notifyDataSetChanged()
                            } else {
                                toast(resources.getString(R.string.consolidated_choice_same_date))
                            }
                        }
                    }
                }
            }
        }

        // Only merged mode loads data on start; instant mode shows just the two mode options.
        if (billingType == "1") {
            clearAmountCount(true)
        }
    }

    //超过最大合单数量提示
    private fun beyondMaxSizeNotice() {
        // Inserts the current limit into the format string.
        val maxSizeTip = resources.getString(R.string.consolidated_max_number_tip)
        toast(String.format(maxSizeTip, canChoiceMaxSize))
    }


    //展示最大合单数量
    fun showMaxNumberText() {
        // Called from both config outcomes, so the limit text appears even when the config request
        // fails (using the current value).
        val maxNumberFormat = resources.getString(R.string.consolidated_max_number)
        findViewById<TextView>(R.id.tv_max_number).text =
            String.format(maxNumberFormat, canChoiceMaxSize)
    }

    /**
     * 交易金额和笔数计算
     * */
    private fun calAmountAndCount() {
        // The amount only counts selected trades that are among the currently loaded rows.
        val choiceList: List<TradeListSectionEntity> =
            tradeSectionList.filter { !it.isHeader && choiceTxnList.contains(it.t?.idTxnCtrl) }
        //取出对应的钱
        var calAmount = BigDecimal.valueOf(0)
        choiceList.forEach {
            // A missing amount counts as 0.0. Example: "10.005" plus "2.1" gives 12.105, which
            // rounds half-up to "12.11".
            val amt = it.t?.tradeAmt ?: "0.0"
            calAmount = calAmount.add(BigDecimal(amt))
        }

        //计算交易金额
        calAmount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString().let {
            totalAmount = it
        }

        // The count is taken from the selected ids, not from the matched rows.
        totalNumber = choiceTxnList.size
        //重置文本
        findViewById<TextView>(R.id.tv_total_account_count).text =
            ("<p>合计交易金额:<font color='#DA0614'>" + totalAmount + "元  </font> <br/>合计交易笔数:<font color='#DA0614'>" + totalNumber + "笔</font></p>").toHtml()
    }

    /**
     * 清除选择项
     * */
    fun clearAmountCount(isShow: Boolean) {
        // Clears the state and pushes it to the adapter, recomputes totals (0.00 and 0), then
        // requests fresh list, statistics and config using the current pageNum.
        choiceTxnList.clear()
        headerTxnDate = ""
        singleHeaderTxnDate = ""
        mergeTradeRecordAdapter?.setChoiceTxnList(choiceTxnList)
        mergeTradeRecordAdapter?.setChoiceHeader(headerTxnDate)
        mergeTradeRecordAdapter?.notifyDataSetChanged()
        calAmountAndCount()

        getTradeList(isShow)
        getData(isShow)
    }

    /**
     * Sends the current pageNum and the preset idTxnCtrlList; isShow defaults to false.
     */
    private fun getTradeList(isShow: Boolean = false) {
        mViewModel.getMergeTradeRecords(
            CacheUtil.getMerchantId() ?: "", pageNum, idTxnCtrlList, isShow
        )
    }

    /**
     * 页面展示和隐藏
     * */
    fun setPageVisible() {
        // "0" hides the merged section; the swapped background images mark which mode option is
        // active.
        if (billingType == "0") {
            findViewById<TextView>(R.id.title_withdraw_detail).visibility = View.GONE
            findViewById<TextView>(R.id.title_refresh_notice).visibility = View.GONE
            findViewById<TextView>(R.id.tv_withdraw_detail).visibility = View.GONE
            findViewById<TextView>(R.id.tv_max_number).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.bottom_layout).visibility = View.GONE
            findViewById<SmartRefreshLayout>(R.id.settle_refresh).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.combine_once_account).setBackgroundResource(R.mipmap.icon_hbck_ssck_f)
            findViewById<ConstraintLayout>(R.id.combine_account_layout).setBackgroundResource(R.mipmap.icon_hbck_hbck)
        } else {
            findViewById<TextView>(R.id.title_withdraw_detail).visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_refresh_notice).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_withdraw_detail).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_max_number).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.bottom_layout).visibility = View.VISIBLE
            findViewById<SmartRefreshLayout>(R.id.settle_refresh).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.combine_once_account).setBackgroundResource(R.mipmap.icon_hbck_ssck)
            findViewById<ConstraintLayout>(R.id.combine_account_layout).setBackgroundResource(R.mipmap.icon_hbck_hbck_f)
        }
    }

    /**
     * 加载数据
     * */
    private fun getData(isShow: Boolean) {
        // Statistics feed the summary line; config sets canChoiceMaxSize.
        mViewModel.queryTradeStatistics(idTxnCtrlList, isShow)
        mViewModel.queryTradeConfig(isShow)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * 设置为空视图
     * */
    fun setEmptyView() {
        //设置布局
        val emptyView: View = LayoutInflater.from(this)
            .inflate(R.layout.layout_empty_record, null)
        mergeTradeRecordAdapter?.setEmptyView(emptyView)
    }

    /**
     * 观察者Observer
     * */
    override fun createObserver() {
        // Shows the total count and amount (two decimals, half-up); on failure it shows zeros.
        mViewModel.tradeStatisticsResult.observe(this, Observer {
            parseState(it, { transInfoEntity ->
                val withdrawDetail = "<span>" +
                        "总笔数<font color='#367AFF'>" + (transInfoEntity.txnCount
                    ?: 0) + "</font>笔&nbsp;&nbsp;&nbsp;&nbsp;" +
                        "总金额<font color='#367AFF'>" + BigDecimal(
                    transInfoEntity.amtTotal ?: 0.0
                ).setScale(
                    2, BigDecimal.ROUND_HALF_UP
                ).toPlainString() + "</font>元</span>"
                findViewById<TextView>(R.id.tv_withdraw_detail).text = withdrawDetail.toHtml()
            }, { error ->
                toast(error.errorMsg)
                findViewById<TextView>(R.id.tv_withdraw_detail).text =
                    "<span>总笔数<font color='#367AFF'>0</font>笔&nbsp;&nbsp;&nbsp;&nbsp;总金额<font color='#367AFF'>0</font>元</span>".toHtml()
            })
        })

        mViewModel.enableChangeResult.observe(this, Observer {
            parseState(it, { data ->
                (data.config?.allowMergeFundOut ?: "0") == "1"
            }, {

            })
        })

        // A missing mergeLimitNum falls back to 20; on failure the previous limit is kept.
        mViewModel.tradeConfigResult.observe(this, Observer {
            parseState(it, { data ->
                canChoiceMaxSize = data.config?.mergeLimitNum ?: 20
                showMaxNumberText()
            }, { error ->
                toast(error.errorMsg)
                showMaxNumberText()
            })
        })

        mViewModel.transListResult.observe(this, Observer {
            parseState(it, { transListEntity ->
                if (pageNum == 1) {
                    tradeRecordList.clear()
                    findViewById<SmartRefreshLayout>(R.id.settle_refresh).finishRefresh(200)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.settle_refresh)?.finishLoadMore()
                }
                tradeSectionList.clear()
                val tradeList = transListEntity.tradeList ?: emptyList()
                tradeRecordList.addAll(tradeList)

                //设置属性状态
                val total = transListEntity.pageInfo?.total ?: 0
                // With a known total, load-more stays on while fewer rows are loaded than the
                // total. Example: 40 loaded out of 45 keeps it on. Without a total, it stays on
                // only if this page returned at least 20 rows.
                if (total != 0) {
                    findViewById<SmartRefreshLayout>(R.id.settle_refresh)?.setEnableLoadMore(tradeRecordList.size < total)
                } else {
                    findViewById<SmartRefreshLayout>(R.id.settle_refresh)?.setEnableLoadMore(tradeList.size >= 20)
                }

                if (tradeRecordList.isNotEmpty()) {
                    //按日期分组
                    tradeMap = tradeRecordList.groupBy {
                        DatetimeUtil.formatTradeDate(it.tradeTime, "yyyy-MM-dd") ?: ""
                    }

                    tradeMap?.forEach { (key, value) ->
                        val groupSize = value.size
                        tradeSectionList.add(TradeListSectionEntity(true, key))

                        value.forEachIndexed { index, tradeListEntity ->
                            tradeListEntity.isLast = index == groupSize - 1
                            tradeSectionList.add(TradeListSectionEntity(tradeListEntity))
                        }
                    }

                    //默认隐藏全选
                    if (headerTxnDate.isNotEmpty()) {
                        // After a reload, a checked header stays checked only if the selection
                        // still covers all selectable trades of the locked day.
                        val headerChildSize = tradeMap?.get(singleHeaderTxnDate)?.filter { it.foStatus != "D" }?.map { it.idTxnCtrl }!!.size

                        if (choiceTxnList.size < headerChildSize) {
                            headerTxnDate = ""
                        }
                        mergeTradeRecordAdapter?.setChoiceHeader(headerTxnDate)
                    }

                }
                mergeTradeRecordAdapter?.notifyDataSetChanged()
                setEmptyView()  //设置为空视图
            }, { error ->
                if (pageNum == 1) {
                    // A page-1 failure empties the rows and turns off load-more.
                    tradeSectionList.clear()
                    findViewById<SmartRefreshLayout>(R.id.settle_refresh)?.setEnableLoadMore(false)
                    mergeTradeRecordAdapter?.notifyDataSetChanged()
                    findViewById<SmartRefreshLayout>(R.id.settle_refresh).finishRefresh()
                } else {
                    // Rolls back the increment made by the load-more listener, so a retry requests
                    // the same page.
                    pageNum--
                    findViewById<SmartRefreshLayout>(R.id.settle_refresh)?.finishLoadMore()
                }
                // Errors carrying code "0000" are not toasted.
                if (error.errCode != "0000") {
                    toast(error.errorMsg)
                }
                setEmptyView()  //设置为空视图
            })
        })

        //切换结算方式提示
        mViewModel.settleModeDescResult.observe(this, Observer {
            // Missing descriptions fall back to a string resource, then the dialog that the click
            // was waiting for opens.
            parseState(it, { data ->
                mergePayoutDesc = data.mergePayoutDesc ?: resources.getString(R.string.consolidated_combine_account_desc)
                instantPayoutDesc = data.instantPayoutDesc ?: resources.getString(R.string.consolidated_combine_account_desc)
                showBillingDialog()
            }, { error ->
                toast(error.errorMsg)
            })
        })

        //结算方式切换结果
        mViewModel.commonResult.observe(this, Observer {
            parseState(it, { data ->
                billingType = choiceBillingType
                setPageVisible()
                if (billingType == "1") {
                    clearAmountCount(true)
                }
            }, { error ->
                if (error.errorMsg == "请求失败，请稍后再试") {
                    failBillingDialog(resources.getString(R.string.dialog_change_settle_fail))
                } else {
                    failBillingDialog(error.errorMsg)
                }
            })
        })

        //合单提现
        mViewModel.mergeCommonResult.observe(this, Observer {
            parseState(it, { data ->
                if (data.rspCode == "0000") {
                    // Success shows rspMsg or a default text. In every outcome the notice's OK
                    // button calls clearAmountCount(true), which reloads the list.
                    showBillingNotice(data.rspMsg ?: resources.getString(R.string.dialog_disbursement_success_notice))
                } else {
                    showBillingNotice(data.rspMsg ?: data.errorMsg ?: "系统繁忙")
                }
            }, { error ->
                showBillingNotice(error.errorMsg)
            })
        })
    }

    /**
     * 切换结算模式弹框
     * */
    fun showBillingDialog() {
        // The dialog is preselected with choiceBillingType and both mode descriptions.
        val billingDialog = ChangeSettleModeDialog(this)
        billingDialog.show()
        billingDialog.setBillingText(choiceBillingType, mergePayoutDesc, instantPayoutDesc)

        billingDialog.dialogSure?.setOnClickListener {
            // Only an actual change of mode leads on to the second confirmation; choosing the
            // current mode just closes the dialog.
            choiceBillingType = billingDialog.getChoiceBillingType()
            if (choiceBillingType != billingType) {
                defineBillingDialog()
            }
            billingDialog.dismiss()
        }
    }

    /**
     * 合单提现结果提示弹框
     * */
    fun showBillingNotice(noticeMsg: String?) {
        val mergeNoticeDialog = CommonStyleDialog(this)
        mergeNoticeDialog.show()
        mergeNoticeDialog.getTvContent()?.text = noticeMsg
        mergeNoticeDialog.getTvContent()
            ?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        mergeNoticeDialog.getBtnTrue()
            ?.text = resources.getString(R.string.dialog_settle_fail_ok)
        mergeNoticeDialog.setTitleGone()
        mergeNoticeDialog.getBtnTrue()?.setOnClickListener {
            // Clears the submitted selection and reloads after the user acknowledges the payout
            // result.
            clearAmountCount(true)
            mergeNoticeDialog.dismiss()
        }
    }

    /**
     * 切换结算模式二次确认弹框
     * */
    private fun defineBillingDialog() {
        val defineBillingDialog = CommonStyleDialog(this)
        defineBillingDialog.show()
        // Title and body depend on the mode being switched to.
        defineBillingDialog.getTvTitle()?.text =
            if (choiceBillingType == "1") resources.getString(R.string.dialog_consolidated_account_title)
            else resources.getString(R.string.dialog_once_account_title)

        defineBillingDialog.getTvContent()?.text =
            if (choiceBillingType == "1") {
                ("<span>切换后，交易完成后需要您进入<font color='#333333'>我的>结算设置</font>或<font color='#333333'>交易记录</font>入口手动选择交易结算哦~</span>").toHtml()
            } else {
                resources.getString(R.string.dialog_once_account_desc)
            }

        defineBillingDialog.getBtnTrue()?.setOnClickListener {
            defineBillingDialog.dismiss()
            // Sends the change; commonResult then applies it or shows the failure dialog.
            mViewModel.changeBillingType(choiceBillingType)
        }
    }

    /**
     * 切换结算模式失败弹框
     * */
    fun failBillingDialog(errorMsg: String?) {
        val failDialog = CommonStyleDialog(this)
        failDialog.show()
        failDialog.getTvContent()?.text = errorMsg
        failDialog.getTvContent()
            ?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
        failDialog.getBtnTrue()
            ?.text = resources.getString(R.string.dialog_settle_fail_ok)
        failDialog.setTitleGone()
        failDialog.getBtnTrue()?.setOnClickListener {
            failDialog.dismiss()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
            R.id.combine_once_account -> {
                //即时到账
                if (mergePayoutDesc.isEmpty()) {
                    // On first use the texts are fetched and the observer opens the dialog; on
                    // this path choiceBillingType is not set here, so the dialog gets its previous
                    // value.
                    mViewModel.queryBillingTypeText()
                } else {
                    choiceBillingType = "0"
                    showBillingDialog()
                }
            }
            R.id.combine_account_layout -> {
                //合并到账
                if (mergePayoutDesc.isEmpty()) {
                    // Same deferred path as the instant option when the descriptions are not
                    // loaded yet.
                    mViewModel.queryBillingTypeText()
                } else {
                    choiceBillingType = "1"
                    showBillingDialog()
                }
            }
            R.id.tv_right -> {
                //提现记录
                ActivityMessenger.startActivity(this, SettleWithdrawActivity::class)
            }
            R.id.title_refresh_notice -> {
                //刷新
                findViewById<SmartRefreshLayout>(R.id.settle_refresh)?.autoRefresh(500)
            }
            R.id.btn_withdraw -> {
                //提现
                if (totalNumber > 0) {
                    showWithDrawDialog()
                } else {
                    toast(resources.getString(R.string.consolidated_choice_least_one))
                }
            }
        }
    }

    /**
     * 提现二次确认弹框
     * */
    private fun showWithDrawDialog() {
        val withDrawDialog = CommonStyleDialog(this)
        withDrawDialog.show()

        // Uses the totals from the last calAmountAndCount.
        val message = "<span> " +
                "合并笔数 <font color='#DA0614'>" + totalNumber + "</font>笔 <br/>" +
                "合并金额 <font color='#DA0614'>" + totalAmount + "</font>元" +
                "</span>"

        withDrawDialog.getTvContent()?.text = message.toHtml()
        withDrawDialog.setHideTitle()
        withDrawDialog.getBtnTrue()?.text =
            resources.getString(R.string.dialog_confirm_settlement)
        withDrawDialog.getBtnTrue()?.setOnClickListener {
            withDrawDialog.dismiss()
            // Sends the selected ids; the result is shown by the mergeCommonResult observer.
            mViewModel.mergeFundOutInstruct(choiceTxnList)
        }
    }
}
