package com.melneria.merchantpayapp.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View

/**
 * Signature pad of a fixed size: strokes are drawn into a cache bitmap over a plain background
 * that shows [hint] until the first stroke.
 */
@SuppressLint("ViewConstructor")
class DrawView(
    context: Context,
    private val canvasWidth: Int,
    private val canvasHeight: Int,
    private val hint: String,
    screenHeight: Int
) : View(context) {

    private val cacheBitmap: Bitmap =
        Bitmap.createBitmap(canvasWidth.coerceAtLeast(1), canvasHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    private val cacheCanvas = Canvas(cacheBitmap)
    private val path = Path()
    private var lastX = 0f
    private var lastY = 0f
    private var canvasColor = Color.WHITE

    /** True once a stroke has actually drawn a line on this pad. */
    private var validPaint = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        // Line and hint sizes follow the screen height.
        strokeWidth = (screenHeight / 250f).coerceAtLeast(4f)
    }

    private val hintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        textAlign = Paint.Align.CENTER
        textSize = (screenHeight / 16f).coerceAtLeast(24f)
    }

    init {
        // A new pad starts unsigned.
        painted = false
        clearCanvas()
    }

    fun setCanvasColor(color: Int) {
        canvasColor = color
        clearCanvas()
        invalidate()
    }

    fun isValidPaint(): Boolean = validPaint

    /** The signature as drawn, on the canvas colour. */
    fun getCacheBitmap(): Bitmap? = cacheBitmap

    private fun clearCanvas() {
        cacheCanvas.drawColor(canvasColor)
        val baseline = canvasHeight / 2f - (hintPaint.descent() + hintPaint.ascent()) / 2
        cacheCanvas.drawText(hint, canvasWidth / 2f, baseline, hintPaint)
        validPaint = false
        painted = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(canvasWidth, canvasHeight)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(cacheBitmap, 0f, 0f, null)
        canvas.drawPath(path, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The hint goes away with the first stroke.
                if (!painted) clearCanvasForDrawing()
                painted = true
                path.reset()
                path.moveTo(x, y)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> {
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
                validPaint = true
            }
            MotionEvent.ACTION_UP -> {
                cacheCanvas.drawPath(path, paint)
                path.reset()
            }
        }
        invalidate()
        return true
    }

    private fun clearCanvasForDrawing() {
        cacheCanvas.drawColor(canvasColor)
    }

    companion object {
        /** Whether the pad currently shown has been touched. */
        @JvmStatic
        var painted = false
    }
}
