/*
 * Reads its attributes once in init. onDraw works out the circle from the current size on every
 * frame, then draws the background, the image clipped to the circle, and the border last.
 */
package com.syvetec.syvetec.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.syvetec.syvetec.R

/**
 * An image cut to a circle, on an optional circle background, with an optional border
 * (civ_border_width, civ_border_color); with civ_border_overlay the border is drawn over the
 * image instead of around it.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val clipPath = Path()
    private var borderOverlay = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0)
        borderPaint.strokeWidth = a.getDimension(R.styleable.CircleImageView_civ_border_width, 0f)
        borderPaint.color = a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK)
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false)
        // The background colour wins. The fill colour is used only when the background colour is
        // absent, and transparent is the default.
        backgroundPaint.color = a.getColor(
            R.styleable.CircleImageView_civ_circle_background_color,
            a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT)
        )
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Example: a 100x80 view with a 4 px border gives outer 40 and, without overlay, an image
        // radius of 36. The stroke is centred at 38, so it covers the ring from 36 to 40.
        val outer = minOf(width, height) / 2f
        val border = borderPaint.strokeWidth
        val imageRadius = if (borderOverlay) outer else outer - border
        clipPath.reset()
        clipPath.addCircle(cx, cy, imageRadius, Path.Direction.CW)
        // The background is painted first so it shows through the image's transparent pixels.
        if (backgroundPaint.color != Color.TRANSPARENT) canvas.drawCircle(cx, cy, imageRadius, backgroundPaint)
        // save and restore confine the clip to the image, so the border drawn afterwards is not
        // cut.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
        if (border > 0f) canvas.drawCircle(cx, cy, outer - border / 2f, borderPaint)
    }
}
