/*
 * Reads its corner radii, colours and border once in init. Each onDraw builds the clip shape from
 * the current size, fills the back colour, draws the image inside the shape, and then strokes the
 * border along the same shape.
 */
package com.syvetec.syvetec.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.syvetec.syvetec.R

/**
 * An image with rounded corners (each corner its own radius) or cut to an oval (MyRCIOval), on
 * an optional back colour and with an optional border.
 */
class MyRoundCornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val clipPath = Path()
    private val rect = RectF()
    /**
     * The radii come in x,y pairs in the order top-left, top-right, bottom-right, bottom-left, as
     * Path.addRoundRect expects.
     */
    private val radii = FloatArray(8)
    private var isOval = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyRoundCornerImageView, defStyleAttr, 0)
        if (a.hasValue(R.styleable.MyRoundCornerImageView_android_scaleType)) {
            val index = a.getInt(R.styleable.MyRoundCornerImageView_android_scaleType, -1)
            // An index outside the ScaleType range is ignored, and the default scale type stays.
            if (index in ScaleType.values().indices) scaleType = ScaleType.values()[index]
        }
        backPaint.color = a.getColor(R.styleable.MyRoundCornerImageView_MyRCIBackColor, Color.TRANSPARENT)
        borderPaint.color = a.getColor(R.styleable.MyRoundCornerImageView_MyRCIBorderColor, Color.TRANSPARENT)
        borderPaint.strokeWidth = a.getDimension(R.styleable.MyRoundCornerImageView_MyRCIBorderWidth, 0f)
        val topLeft = a.getDimension(R.styleable.MyRoundCornerImageView_MyRCICornerRadiusTopLeft, 0f)
        val topRight = a.getDimension(R.styleable.MyRoundCornerImageView_MyRCICornerRadiusTopRight, 0f)
        val bottomRight = a.getDimension(R.styleable.MyRoundCornerImageView_MyRCICornerRadiusBottomRight, 0f)
        val bottomLeft = a.getDimension(R.styleable.MyRoundCornerImageView_MyRCICornerRadiusBottomLeft, 0f)
        isOval = a.getBoolean(R.styleable.MyRoundCornerImageView_MyRCIOval, false)
        a.recycle()
        // copyInto fills the existing array, so radii stays the same instance.
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            .copyInto(radii)
    }

    override fun onDraw(canvas: Canvas) {
        // rect is reset to the full view on every frame because the border step insets it.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        if (isOval) clipPath.addOval(rect, Path.Direction.CW)
        else clipPath.addRoundRect(rect, radii, Path.Direction.CW)
        if (backPaint.color != Color.TRANSPARENT) canvas.drawPath(clipPath, backPaint)
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
        // The border colour defaults to transparent, so a width alone draws nothing.
        if (borderPaint.strokeWidth > 0f && borderPaint.color != Color.TRANSPARENT) {
            val half = borderPaint.strokeWidth / 2f
            // The rect is inset by half the stroke so the whole stroke lies inside the view. A 4
            // px border on 100x100 strokes a path from 2 to 98 and covers 0 to 4 and 96 to 100.
            rect.inset(half, half)
            val path = Path()
            if (isOval) path.addOval(rect, Path.Direction.CW)
            else path.addRoundRect(rect, radii.map { (it - half).coerceAtLeast(0f) }.toFloatArray(), Path.Direction.CW)
            canvas.drawPath(path, borderPaint)
        }
    }
}
