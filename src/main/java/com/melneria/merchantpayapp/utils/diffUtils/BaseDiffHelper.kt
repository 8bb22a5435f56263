package com.melneria.merchantpayapp.utils.diffUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Keeps a copy of the shown list (mData, made by clone()) apart from the list handed in
 * (sourceItems); the difference is computed off the main thread and dispatched to [adapter].
 */
abstract class BaseDiffHelper<T> : AbstractDiffHelper<T> {

    var sourceItems: List<T>? = null

    var mData: CopyOnWriteArrayList<T>? = null

    var adapter: RecyclerView.Adapter<*>? = null

    private val diffExecutor = Executors.newSingleThreadExecutor(DiffThreadFactory())

    private val mainExecutor = MainThreadExecutor()

    private var diffGeneration = 0

    /**
     * With ignore the copy is replaced and the whole list redrawn, without a diff.
     */
    override fun setData(sourceItems: List<T>, ignore: Boolean) {
        this.sourceItems = sourceItems
        if (ignore) {
            clone()
            adapter?.notifyDataSetChanged()
        } else {
            notifyItemChanged()
        }
    }

    override fun bindLifeCycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) diffExecutor.shutdownNow()
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getEntity(position: Int): T? = mData?.getOrNull(position) as T?

    /**
     * Diffs sourceItems against the shown copy, then takes a new copy and dispatches the changes.
     */
    override fun notifyItemChanged() {
        if (diffExecutor.isShutdown) return
        val generation = ++diffGeneration
        val oldData = mData?.toList()
        val newData = sourceItems?.toList()
        diffExecutor.execute {
            val result = DiffUtil.calculateDiff(BaseDiffCallBack(oldData, newData))
            mainExecutor.execute {
                if (generation == diffGeneration) {
                    clone()
                    adapter?.let { result.dispatchUpdatesTo(it) }
                }
            }
        }
    }

    override fun getItemSize(): Int = mData?.size ?: 0
}
