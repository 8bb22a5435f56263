/*
 * Shows the details of one trade and lets the merchant act on its settlement. initView reads the
 * order id and trade status from the Intent, wires the click targets and requests the details; the
 * observers in createObserver then fill the views and react to the later receipt, payout-retry and
 * settle-mode results. The fields mergePayoutFlg, foSerialId and idTxnCtrlList are set from the
 * detail response, so the settlement branches and some clicks depend on that response having
 * arrived. The receipt image is cached in DataSourceUtil.purchaseOrderBuffer, which is cleared on
 * every entry, so the sales slip is fetched at most once per visit.
 */
package com.melneria.merchantpayapp.ui.trade

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.MerchantDefineDialog
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.GhostFragment
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.putExtras
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.card.SettleCardManagerActivity
import com.melneria.merchantpayapp.ui.card.SettleTypeActivity
import com.melneria.merchantpayapp.ui.dispatch.DispatchOrderListActivity
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.view.MarqueeTextView
import com.melneria.merchantpayapp.viewmodel.request.TradeRecordViewModel

/**
 * The activity is its own View.OnClickListener, so one onClick dispatches every tap by view id;
 * mViewModel comes from BaseVmActivity.
 */
class TradeDetailActivity : BaseVmActivity<TradeRecordViewModel>(), View.OnClickListener {

    /**
     * Taken from the "orderidtxnctrl" extra, or empty if the extra is missing. It keys the detail,
     * receipt and payout requests and is passed on to the follow-up screens, while the barcode
     * uses the id returned by the server.
     */
    private var idTxnCtrl: String = ""
    /**
     * Set from settleInfo.txnDetailList, or an empty list if the server omits it, and handed to
     * SettleTypeActivity. It stays null until a response with settleInfo arrives; the launch then
     * substitutes an empty list.
     */
    var idTxnCtrlList: List<String>? = null
    /**
     * Only "1" and "2" get their own layouts; any other value falls to the in-progress branch of
     * the status switch.
     */
    var tradeStatus: String = ""
    /**
     * Compared against "1" throughout. Until the details arrive it holds its initial value, which
     * also compares unequal to "1", just like the "0" default used when the server sends null.
     */
    var mergePayoutFlg = ""
    /**
     * Passed to DataSourceUtil.showMergeTextView. An empty value is what allows the fallback
     * settlement branch to call it at all.
     */
    var foSerialId = ""

