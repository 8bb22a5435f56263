/*
 * Caps the height that RecyclerView measures itself against by rewriting the parent's height spec
 * in onMeasure, using a limit read once when the view is built.
 */
package com.melneria.merchantpayapp.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that grows with its content up to a maximum height (android:maxHeight, else half
 * the screen height) and scrolls beyond it.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight: Int

    init {
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight))
        maxHeight = array.getDimensionPixelSize(0, resources.displayMetrics.heightPixels / 2)
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val mode = MeasureSpec.getMode(heightSpec)
        // An UNSPECIFIED parent would let the list grow without bound, so it becomes AT_MOST
        // maxHeight. EXACTLY and AT_MOST keep their mode but take the smaller size. For example,
        // EXACTLY 1200 with maxHeight 800 becomes EXACTLY 800.
        val limitedSpec = if (mode == MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            MeasureSpec.makeMeasureSpec(minOf(MeasureSpec.getSize(heightSpec), maxHeight), mode)
        }
        super.onMeasure(widthSpec, limitedSpec)
    }
}
