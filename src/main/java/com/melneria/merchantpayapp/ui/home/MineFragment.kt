/*
 * Shows the merchant's "mine" page. It fills in the name, masked phone and merchant number from
 * CacheUtil and sends taps on its rows to other activities. It also flags whether dispatch items
 * are waiting. Two extra view models come from this fragment's ViewModelProvider in initView, and
 * createObserver subscribes to their LiveData. The dispatch count goes from getDispatchCount
 * through dispatchCountEntity into DataSourceUtil, and showDispatchStatus reads it back from
 * there. The companion fields are shared state that this class only reads.
 */
package com.melneria.merchantpayapp.ui.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmFragment
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.clickNoRepeat
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.card.SettleCardManagerActivity
import com.melneria.merchantpayapp.ui.card.SettleTypeActivity
import com.melneria.merchantpayapp.ui.device.DeviceRateFeeActivity
import com.melneria.merchantpayapp.ui.dispatch.DispatchOrderListActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantInfoActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantPhotoSupplementActivity
import com.melneria.merchantpayapp.ui.setting.SettingActivity
import com.melneria.merchantpayapp.ui.setting.WebViewActivity
import com.melneria.merchantpayapp.ui.trade.TradeRecordListActivity
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.EventPool
import com.melneria.merchantpayapp.utils.HomeHelper
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.DispatchOrderViewModel
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import com.melneria.merchantpayapp.viewmodel.request.TradeRecordViewModel
import kotlinx.android.synthetic.main.fragment_mine.view.*

class MineFragment : BaseVmFragment<HomeViewModel>(), View.OnClickListener {
    // Static values shared by every instance: busiFileFlag "1" hides the photo supplement row on
    // each resume, and frontBusinessScope is handed to MerchantPhotoSupplementActivity on tap.
    companion object {
        var busiFileFlag: String = ""
        var frontBusinessScope: String = ""
    }
    // Nullable because they are set in initView; the ?. calls in createObserver and elsewhere
    // quietly do nothing while these are still null.
    private var dispatchOrderViewModel: DispatchOrderViewModel? = null
    private var tradeRecordViewModel: TradeRecordViewModel? = null
    override fun layoutId(): Int = R.layout.fragment_mine
    override fun initView(savedInstanceState: Bundle?) {
        dispatchOrderViewModel = ViewModelProvider(this).get(DispatchOrderViewModel::class.java)
        tradeRecordViewModel = ViewModelProvider(this).get(TradeRecordViewModel::class.java)
        // Every view registered with this is dispatched by id in onClick; layout_settle uses
        // clickNoRepeat instead and goes straight to getSettleMode.
        view!!.layout_setting.setOnClickListener(this)      //    设置
        view!!.iv_home_top.setOnClickListener(this)         //    商户信息
        view!!.layout_rate.setOnClickListener(this)         //    费率
        view!!.layout_trade_record.setOnClickListener(this) //    交易记录
        view!!.layout_contact_center.setOnClickListener(this) //    在线客服
        view!!.layout_bankcard_manager.setOnClickListener(this) //    银行卡管理
        view!!.iv_contact_service.setOnClickListener(this)  //    联系客服
        view!!.layout_dispatch_manager.setOnClickListener(this)  // 换电车管理
        view!!.layout__photo_supplement.setOnClickListener(this)
        view!!.tv_merchant_code.setOnClickListener(this)    //   商户信息
        view!!.tv_filing_number.setOnClickListener(this)    //   备安
        // A null account is masked as an empty string; the same text is written again in onResume
        // so edits made while away are shown.
        view!!.tv_merchant_name.text = CacheUtil.getUserName() + "  " + StringUtils.mobilePhone(CacheUtil.getUserAccount() ?: "")//姓名 电话
        view!!.tv_merchant_code.text =
            "${resources.getString(R.string.order_merchant_number)}:${CacheUtil.getMerchantId() ?: ""}"  //  商户编号
        // Only this exact cached account hides the customer service row; a null account is not
        // equal, so the row stays visible.
        if (CacheUtil.getUserAccount() == "13900000000") { //       锁头测试账户  屏蔽联系客服
            view!!.layout_contact_center.visibility = View.GONE
        } else {
            view!!.layout_contact_center.visibility = View.VISIBLE
        }
        // Pulling only closes the refresh indicator after 2000 ms; no data is requested here.
        view!!.mine_refresh.setOnRefreshListener {
            view!!.mine_refresh.finishRefresh(2000)
        }
        // Each event starts a new count request, whose result arrives through the
        // dispatchCountEntity observer in createObserver.
        EventPool.dispatchCountUpdateEvent.observe(this) {
            dispatchOrderViewModel?.getDispatchCount(CacheUtil.getMerchantId() ?: "", "1")
        }
        view!!.layout_settle.clickNoRepeat {
            getSettleMode()
        }
        // Returning true consumes the long press, so the click that opens merchant info does not
        // also fire.
        view!!.tv_merchant_code.setOnLongClickListener {
            HomeHelper.copyToClipboard(CacheUtil.getMerchantId() ?: "")
            true
        }
        // Paints whatever count DataSourceUtil already holds, before any new request has answered.
        showDispatchStatus()
    }

