/*
 * Shows one dispatch order fetched by its id, lets the merchant fill in the required materials and
 * images, then uploads and submits them. initView reads the id and status from the intent, asks
 * the view model for the details and enables or disables editing by status. The detail observer
 * fills the header and builds one section per material. On submit, uploadAllPic collects local
 * image paths into allUploadMaterList, and uploadSinglePic sends them one at a time. Each upload
 * success stores the returned file id and either advances uploadIndex or calls submitDispatchData,
 * which pairs ids with files by material and position; uploadIndex, operateType and
 * dialogCanDismiss are shared by these callbacks, so the steps run strictly one after another.
 */
package com.melneria.merchantpayapp.ui.dispatch

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.entity.request.UploadFileBean
import com.melneria.merchantpayapp.entity.request.UploadMaterialBean
import com.melneria.merchantpayapp.entity.response.MaterFileBos
import com.melneria.merchantpayapp.entity.response.RiskDispatchOrderMaterBos
import com.melneria.merchantpayapp.entity.response.TxnInfoBos
import com.melneria.merchantpayapp.ext.clickNoRepeat
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.ext.logd
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.px2dp
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.textStringBlankTrim
import com.melneria.merchantpayapp.ext.textStringTrim
import com.melneria.merchantpayapp.ext.toast
import com.melneria.merchantpayapp.ui.adapter.DispatchTradeAdapter
import com.melneria.merchantpayapp.ui.adapter.MultipleUploadImageAdapter
import com.melneria.merchantpayapp.ui.adapter.SingleUploadImageAdapter
import com.melneria.merchantpayapp.ui.setting.CommonSuccessStatusActivity
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.EventPool
import com.melneria.merchantpayapp.utils.GridItemDecoration
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.utils.StringUtils
import com.melneria.merchantpayapp.viewmodel.request.DispatchOrderViewModel
import java.io.File
import java.io.FileNotFoundException

class DispatchOrderActivity : BaseVmActivity<DispatchOrderViewModel>(), View.OnClickListener {


    /**
     * basicOpen starts true to match the base-info group that initView makes visible;
     * connectedOpen starts false to match the trade list that initView hides.
     */
    private var basicOpen: Boolean = true
    private var connectedOpen: Boolean = false
    private lateinit var dispatchTradeAdapter: DispatchTradeAdapter
    /**
     * Position in allUploadMaterList of the file being uploaded; reset to 0 at the start of each
     * submit run and advanced only by the upload success observer.
     */
    private var uploadIndex: Int = 0
    /**
     * The submit observer acts only while this is 0; delImage sets it to 1, and uploadSinglePic
     * and the direct submit set it back to 0.
     */
    private var operateType: Int = 0 // 0上传,1删除
    /**
     * Numbers files of material "0" during upload, giving names such as <id>_0_1 and <id>_0_2; it
     * is reset together with uploadIndex.
     */
    private var otherIndex = 0
    /**
     * These fields are set only when the detail contains material "5" and stay null otherwise,
     * which is why they are read through safe calls.
     */
    private var edTradeBankNo: EditText? = null
    private var edIdCardName: EditText? = null
    private var edIdCardNumber: EditText? = null
    private var edBankCardPhone: EditText? = null
    private var dispatchId:String = ""
    private var dispatchStatus:String = ""

    /**
     * These lists are handed to adapters by reference, so the adapters show later additions once
     * notified.
     */
    private var txnInfoBosList = mutableListOf<TxnInfoBos>()
    private var otherMaterFileList = mutableListOf<MaterFileBos>()
    /**
     * Holds one list per image-slot section, in build order; each inner list is the same object
     * that its section's adapter displays.
     */
    private var picMaterFileList = mutableListOf<MutableList<MaterFileBos>>()

    /**
     * Filled from the detail response and, when the four-element form exists, overwritten from its
     * fields on submit.
     */
    var tradeBankNo = ""
    var idCardName = ""
    var idCardNumber = ""
    var bankCardPhone = ""

