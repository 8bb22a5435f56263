/*
 * Shows one message's title, time and content. initView reads the "messageId" extra and asks
 * HomeViewModel to query that message's detail. createObserver fills the three text views on
 * success, or shows the error text on failure. A missing extra becomes an empty id, and the query
 * is still sent.
 */
package com.melneria.merchantpayapp.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel

/**
 * 消息详情
 */
class MessageDetailActivity : BaseVmActivity<HomeViewModel>(), View.OnClickListener {

    /** 加载布局 **/
    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_message_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById<View>(R.id.fake_statusbar_view))
        //下面代码添加控件被点击的事件
        val title: AppCompatTextView = findViewById(R.id.tv_title)
        title.text = resources.getString(R.string.message_detail_title)
        findViewById<AppCompatImageView>(R.id.iv_return_back).setOnClickListener(this)
        //获取消息id并查询数据
        val messageId = intent.getStringExtra("messageId") ?: ""
        // Runs on every initView call, so the detail is fetched again each time the screen is
        // created.
        mViewModel.queryMessageDetail(messageId)
    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    /**
     * Only the back arrow is handled; any other id falls through the when and nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            //返回
            R.id.iv_return_back -> finish()
        }
    }

    override fun createObserver() {
        // Fields are copied from the entity as they are, with no formatting, so createTime appears
        // exactly as it is held in the entity.
        mViewModel.messageDetailEntity.observe(this) { resultState ->
            parseState(resultState,
                onSuccess = {
                    findViewById<TextView>(R.id.detail_message_title).text = it.msgTitle
                    findViewById<TextView>(R.id.detail_message_time).text = it.createTime
                    findViewById<TextView>(R.id.detail_message_content).text = it.showContext
                },
                onError = { error ->
                    showMessage(error.errorMsg)
                })
        }
    }
}
