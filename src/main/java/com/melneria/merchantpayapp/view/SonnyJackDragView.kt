/*
 * Attaches a view built from the Builder to the activity's content frame and turns that view's
 * touch stream into a drag. ACTION_DOWN records the raw pointer and the view's starting x and y.
 * ACTION_MOVE switches into dragging once either axis passes the touch slop, then moves the view
 * by the raw offset, kept inside the parent. ACTION_UP or ACTION_CANCEL recomputes isLeft and, if
 * requested, animates the view to that edge. build() needs setActivity and setView first, because
 * the constructor dereferences both with !!.
 */
package com.melneria.merchantpayapp.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Floating view added over the activity's content: it can be dragged, and with needNearEdge it
 * snaps to the nearer side edge when released. A tap without dragging reaches the view's own
 * click listener.
 */
class SonnyJackDragView private constructor(private val builder: Builder) : View.OnTouchListener {

    /** Whether the view sits in the left half (after a snap: on the left edge). */
    var isLeft: Boolean = false
        private set

    private val view: View = builder.mView!!
    private val parent: ViewGroup = builder.mActivity!!.findViewById(android.R.id.content)
    /**
     * This is the system distance in pixels that a pointer may move and still count as a tap
     * rather than a drag.
     */
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    init {
        // The view is sized mSize by mSize and placed through its x and y translation, not
        // margins. The starting side is judged against the screen width, while later judgements
        // use the parent width.
        parent.addView(view, FrameLayout.LayoutParams(builder.mSize, builder.mSize))
        view.x = builder.mDefaultLeft.toFloat()
        view.y = builder.mDefaultTop.toFloat()
        val screenWidth = view.resources.displayMetrics.widthPixels
        isLeft = builder.mDefaultLeft + builder.mSize / 2 < screenWidth / 2
        view.setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startX = v.x
                startY = v.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen coordinates are used because event.x and event.y are relative to the
                // view being moved, so they would shift as it moves.
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true
                    // Clears the pressed look that the touch gave the view once the gesture turns
                    // into a drag.
                    v.isPressed = false
                }
                if (dragging) {
                    // The upper bound is floored at 0 so coerceIn always gets a valid range, even
                    // when the view is wider than the parent. For example, a parent 1080 wide and
                    // a view 150 wide allow x from 0 to 930.
                    v.x = (startX + dx).coerceIn(0f, (parent.width - v.width).toFloat().coerceAtLeast(0f))
                    v.y = (startY + dy).coerceIn(0f, (parent.height - v.height).toFloat().coerceAtLeast(0f))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // With a parent width of 1080 and a view width of 150, x 400 gives a centre of
                    // 475, which is below 540, so the view goes left to 0. At x 500 the centre is
                    // 575, so the view goes right to 930.
                    isLeft = v.x + v.width / 2 < parent.width / 2
                    if (builder.mNeedNearEdge) {
                        val targetX = if (isLeft) 0f else (parent.width - v.width).toFloat()
                        v.animate().x(targetX).setDuration(200).start()
                    }
                }
            }
        }
        // While dragging the events are consumed, so releasing after a drag is not a click.
        return dragging
    }

    class Builder {
        internal var mActivity: Activity? = null
        internal var mDefaultLeft = 0
        internal var mDefaultTop = 0
        internal var mNeedNearEdge = false
        internal var mSize = 0
        internal var mView: View? = null

        fun setActivity(activity: Activity) = apply { mActivity = activity }
        fun setDefaultLeft(left: Int) = apply { mDefaultLeft = left }
        fun setDefaultTop(top: Int) = apply { mDefaultTop = top }
        fun setNeedNearEdge(needNearEdge: Boolean) = apply { mNeedNearEdge = needNearEdge }
        fun setSize(size: Int) = apply { mSize = size }
        fun setView(view: View) = apply { mView = view }

        fun build(): SonnyJackDragView = SonnyJackDragView(this)
    }
}
