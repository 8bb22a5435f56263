/*
 * Shows a purchase-order image and lets the user save it to the gallery. The image is not passed
 * through the intent. It is read as a Base64 string from DataSourceUtil.purchaseOrderBuffer, so
 * that buffer must be filled before the activity starts. The decoded bitmap is kept in
 * purchaseBitmap, and both the on-screen sizing and the save action use it. The transaction id
 * comes from the "orderidtxnctrl" extra and is passed to saveImageToGallery2 along with the
 * bitmap.
 */
package com.melneria.merchantpayapp.ui.trade

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.utils.ChoicePicUtils
import com.melneria.merchantpayapp.utils.DataSourceUtil
import com.melneria.merchantpayapp.utils.SaveImageListener
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.TradeRecordViewModel

/*
 * 查看采购单图片，可保存到相册
 */
class TradeSeePurchaseActivity : BaseVmActivity<TradeRecordViewModel>(), View.OnClickListener {

    /**
     * The Base64 text of the image, copied from DataSourceUtil when the view is set up.
     */
    private var imgBuffer: String = ""
    private var idTxnCtrl: String = ""
    /**
     * Stays null when the decoded bytes are not a readable image. In that case the image is not
     * shown and Save does nothing.
     */
    private var purchaseBitmap: Bitmap? = null

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_trade_purchase
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        findViewById<AppCompatTextView>(R.id.tv_title).text = resources.getString(R.string.order_trans_no)

        // The right-hand header text is reused as the Save button.
        findViewById<AppCompatTextView>(R.id.tv_right).text = "保存"

        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_right).setOnClickListener(this)

        imgBuffer = DataSourceUtil.purchaseOrderBuffer
        idTxnCtrl = intent.getStringExtra("orderidtxnctrl")?:""

        // Base64.DEFAULT accepts line breaks in the input. Malformed Base64 makes
        // android.util.Base64 throw IllegalArgumentException.
        val imageBytes: ByteArray =
            Base64.decode(imgBuffer, Base64.DEFAULT)
        // BitmapFactory returns null instead of throwing when the bytes are not a supported image
        // format.
        purchaseBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        if (purchaseBitmap != null) {
            // The bitmap and the target view are both passed so the image can be sized for the
            // screen.
            ChoicePicUtils.resetPurchaseBitmapSize(this, purchaseBitmap!!,findViewById(R.id.iv_trans_no))
        }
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
            R.id.tv_right -> {
                // The bitmap is checked for null when tapped, so Save is harmless when decoding
                // failed.
                purchaseBitmap?.let {
                    ChoicePicUtils.saveImageToGallery2(this, idTxnCtrl, it, object :
                        SaveImageListener {
                        override fun saveImageResult(saveResult: String?) {
                        }
                    })
                }
            }
        }
    }
}
