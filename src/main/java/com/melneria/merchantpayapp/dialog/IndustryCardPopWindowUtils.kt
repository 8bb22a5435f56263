/*
 * Shows three kinds of anchored PopupWindow over an activity: an industry description below its
 * anchor, a license-number confirmation below its anchor, and a store tip above its anchor. Each
 * public method inflates its own layout, sizes the popup from the screen width and shows it. It
 * then dims the whole activity window to alpha 0.8, and the popup's dismiss listener sets alpha
 * back to 1. Showing above an anchor goes through showAsAbove, which offsets a drop-down upward by
 * the popup height from calculatePopupWindowHeight plus the anchor height from
 * calculateViewHeight.
 */
package com.melneria.merchantpayapp.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.dp2px
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.ext.toHtml
import com.melneria.merchantpayapp.utils.SaveImageListener

object IndustryCardPopWindowUtils {

    /**
     * @param anchorView 将PopWindow在哪个控件底部显示
     */
    fun showIndustryPop(
        activity: AppCompatActivity,
        anchorView: AppCompatTextView,
        industryCardDesc: String?
    ) {
        val context = activity

        //1.1创建要显示内容的布局对象
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_industry_card_desc, null)


        //1.2创建popupWindow，高度为WRAP_CONTENT
        val popupWindow = PopupWindow(
            contentView,
            (context.getScreenWidth() * 0.75).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        //2.设置点击弹窗外部是否消失
        popupWindow.isOutsideTouchable = true

        //3.设置popupWindow弹出位置,showAsDropDown表示在anchor下面弹出，
        // xOff和yOff表示在anchor的基础上在X轴和Y轴进行偏移,x的正方向为往右，y的正方向为往下，负数表示往上
        popupWindow.showAsDropDown(anchorView, 10, 10)
        //获取将要显示的窗口
        val window = activity.window
        // The same attributes object is captured by the dismiss listener below, which changes
        // alpha on it and assigns it again; the change only takes effect when window.attributes is
        // reassigned.
        val layoutParams = window.attributes
        //设置要显示的透明度
        layoutParams.alpha = 0.8f
        window.attributes = layoutParams

        //4.1popupWindow消失以后，还原透明度
        popupWindow.setOnDismissListener {
            layoutParams.alpha = 1f
            window.attributes = layoutParams
        }
        // Besides tapping outside, the close icon is the way out of this popup, and dismissing it
        // also triggers the alpha restore.
        val ivClose = contentView.findViewById<AppCompatImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            popupWindow.dismiss()
        }
        val tvNotifyContent = contentView.findViewById<AppCompatTextView>(R.id.tv_industry_desc)
        // A null description leaves the text null instead of failing; otherwise the string goes
        // through toHtml before display.
        tvNotifyContent.text = industryCardDesc?.toHtml();
    }


    /**
     * Unlike the other two methods, this popup ignores outside touches and is returned, so the
     * caller can dismiss it. The user leaves it through either button, which reports "0" for
     * cancel or "1" for confirm to saveImageListener before dismissing; a null listener skips the
     * report.
     */
    fun showLicensePop(
        activity: AppCompatActivity,
        anchorView: View,
        licenseNumber: String?,
        cancelText: String,
        saveImageListener: SaveImageListener?,
    ): PopupWindow {
        val context = activity

        //1.1创建要显示内容的布局对象
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_ocr_license_result, null)


        //1.2创建popupWindow，高度为WRAP_CONTENT
        val popupWindow = PopupWindow(
            contentView,
            (context.getScreenWidth() * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        //2.设置点击弹窗外部是否消失
        popupWindow.isOutsideTouchable = false //默认为false

        //3.1设置popupWindow透明背景
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //4.1设置popupWindow弹出位置,showAsDropDown表示在anchor下面弹出，
        // xOff和yOff表示在anchor的基础上在X轴和Y轴进行偏移,x的正方向为往右，y的正方向为往下，负数表示往上
        popupWindow.showAsDropDown(anchorView, 10, 10)
        //获取将要显示的窗口
        val window = activity.window

        //透明度0-1，0是透明，1是不透明
        val layoutParams = window.attributes
        //设置要显示的透明度
        layoutParams.alpha = 0.8f
        window.attributes = layoutParams

        //popupWindow消失以后，还原透明度
        popupWindow.setOnDismissListener {
            layoutParams.alpha = 1f
            window.attributes = layoutParams
        }
        val tvOcrLicenseNumber = contentView.findViewById<AppCompatTextView>(R.id.tv_ocr_license_number)
        tvOcrLicenseNumber.text = licenseNumber

        val btnCancel = contentView.findViewById<Button>(R.id.btn_cancel)
        // The cancel label comes from the caller, while the confirm button keeps the label from
        // its layout.
        btnCancel.text = cancelText
        btnCancel.setOnClickListener {
            saveImageListener?.saveImageResult("0")
            popupWindow.dismiss()
        }
        val btnTrue = contentView.findViewById<Button>(R.id.btn_true)
        btnTrue.setOnClickListener {
            saveImageListener?.saveImageResult("1")
            popupWindow.dismiss()
        }
        return popupWindow
    }

    /**
     * @param anchorView 将PopWindow在哪个控件上方显示
     */
    fun showStoreTipsPop(
        activity: AppCompatActivity,
        anchorView: ImageView,
        storeTips: String?,
        isLeft: Boolean? = false
    ) {
        // The popup takes the full screen width and a fixed 220dp height; a fixed height lets
        // calculatePopupWindowHeight return it directly.
        val context = activity

        //1.1创建要显示内容的布局对象
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_faq_message, null)


        //1.2创建popupWindow，宽为屏幕宽度，高为220dp
        val popupWindow = PopupWindow(
            contentView,
            (context.getScreenWidth()),
            context.dp2px(220)
        )

        //2.设置点击弹窗外部是否消失
        popupWindow.isOutsideTouchable = true

        // The height is fixed at 220dp, so calculatePopupWindowHeight returns it without measuring
        // the content.
        showAsAbove(popupWindow, context, anchorView)
        //获取将要显示的窗口
        val window = activity.window

        //透明度0-1，0是透明，1是不透明
        val layoutParams = window.attributes
        //设置要显示的透明度
        layoutParams.alpha = 0.8f
        window.attributes = layoutParams

        //popupWindow消失以后，还原透明度
        popupWindow.setOnDismissListener {
            layoutParams.alpha = 1f
            window.attributes = layoutParams

        }
        val tvFaqContent = contentView.findViewById<AppCompatTextView>(R.id.tv_faq_content)
        tvFaqContent.text = storeTips

        val ivCloseFaq = contentView.findViewById<AppCompatImageView>(R.id.iv_close_faq)

        val ivEndBottomSign = contentView.findViewById<AppCompatImageView>(R.id.iv_end_bottom_sign)
        val ivStartBottomSign = contentView.findViewById<AppCompatImageView>(R.id.iv_start_bottom_sign)
        // A null isLeft is treated like false, so the end-side pointer shows by default. INVISIBLE
        // rather than GONE keeps the hidden pointer's space in the layout.
        if (isLeft == true) {
            ivEndBottomSign.visibility = View.INVISIBLE
            ivStartBottomSign.visibility = View.VISIBLE
        } else {
            ivEndBottomSign.visibility = View.VISIBLE
            ivStartBottomSign.visibility = View.INVISIBLE
        }

        ivCloseFaq.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    /**
     * 计算控件高度
     *
     * @param anchorView 控件
     * @return 控件高度
     */
    private fun calculateViewHeight(anchorView: View): Int {
        // Reads laid-out positions, so an anchor that has not been laid out yet yields 0.
        return anchorView.bottom - anchorView.top
    }

    /**
     * 在控件邻近的上方显示 PopupWindow
     *
     * @param popupWindow popup
     * @param context 上下文
     * @param anchorView anchor 控件
     */
    private fun showAsAbove(
        popupWindow: PopupWindow,
        context: Context,
        anchorView: View?
    ) {
        // showAsDropDown puts the popup's top at the anchor's bottom. Moving it up by the anchor
        // height and the popup height puts the popup's bottom on the anchor's top. For example, a
        // 660px popup over a 48px anchor gets a yOff of -708.
        popupWindow.showAsDropDown(
            anchorView, 0,
            -(calculatePopupWindowHeight(context, popupWindow)
                    + if (anchorView == null) 0 else calculateViewHeight(anchorView)),
        )
    }

    /**
     * 计算 PopupWindow 高度
     *
     * @param context 上下文
     * @param popupWindow 需要计算高度的 PopupWindow 实例
     * @return PopupWindow 高度
     */
    private fun calculatePopupWindowHeight(context: Context, popupWindow: PopupWindow): Int {
        // The screen width in pixels is used in full for a MATCH_PARENT width and halved for a
        // WRAP_CONTENT width.
        val matchParentSpecSize = context.resources.displayMetrics.widthPixels

        val widthSpec: Int

        if (popupWindow.height > 0) {
            // height > 0 时表示高度已经确定了
            return popupWindow.height
        } else {
            // Builds the width constraint the content is measured under. Positive widths are
            // exact, while -1 and -2 are the LayoutParams MATCH_PARENT and WRAP_CONTENT constants.
            widthSpec = when (val popupWidth = popupWindow.width) {
                in 1..Int.MAX_VALUE -> {
                    // 宽度为精确值
                    View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY)
                }

                ViewGroup.LayoutParams.MATCH_PARENT -> {
                    // 宽度随父布局
                    View.MeasureSpec.makeMeasureSpec(matchParentSpecSize, View.MeasureSpec.EXACTLY)
                }

                ViewGroup.LayoutParams.WRAP_CONTENT -> {
                    // 宽度随内容，取屏幕宽度的一半
                    val tempWidth = matchParentSpecSize / 2
                    // As a side effect, a WRAP_CONTENT popup is given a fixed width of half the
                    // screen, for example 540px on a 1080px-wide display, so it keeps that width
                    // from then on.
                    popupWindow.width = tempWidth
                    View.MeasureSpec.makeMeasureSpec(tempWidth, View.MeasureSpec.EXACTLY)
                }

                else -> {
                    // UNSPECIFIED with size 0, so the content is measured with no width limit.
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                }
            }
        }
        // Height is left unconstrained, so the result is the content's natural height at the
        // chosen width.
        popupWindow.contentView.measure(
            widthSpec,
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return popupWindow.contentView.measuredHeight
    }

}