    override fun onResume() {
        super.onResume()
        // Status "1" selects the verified icon; any other value, including null, selects the
        // unverified one.
        if (DataSourceUtil.idCardAuthStatus == "1") {
            view!!.iv_real_status.setImageResource(R.mipmap.icon_mine_smrz_y)
        } else {
            view!!.iv_real_status.setImageResource(R.mipmap.icon_mine_smrz_n)
        }
        if (busiFileFlag == "1") {
            view!!.layout__photo_supplement.visibility = View.GONE
        } else {
            view!!.layout__photo_supplement.visibility = View.VISIBLE
        }
        view!!.tv_merchant_name.text = CacheUtil.getUserName() + "  " + StringUtils.mobilePhone(CacheUtil.getUserAccount() ?: "")//姓名 电话
    }


    // First shows the stored count, then asks for a fresh one that later updates the view through
    // the observer.
    override fun lazyLoadData() {
        showDispatchStatus()
        dispatchOrderViewModel?.getDispatchCount(
            CacheUtil.getMerchantId() ?: "",
            "1"
        )//获取待处理流程数
    }

    // A count above zero, for example 3, shows red "pending" text with an icon. Zero or less
    // clears the text and icon and sets the dispatch notice for this merchant to false.
    fun showDispatchStatus() { //待处理换电车
        if (DataSourceUtil.getDispatchProcessCount() > 0) {
            view!!.tv_dispatch_status.text = "有待处理事项"
            view!!.tv_dispatch_status.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_da0614))
            var drawable =
                ContextCompat.getDrawable(mActivity, R.drawable.dispatch_handle_sign)
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum
            // size is used as its bounds.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view!!.tv_dispatch_status.compoundDrawablePadding = 6
            view!!.tv_dispatch_status.setCompoundDrawables(null, null, drawable, null)
        } else {
            CacheUtil.setDispatchNotice(CacheUtil.getMerchantId() ?: "", false)
            view!!.tv_dispatch_status.text = ""
            view!!.tv_dispatch_status.setCompoundDrawables(null, null, null, null)
        }
    }

    override fun createObserver() {
        // On success the sizes of both id lists are stored, with a null list counted as 0. For
        // example, two process ids give a count of 2 and show the pending text. Failures are
        // ignored and the previous counts are kept.
        dispatchOrderViewModel?.dispatchCountEntity?.observe(this) { resultState ->
            parseState(resultState, { data ->
                DataSourceUtil.setDispatchAuditCount(data.dispatchOrderIdAudit?.size ?: 0)  //待审核
                DataSourceUtil.setDispatchProcessCount(data.dispatchOrderIdProcess?.size ?: 0) //待处理

                showDispatchStatus()
            }, {

            })
        }
        // Opens SettleTypeActivity with the returned billingType, or "0" when it is null; an error
        // shows its message as a toast.
        tradeRecordViewModel?.settleModeResult?.observe(this) { resultState ->     //   结算卡类型
            parseState(resultState, { result ->
                startActivity<SettleTypeActivity>(
                    Pair("billingType", result.billingType ?: "0")
                )
            }, { error ->
                toast(mActivity, error.errorMsg)
            })
        }
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.layout_trade_record -> { //    交易记录
                startActivity<TradeRecordListActivity>()
            }
            R.id.layout_setting -> {// 设置
                startActivity<SettingActivity>()
            }
            R.id.layout_bankcard_manager -> { // 银行卡管理
                startActivity<SettleCardManagerActivity>()
            }
            R.id.layout_rate -> { //    查看费率
                startActivity<DeviceRateFeeActivity>()
            }
            R.id.layout_contact_center -> {
                // Both web types are stored as 0 in DataSourceUtil before the web view is launched
                // with the contact-center title.
                DataSourceUtil.setWebLoadType(0)
                DataSourceUtil.setWebSourceType(0)
                startActivity<WebViewActivity>(
                    Pair("webtitle", resources.getString(R.string.mine_contact_center)),
                    Pair("weburl", "https://im2c10d5a.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID"),
                    Pair("webtype", 0)
                )
            }
            R.id.iv_contact_service -> { //    联系客服
                // The cast throws if the host activity is not an AppCompatActivity.
                ChoicePicUtils.showCallPhoneDialog(requireActivity() as AppCompatActivity)
            }
            // The header image and the merchant code both open merchant info.
            R.id.iv_home_top, R.id.tv_merchant_code -> {  //商户信息
                startActivity<MerchantInfoActivity>()
            }
            R.id.layout_dispatch_manager -> { //待处理事项
                startActivity<DispatchOrderListActivity>()
            }
            R.id.layout__photo_supplement -> { //照片补充
                startActivity<MerchantPhotoSupplementActivity>(
                    Pair("frontbusinessscope", frontBusinessScope),
                )
            }

            R.id.tv_filing_number -> {  //备案号
                ChoicePicUtils.jumpBeiAnPage(mActivity)
            }
        }
    }

    //交易结算模式
    private fun getSettleMode() {
        // Only sends the request; navigation happens in the settleModeResult observer once the
        // result arrives.
        tradeRecordViewModel?.querySettleRateParam()
    }
}
