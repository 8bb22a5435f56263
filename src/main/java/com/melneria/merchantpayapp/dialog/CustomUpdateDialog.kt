/*
 * Shows a centered app update prompt whose title, body and close option are set through
 * setDialogData. tvClose and tvUpdate are public so the caller can attach the close and update
 * actions. Every dismissal, whichever way it happens, resets the update-shown flag in
 * DataSourceUtil, so another prompt can be shown later.
 */
package com.melneria.merchantpayapp.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.ext.getScreenWidth
import com.melneria.merchantpayapp.utils.DataSourceUtil

class CustomUpdateDialog(context: Context) : Dialog(context, R.style.BaseDialog){
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    var tvClose: TextView? = null
    private var viewLine: View? = null
    var tvUpdate: TextView? = null

    init {
        setContentView(R.layout.custom_updata_dialog)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        tvClose = findViewById(R.id.tv_close)
        viewLine = findViewById(R.id.view_line)
        tvUpdate = findViewById(R.id.tv_update)
        //设置点击内容以外区域，对话框不会自动消失
        setCanceledOnTouchOutside(false)
        //设置窗口显示的参数
        val params = window!!.attributes
        // 80% of screen width, e.g. 1080 px gives 864 px.
        params.width = (context.getScreenWidth() * 0.8f).toInt()
        //设置自己的layoutParams对象
        window!!.attributes = params
        window!!.setGravity(Gravity.CENTER)
        window!!.setBackgroundDrawableResource(R.color.transparent)
        // Runs on every dismissal, including back-key cancel, so the flag is reset however the
        // dialog closes.
        setOnDismissListener { //关闭时将升级弹窗标记为未显示
            DataSourceUtil.setUpdateShow(false)
        }
    }

    /**
     * 设置dialog显示内容
     *
     * @param content 更新内容
     * @param newVersion 新版本名称
     * @param isForce 1为强制更新，其他为非强制
     */
    fun setDialogData(title: String, content: String, newVersion: String, isForce: String) {
        // The version is prefixed with "V" and the title is appended, e.g. newVersion "2.1" with
        // title "x" gives the fixed prefix followed by "V2.1x".
        tvTitle?.text = "示例收款" + "V" + newVersion + title
        tvContent?.text = content
        // Only the exact string "1" forces the update; any other value, including an empty string,
        // leaves the dialog dismissable.
        if (isForce == "1") {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // With back disabled and the close control and its divider hidden, only the update
            // control remains.
            tvClose?.visibility = View.GONE
            viewLine?.visibility = View.GONE
        } else {
            setCanceledOnTouchOutside(false)
            setCancelable(true)
            tvClose?.visibility = View.VISIBLE
            viewLine?.visibility = View.VISIBLE
        }
    }

}