    /**
     * While this is false, dismissLoading does nothing, so the loading dialog stays up across the
     * chain of upload calls.
     */
    private var dialogCanDismiss =true

    var riskDispatchOrderMaterialList = mutableListOf<RiskDispatchOrderMaterBos>()
    private var hasFourElement = false
    /**
     * Number of files left in the current run; it shrinks when a local file turns out to be
     * missing.
     */
    var requestTotalSize: Int = 0
    /**
     * Local files to upload, in upload order; submitDispatchData relies on this order matching the
     * order of ids in uploadedFileIds.
     */
    private var allUploadMaterList = mutableListOf<MaterFileBos>()
    /**
     * Maps each material type to the file ids returned by the server, appended in upload order;
     * two uploads of material "3" give "3" → [first id, second id].
     */
    var uploadedFileIds = mutableMapOf<String, ArrayList<String>>()
    var dispatchMerchantName = ""

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_dispatch_order
    }

    /**
     * Sets the grid height from the image count: 0 to 3 images give one row, 4 to 7 give two rows,
     * and 8 or more give three. Each row is a quarter of the screen width plus px2dp(10); on a
     * 1080 px wide screen, 5 images give 2 × (270 + px2dp(10)).
     */
    fun resizeHeight(imageList: List<MaterFileBos>, rv: RecyclerView) {
        val imageCount: Int = imageList.size
        val params = rv.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        val rowHeight = (getScreenWidth()) / 4 + px2dp(
            10
        )
        params.height = when {
            imageCount in 4..7 -> 2 * rowHeight
            imageCount > 7 -> 3 * rowHeight
            else -> rowHeight
        }
        rv.layoutParams = params
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(
            this,
            findViewById<View>(R.id.fake_statusbar_view)
        )
         // A missing extra falls back to "1", so the page then requests id "1" and treats the
         // status as "1".
         dispatchId = intent.getStringExtra("dispatchid") ?: "1"
         dispatchStatus = intent.getStringExtra("dispatchstatus") ?: "1"
        logd(dispatchId, "DISPATCHID")
        // The detail request goes out before the views are wired; its result arrives through the
        // observer registered in createObserver.
        mViewModel.getDispatchDetail(dispatchId)

        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_title).text =
            resources.getString(R.string.merchant_handle_dispatch)

        findViewById<Group>(R.id.group_base_info).visibility = View.VISIBLE

        findViewById<AppCompatTextView>(R.id.tv_basic_info).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv_dispatch_order).visibility = View.GONE
        dispatchTradeAdapter = DispatchTradeAdapter(txnInfoBosList)
        findViewById<RecyclerView>(R.id.rv_dispatch_order).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = dispatchTradeAdapter
        }
        findViewById<AppCompatTextView>(R.id.tv_connected_trade).setOnClickListener(this)

        findViewById<AppCompatButton>(R.id.btn_define).clickNoRepeat {
            uploadAllPic()
        }
        findViewById<AppCompatImageView>(R.id.iv_hide_notice).setOnClickListener {
            findViewById<LinearLayout>(R.id.layout_dispatch_notice).visibility = View.GONE
        }
        // Statuses "1" and "2" show the notice and make the page read-only by hiding the submit
        // button and disabling the remarks field; the same two values also block the image pickers
        // in showDispatchMaterialView. Any other status allows editing.
        when (dispatchStatus) {
            "1" -> {
                findViewById<LinearLayout>(R.id.layout_dispatch_notice).visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.btn_define).visibility = View.GONE
                DataSourceUtil.showMarqueeTextView( this,
                    findViewById<LinearLayout>(R.id.layout_dispatch_notice),
                    findViewById<TextView>(R.id.tv_dispatch_notice),"5")
                findViewById<AppCompatEditText>(R.id.ed_dispatch_remarks).isEnabled = false
            }
            "2" -> {
                findViewById<LinearLayout>(R.id.layout_dispatch_notice).visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.btn_define).visibility = View.GONE
                DataSourceUtil.showMarqueeTextView( this,
                    findViewById<LinearLayout>(R.id.layout_dispatch_notice),
                    findViewById<TextView>(R.id.tv_dispatch_notice),"4")
                findViewById<AppCompatEditText>(R.id.ed_dispatch_remarks).isEnabled = false
            }
            else -> {
                findViewById<AppCompatEditText>(R.id.ed_dispatch_remarks).isEnabled = true
                findViewById<AppCompatButton>(R.id.btn_define).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.layout_dispatch_notice).visibility = View.GONE
            }
        }

        findViewById<AppCompatEditText>(R.id.ed_dispatch_remarks).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Trims the remark and limits it with StringUtils.getLimitInput at 198, writing back
            // only a non-empty result that differs and moving the cursor to the end. setText fires
            // this watcher again, and writing only on a difference ends that repeat once the text
            // fits.
            override fun afterTextChanged(s: Editable?) {
                val currentText = s.toString().trim()
                if (currentText.isNotEmpty()){
                    val result = StringUtils.getLimitInput(currentText, 198)
                    if (result.isNotEmpty() && result != currentText) {
                        findViewById<AppCompatEditText>(R.id.ed_dispatch_remarks).setText(result)
                        findViewById<AppCompatEditText>(R.id.ed_dispatch_remarks).setSelection(result.length)
                    }
                }

            }
        })
    }

    override fun showLoading(message: String) {
        showLoadingExt(this, message)
    }

    /**
     * Closes the dialog only when dialogCanDismiss is true; the assignment that follows leaves the
     * flag true.
     */
    override fun dismissLoading() {
        if (dialogCanDismiss){
            dismissLoadingExt(this)
            dialogCanDismiss = true
        }

    }

    override fun createObserver() {
        // On success, appends trades and materials to the existing lists, fills the header, stores
        // the four-element values and then builds the material sections; on failure it only shows
        // a toast.
        mViewModel.dispatchDetailEntity.observe(this) { resultState ->
            parseState(resultState, {
                txnInfoBosList.addAll(it.txnInfoBos ?: emptyList())
                dispatchTradeAdapter.notifyDataSetChanged()
                riskDispatchOrderMaterialList.addAll(it.riskDispatchOrderMaterBos ?: emptyList())
                dispatchMerchantName = it.merchantName?:""
                findViewById<AppCompatTextView>(R.id.dispatch_merchant_number).text = it.merchantId ?: ""
                findViewById<AppCompatTextView>(R.id.dispatch_merchant_name).text = it.merchantName ?: ""
                findViewById<AppCompatTextView>(R.id.dispatch_merchant_phone).text = it.userAccount ?: ""
                findViewById<AppCompatTextView>(R.id.dispatch_order_no).text = it.id ?: ""
                findViewById<AppCompatTextView>(R.id.dispatch_order_reason).text = it.reason ?: ""
                // The audit reply rows are hidden when the reply is empty. When shown, a reply
                // longer than 50 characters uses 12sp, so a 60-character reply shows at 12 and a
                // 40-character one at 14.
                val checkReply =  it.auditComments ?:""
                if (checkReply.isEmpty() || checkReply.length == 0){
                    findViewById<AppCompatTextView>(R.id.dispatch_check_reply_title).visibility = View.GONE
                    findViewById<AppCompatTextView>(R.id.dispatch_check_reply).visibility = View.GONE
                }else{
                    findViewById<AppCompatTextView>(R.id.dispatch_check_reply_title).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.dispatch_check_reply).visibility = View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.dispatch_check_reply).text = checkReply
                    if (checkReply.length > 50){
                        findViewById<AppCompatTextView>(R.id.dispatch_check_reply).textSize = 12f
                    }else {
                        findViewById<AppCompatTextView>(R.id.dispatch_check_reply).textSize = 14f
                    }
                }
                // These must be stored before showDispatchMaterialView runs, because it copies
                // them into the four-element form it inflates.
                tradeBankNo = it.span ?: ""
                idCardName = it.name ?: ""
                idCardNumber = it.idCard?:""
                bankCardPhone = it.mobile ?: ""
                findViewById<AppCompatEditText>(R.id.ed_dispatch_remarks).setText(it.merchantReplyInfo?:"")
                val statusMsg = it.statusMsg?:""
                // An empty status message leaves the notice text set by the marquee helper
                // unchanged.
                if (statusMsg.isNotEmpty()){
                    findViewById<AppCompatTextView>(R.id.tv_dispatch_notice).text = statusMsg
                }
                showDispatchMaterialView()
            }, {
                toast(this, it.errorMsg)
            })
        }

        // Records the returned id under its material, then either submits or uploads the next
        // file. With three files, the callbacks at indexes 0 and 1 advance; at index 2 the index
        // equals requestTotalSize − 1, so it submits.
        mViewModel.dispatchUploadEntity.observe(this) { resultState ->
            parseState(resultState, {
                val material = it.material?:""
                val fileId = it.fileId?:""
                if (uploadedFileIds.containsKey(material)){
                    uploadedFileIds[material]?.add(fileId)
                }else{
                    val fileIdList = ArrayList<String>()
                    fileIdList.add(fileId)
                    uploadedFileIds[material] = fileIdList
                }
                if (uploadIndex == requestTotalSize - 1) {
                     //所有文件都上传成功了,提交审核
                    submitDispatchData()
                } else {
                    uploadIndex++
                    uploadSinglePic()
                }
            }, {
                // On failure the chain stops at this file and nothing is submitted; pressing
                // confirm again restarts from index 0 with cleared ids.
                dismissLoadingExt(this)
                toast(this, it.errorMsg)
            })
        }

        mViewModel.dispatchSubmitEntity.observe(this) { resultState ->
            parseState(resultState, {
                // Success marks the order list for refresh, posts a count update, opens the
                // success screen with type "4" and closes this page.
                if (operateType == 0) {
                    DataSourceUtil.setRefreshDispatchOrder(true)
                    EventPool.dispatchCountUpdateEvent.postValue(true)
                    val intent = Intent()
                    intent.setClass(this, CommonSuccessStatusActivity::class.java)
                    intent.putExtra("successtype","4")
                    startActivity(intent)
                    finish()
                }
            }, {
                if (operateType == 0) {
                    toast(this, it.errorMsg)
                }
            })
        }
    }

    /**
     * A run first requires every image-slot entry to have a path and stops with a toast if any is
     * empty; the other-material list is not checked for gaps.
     */
    private fun uploadAllPic() {
        var hasEmptySlot = false
        for (materList in picMaterFileList){
            for (bos in materList){
                if (bos.fileUrl.isNullOrEmpty()){
                    hasEmptySlot = true
                }
            }
        }
        // Cleared before the early return so that no entries from an earlier run remain.
        allUploadMaterList.clear()
        if (hasEmptySlot){
            toast(this,"你还有图片未上传,请上传完成后提交")
            return
        }
        // Resets the per-run state so that ids and name numbers from an earlier failed run are not
        // reused.
        uploadIndex = 0
        otherIndex = 0
        uploadedFileIds.clear()
        for (upload in picMaterFileList){
            for (bos in upload){
                allUploadMaterList.add(bos)
            }
        }
        // Other materials are appended after the slot images, so they are uploaded last.
        allUploadMaterList.addAll(otherMaterFileList)
        // Keep only local files that still need uploading
        val localImagesToUpload = allUploadMaterList.filter { bos ->
            val fileUrl = bos.fileUrl ?: ""
            // Paths starting with "http" are already on the server and empty paths have nothing to
            // send, so both are dropped; a list of one http path, one empty path and one local
            // path keeps only the local one.
            !(fileUrl.startsWith("http") || fileUrl.isEmpty())
        }.toList()
        allUploadMaterList = localImagesToUpload.toMutableList()

        requestTotalSize = allUploadMaterList.size
        // In the four-element form, each of the three editable fields is required, and each empty
        // one stops the run with its own toast; the disabled trade bank number field is not read
        // back.
        if (hasFourElement){
            idCardName = edIdCardName?.textStringTrim() ?: ""
            idCardNumber = edIdCardNumber?.textStringTrim() ?: ""
            bankCardPhone = edBankCardPhone?.textStringTrim() ?: ""
            if (idCardName.isEmpty()){
                toast(this,resources.getString(R.string.input_hold_card_name))
                return
            }
            if (idCardNumber.isEmpty()){
                toast(this,resources.getString(R.string.input_hold_idCard))
                return
            }
            if (bankCardPhone.isEmpty()){
                toast(this,resources.getString(R.string.input_hold_phone))
                return
            }

            // At this point the list holds only non-empty, non-http paths, so this is true exactly
            // when nothing is left to upload; the form values and remark are then submitted at
            // once with an empty material list.
            val allRemote = allUploadMaterList.all { bos ->
                bos.fileUrl?.startsWith("http") == true
            }

            if (allRemote){
                val dispatchRemark = findViewById<AppCompatEditText>(R.id.ed_dispatch_remarks).textStringBlankTrim()
                val arrayList = ArrayList<UploadMaterialBean>()
                dialogCanDismiss = true
                operateType = 0
                mViewModel.submitDispatchInfo(dispatchMerchantName,dispatchId,idCardName,idCardNumber,bankCardPhone,
                    dispatchRemark,arrayList)
                return
            }
        }
        // Without the four-element form, at least one local image is required.
        if (requestTotalSize == 0) {
            toast(this,"请至少上传1张图片,在进行提交提交")
            return
        }
        // Keeps the loading dialog open until submitDispatchData or an error path sets the flag
        // back.
        dialogCanDismiss = false
        showLoadingExt(this, "数据提交中")
        uploadSinglePic()
    }

    /**
     * Sends the file at uploadIndex as Base64 without line breaks, and the dispatchUploadEntity
     * observer drives the next step. Material "0" files are named <id>_0_<n>, with n taken from
     * otherIndex; other materials are named <id>_<material>_<fileType>, and ".png" is appended to
     * every name.
     */
    fun uploadSinglePic() {
        operateType = 0
        val bos = allUploadMaterList[uploadIndex]
         try {
             val fileBytes = File(bos.fileUrl?:"").readBytes()
             val fileBase64 = Base64.encodeToString(fileBytes,Base64.NO_WRAP)
             // The name is built after readBytes, so a missing file does not advance otherIndex
             // and the numbering still matches what submitDispatchData recomputes.
             val fileName = if (bos.material == "0"){
                 otherIndex ++
                 dispatchId+ "_" + bos.material + "_" + otherIndex
             }else{
                 dispatchId+ "_" + bos.material + "_" + bos.fileType
             }
             logd(fileName,"DispatchOrderUpload")
             mViewModel.uploadDispatchFile(dispatchId, fileBase64,  "$fileName.png",bos.material?:"")
         } catch (e: FileNotFoundException) {
             // A missing file is removed instead of advancing the index, so the next file shifts
             // into uploadIndex. With three files and index 1 missing, the list shrinks to two and
             // the old third file uploads at index 1; if the missing file was the last one, the
             // run goes straight to submit.
             allUploadMaterList.removeAt(uploadIndex)
             requestTotalSize--
             if (uploadIndex < requestTotalSize) {
                 uploadSinglePic()
             } else {
                 submitDispatchData()
             }
         } catch (e: Exception) {
             // Any other failure ends the run: the flag is restored, the dialog is closed and the
             // message is shown.
             dialogCanDismiss = true
             dismissLoadingExt(this)
             toast(this, e.message ?: e.toString())
         }
    }


    // 提交审核材料
    fun submitDispatchData() {
        // Restores normal dialog dismissal before the final submit call.
        dialogCanDismiss = true
        val arrayList = ArrayList<UploadMaterialBean>()
        // mutableMapOf keeps insertion order, so the groups follow first appearance and each group
        // keeps the upload order.
        val listMap = mutableMapOf<String?, MutableList<MaterFileBos>>()
        allUploadMaterList.forEach {
            val key = it.material
            if (listMap.containsKey(key)) {
                listMap[key]?.add(it)
            } else {
                listMap[key] = arrayListOf(it)
            }
        }
        // Pairs each file with the id at the same position in uploadedFileIds for its material,
        // which is correct because both follow the order of allUploadMaterList; a missing id list
        // becomes an empty string.
        for ((key, value) in listMap) {
            val otherUploadList = ArrayList<UploadFileBean>()
            val otherFileIdList = uploadedFileIds[key]
            var listIndex = 0
            var otherIndex = 0
            value.forEach {
                // Recomputes the same names that uploadSinglePic sent, restarting a local counter
                // for the "0" group: <id>_0_1.png, <id>_0_2.png.
                val fileName = if (key == "0"){
                    otherIndex++
                    "$dispatchId" + "_" + key + "_$otherIndex.png"
                }else{
                    "$dispatchId" + "_" + key + "_${it.fileType}.png"
                }
                otherUploadList.add(UploadFileBean(otherFileIdList?.get(listIndex)?:"", it.fileType?:"", it.id?:"", fileName))
                listIndex ++
            }
            arrayList.add(UploadMaterialBean(key, otherUploadList))
        }
         // The remark is read here, so edits made during the upload run are included.
         val dispatchRemark = findViewById<AppCompatEditText>(R.id.ed_dispatch_remarks).textStringBlankTrim()
         mViewModel.submitDispatchInfo(dispatchMerchantName,dispatchId,idCardName,idCardNumber,bankCardPhone,
             dispatchRemark,arrayList)
    }


    /**
     * Builds one view per material: "5" inflates the four-element form prefilled from the stored
     * values, "0" adopts its files as the other-material list, and any other type gets a
     * two-column image section. An "other materials" section with a four-column grid is then
     * always appended last.
     */
    fun showDispatchMaterialView(){
        riskDispatchOrderMaterialList.forEach {  materBos: RiskDispatchOrderMaterBos ->
            var materialListNew = mutableListOf<MaterFileBos>()
            var imageList = materBos.materFileBos ?: emptyList()
            materialListNew.addAll(imageList)
            val materialName = materBos.materialName?:""
            val materialTips = materBos.materialTips?:""
            val materialType = materBos.material?:""

            if (materialType == "5"){  // 四要素信息
                hasFourElement = true
                val elementView = layoutInflater
                    .inflate(R.layout.dispatch_order_four_element, null)
                val dispatchTitle = elementView.findViewById<TextView>(R.id.tv_dispatch_four_element)
                val dispatchTips = elementView.findViewById<TextView>(R.id.tv_dispatch_four_element_sub)
                edTradeBankNo = elementView.findViewById<EditText>(R.id.ed_trade_bank_no)
                edIdCardName = elementView.findViewById<EditText>(R.id.ed_id_card_name)
                edIdCardNumber = elementView.findViewById<EditText>(R.id.ed_id_card_number)
                edBankCardPhone = elementView.findViewById<EditText>(R.id.ed_bank_card_no)
                edTradeBankNo?.isEnabled = false

                edTradeBankNo?.setText(tradeBankNo)
                edIdCardName?.setText(idCardName)
                edIdCardNumber?.setText(idCardNumber)
                edBankCardPhone?.setText(bankCardPhone)

                dispatchTitle.text = materBos.materialName
                dispatchTips.text = materBos.materialTips
                findViewById<LinearLayout>(R.id.dispatch_pic_info_layout).addView(elementView)
            }  else  if (materialType == "0"){ // 其他材料
                // This replaces the list rather than adding to it, so if several "0" materials
                // arrive, only the last is kept.
                otherMaterFileList = materialListNew
            } else{
                // The same list object goes into picMaterFileList and into the adapter, so the
                // edits made by the callbacks below are what uploadAllPic later checks.
                picMaterFileList.add(materialListNew)
                val singleImageUploadView = layoutInflater
                    .inflate(R.layout.dispatch_order_image_upload, null)
                val dispatchTitle = singleImageUploadView.findViewById<TextView>(R.id.tv_dispatch_image_title)
                val dispatchTips = singleImageUploadView.findViewById<TextView>(R.id.tv_dispatch_image_sub)
                val dispatchRV = singleImageUploadView.findViewById<RecyclerView>(R.id.rv_dispatch_image)
                dispatchTitle.text = materialName
                dispatchTips.text = materialTips
                dispatchRV.layoutManager =
                    GridLayoutManager(this, 2)
                val uploadAdapter = SingleUploadImageAdapter(materialListNew, dispatchStatus)
                dispatchRV.addItemDecoration(GridItemDecoration(dp2px(16)))
                dispatchRV.adapter = uploadAdapter
                dispatchRV.isNestedScrollingEnabled = false

                // Tapping a slot opens a one-image picker unless the status is "1" or "2". The
                // compressed path replaces the slot's file and its fileId is cleared, so the slot
                // counts as local and is uploaded.
                uploadAdapter.setOnItemClickListener { adapter, view, position ->
                    if (dispatchStatus != "1" && dispatchStatus != "2"){
                        ChoicePicUtils.choicePhotoPop(findViewById(R.id.dispatch_root_layout),object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (result != null && result.isNotEmpty()) {
                                    // component1 is the first picked item.
                                    val fileUrl = result.component1().compressPath
                                    val fileName = result.component1().fileName
                                    var slot: MaterFileBos = materialListNew[position]
                                    slot.fileUrl = fileUrl
                                    slot.fileId = ""
                                    slot.material = materialType
                                    slot.fileName = fileName
                                    uploadAdapter.notifyDataSetChanged()
                                }
                            }
                            override fun onCancel() {

                            }
                       }, 1, true)

                    }
                }

                // Deleting clears the path, so uploadAllPic reports an empty slot until a new
                // image is picked; the server delete is sent only when the slot had a fileId.
                uploadAdapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.iv_del_upload_image -> {
                            materialListNew[position].fileUrl = ""
                            uploadAdapter.notifyDataSetChanged()
                            delImage(materialListNew[position])
                        }
                    }
                }

                findViewById<LinearLayout>(R.id.dispatch_pic_info_layout).addView(singleImageUploadView)
            }
        }
        val otherInfoView = layoutInflater
            .inflate(R.layout.dispatch_order_image_other, null)
        val recyclerView = otherInfoView.findViewById<RecyclerView>(R.id.rv_other_info)
        val dispatchTitle = otherInfoView.findViewById<TextView>(R.id.tv_other_info)
        val dispatchTips = otherInfoView.findViewById<TextView>(R.id.tv_other_info_desc)
        dispatchTitle.text = resources.getString(R.string.dispatch_other_info)
        dispatchTips.text = resources.getString(R.string.dispatch_other_info_tips)
        findViewById<LinearLayout>(R.id.dispatch_pic_info_layout).addView(otherInfoView)
        val multipleAdapter = MultipleUploadImageAdapter(otherMaterFileList,dispatchStatus)
        // In read-only statuses the limit equals the number of images already present; otherwise
        // it is 10.
        if (dispatchStatus == "1" || dispatchStatus == "2"){
            multipleAdapter.setSelectMax(otherMaterFileList.size)  //设置可选择的照片为原有的照片
        }else{
            multipleAdapter.setSelectMax(10)//上传图片最多10张
        }
        multipleAdapter.setDefaultResource(R.mipmap.icon_dd_pic_add)
        multipleAdapter.setDelResourceId(R.mipmap.icon_dd_pic_c)

        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter = multipleAdapter
        recyclerView.setNestedScrollingEnabled(false)

        multipleAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.fiv -> { //添加凭证
                    // Only the add tile opens the picker, which asks for at most 10 minus the
                    // current count; with 7 images, up to 3 more can be picked.
                    val viewType = adapter.getItemViewType(position)
                    // View type VIEW_TYPE_ADD is handled as the add tile.
                    if (viewType == MultipleUploadImageAdapter.VIEW_TYPE_ADD) {
                        ChoicePicUtils.choicePhotoPop(findViewById(R.id.dispatch_root_layout),object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                if (result != null && result.isNotEmpty()) {
                                    for (media in result) {
                                        // Each picked image is appended as a new entry built from
                                        // its compressed path and file name; the grid height is
                                        // then recomputed.
                                        otherMaterFileList.add(MaterFileBos("0","","13",media.compressPath
                                            ,media.fileName,""))
                                    }
                                    resizeHeight(otherMaterFileList,recyclerView)
                                    multipleAdapter.notifyDataSetChanged()
                                }
                            }
                            override fun onCancel() {

                            }
                        },10 - otherMaterFileList.size, true)
                    }
                }
                R.id.iv_del -> {
                    // The entry is taken before removal so that delImage can still read its ids.
                    val materBos =  otherMaterFileList[position]
                    otherMaterFileList.removeAt(position)
                    resizeHeight(otherMaterFileList,recyclerView)
                    multipleAdapter.notifyDataSetChanged()
                    delImage(materBos)
                }
            }
        }
    }

    /**
     * Marks the operation as a delete, so the submit observer takes no action while operateType is
     * 1; an entry without a fileId exists only locally and sends no request.
     */
    private fun delImage(materFile:MaterFileBos){
        val fileId = materFile.fileId ?: ""
        val fileType = materFile.fileType ?: ""
        val id = materFile.id ?: ""
        operateType = 1
        if (fileId.isNotEmpty()){
            mViewModel.delDispatchFile(id,fileId,fileType)
        }
    }


    /**
     * The back arrow closes the page; each section header toggles its section and swaps its
     * right-hand arrow icon.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }

            R.id.tv_basic_info ->{
                basicOpen = !basicOpen
                val drawableBasic =
                    ContextCompat.getDrawable(this, R.mipmap.icon_dd_ddzl)?.apply {
                        // setCompoundDrawables draws with the bounds already set, so each drawable
                        // gets its minimum size first.
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }

                var upBasicDrawable:Drawable ?=null
                // basicOpen flips before this check, so the first tap hides the group that
                // initView showed.
                if (basicOpen){
                    findViewById<Group>(R.id.group_base_info).visibility = View.VISIBLE
                    upBasicDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_signup_site_u)
                }else{
                    findViewById<Group>(R.id.group_base_info).visibility = View.GONE
                    upBasicDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_signup_site_d)

                }
                upBasicDrawable?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                findViewById<AppCompatTextView>(R.id.tv_basic_info).compoundDrawablePadding = dp2px(10)
                findViewById<AppCompatTextView>(R.id.tv_basic_info).setCompoundDrawables(drawableBasic, null, upBasicDrawable, null)

            }

            R.id.tv_connected_trade -> {
                connectedOpen = !connectedOpen
                val drawableOrder =
                    ContextCompat.getDrawable(this, R.mipmap.icon_dd_gljy)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }

                var upOrderDrawable:Drawable ?=null
                // connectedOpen starts false, so the first tap shows the trade list.
                if (connectedOpen){
                    findViewById<RecyclerView>(R.id.rv_dispatch_order).visibility = View.VISIBLE
                    upOrderDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_signup_site_u)
                }else{
                    findViewById<RecyclerView>(R.id.rv_dispatch_order).visibility = View.GONE
                    upOrderDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_signup_site_d)

                }
                upOrderDrawable?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                findViewById<AppCompatTextView>(R.id.tv_connected_trade).compoundDrawablePadding = dp2px(10)
                findViewById<AppCompatTextView>(R.id.tv_connected_trade).setCompoundDrawables(drawableOrder, null, upOrderDrawable, null)

            }
        }
    }
}
