package com.syvetec.syvetec.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSpinner

import com.syvetec.syvetec.R

/**
 * No font attribute is read. The background is left alone unless a stroke or background color is
 * non-zero.
 */
class MyCustomSpinner(mContext: Context, attrs: AttributeSet?) :
    AppCompatSpinner(mContext, attrs) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyCustomSpinner)

        val defaultCornerRadius = resources.getDimension(R.dimen.default_corner_radius)

        val strokeSize = array.getInt(2, 0)
        // Stroke color is read from index 0 and background color from index 1, the same order as
        // MyCustomEditText.
        val strokeColor = array.getColor(0, 0)
        val backgroundColor = array.getColor(1, 0)
        val cornerRadiusTopLeft =
            array.getDimension(5, defaultCornerRadius)
        val cornerRadiusTopRight =
            array.getDimension(6, defaultCornerRadius)
        val cornerRadiusBottomRight = array.getDimension(
            4,
            defaultCornerRadius
        )
        val cornerRadiusBottomLeft = array.getDimension(
            3,
            defaultCornerRadius
        )


        //only set a background when a stroke or background color is given
        if (strokeColor != 0 || backgroundColor != 0) {
            // Here backgroundColor is passed before strokeColor, and each radius is truncated to
            // whole pixels.
            background = DrawableHelper().getRoundedRectangleDrawableWithStroke(
                context,
                backgroundColor,
                strokeColor,
                cornerRadiusTopLeft.toInt(),
                cornerRadiusTopRight.toInt(),
                cornerRadiusBottomRight.toInt(),
                cornerRadiusBottomLeft.toInt(),
                strokeSize
            )
        }

        array.recycle()
    }
}
