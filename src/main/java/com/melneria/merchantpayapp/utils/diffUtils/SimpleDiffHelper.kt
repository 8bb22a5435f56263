package com.melneria.merchantpayapp.utils.diffUtils

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 浅拷贝数据的 DiffHelper
 */
class SimpleDiffHelper<T> : BaseDiffHelper<T>() {


    override fun clone() {
        try {
            val sourceData = sourceItems
            if (sourceData != null) {
                // Copies only the list. Items are shared with sourceItems, so in-place edits show
                // in both.
                mData = CopyOnWriteArrayList(sourceData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
