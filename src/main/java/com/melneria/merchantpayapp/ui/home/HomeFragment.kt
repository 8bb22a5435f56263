/*
 * Runs the merchant home screen. It sets up two function grids, pull-to-refresh, location lookup
 * and the header buttons. It then asks HomeViewModel and four helper view models for merchant
 * info, reach info, banners, contract data, settlement mode, quick-pass status, dispatch count and
 * message notices. Every LiveData reply goes through parseState to a handler object that is given
 * this fragment, and the public fields and methods below are what those handlers can reach. After
 * authentication reaches step 4, one pass queries dispatch and messages. When both have answered,
 * dialogs open in a chain: dispatch first, then the message notice, then the merchant level
 * prompt.
 */
package com.melneria.merchantpayapp.ui.home

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.utils.DoubleUtils
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmFragment
import com.melneria.merchantpayapp.callback.lifecycle.KtxActivityManger
import com.melneria.merchantpayapp.dialog.CommonStyleDialog
import com.melneria.merchantpayapp.dialog.MerchantAuthStepDialog
import com.melneria.merchantpayapp.dialog.MerchantLevelDialog
import com.melneria.merchantpayapp.dialog.UpdateAgreementDialog
import com.melneria.merchantpayapp.entity.response.ContractConfigResultResponse
import com.melneria.merchantpayapp.entity.response.MessageInfoEntity
import com.melneria.merchantpayapp.entity.response.ResponseContractListEntity
import com.melneria.merchantpayapp.ext.CacheUtil
import com.melneria.merchantpayapp.ext.clickNoRepeat
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.HomeFunctionAdapter
import com.melneria.merchantpayapp.ui.adapter.HomeMenuAdapter
import com.melneria.merchantpayapp.ui.card.BankCardManagerActivity
import com.melneria.merchantpayapp.ui.card.SettleCardManagerActivity
import com.melneria.merchantpayapp.ui.device.StoreManagerListActivity
import com.melneria.merchantpayapp.ui.merchant.BindDeviceActivity
import com.melneria.merchantpayapp.ui.merchant.IdCardUploadActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantActivityDescActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantAllAuthStatusActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantPhotoSupplementActivity
import com.melneria.merchantpayapp.ui.merchant.MerchantQuotaActivity
import com.melneria.merchantpayapp.ui.setting.MessageListActivity
import com.melneria.merchantpayapp.ui.trade.TradeRecordListActivity
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.GlideEngine
import com.melneria.merchantpayapp.utils.HomeHelper
import com.melneria.merchantpayapp.utils.LocationUtils
import com.melneria.merchantpayapp.utils.PermissionUtils
import com.melneria.merchantpayapp.viewmodel.request.DispatchOrderViewModel
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantAuthRequestViewModel
import com.melneria.merchantpayapp.viewmodel.request.MerchantQuickPassModel
import com.melneria.merchantpayapp.viewmodel.request.TradeRecordViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.system.exitProcess

/**
 * Home tab fragment; mViewModel is the HomeViewModel from BaseVmFragment, and the fragment is the
 * click listener for all seven header views wired in initView.
 */
class HomeFragment : BaseVmFragment<HomeViewModel>(), View.OnClickListener {

    /**
     * Set in initView; createObserver reaches it with ?., so any observer registered before it is
     * assigned is skipped without error.
     */
    var merchantAuthRequestViewModel: MerchantAuthRequestViewModel? = null

    //合同配置查询完成后是否需要展示协议
    var qryMerContractConfigForShowContract = false


    /**
     * Read by showFirstBySort: a value above zero means dispatch orders are waiting, which can
     * open the dispatch dialog.
     */
    var currentProcessCount = 0

    //请求次数-派单信息和消息公告
    var requestNumber = 0

    //获取协议信息
    var responseContractListEntity: ResponseContractListEntity? = null

    /**
     * Stays null until the contract configuration has arrived; showContractList checks it, and its
     * markContractFlag "1" pre-ticks the agreement checkbox.
     */
    var contractConfigResultResponse: ContractConfigResultResponse? = null

    /**
     * Message notice for the dialog chain; when null, showSecondBySort skips straight to the level
     * check.
     */
    var showMessageEntity: MessageInfoEntity? = null

