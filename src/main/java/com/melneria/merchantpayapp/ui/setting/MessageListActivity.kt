/*
 * Shows a list of messages in a RecyclerView and opens a detail screen when one is tapped.
 * initView builds the adapter over the shared messageInfoList and asks the view model for page 1.
 * createObserver refills that same list when the result arrives, then refreshes the adapter.
 * Success and failure both install the empty layout, and failure also shows the error message.
 */
package com.melneria.merchantpayapp.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.base.BaseVmActivity
import com.melneria.merchantpayapp.entity.response.MessageInfoEntity
import com.melneria.merchantpayapp.ext.dismissLoadingExt
import com.melneria.merchantpayapp.ext.parseState
import com.melneria.merchantpayapp.ext.showLoadingExt
import com.melneria.merchantpayapp.ext.showMessage
import com.melneria.merchantpayapp.ext.startActivity
import com.melneria.merchantpayapp.ui.adapter.MessageListAdapter
import com.melneria.merchantpayapp.utils.SettingUtil
import com.melneria.merchantpayapp.viewmodel.request.HomeViewModel
import kotlinx.coroutines.launch

class MessageListActivity : BaseVmActivity<HomeViewModel>(), View.OnClickListener {

    /**
     * The adapter holds this same list object, so updates must change it in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    private var messageInfoList: MutableList<MessageInfoEntity> = mutableListOf()
    private var messageListAdapter: MessageListAdapter? = null

    override fun layoutId(): Int {
        SettingUtil.setStatusBar(this)
        return R.layout.activity_message_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        SettingUtil.setStatusBarHeight(this, findViewById(R.id.fake_statusbar_view))
        val titleView = findViewById<AppCompatTextView>(R.id.tv_title)
        titleView.text = resources.getString(R.string.message_list_title)
        val backButton = findViewById<AppCompatImageView>(R.id.iv_return_back)
        backButton.setOnClickListener(this)

        messageListAdapter = MessageListAdapter(messageInfoList)
        val messageListView = findViewById<RecyclerView>(R.id.rv_message_list)
        messageListView.layoutManager = LinearLayoutManager(this)
        messageListView.adapter = messageListAdapter
        // The result is delivered through messageInfosEntity, which createObserver observes.
        mViewModel.queryMessageList(1)

        messageListAdapter?.setOnItemClickListener { _, _, position ->
            val messageInfo = messageInfoList[position]
            // A null msgId still opens the detail screen, passing an empty string as the
            // "messageId" extra.
            val messageId = messageInfo.msgId ?: ""
            startActivity(MessageDetailActivity::class, "messageId" to messageId)
        }

        mViewModel.viewModelScope.launch {
        }

        mViewModel.viewModelScope.launch {
        }

    }

    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_return_back -> {
                // Closes this screen and returns to the previous one.
                finish()
            }
        }
    }

    override fun createObserver() {
        mViewModel.messageInfosEntity.observe(this) {
            parseState(it, {
                messageInfoList.clear()
                // Null messageInfos leaves the list empty after the clear.
                messageInfoList.addAll(it.messageInfos ?: mutableListOf())
                messageListAdapter?.notifyDataSetChanged()
                setEmptyView()
            }, {
                setEmptyView()
                showMessage(it.errorMsg)
            })
        }
    }

    //设置空布局
    private fun setEmptyView() {
        // A new view is inflated on each call; with a null parent, layout params from the XML root
        // are not applied.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_record, null)
        messageListAdapter?.setEmptyView(emptyView)
    }

}
