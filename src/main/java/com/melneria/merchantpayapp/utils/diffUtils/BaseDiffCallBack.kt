/*
 * Gives DiffUtil the list sizes and item comparisons for two nullable lists. A null list counts as
 * empty, so diffing from null reports every new item as inserted.
 */
package com.melneria.merchantpayapp.utils.diffUtils

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil

/**
 *
 * oldData:旧的集合数据
 * newData:要替换的新的集合数据
 */
class BaseDiffCallBack(private val oldData: List<*>?, private val newData: List<*>?) : DiffUtil.Callback() {


    /**
     * 旧的集合数据的大小
     */
    override fun getOldListSize(): Int {
        return oldData?.size ?: 0
    }

    /**
     * 要替换集合数据的大小
     */
    override fun getNewListSize(): Int {
        return newData?.size ?: 0
    }

    /**
     * 判断两个item是否是UI中的同一个item
     * 可根据自己的业务需求自行扩展
     * @param oldItemPosition 旧数据的下标
     * @param newItemPosition 新数据的下标
     * @return true则代表是UI中同一个item
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData?.get(oldItemPosition)
        val newItem = newData?.get(newItemPosition)
        // A null item on either side never matches anything, not even another null.
        if (oldItem == null || newItem == null) return false
        // Items that implement IDifference match by uniqueId, so two objects with uniqueId "42"
        // count as the same row even if other fields differ. Otherwise equals decides.
        return if (oldItem is IDifference && newItem is IDifference) {
            TextUtils.equals(oldItem.uniqueId, newItem.uniqueId)
        } else {
            oldItem == newItem
        }
    }

    /**
     * 只有两个item都实现了IEqualsAdapter时才比较内容，否则视为内容相同
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldData?.get(oldItemPosition)
        val newItem = newData?.get(newItemPosition)
        return if (oldItem is IEqualsAdapter && newItem is IEqualsAdapter) {
            oldItem == newItem
        } else {
            // Items without IEqualsAdapter are never reported as changed, so edits to them show
            // only through an insert or a remove.
            true
        }
    }
}
