/*
 * Binds each message entity into an item_message_notify row by copying its creation time, title
 * and display text into three text views. A null item binds nothing, so the recycled row keeps
 * whatever text it showed before.
 */
package com.melneria.merchantpayapp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melneria.merchantpayapp.R
import com.melneria.merchantpayapp.entity.response.MessageInfoEntity

class MessageListAdapter(messageList: MutableList<MessageInfoEntity>) :
    BaseQuickAdapter<MessageInfoEntity, BaseViewHolder>(R.layout.item_message_notify, messageList) {
    override fun convert(baseViewHolder: BaseViewHolder, messageInfoEntity: MessageInfoEntity?) {
        messageInfoEntity?.let {
            baseViewHolder.setText(R.id.tv_message_time, it.createTime)
            baseViewHolder.setText(R.id.tv_message_title, it.msgTitle)
            baseViewHolder.setText(R.id.tv_message_content, it.showContext)

        }
    }


}
