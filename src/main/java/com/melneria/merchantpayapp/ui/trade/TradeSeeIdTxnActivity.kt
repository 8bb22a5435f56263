/*
 * Shows a trade's transaction number both as text and as a CODE128 barcode turned 90 degrees. The
 * number arrives in the "orderidtxnctrl" intent extra, the same key TradeRecordListActivity uses
 * for the detail page. The barcode is built with HMS ScanUtil in black on a transparent
 * background, rotated through ChoicePicUtils, and placed in iv_trans_no. The activity makes no
 * view-model calls, and its only action is the back button.
 */
package com.melneria.merchantpayapp.ui.trade

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ext.getScreenHeight
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.TradeRecordViewModel

/*
 * 查看交易单号条形码
 */
class TradeSeeIdTxnActivity : BaseVmActivity<TradeRecordViewModel>(), View.OnClickListener {

    /**
     * Falls back to an empty string when the extra is missing.
     */
    private var idTxnCtrl: String = ""

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_trade_see_idtxn
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.order_trans_no)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)

        idTxnCtrl = intent.getStringExtra("orderidtxnctrl")?:""
        // A transparent background lets the layout behind the image show around the black bars.
        val bitmapOption = HmsBuildBitmapOption.Creator().setBitmapBackgroundColor(Color.TRANSPARENT).setBitmapColor(Color.BLACK).create()
        val barcodeWidth = getScreenHeight() - dp2px(120) //条码旋转90度显示，用屏幕高度并预留一部分距离出来
        // After the 90-degree rotation, this height becomes the barcode's on-screen width.
        val barcodeHeight = dp2px(110)
        // No barcode is built for an empty id, so the image view keeps its layout default.
        if (idTxnCtrl.isNotEmpty()) {
            val bitmap = ScanUtil.buildBitmap(idTxnCtrl, HmsScanBase.CODE128_SCAN_TYPE, barcodeWidth, barcodeHeight, bitmapOption)
            val rotateBitmap = ChoicePicUtils.adjustBitmapRotation(bitmap, 90.0f)
            findViewById<AppCompatImageView>(R.id.iv_trans_no).setImageBitmap(rotateBitmap)
        }
        // Set even when the id is empty, which leaves the text blank.
        findViewById<AppCompatTextView>(R.id.tv_trans_no).text = idTxnCtrl
    }

    override fun showLoading(message: String) {
        showLoadingExt(this, message)
    }

    override fun dismissLoading() {
        dismissLoadingExt(this)
    }

    override fun createObserver() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                finish()
            }
        }
    }
}
