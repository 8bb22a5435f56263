/*
 * Shows a centred dialog, 85% of the screen width, that announces a merchant level and offers a
 * button toward the next verification step. The constructor inflates the layout, sizes the window
 * and looks up the views once. setLevelText must be called afterwards to fill the content for a
 * level code. Only the close icon dismisses on its own; callers wire btnGoAuth and tvLevelNoShow
 * themselves.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.clickNoRepeat
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.ext.toHtml

/**
 * Description: 商户等级开通弹窗
 *
 */
class MerchantLevelDialog : Dialog {
    private var ivLevelClose: ImageView? = null
    private var tvTitleLevel: TextView? = null
    private var tvLevelTips: TextView? = null
    private var ivLevelSign: ImageView? = null
    /**
     * Public so the caller can attach the action; this class only sets its label.
     */
    var btnGoAuth: Button? = null
    var tvLevelNoShow: TextView? = null

    constructor(mContext: Context) : super(mContext, R.style.BaseDialog) {
        setContentView(R.layout.dialog_merchant_level)
        // With both outside taps and the back key turned off, only the close icon or caller code
        // can close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val window = window
        val lp = window?.attributes
        // The scaled width is truncated: a 1000 px screen gives 1000 * 0.85f = 850 px.
        lp?.width = (getScreenWidth(mContext) * 0.85f).toInt() //设置宽度
        // Writing the attributes back is what applies the new width to the window.
        window?.attributes = lp
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        ivLevelClose = findViewById<ImageView>(R.id.iv_level_close)
        tvTitleLevel = findViewById<TextView>(R.id.tv_title_level)
        tvLevelTips = findViewById<TextView>(R.id.tv_level_tips)
        ivLevelSign = findViewById<ImageView>(R.id.iv_level_sign)
        btnGoAuth = findViewById<Button>(R.id.btn_go_auth)
        tvLevelNoShow = findViewById<TextView>(R.id.tv_level_no_show)
        ivLevelClose?.clickNoRepeat {
            dismiss()
        }
    }

    /**
     * Sets image, title, tip and button label for levelType. Any code other than "0", "1" or "2"
     * matches no branch and leaves the layout's defaults. "1" and "2" share the image and title
     * and differ in tip and button label.
     */
    fun setLevelText(context: Context, levelType: String) {
        val resources = context.resources
        when (levelType) {
            "0" -> {
                ivLevelSign?.setImageResource(R.mipmap.pic_pop_shrz_lx)
                tvTitleLevel?.text =
                    toHtml("<span>恭喜您成为<font color='#DA0614'>乐享用户</font></span>")
                tvLevelTips?.text = resources.getString(R.string.dialog_card_one)
                btnGoAuth?.text = resources.getString(R.string.dialog_go_card_identification)
            }
            "1" -> {
                ivLevelSign?.setImageResource(R.mipmap.pic_pop_shrz_yx)
                tvTitleLevel?.text =
                    toHtml("<span>恭喜您成为<font color='#DA0614'>优享用户</font></span>")
                tvLevelTips?.text = resources.getString(R.string.dialog_face_one)
                btnGoAuth?.text = resources.getString(R.string.dialog_go_face_identification)
            }
            "2" -> {
                ivLevelSign?.setImageResource(R.mipmap.pic_pop_shrz_yx)
                tvTitleLevel?.text =
                    toHtml("<span>恭喜您成为<font color='#DA0614'>优享用户</font></span>")
                tvLevelTips?.text = resources.getString(R.string.dialog_card_two)
                btnGoAuth?.text = resources.getString(R.string.dialog_go_card_identification)
            }
        }
    }
}