    //交易记录viewModel
    private var tradeRecordViewModel: TradeRecordViewModel? = null

    //是否是第一次请求
    var isFirstRequest: Boolean = true

    //认证实名信息
    var idCardName: String = ""
    /**
     * Passed to the device-policy query for step 3 and to the all-status page as "sncode".
     */
    var snCode: String = ""
    var idCardNo: String = ""

    //进入上传照片页需要返回身份照地址
    var idCardFrontUrl = ""


    /**
     * Epoch seconds of the last refresh-triggered location lookup; starting at 0 means the first
     * pull always relocates.
     */
    private var lastTime: Long = 0

    //认证步骤弹框
    private var merchantAuthStepDialog: MerchantAuthStepDialog? = null

    /**
     * Read by getFaceStep: "3" counts as done, "1" also needs authDouble "1", "2" also needs
     * authFace "1", and any other value gives step -1.
     */
    var merchantAuthDoubleFlag: String = "0"       //是否需要双录  0:不需要  1:需要  2：只需要人脸认证
    /**
     * "1" means face verification is done when merchantAuthDoubleFlag is "2".
     */
    var authFace: String = "0"
    /**
     * "1" means dual recording is done when merchantAuthDoubleFlag is "1".
     */
    var authDouble: String = "0"
    /**
     * "0" means credit-card verification is not done; showLevelCondition uses it to pick the level
     * dialog type.
     */
    var authCreditCard: String = "0"

    //广告图跳转地址
    var bannerLinkUrl = ""
    var bannerFssId = ""

    //商户名称
    var merchantName = ""


    //是否显示加载框
    var showLoading: Boolean = true


    //认证步骤与状态
    //-1 未知、0 人脸识别 、2 设备授权、3 双录
    var authStep = 0


    private var merchantQuickPassModel: MerchantQuickPassModel? = null


    //终端号
    var terminalId: String = ""

    /**
     * Together with merchantId, it forms the cache key used to decide whether the level dialog may
     * still be shown.
     */
    var merchantLevelCode: String = ""


    //派单viewModel
    private var dispatchOrderViewModel: DispatchOrderViewModel? = null

    //查询派单数量时是否显示加载框
    var dispatchLoading = true

    /**
     * Keeps the post-authentication requests in authFinishRequest to one run for the life of this
     * fragment instance.
     */
    private var onceRequest = false

