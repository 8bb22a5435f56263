/*
 * Lists the merchant's stores and runs the flows for opening a store's details, binding a device,
 * swapping the device, or moving a device to another store. initView fires three
 * MerchantMccViewModel requests (remaining change count, store list, config flags), and
 * createObserver turns each LiveData result into field updates, list refreshes or dialogs.
 * merchantId, terminalId, sn, choiceStoreEntity and the config strings are shared state: item
 * clicks and observers write them, and dialog buttons read them later when they call changeStore.
 * Until the config result arrives, changeMer keeps its "0" default, so a change-device tap goes
 * straight to scanning.
 */
package com.melneria.merchantpayapp.ui.device

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.XXPermissions
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.dialog.ChoiceStoreDialog
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.ExchangeStoreDefineDialog
import com.melneria.merchantpayapp.dialog.ExchangeStoreStyleDialog
import com.melneria.merchantpayapp.dialog.IndustryCardPopWindowUtils
import com.melneria.merchantpayapp.entity.response.AvailableStoreEntity
import com.melneria.merchantpayapp.entity.response.StoreListEntity
import com.melneria.merchantpayapp.ext.ActivityMessenger
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ext.getScreenHeight
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ext.toastCenter
import com.melneria.merchantpayapp.ui.adapter.StoreManagerAdapter
import com.melneria.merchantpayapp.ui.home.ScanQrActivity
import com.melneria.merchantpayapp.ui.merchant.BindDeviceActivity
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.view.SonnyJackDragView
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantMccViewModel

class StoreManagerListActivity : BaseVmActivity<MerchantMccViewModel>(), View.OnClickListener {

    private var storeManagerAdapter: StoreManagerAdapter? = null

    /**
     * The adapter keeps this same instance, so the store-list observer clears and refills it
     * rather than replacing it, and notifyDataSetChanged then shows the new rows.
     */
    var storeList: MutableList<StoreListEntity> = mutableListOf()