    override fun layoutId(): Int {
        // Styles the status bar as a side effect, so the styling is applied whenever the base
        // class asks for the layout.
        SettingUtil.setStatusBar(this)
        return R.layout.activity_trade_details
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Sizes the fake status bar view to the real status bar height, so the custom title bar
        // sits below it.
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))

        // Drops any receipt cached from a previously opened trade. The sales-slip click refetches
        // whenever the buffer is empty, so this also forces a fresh request.
        DataSourceUtil.purchaseOrderBuffer = ""

        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.order_trans_details)

        // Every view registered here goes through onClick. tv_settle_status is only registered
        // later, for some merged-payout statuses.
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_see_trans_no).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.see_sales_slip).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_apply_disbursements).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layout_dispatch_order).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.btn_exchange_bankcard).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_contact_service).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_trans_no).setOnClickListener(this)

        idTxnCtrl = intent.getStringExtra("orderidtxnctrl") ?: ""
        tradeStatus = intent.getStringExtra("ordertradestatus") ?: ""

        // Uses the cached merchant id, or an empty string if none is cached. The response comes
        // back through transDetailResult.
        mViewModel.getTradeDetails(CacheUtil.getMerchantId() ?: "", idTxnCtrl)

    }

    override fun showLoading(message: String) = showLoadingExt(message)

    override fun dismissLoading() = dismissLoadingExt()

    override fun createObserver() {
        // Each observer passes its result to parseState. On success the first lambda receives the
        // data; on failure the second lambda receives an object carrying errorMsg.
        mViewModel.transDetailResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // If tradeDetail is null, this whole block is skipped and the fields keep their
                // earlier values. The flags are copied first because the settleInfo branch and the
                // bottom-bar logic below both read them.
                it.tradeDetail?.apply {
                    // The explicit this@TradeDetailActivity is required because the apply receiver
                    // has properties with the same names.
                    this@TradeDetailActivity.mergePayoutFlg = this.mergePayoutFlg ?: "0"
                    this@TradeDetailActivity.foSerialId = this.foSerialId ?: ""
                    findViewById<AppCompatTextView>(R.id.tv_consume_amount).text =
                        "+${this.tradeAmt}"
                    findViewById<AppCompatTextView>(R.id.tv_trans_fail_reason).text =
                        this.tradeMessage
                    findViewById<AppCompatTextView>(R.id.tv_merchant_name).text =
                        this.tradeMerchantName
                    findViewById<AppCompatTextView>(R.id.tv_merchant_number).text =
                        this.tradeMerchantId
                    findViewById<AppCompatTextView>(R.id.tv_trans_type).text = this.txnTypeName
                    findViewById<AppCompatTextView>(R.id.tv_order_number).text = this.innerOrderNo
                    // The label and the barcode use this server-side id, not the one from the
                    // Intent. Clicks still open pages with the Intent id.
                    val serverIdTxnCtrl = this.idTxnCtrl ?: ""
                    findViewById<AppCompatTextView>(R.id.tv_see_trans_no).text =
                        "$serverIdTxnCtrl  ${resources.getString(R.string.order_click_enlarge)}"
                    findViewById<AppCompatTextView>(R.id.tv_voucher_no).text = this.termTraceNo
                    findViewById<AppCompatTextView>(R.id.tv_trans_time).text = this.tradeTime
                    findViewById<AppCompatTextView>(R.id.tv_card_number).text = this.payCardNo ?: ""
                    // Maps the three card type codes to fixed labels; any other code, including
                    // null, leaves the field blank.
                    findViewById<AppCompatTextView>(R.id.tv_card_type).text =
                        when (this.payCardType) {
                            "0001" -> "信用卡"
                            "0002" -> "储蓄卡"
                            "0003" -> "银行卡"
                            else -> ""
                        }
                    findViewById<AppCompatTextView>(R.id.tv_settle_type).text = this.rtTypeName
                    //生成交易条形码
                    val hmsOption = HmsBuildBitmapOption.Creator()
                        .setBitmapBackgroundColor(Color.WHITE)
                        .setBitmapColor(Color.BLACK)
                        .setBitmapMargin(3)
                        .create()
                    // Leaves a 20dp margin on each side. For example, on a 1080px-wide screen
                    // where dp2px(40) gives 120, the barcode is 960px wide and dp2px(68), 204px,
                    // high.
                    val barcodeWidth = getScreenWidth(this@TradeDetailActivity) - dp2px(40)
                    val barcodeHeight = dp2px(68)
                    // With an empty server id no bitmap is built, so iv_trans_no keeps whatever
                    // the layout gives it. It still opens the id page when tapped.
                    if (serverIdTxnCtrl.isNotEmpty()) {
                        val barcodeBitmap = ScanUtil.buildBitmap(
                            serverIdTxnCtrl,
                            HmsScanBase.CODE128_SCAN_TYPE,
                            barcodeWidth,
                            barcodeHeight,
                            hmsOption
                        )
                        findViewById<AppCompatImageView>(R.id.iv_trans_no).setImageBitmap(
                            barcodeBitmap
                        )
                    }

                    // Each fee row is toggled on its own: a non-empty value is shown with a
                    // leading minus, for example "1.20" becomes "-1.20", and an empty or null
                    // value hides both the title and the amount.
                    var serviceFee = this.scFee ?: ""
                    var incrementFee = this.esimFee ?: ""
                    if (incrementFee.isNotEmpty()) {
                        findViewById<AppCompatTextView>(R.id.title_increment_fee).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_increment_fee).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_increment_fee).text = "-${incrementFee}"
                    } else {
                        findViewById<AppCompatTextView>(R.id.title_increment_fee).visibility =
                            View.GONE
                        findViewById<AppCompatTextView>(R.id.tv_increment_fee).visibility =
                            View.GONE
                    }
                    if (serviceFee.isNotEmpty()) {
                        findViewById<AppCompatTextView>(R.id.title_service_fee).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_service_fee).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_service_fee).text = "-${serviceFee}"
                    } else {
                        findViewById<AppCompatTextView>(R.id.title_service_fee).visibility =
                            View.GONE
                        findViewById<AppCompatTextView>(R.id.tv_service_fee).visibility = View.GONE
                    }
                }
                // If settleInfo is null, the settlement rows keep their layout defaults and
                // idTxnCtrlList stays as it was.
                it.settleInfo?.apply {
                    this@TradeDetailActivity.idTxnCtrlList = this.txnDetailList ?: emptyList()
                    findViewById<AppCompatTextView>(R.id.tv_settle_status).text =
                        this.remitStatusName ?: ""
                    findViewById<AppCompatTextView>(R.id.tv_settle_amount).text = this.amount
                    findViewById<AppCompatTextView>(R.id.tv_settle_bank).text = this.payeeBankName
                    findViewById<AppCompatTextView>(R.id.tv_settle_account).text =
                        this.payeeBankNo
                    // remitStatus picks the color of the status text. For merged payouts it also
                    // hands a view and a mode string ("3", "0", "4" or "1") to
                    // DataSourceUtil.showMergeTextView. Unlisted statuses use the else branch.
                    when (this.remitStatus) {
                        "D" -> {
                            findViewById<AppCompatTextView>(R.id.tv_settle_status).setTextColor(
                                Color.parseColor(
                                    "#EE6B04"
                                )
                            )
                            //合并打款订单不显示"查看办理结果"
                            if (mergePayoutFlg != "1") {
                                findViewById<AppCompatTextView>(R.id.tv_settle_status).text =
                                    resources.getString(R.string.order_trade_settle_check)
                                // The banner depends on counters already held in DataSourceUtil,
                                // not on this response. A pending process count wins over an audit
                                // count, and when both are zero the banner is hidden.
                                if (DataSourceUtil.dispatchProcessCount > 0) {
                                    findViewById<LinearLayout>(R.id.layout_dispatch_order).visibility =
                                        View.VISIBLE
                                    findViewById<MarqueeTextView>(R.id.tv_dispatch_notice).text =
                                        resources.getString(R.string.dispatch_need_handle)
                                } else if (DataSourceUtil.dispatchAuditCount > 0) {
                                    findViewById<LinearLayout>(R.id.layout_dispatch_order).visibility =
                                        View.VISIBLE
                                    findViewById<MarqueeTextView>(R.id.tv_dispatch_notice).text =
                                        resources.getString(R.string.dispatch_check_see_progress)
                                } else {
                                    findViewById<LinearLayout>(R.id.layout_dispatch_order).visibility =
                                        View.GONE
                                }
                            }
                        }
                        "01" -> {
                            findViewById<AppCompatTextView>(R.id.tv_settle_status).setTextColor(
                                Color.parseColor(
                                    "#333333"
                                )
                            )
                            //合并打款查看打款明细 查看重新打款的件
                            if (mergePayoutFlg == "1") {
                                DataSourceUtil.showMergeTextView(
                                    this@TradeDetailActivity,
                                    findViewById<TextView>(R.id.tv_settle_status),
                                    "3",
                                    foSerialId
                                )
                            }
                        }
                        "00", "A0" -> {
                            findViewById<AppCompatTextView>(R.id.tv_settle_status).setTextColor(
                                Color.parseColor(
                                    "#C58358"
                                )
                            )

                            //合并打款查看打款明细 查看重新打款的件
                            if (mergePayoutFlg == "1") {
                                // Unlike the other statuses, this one gives showMergeTextView the
                                // amount view instead of the status view.
                                DataSourceUtil.showMergeTextView(
                                    this@TradeDetailActivity,
                                    findViewById<TextView>(R.id.tv_settle_amount),
                                    "0",
                                    foSerialId
                                )
                            }
                        }
                        "44" -> {
                            findViewById<AppCompatTextView>(R.id.tv_settle_status).setTextColor(
                                Color.parseColor(
                                    "#DA0614"
                                )
                            )
                            //合并打款查看打款明细 查看重新打款的件
                            if (mergePayoutFlg == "1") {
                                DataSourceUtil.showMergeTextView(
                                    this@TradeDetailActivity,
                                    findViewById<TextView>(R.id.tv_settle_status),
                                    "4",
                                    foSerialId
                                )
                                // Makes the merged status tappable; onClick routes the tap to
                                // querySettleRateParam.
                                findViewById<AppCompatTextView>(R.id.tv_settle_status).setOnClickListener(
                                    this@TradeDetailActivity
                                )
                            }
                        }
                        else -> {
                            findViewById<AppCompatTextView>(R.id.tv_settle_status).setTextColor(
                                Color.parseColor(
                                    "#333333"
                                )
                            )
                            //合并打款查看打款明细 查看重新打款的件
                            if (mergePayoutFlg == "1" && foSerialId.isEmpty()) {
                                DataSourceUtil.showMergeTextView(
                                    this@TradeDetailActivity,
                                    findViewById<TextView>(R.id.tv_settle_status),
                                    "1",
                                    foSerialId
                                )
                                findViewById<AppCompatTextView>(R.id.tv_settle_status).setOnClickListener(
                                    this@TradeDetailActivity
                                )
                            }
                        }
                    }
                }

                // Decided by the status passed in the Intent, not by the response. It runs after
                // the settleInfo block, so the visibilities set here can be overridden by the push
                // check below.
                when (tradeStatus) {
                    "1" -> {
                        findViewById<ConstraintLayout>(R.id.bottom_settle_layout).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.see_sales_slip).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_order_warning).visibility =
                            View.GONE
                        findViewById<AppCompatTextView>(R.id.tv_contact_service).visibility =
                            View.GONE
                        findViewById<AppCompatTextView>(R.id.tv_trans_status).text = "交易成功"
                        findViewById<AppCompatTextView>(R.id.tv_trans_fail_reason).visibility =
                            View.INVISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_trans_status).setTextColor(
                            Color.parseColor(
                                "#C58358"
                            )
                        )

                    }
                    "2" -> {
                        // A failed trade hides the settlement area and shows the fail reason, the
                        // warning and the contact link.
                        findViewById<ConstraintLayout>(R.id.bottom_settle_layout).visibility =
                            View.GONE
                        findViewById<AppCompatTextView>(R.id.tv_trans_status).text = "交易失败"
                        findViewById<AppCompatTextView>(R.id.see_sales_slip).visibility = View.GONE
                        findViewById<AppCompatTextView>(R.id.tv_order_warning).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_contact_service).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_trans_fail_reason).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_trans_status).setTextColor(
                            Color.parseColor(
                                "#DA0614"
                            )
                        )
                    }
                    else -> {
                        findViewById<ConstraintLayout>(R.id.bottom_settle_layout).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_trans_status).text = "交易中"
                        findViewById<AppCompatTextView>(R.id.see_sales_slip).visibility = View.GONE
                        findViewById<AppCompatTextView>(R.id.tv_order_warning).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_trans_fail_reason).visibility =
                            View.INVISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_contact_service).visibility =
                            View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.tv_trans_status).setTextColor(
                            Color.parseColor(
                                "#333333"
                            )
                        )
                    }
                }
                // A null settleInfo or a null push both count as an empty string, which takes the
                // branch that hides the exception layout.
                val push = it.settleInfo?.push ?: ""
                //重新打款
                if (mergePayoutFlg == "1") {
                    // Merged payouts never show the exception layout or the bottom action bar,
                    // whatever the push value is.
                    findViewById<ConstraintLayout>(R.id.layout_order_exception).visibility =
                        View.GONE
                    findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.GONE
                } else {
                    // push "1" swaps the receipt, warning and contact links for the exception
                    // layout and the bottom bar. That bar holds the payout retry and bank-card
                    // change buttons.
                    if (push == "1") {
                        findViewById<AppCompatTextView>(R.id.see_sales_slip).visibility = View.GONE
                        findViewById<AppCompatTextView>(R.id.tv_order_warning).visibility =
                            View.GONE
                        findViewById<AppCompatTextView>(R.id.tv_contact_service).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.layout_order_exception).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<ConstraintLayout>(R.id.layout_order_exception).visibility =
                            View.GONE
                        findViewById<LinearLayout>(R.id.bottom_layout).visibility = View.GONE
                    }
                }

            }, {
                // On failure only the message is shown; the views keep their layout defaults.
                showMessage(it.errorMsg)
            })
        })

        mViewModel.transReceiptResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Caches the image before opening the receipt page, so later taps on the slip skip
                // the request during this visit.
                DataSourceUtil.purchaseOrderBuffer = it.imgBuffer ?: ""
                seePurchaseOrder()
            }, {
                showMessage(it.errorMsg)
            })
        })

        mViewModel.commonResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Success and failure both end in a dialog that closes this screen when confirmed;
                // only the message differs.
                showReloadDialog(resources.getString(R.string.settle_fail_apply_again))
            }, {
                showReloadDialog(resources.getString(R.string.settle_fail_notice))
            })
        })

        mViewModel.settleModeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Falls back to "0" when the server omits billingType, and sends the transaction
                // list collected from settleInfo.
                val billingType = it.billingType ?: "0"
                startActivity(
                    SettleTypeActivity::class,
                    "billingType" to billingType,
                    "idtxnctrllist" to (idTxnCtrlList ?: emptyList())
                )
            }, {
                toast(it.errorMsg)
            })
        })

    }

    fun showReloadDialog(noticeMessage:String){
        // The dialog is shown before its content is set, so tvContent and btnTrue are accessed
        // after show(). If either is null, that step is skipped.
        val dialog = MerchantDefineDialog(this)
        dialog.show()
        // Leaves a single confirm button. Confirming dismisses the dialog and finishes the
        // activity, which returns to the caller.
        dialog.setCancelGone()
        dialog.tvContent?.text = noticeMessage
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    fun seePurchaseOrder() {
        // Only the order id is passed to the receipt page.
        startActivity(
            TradeSeePurchaseActivity::class,
            "orderidtxnctrl" to idTxnCtrl
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
            //提交派单
            R.id.layout_dispatch_order -> {
                // Opens the dispatch order list with no extras.
                val intent = Intent()
                intent.setClass(this, DispatchOrderListActivity::class.java)
                startActivity(intent)
            }
            // The barcode image and its label both open the same page with the Intent id.
            R.id.iv_trans_no -> {
                startActivity(TradeSeeIdTxnActivity::class, "orderidtxnctrl" to idTxnCtrl)
            }
            R.id.tv_see_trans_no -> {
                startActivity(TradeSeeIdTxnActivity::class, "orderidtxnctrl" to idTxnCtrl)
            }
            R.id.tv_contact_service -> {
                ChoicePicUtils.showCallPhoneDialog(this)
            }
            R.id.see_sales_slip -> {
                // An empty buffer means no receipt has been fetched since initView cleared it, so
                // the request goes out and the receipt observer opens the page. Otherwise the
                // cached image is reused.
                if (DataSourceUtil.purchaseOrderBuffer.isEmpty()) {
                    mViewModel.getTradeReceiptUrl(idTxnCtrl)
                } else {
                    seePurchaseOrder()
                }
            }
            R.id.btn_apply_disbursements -> {
                // The outcome is reported through the view model; the observers above turn it into
                // a closing dialog.
                mViewModel.payOutReloadTrade(idTxnCtrl)
            }
            R.id.btn_exchange_bankcard -> {
                val intent = Intent(this, SettleCardManagerActivity::class.java)
                    .putExtras("orderidtxnctrl" to idTxnCtrl)
                val fm = supportFragmentManager
                val fragment = GhostFragment()
                // The counter is shared and static; bumping it gives each launch its own request
                // code, so a result is not matched to an earlier launch.
                ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
                // the ghost fragment relays the result of the settle card page, then removes itself
                fragment.init(ActivityMessenger.sRequestCode, intent) { result ->
                    when (result?.getIntExtra("reloadSuccess", -1) ?: -1) {
                        0 -> showReloadDialog(resources.getString(R.string.settle_fail_notice))
                        1 -> showReloadDialog(resources.getString(R.string.settle_fail_apply_again))
                    }
                    fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
                // The fragment is added without a container view, under its class's simple name as
                // the tag. commitAllowingStateLoss lets the add proceed even after the activity
                // state has been saved.
                fm.beginTransaction().add(fragment, GhostFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
            // the merged status ("not withdrawn" / "payout failed") registers this listener
            R.id.tv_increment_fee, R.id.tv_settle_status -> {
                // Starts the settle-rate query. The merged-status views only reach this handler
                // once their listener has been registered in the settlement branches.
                mViewModel.querySettleRateParam()
            }
        }
    }
}