    /**
     * Gets the four helper view models first, because createObserver relies on them being
     * non-null. Then it wires the header clicks, grids, refresh, banner and location, and finally
     * starts a quiet contract-config query.
     */
    override fun initView(savedInstanceState: Bundle?) {
        merchantAuthRequestViewModel =
            ViewModelProvider(this).get(MerchantAuthRequestViewModel::class.java)
        tradeRecordViewModel = ViewModelProvider(this).get(TradeRecordViewModel::class.java)
        dispatchOrderViewModel = ViewModelProvider(this).get(DispatchOrderViewModel::class.java)
        merchantQuickPassModel = ViewModelProvider(this).get(MerchantQuickPassModel::class.java)
        requireView().findViewById<AppCompatTextView>(R.id.tv_home_location)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tv_home_desc).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_contact_service)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_point_bg)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_discount_activity)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_see_message)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tv_filing_number)
            .setOnClickListener(this)

        initTopAdapter()
        initMenuAdapter()
        requireView().findViewById<SmartRefreshLayout>(R.id.home_refresh)
            .setOnRefreshListener {
                // A pull re-queries merchant info without a loading dialog, while the location
                // lookup is throttled below.
                mViewModel.queryMerchantInfo(false)
                val nowTime = System.currentTimeMillis() / 1000
                // Relocates only if more than 10 seconds have passed since the last lookup.
                // Example: pulls at 100 s and 105 s give one lookup, and another pull at 111 s
                // gives a second one.
                if (nowTime - lastTime > 10) {
                    lastTime = nowTime
                    applyLocationPermission()
                }
            }


        //加载广告图
        val bitmap = BitmapFactory.decodeResource(
            resources,
            R.mipmap.pic_home_xmf_banner
        )
        // The bundled banner bitmap and the banner view go to resetBitmapSize before the remote
        // image is loaded into that same view by Glide.
        ChoicePicUtils.resetBitmapSize(
            bitmap,
            requireView().findViewById<AppCompatImageView>(R.id.iv_point_bg)
        )

        GlideEngine.createGlideEngine()?.loadImageBitmap(
            mActivity,
            requireView().findViewById<AppCompatImageView>(R.id.iv_point_bg),
            "http://assets.example:8113/mobileviews/frontviews/static/img/banner_bee_new.png"
        )
        if ("1" == "1") {
            //指定账号隐藏积分入口
            if (CacheUtil.userAccount == "10000000000") {
                requireView().findViewById<AppCompatImageView>(R.id.iv_point_bg).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_point_title).visibility =
                    View.GONE
            } else {
                applyLocation()
            }
        } else {
            applyLocation()
        }

        //查询合同配置
        mViewModel.qryMerContractConfig(false)

    }

    override fun onResume() {
        super.onResume()
        // Re-queries merchant info on resume only after isFirstRequest has been set to false.
        // Setting it back to true makes each clearing cause exactly one re-query.
        if (!isFirstRequest) {
            //立刻查看认证状态
            mViewModel.queryMerchantInfo(showLoading)
            isFirstRequest = true
        }

        // Copies the fragment's terminalId into the cache only while the cache is empty, so a
        // cached id is never overwritten here.
        if (CacheUtil.terminalId.isNullOrEmpty()) {
            CacheUtil.terminalId = terminalId
        }
    }

    /**
     * 查询结算通道和结算周期
     */
    private fun getSettleMode() {
        tradeRecordViewModel?.querySettleRateParam()
    }

    /**
     * 初始化下半联功能列表Adapter
     */
    private fun initMenuAdapter() {
        // Five-column grid; clicks are matched on the item's functionId rather than its position,
        // so reordering the list keeps actions right, and unknown ids do nothing.
        val list = HomeHelper.getMenuList(requireActivity())
        val menuAdapter = HomeMenuAdapter(list)
        requireView().findViewById<RecyclerView>(R.id.rv_function).run {
            layoutManager = GridLayoutManager(requireActivity(), 5)
            adapter = menuAdapter
        }

        menuAdapter.setOnItemClickListener { adapter, view, position ->
            val dataBean = list[position]
            when (dataBean.functionId) {
                "3" -> {
                    //商户额度
                    startActivity(
                        MerchantQuotaActivity::class,
                    )
                }

                "4" -> {
                    //商户结算卡管理
                    startActivity(
                        SettleCardManagerActivity::class,
                    )
                }

                "5" -> {
                    //商户备用卡管理
                    startActivity(
                        BankCardManagerActivity::class,
                    )
                }

                "6" -> {
                    //结算通道和周期
                    getSettleMode()
                }

                "7" -> {
                    //跳转到认证页面
                    jumpAuthPage()
                }
            }
        }
    }

    /**
     * 初始化顶部功能列表Adapter
     */
    private fun initTopAdapter() {
        // Three-column grid with the same functionId dispatch; id "1" goes through
        // getQuickPayStatus, which drops fast double taps.
        val list = HomeHelper.getTopMenuList(requireActivity())
        val adapter = HomeFunctionAdapter(list)
        requireView().findViewById<RecyclerView>(R.id.rv_main).run {
            layoutManager = GridLayoutManager(requireActivity(), 3)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val dataBean = list[position]
            when (dataBean.functionId) {
                "1" -> {
                    //云闪付二维码管理-自助开通云闪付入口
                    getQuickPayStatus()
                }

                "2" -> {
                    //交易记录
                    startActivity(
                        TradeRecordListActivity::class,
                    )
                }

                "3" -> {
                    //门店管理
                    startActivity(
                        StoreManagerListActivity::class
                    )
                }
            }
        }
    }

    /**
     * 商户收银已关闭提醒
     *
     * @param nonShowDesc
     */
    fun showPayCloseNotice(nonShowDesc: String) {
        // Returns without a dialog if the fragment is detached. The dialog cannot be cancelled,
        // and an empty description falls back to the default close text.
        val closeNoticeDialog = CommonStyleDialog(activity ?: return)
        closeNoticeDialog.setCancelable(false)
        closeNoticeDialog.show()
        closeNoticeDialog.tvContent?.text =
            nonShowDesc.ifEmpty { resources.getString(R.string.union_pay_enter_close) }
        closeNoticeDialog.setTitleGone()
        closeNoticeDialog.btnTrue?.text = resources.getString(R.string.dialog_i_know)
        closeNoticeDialog.btnTrue?.setOnClickListener {
            // Closing the notice re-queries merchant info with a loading dialog, so a reopened
            // channel is picked up at once.
            closeNoticeDialog.dismiss()
            //刷新商户信息
            mViewModel.queryMerchantInfo(true)
        }
    }


    /**
     * 首页可见的时候再请求各种接口信息
     */
    override fun lazyLoadData() {
        //直接请求商户信息
        mViewModel.queryMerchantInfo(showLoading)
        //请求商户触达信息
        mViewModel.queryMerchantReachInfo()

        // Banners are requested for every account except the one fixed account that is also hidden
        // in initView.
        var isPointUser = true
        if ("1" == "1") {
            isPointUser =
                (CacheUtil.userAccount != "10000000000")
        }
        if (isPointUser) {
            mViewModel.queryMerchantBanners()
        }
    }

    /**
     * 申请开启定位权限
     */
    private fun applyLocation() {
        // Locating starts directly only if both fine and coarse location are granted; otherwise
        // PermissionUtils shows its notice first and its callback starts the lookup.
        if (XXPermissions.isGranted(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            applyLocationPermission()
        } else {
            //初始化弹框申请权限
            PermissionUtils.noticeApplyLocation(
                requireActivity(),
                object : PermissionUtils.PermissionApplyCallBack {
                    override fun permissionApplyResult() {
                        applyLocationPermission()
                    }
                },
                2
            )
        }
    }

    /**
     * 开始定位并上传位置信息
     */
    private fun applyLocationPermission() {
        // Uses the shared LocationUtils instance; the listener given here handles both the success
        // and error replies of this lookup.
        LocationUtils.instance.run {
            startLocation()
            setOnLocationBackListener(object : LocationUtils.OnLocationBackListener {
                override fun locationSuccess(
                    latitude: Double?,
                    longitude: Double?,
                    locationAddress: String,
                    detailAddress: String?
                ) {
                    // The address label shows the second dash-separated part. For example, "A-B-C"
                    // shows "B"; an address without a dash leaves the label unchanged, but the
                    // coordinates are still uploaded.
                    val displayLocation = locationAddress.split("-")
                    if (displayLocation.size > 1) {
                        //填充地址信息
                        requireView().findViewById<AppCompatTextView>(R.id.tv_home_location).text =
                            displayLocation[1]
                    }
                    //上传最新的经纬度
                    mViewModel.updateLocationInfo("${longitude},${latitude}")
                }

                override fun onError(errorMsg: String?) {
                    // Only non-null error messages are shown as a toast.
                    errorMsg?.let {
                        requireActivity().toast(it)
                    }
                }
            }, 0)
        }
    }


    /**
     * Registers one observer per result stream, each pairing a success handler with an error
     * handler. Merchant info follows the view lifecycle, while the others use the fragment as
     * owner.
     */
    override fun createObserver() {
        mViewModel.run {
            merchantInfoResult.observe(viewLifecycleOwner) { result ->
                parseState(result, MerchantInfoHandler(this@HomeFragment), PageInfoErrorHandler(this@HomeFragment))
            }
            merchantAuthRequestViewModel?.policyResult?.observe(this@HomeFragment) { result ->
                parseState(result, DevicePolicyHandler(this@HomeFragment), DevicePolicyErrorHandler(this@HomeFragment))
            }
            locationInfo.observe(this@HomeFragment) { result ->
                parseState(result, LocationHandler(this@HomeFragment), LocationErrorHandler)
            }
            reachInfoEntity.observe(this@HomeFragment) { result ->
                parseState(result, ReachInfoHandler, ReachErrorHandler)
            }
            bannerEntity.observe(this@HomeFragment) { result ->
                parseState(result, HomeBannerSuccessHandler(this@HomeFragment), HomeBannerErrorHandler(this@HomeFragment))
            }
            merchantAuthRequestViewModel?.fileDownLoadResult?.observe(this@HomeFragment) { result ->
                parseState(result, HomeBannerDownloadSuccessHandler(this@HomeFragment), HomeBannerDownloadErrorHandler(this@HomeFragment))
            }

            //查询合同配置
            contractConfigResult.observe(this@HomeFragment) { result ->
                parseState(result, HomeContractConfigSuccessHandler(this@HomeFragment), HomeContractConfigErrorHandler(this@HomeFragment))
            }

            tradeRecordViewModel?.settleModeResult?.observe(this@HomeFragment){ result->
                parseState(result, HomeSettleModeSuccessHandler(this@HomeFragment), HomeSettleModeErrorHandler(this@HomeFragment))
            }
            merchantQuickPassModel?.quickPassShow?.observe(this@HomeFragment) { result ->
                parseState(result, HomeQuickPassSuccessHandler(this@HomeFragment), HomeQuickPassErrorHandler(this@HomeFragment))
            }

            contractListEntity.observe(this@HomeFragment) { result ->
                parseState(result, ContractListHandler(this@HomeFragment), ContractListErrorHandler(this@HomeFragment))
            }

            agreeContractEntity.observe(this@HomeFragment) { result ->
                parseState(result, SignResultHandler(this@HomeFragment), SignErrorHandler(this@HomeFragment))
            }

        }
    }

    /**
     * 展示协议列表，没有合同配置时先查询配置
     */
    fun showContractList() {
        // With no configuration yet, this sets the flag and re-queries with a loading dialog
        // instead of opening a dialog that would lack the checkbox default.
        if (contractConfigResultResponse == null) {
            qryMerContractConfigForShowContract = true
            mViewModel.qryMerContractConfig(true)
            return
        }
        showRealContractList()
    }

    fun showRealContractList() {
        // Does nothing while the contract list has not been loaded.
        responseContractListEntity?.let { contractList ->
            val updateAgreementDialog = UpdateAgreementDialog(mActivity, contractList)
            updateAgreementDialog.show()
            // Brings the dialog's window to the front so it sits above other dialogs that are
            // already open.
            updateAgreementDialog.window?.decorView?.bringToFront()
            updateAgreementDialog.btnExitApp?.setOnClickListener {
                //不同意协议直接退出应用
                updateAgreementDialog.dismiss()
                // Refusing the agreement closes every activity and then ends the process with
                // status 0.
                KtxActivityManger.finishAllActivity()
                exitProcess(0)
            }
            updateAgreementDialog.setChecked(
                contractConfigResultResponse?.config?.markContractFlag == "1"
            )
            updateAgreementDialog.btnAgree?.setOnClickListener {
                // Agreement is sent only when the checkbox is ticked; otherwise the dialog stays
                // open and a toast asks the user to accept first.
                if (updateAgreementDialog.checkAgreement?.isChecked == true) {
                    updateAgreementDialog.dismiss()
                    mViewModel.agreeContract()
                } else {
                    toast(mActivity, "请先阅读并同意相关协议")
                }
            }
        }
    }

    fun showAuthStatusFail(failMessage: String) {
        // A detached fragment shows nothing. Otherwise the dialog cannot be cancelled, and its
        // button re-queries merchant info with loading so a new status can replace the failure.
        val authFailDialog = CommonStyleDialog(activity ?: return)
        authFailDialog.setCancelable(false)
        authFailDialog.show()
        authFailDialog.tvContent?.text = failMessage
        authFailDialog.setTitleGone()
        authFailDialog.btnTrue?.text = resources.getString(R.string.home_refresh_auth)
        authFailDialog.btnTrue?.setOnClickListener {
            authFailDialog.dismiss()
            mViewModel.queryMerchantInfo(true)
        }
    }

    private fun showAddUploadPic() {
        // The photo-supplement prompt appears unless MineFragment.busiFileFlag is "1"; confirming
        // opens the supplement page with the stored business scope.
        if (MineFragment.busiFileFlag != "1") {
            val photoPromptDialog = CommonStyleDialog(activity ?: return)
            photoPromptDialog.setCancelable(false)
            photoPromptDialog.show()
            photoPromptDialog.tvTitle?.text = resources.getString(R.string.dialog_add_photo_title)
            photoPromptDialog.tvContent?.text = resources.getString(R.string.dialog_add_photo_content)
            photoPromptDialog.btnTrue?.setOnClickListener {
                photoPromptDialog.dismiss()
                startActivity(
                    MerchantPhotoSupplementActivity::class,
                    "frontbusinessscope" to MineFragment.frontBusinessScope,
                )
            }
        }
    }


    /**
     * 审核结束后主页再次请求消息公告等参数
     */
    fun authFinishRequest() {
        //只要有未认证直接显示认证弹框
        if (authStep < 4) {
            showLoading = true
            showAuthDialog()
        } else {
            //认证完成后刷新不再显示加载框
            showLoading = false

            if (!onceRequest) {
                onceRequest = true
                // Reset to 0 before the dispatch and message queries, because showFirstBySort
                // waits for requestNumber to reach 2.
                requestNumber = 0
                showAddUploadPic()
                getDispatchStatus()
                queryMessageList()

                //查询是否需要显示协议
                queryAgreementUpdate()
            }

            //关闭提示框
            merchantAuthStepDialog?.dismiss()
        }
    }


    /**
     * 查询协议列表
     */
    private fun queryAgreementUpdate() {
        mViewModel.getContractList("0")
    }

    /**
     * 查询商户云闪付入口是否开放
     */
    private fun getQuickPayStatus() {
        if (!DoubleUtils.isFastDoubleClick()) {
            // Guarded against double taps so one tap sends one quick-pass query; the reply arrives
            // through quickPassShow.
            merchantQuickPassModel?.queryQuickPassShow()
        }
    }

    /**
     * 商户等级判断逻辑
     */
    private fun showLevelCondition() {
        // An empty levelType means no dialog. The cached flag for this merchant and level must
        // also allow it.
        var levelType = ""
        val levelNotice =
            CacheUtil.getLevelNotice(CacheUtil.merchantId.orEmpty(), merchantLevelCode)

        when (authStep) {
            // At step 4 only the credit card matters: "2" if it is unverified, otherwise no
            // dialog.
            4 -> {
                //认证全部完成时只判断信用卡认证
                levelType = if (authCreditCard == "0") {
                    //未完成信用卡认证
                    "2"
                } else {
                    //全部认证完成
                    ""
                }
            }

            else -> {
                // Before step 4 the type is "0" without credit-card verification and "1" with it;
                // for example, step 3 with authCreditCard "1" gives "1".
                levelType = if (authCreditCard == "0") {
                    "0"
                } else {
                    "1"
                }
            }
        }
        if (levelNotice && levelType.isNotEmpty()) {
            showLevelDialog(levelType)
        }
    }

    /**
     * 根据认证结果展示对应信息
     *
     * @param levelType
     */
    private fun showLevelDialog(levelType: String) {
        // The dialog is null when detached; show and setLevelText are then skipped, and the return
        // below stops before the buttons are wired.
        val levelDialog = activity?.let { MerchantLevelDialog(it) }
        levelDialog?.show()
        activity?.let { levelDialog?.setLevelText(it, levelType) }
        levelDialog ?: return
        //根据等级类型进入对应的认证页面
        levelDialog.btnGoAuth?.clickNoRepeat(action = ShowLevelDialogConfirm(levelDialog, levelType, this))
        //记录一下不再展示
        levelDialog.tvLevelNoShow?.clickNoRepeat(action = ShowLevelNoticeDismiss(levelDialog, this))
    }


    private fun jumpAuthPage() {
        // Steps 0, 2 and 3 open their own pages. Every other value, including 4, 5 and -1, opens
        // the overall status page. Step 3 first queries the device policy, and DevicePolicyHandler
        // opens the dual-recording page from the reply.
        when (authStep) {
            0 -> {
                //首次进入首页，跳转到身份证上传
                startActivity(
                    IdCardUploadActivity::class,
                    "idCardFrontUrl" to idCardFrontUrl
                )
            }

            2 -> {
                //设备授权
                startActivity(
                    BindDeviceActivity::class, "terminalid" to terminalId
                )
            }

            3 -> {
                //双录
                merchantAuthRequestViewModel?.queryDevicePolicy(snCode, "", true, terminalId)
            }

            else -> {
                finishAllAuth()
            }
        }
    }

    /**
     * 统一返回参数，再外层判断流程进度
     */
    fun getFaceStep(): Int {
        // Turns the flags into a step value: 4 means done, 3 means dual recording is pending, 5
        // means face is pending, and -1 means unknown. It also sets DataSourceUtil.finishFaceAuth.
        // Example: flag "1" with authDouble "0" returns 3, with finishFaceAuth false.
        return when (merchantAuthDoubleFlag) {
            "3" -> {
                DataSourceUtil.finishFaceAuth = true
                4
            }

            "1" -> {
                if (authDouble == "1") {
                    DataSourceUtil.finishFaceAuth = true
                    4
                } else {
                    DataSourceUtil.finishFaceAuth = false
                    3
                }
            }

            "2" -> {
                // Example: flag "2" with authFace "0" sets finishFaceAuth false and returns 5.
                DataSourceUtil.finishFaceAuth = authFace == "1"
                if (authFace == "1") {
                    4
                } else {
                    5
                }
            }

            else -> {
                DataSourceUtil.finishFaceAuth = false
                -1
            }
        }
    }

    /**
     * 全部认证完成后，进入列表页
     */
    private fun finishAllAuth() {
        // Passes the identity and every authentication flag as extras, so the status page can show
        // each item without querying again.
        val intent = Intent()
        intent.run {
            setClass(requireActivity(), MerchantAllAuthStatusActivity::class.java)
            putExtra("idcardname", idCardName)
            putExtra("idcardnumber", idCardNo)
            putExtra("authcreditcard", authCreditCard)
            putExtra("authdoubleflag", merchantAuthDoubleFlag)
            putExtra("authdouble", authDouble)
            putExtra("authface", authFace)
            putExtra("sncode", snCode)
        }
        startActivity(intent)
    }

    fun showAuthDialog() {
        // Closes any step dialog that is showing before a new one is made, so repeated calls never
        // stack two of them.
        if (merchantAuthStepDialog?.isShowing == true) {
            merchantAuthStepDialog?.dismiss()
        }
        merchantAuthStepDialog = activity?.let { MerchantAuthStepDialog(it) }
        merchantAuthStepDialog?.run {

            // Can only be left through its two buttons, because back and outside touches are
            // disabled.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()

            when (authStep) {
                // Steps 2 and 3 both highlight step three, each with its own marker image; step 0
                // uses the first marker, and other steps keep the layout defaults.
                2, 3 -> {
                    //设备授权和双录都要显示第三步
                    tvStepThree?.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.color_333333
                        )
                    )
                    if (authStep == 2) {
                        ivStepSign?.setImageResource(R.mipmap.icon_shrz_nav_b)
                    } else {
                        ivStepSign?.setImageResource(R.mipmap.icon_shrz_nav_c)
                    }
                }

                0 -> {
                    //第一步人脸识别
                    ivStepSign?.setImageResource(R.mipmap.icon_shrz_nav_a)
                }
            }

            btnGoAuth?.setOnClickListener {
                // The dialog is closed before jumpAuthPage, because that method either opens a
                // page or, for step 3, sends a query.
                merchantAuthStepDialog?.dismiss()
                jumpAuthPage()
            }

            tvExitLogin?.setOnClickListener {
                // Exit goes through HomeHelper, which is handed the step dialog as well.
                HomeHelper.showExitDialog(requireActivity(), merchantAuthStepDialog)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the step dialog so its window does not outlive the fragment.
        merchantAuthStepDialog?.dismiss()
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_home
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_contact_service -> {
                //联系客服
                ChoicePicUtils.showCallPhoneDialog(requireActivity() as AppCompatActivity)
            }

            R.id.tv_home_location -> {
                // The trimmed location label, which is the second part of the located address,
                // becomes the "cityname" extra for the city list.
                val locationName =
                    requireView().findViewById<AppCompatTextView>(R.id.tv_home_location)
                        .textStringTrim()
                //点击位置区域进入所在的地区列表
                startActivity(
                    HomeCityActivity::class,
                    "cityname" to locationName
                )
            }

            R.id.iv_see_message -> {
                startActivity(
                    MessageListActivity::class
                )
            }

            // The activity page gets the current bannerLinkUrl and merchantName; before they are
            // filled in these are empty strings.
            R.id.iv_discount_activity -> {
                //查看活动详情
                startActivity(
                    MerchantActivityDescActivity::class,
                    "weburl" to bannerLinkUrl,
                    "merchantname" to merchantName
                )
            }

            R.id.iv_point_bg -> {
                //进入商城
                activity?.let { HomeHelper.jumpBeeMall(it) }
            }

            R.id.tv_filing_number -> {
                //进入备案信息页面
                ChoicePicUtils.jumpBeiAnPage(mActivity)
            }

            else -> {}
        }
    }

    /**
     * 查询派单状态
     */
    private fun getDispatchStatus() {
        //派单数量返回后与消息公告按顺序弹框
        val merchantId = CacheUtil.merchantId ?: ""
        // A missing cached merchant id is sent as an empty string. The observer is added on each
        // call, which authFinishRequest's onceRequest guard limits to once.
        dispatchOrderViewModel?.getDispatchCount(merchantId, "1", dispatchLoading)
        dispatchOrderViewModel?.dispatchCountEntity?.observe(this) { result ->
            parseState(result, HomeDispatchStatusSuccessHandler(this), HomeDispatchStatusErrorHandler(this))
        }
    }

    /**
     * 显示派单弹框
     */
    fun showFirstBySort() {
        // Acts only when requestNumber equals 2, meaning both the dispatch and the message replies
        // are in; any other value leaves the chain waiting.
        if (requestNumber == 2) {
            //派单信息和消息公告都返回后按顺序弹框，派单先显示
            val merchantId = CacheUtil.merchantId ?: ""
            if (currentProcessCount > 0) {
                //有待处理派单的消息
                if (!CacheUtil.getDispatchNotice(merchantId)) {
                    //未提示过派单弹框则显示
                    HomeHelper.getDispatchDialog(requireActivity()).setOnDismissListener {
                        showSecondBySort()
                    }
                    CacheUtil.setDispatchNotice(merchantId, true)
                } else {
                    showSecondBySort()
                }
            } else {
                //没有待处理派单
                CacheUtil.setDispatchNotice(merchantId, false)
                showSecondBySort()
            }
        }
    }

    private fun showSecondBySort() {
        if (showMessageEntity != null) {
            val unReadCount = CacheUtil.getUnReadCount(showMessageEntity?.msgId ?: "")
            // The notice shows while its allowed times exceed the cached count for this msgId.
            // Example: times "3" and count 1 shows it; an unparsable times value counts as 0 and
            // goes to the level check.
            if (((showMessageEntity?.times
                    ?: "0").toIntOrNull()
                    ?: 0) > unReadCount
            ) {
                //显示次数大于用户操作次数才可以展示
                showMessageEntity?.let { showMessageDialog(it, unReadCount) }
            } else {
                showLevelCondition()
            }
        } else {
            showLevelCondition()
        }
    }


    private fun queryMessageList() {
        //查询消息公告
        mViewModel.queryMessageList(0)
        // Like getDispatchStatus, this adds a new observer on each call, and the onceRequest guard
        // limits it to one call.
        mViewModel.messageInfosEntity.observe(this) { result ->
            parseState(result, HomeMessageListSuccessHandler(this), HomeMessageListErrorHandler(this))
        }
    }

    /**
     * 显示消息公告弹框
     */
    private fun showMessageDialog(
        showMessageEntity: MessageInfoEntity, cacheShowTimes: Int
    ) {
        // The level check runs when this dialog is dismissed, which keeps the level prompt last in
        // the chain.
        HomeHelper.getMessageDialog(requireActivity(), showMessageEntity, cacheShowTimes)
            .setOnDismissListener {
                //消息公告关闭后判断商户等级
                showLevelCondition()
            }
    }
}
