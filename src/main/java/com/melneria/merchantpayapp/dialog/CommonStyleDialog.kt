/*
 * Builds a centered dialog at 80% of screen width with title, content, cancel and confirm views
 * that callers fill in and wire up themselves. Only cancel gets a handler here, and it just
 * dismisses. The helper methods hide parts of the layout for one-button or untitled variants.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth

class CommonStyleDialog(mContext: Context) : Dialog(mContext, R.style.BaseDialog) {
    var tvTitle: TextView?
    var tvContent: TextView?
    var btnCancel: Button?
    var viewMiddle: View?
    var btnTrue: Button?

    // Getter-style forms some callers use; the JvmNames keep them apart from the property getters.
    @JvmName("tvTitleView") fun getTvTitle() = tvTitle
    @JvmName("tvContentView") fun getTvContent() = tvContent
    @JvmName("btnTrueView") fun getBtnTrue() = btnTrue

    init {
        setContentView(R.layout.dialog_common_style)
        // Touching outside does nothing, but the back key still cancels.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        window?.attributes?.apply {
            // On a 1080 px wide screen this gives 864 px.
            width = (mContext.getScreenWidth() * 0.8f).toInt()
        }
        //设置自己的layoutParams对象
        window?.attributes = (window?.attributes)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        btnCancel = findViewById(R.id.btn_cancel)
        viewMiddle = findViewById(R.id.view_middle)
        btnTrue = findViewById(R.id.btn_true)

        //点击取消
        btnCancel?.setOnClickListener { dismiss() }
    }

    /**
     * The divider is hidden together with cancel, so a lone confirm button is left without a stray
     * separator.
     */
    fun setCancelGone() {
        btnCancel?.visibility = View.GONE
        viewMiddle?.visibility = View.GONE
    }

    fun setHideTitle() {
        tvTitle?.visibility = View.GONE
    }

    /**
     * Same as calling setHideTitle and setCancelGone together.
     */
    fun setTitleGone() {
        tvTitle?.visibility = View.GONE
        btnCancel?.visibility = View.GONE
        viewMiddle?.visibility = View.GONE
    }


}