    /**
     * The device and merchant identity that changeStore sends. It is filled either by a
     * change-device tap on a row or by the merchantInfoResult observer, and read later when the
     * user confirms a dialog.
     */
    var merchantId = ""
    var terminalId = ""
    var sn = ""
    var tipsButtonAdded = false
    var storeTips = ""
    /**
     * Inserted into the confirmation text of sureExchangeStoreNotice; it stays empty until the
     * config result arrives, and then falls back to "0" if the config lacks it.
     */
    var changeMerchantTimes = ""
    /**
     * Config flags are kept as strings with "0" defaults. changeMer "0" sends a change-device tap
     * straight to scanning, and any other value queries the available stores first. The other
     * three are only passed on as extras to the detail screens.
     */
    var changeMer = "0"
    var modifyMerName = "0"
    var modifyStandardName = "0"
    var modifyNameIntervalDays = "0"

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_store_manager_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))

        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.home_store_management)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_hide_notice).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tv_right).text =
            resources.getString(R.string.store_info_change_record)
        findViewById<AppCompatTextView>(R.id.tv_right).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.store_increase_layout).setOnClickListener(this)
        // createObserver reaches this through ?., so the merchantInfoResult observer is registered
        // only if this assignment has already run.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        getData()
        mViewModel.queryOccupyTimes()
    }


    /**
     * Reloads the remaining count and the store list; the results arrive in the
     * storeRemainCountEntity and storeListEntity observers. It is also called after an accepted
     * changeStore and on resume when the refresh flag is set.
     */
    fun getData() {
        mViewModel.getStoreRemainCount()
        mViewModel.queryStoreList()
    }

    override fun onResume() {
        super.onResume()
        if (DataSourceUtil.refreshDevice) {
            getData()
            // The flag is cleared after the reload, so later resumes do not reload again until
            // other code sets it to true once more.
            DataSourceUtil.refreshDevice = false
        }
    }

    /**
     * The first call creates the adapter and attaches it to the RecyclerView; later calls only
     * notify it. The child-click listener is assigned again on every call.
     */
    fun setData() {
        if (null == storeManagerAdapter) {
            storeManagerAdapter = StoreManagerAdapter(storeList)
            findViewById<RecyclerView>(R.id.rv_store_list).layoutManager =
                LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rv_store_list).adapter = storeManagerAdapter
        } else {
            storeManagerAdapter?.notifyDataSetChanged()
        }
        storeManagerAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_operate_store -> {
                    val entity = storeList[position]
                    // Only rows with status "2" react. The row is remembered for the
                    // merchantInfoResult observer, which then chooses between the bind dialog and
                    // the exchange dialog based on whether the merchant has an snCode.
                    if (entity.status == "2"){
                        choiceStoreEntity = entity
                        homeViewModel?.queryMerchantInfo(true)
                    }
                }
                R.id.tv_change_device -> {//更换设备
                    if (changeMer == "0") {
                        goExchangeDevice()
                    } else {
                        // This row's identity is stored before the query, because the
                        // available-store observer may lead to sureExchangeStoreNotice, and that
                        // sends these fields to changeStore.
                        val entity = storeList[position]
                        merchantId = entity.merchantId ?: ""
                        terminalId = entity.terminalId ?: ""
                        sn = entity.sn ?: ""
                        mViewModel.queryAvailableStoreList()
                    }
                }
                else -> {
                    val entity = storeList[position]
                    val terminalId = entity.terminalId ?: ""
                    // A row opens its details when reportFlag is "3" or status is "1". For
                    // example, status "2" with reportFlag "1" is not opened; instead it shows its
                    // changeScript, or the default reporting text when that is null.
                    val isSuccess = entity.reportFlag == "3" || entity.status == "1"
                    if (isSuccess) {
                        val merType = entity.merType ?: ""
                        // merType "1" goes to the standard-store detail screen with the interval
                        // days and the standard-name flag. Any other value, including an empty
                        // one, goes to the qualification screen.
                        if (merType == "1") {
                            startActivity(
                                this, StandardStoreDetailActivity::class,
                                "terminalid" to terminalId,
                                "modifydistanceday" to modifyNameIntervalDays,
                                "showmodifyname" to modifyStandardName,
                            )
                        } else {
                            startActivity(
                                this, StoreQualificationActivity::class,
                                "terminalid" to terminalId,
                                "showmodifyname" to modifyMerName
                            )
                        }
                    } else {
                        var desc = entity.changeScript ?: resources.getString(R.string.dialog_reporting)
                        showNotice(desc)
                    }
                }
            }
        }
    }

    /**
     * Cannot be dismissed by back or an outside tap. The confirm button reads terminalId at click
     * time, and the merchantInfoResult observer fills it just before this dialog is shown.
     */
    fun showBindStore() {
        var dialog = CommonStyleDialog(this)
        dialog.setCancelable(false)
        dialog.show()
        dialog.tvContent?.text = resources.getString(R.string.store_go_bind_device)
        dialog.tvContent?.textSize= 13f
        dialog.setHideTitle()
        dialog.btnCancel?.text = resources.getString(R.string.store_no_bind)
        dialog.btnTrue?.text = resources.getString(R.string.store_go_bind)
        dialog.btnTrue?.setOnClickListener {
            dialog.dismiss()
            startActivity(this, BindDeviceActivity::class, "terminalid" to terminalId)
        }
    }

    /**
     * cupsMerId is taken from the tapped status "2" row. Confirming requires the agreement
     * checkbox to be checked; a null checkbox counts as unchecked and only shows a toast.
     * merchantId, terminalId and sn come from the shared fields set by the observer.
     */
    fun showExchangeStore(cupsMerId: String) {
        var dialog = ExchangeStoreDefineDialog(this, "3", cupsMerId)
        dialog.setCancelable(false)
        dialog.show()
        dialog.tvContent?.text = resources.getString(R.string.store_device_bind)
        dialog.tvContent?.textSize = 14f
        dialog.btnCancel?.text = resources.getString(R.string.store_no_bind)
        dialog.btnTrue?.text = resources.getString(R.string.dialog_sure_bind)
        dialog.btnTrue?.setOnClickListener {
            var isCheck = dialog.checkAgreement?.isChecked
            if (isCheck != null && isCheck) {
                dialog.dismiss()
                mViewModel.changeStore(merchantId, terminalId, cupsMerId, sn)
            } else {
                toast("请先阅读并同意相关协议")
            }
        }
    }

    /**
     * Acknowledging the message also opens the change-record list, so the user lands where the
     * pending report can be followed.
     */
    private fun showNotice(failMessage: String) {
        val dialog = CommonStyleDialog(this)
        dialog.setCancelable(false)
        dialog.show()
        dialog.tvContent?.text = failMessage
        dialog.tvContent?.textSize = 14f
        dialog.setTitleGone()
        dialog.btnTrue?.text = resources.getString(R.string.dialog_i_know)
        dialog.btnTrue?.setOnClickListener { view->
            dialog.dismiss()
            startActivity(this, StoreRecordListActivity::class)
        }
    }

    /**
     * Offered only when at least one available store exists; it lets the user pick between
     * scanning a new device and moving this device to another store.
     */
    fun showExchangeStyleDialog() {
        val dialog = ExchangeStoreStyleDialog(this)
        dialog.show()
        dialog.exchangeDeviceLayout?.setOnClickListener {
            dialog.dismiss()
            goExchangeDevice()
        }
        dialog.exchangeStoreLayout?.setOnClickListener {
            dialog.dismiss()
            showChoiceStore()
        }
    }

    /**
     * Set by the available-store observer; while it is null, showChoiceStore shows nothing.
     */
    var dialogStoreList: List<AvailableStoreEntity>? = null

    private fun showChoiceStore() {
        // The choice dialog gets a mutable copy, and a selection leads on to the confirmation
        // dialog rather than calling changeStore directly.
        val dialog = dialogStoreList?.let {
            ChoiceStoreDialog(this,
                it.toMutableList(),
                object : ChoiceStoreDialog.StoreSelectListener {
                    override fun storeSelect(storeName: String, cupsMerId: String) {
                        sureExchangeStoreNotice(storeName, cupsMerId)
                    }
                })
        }
        dialog?.show()
    }

    /**
     * The row from the last status "2" tap; the merchantInfoResult observer reads its cupsMerId or
     * terminalId.
     */
    var choiceStoreEntity: StoreListEntity? = null
    //更换设备前申请读取手机状态和相机权限
    fun goExchangeDevice() {
        // Both permissions must already be granted to scan at once; otherwise the request goes
        // through PermissionUtils, whose callback also leads to goScan.
        if (XXPermissions.isGranted(
                this, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA
            )
        ) {
            goScan()
        } else {
            applyPhoneState()
        }
    }

    private fun applyPhoneState() {
        PermissionUtils.readPhoneStateApply(this, object : PermissionUtils.PermissionApplyCallBack {
            override fun permissionApplyResult() {
                goScan()
            }
        })
    }

    private fun goScan() {
        // The scanner is started with scantype "1", and the lambda receives its result intent,
        // which may be null.
        ActivityMessenger.startActivityForResult<ScanQrActivity>(
            this,
            "scantype" to "1"
        ) { data ->
            val scannedSn = data?.getStringExtra("qrCode") ?: ""
            // A cancelled scan or a result without qrCode gives an empty scannedSn, and nothing is
            // opened.
            if (scannedSn.isNotEmpty()) {
                val intent = Intent()
                intent.setClass(this, DeviceManagerAddActivity::class.java)
                intent.putExtra("binddevicesn", scannedSn)
                startActivity(intent)
            }
        }
    }

    override fun showLoading(message: String) {
        this.showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    private var homeViewModel: HomeViewModel? = null

    override fun createObserver() {
        // A null storeList in the result leaves the list empty, but setData still runs, so the
        // adapter is created or refreshed either way.
        mViewModel.storeListEntity.observe(this) {
            parseState(it, {
                storeList.clear()
                it.storeList?.let { it1 -> storeList.addAll(it1) }
                setData()
            }, {
                showMessage(it.errorMsg)
            })
        }
        mViewModel.availableStoreListEntity.observe(this) {
            parseState(it, {
                dialogStoreList = it.storeList
                // With no store to move to, the device-swap path is the only option left, so it
                // starts directly without the style dialog.
                if (dialogStoreList.isNullOrEmpty()) {
                    goExchangeDevice()
                } else {
                    showExchangeStyleDialog()
                }
            }, {
                showMessage(it.errorMsg)
            })
        }
        mViewModel.occupyTimesEntity.observe(this) {
            parseState(it, {
                var config = it.config
                // Every missing level of the config (config, group or key) falls back to "0", so a
                // partial config never leaves a field null.
                changeMerchantTimes = config?.REPORT_TIMES?.CHANGE_MERCHANT ?: "0"

                //更换设备和修改营业执照信息
                var reportConfig = config?.REPORT_CONFIG
                changeMer = reportConfig?.CHANGE_MER ?: "0"
                modifyMerName = reportConfig?.MODIFY_MER_NAME ?: "0"
                modifyStandardName = reportConfig?.STANDARD_CUPS_MER_MODIFY_MER_NAME ?: "0"
                //修改营业执照间隔变化
                var frequencyConfig = config?.REPORT_FREQUENCY_DAYS
                modifyNameIntervalDays = frequencyConfig?.MODIFY_NAME ?: "0"
            }, {
                showMessage(it.errorMsg)
            })
        }
        mViewModel.changeStoreEntity.observe(this) {
            parseState(it, {
                // Only rspCode "0000" counts as accepted, and only then is the list reloaded.
                // Otherwise the message prefers rspMsg, then errorMsg, then a fixed busy text.
                if ("0000" == it.rspCode) {
                    toastCenter("门店更新已提交，请10分钟后查看！")
                    getData()
                } else {
                    showMessage(it.rspMsg ?: (it.errorMsg ?: "系统繁忙"))
                }
            }, {
                showMessage(it.errorMsg)
            })
        }
        mViewModel.storeRemainCountEntity.observe(this) {
            parseState(it, {
                // The string resource is a format pattern, and remainChangeCount fills its
                // placeholder.
                findViewById<AppCompatTextView>(R.id.tv_dispatch_notice).text =
                    resources.getString(R.string.change_remain_count).format(it.remainChangeCount)
                storeTips = it.storeTips ?: ""
                // The remaining count reloads on every getData, but tipsButtonAdded ensures the floating
                // tips button is added only once. storeTips is still refreshed each time, and the
                // click handler reads the current value.
                if (storeTips.length > 0 && !tipsButtonAdded) {
                    tipsButtonAdded = true
                    var imageView = ImageView(this)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageView.setImageResource(R.mipmap.icon_mggl_faq)
                    // The button starts near the lower right corner. For example, on a 1080×2400
                    // px screen at density 3, left is 1080 − 255 = 825 px, top is 2400 − 450 =
                    // 1950 px, and the size is 210 px.
                    var dragView = SonnyJackDragView.Builder()
                        .setActivity(this@StoreManagerListActivity)
                        .setDefaultLeft(getScreenWidth(this@StoreManagerListActivity) - dp2px(this@StoreManagerListActivity, 85))
                        .setDefaultTop(getScreenHeight(this@StoreManagerListActivity) - dp2px(this@StoreManagerListActivity, 150))
                        .setNeedNearEdge(true)
                        .setSize(dp2px(this@StoreManagerListActivity, 70)).setView(imageView)
                        .build()
                    // The popup side follows dragView.isLeft, so it uses wherever the button was last
                    // dragged to.
                    imageView.setOnClickListener {
                        logd(dragView.isLeft.toString(), "isLeft")
                        IndustryCardPopWindowUtils.showStoreTipsPop(
                            this@StoreManagerListActivity, imageView, storeTips, dragView.isLeft
                        )
                    }
                }
            }, {
                showMessage(it.errorMsg)
            })
        }
        homeViewModel?.merchantInfoResult?.observe(this) {
            parseState(it, {
                // A non-empty snCode means the merchant already has a device, so the exchange
                // dialog follows; otherwise the bind dialog opens.
                val snCode = it.merchantInfo?.snCode ?: ""
                if (snCode.isNotEmpty()) {
                    // The identity comes from the first row with status "1", not from the tapped
                    // row. Each empty value falls back in turn: merchantId to CacheUtil,
                    // terminalId to DataSourceUtil and then CacheUtil, and sn to CacheUtil.
                    var entity = storeList.firstOrNull{
                        it.status == "1"
                    }
                    merchantId = entity?.merchantId ?: ""
                    if (merchantId.isEmpty()){
                        merchantId = CacheUtil.merchantId ?: ""
                    }

                    terminalId = entity?.terminalId ?: ""
                    if (terminalId.isEmpty()){
                        terminalId = DataSourceUtil.deviceTerminalId
                    }
                    if (terminalId.isEmpty()){
                        terminalId = CacheUtil.terminalId ?: ""
                    }

                    sn = entity?.sn ?: ""
                    if (sn.isEmpty()){
                        sn = CacheUtil.machineSn ?: ""
                    }

                    var cupsMerId = choiceStoreEntity?.cupsMerId ?: ""
                    showExchangeStore(cupsMerId)
                } else {
                    // For binding, the tapped row's own terminalId comes first, with the same two
                    // fallbacks as the exchange branch.
                    terminalId = choiceStoreEntity?.terminalId ?: ""

                    if (terminalId.isEmpty()){
                        terminalId = DataSourceUtil.deviceTerminalId
                    }
                    if (terminalId.isEmpty()){
                        terminalId = CacheUtil.terminalId ?: ""
                    }

                    showBindStore()
                }
            }, {
                // This observer reports errors with a toast, while the others use showMessage.
                toast(it.errorMsg)
            })
        }
    }

    companion object{
        var cupsMerId = ""
    }

    /**
     * Confirms moving the device to the chosen store and shows how many change permissions it
     * uses. The confirm button sends the shared merchantId, terminalId and sn, which were set when
     * the row's change-device button was tapped.
     */
    private fun sureExchangeStoreNotice(storeName: String, newCupsMerId: String) {
        val dialog = CommonStyleDialog(this)
        dialog.setCancelable(false)
        dialog.show()
        dialog.tvContent?.setTextColor(
            ContextCompat.getColor(
                this, R.color.color_333333
            )
        )
        dialog.tvContent?.text =
            "您的这台设备将绑定新门店：\n" + storeName + "\n此次操作将会占用" + changeMerchantTimes + "次权限"
        dialog.tvContent?.textSize = 14f
        dialog.setHideTitle()
        dialog.btnTrue?.text = resources.getString(R.string.dialog_sure_exchange)
        dialog.btnTrue?.setOnClickListener { view ->
            dialog.dismiss()
            //去更换门店
            mViewModel.changeStore(merchantId, terminalId, newCupsMerId, sn)
        }
    }

    /**
     * The ids here are the ones registered in initView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
            R.id.tv_right-> {
                startActivity(this, StoreRecordListActivity::class)
            }
            R.id.iv_hide_notice -> {
                // Only the banner view is hidden; nothing here records that choice.
                findViewById<LinearLayout>(R.id.layout_remain_count).visibility = View.GONE
            }
            R.id.store_increase_layout -> {
                startActivity(this, ChoiceStoreTypeActivity::class)
            }
        }
    }
}
