/*
 * Gives a spinner a rounded, optionally stroked background built through DrawableHelper from
 * custom XML attributes; it does no font handling. All values are read in init. The background is
 * replaced only when the stroke or fill color is non-zero, and the styled array is recycled last.
 */
package com.syvetec.syvetec.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSpinner

import com.syvetec.syvetec.R

class MyCustomSpinner(mContext: Context, attrs: AttributeSet?) :
    AppCompatSpinner(mContext, attrs) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyCustomSpinner)

        // Corners without their own attribute use this default, which getDimension returns in
        // pixels.
        val defaultCornerRadius = resources.getDimension(R.dimen.default_corner_radius)

        // The stroke size is read with getInt, so it reaches DrawableHelper without density
        // scaling.
        val strokeSize = array.getInt(R.styleable.MyCustomSpinner_MySpiBackgroundStrokeSize, 0)
        // 0 doubles as the unset marker, so a fully transparent color attribute on its own sets no
        // background.
        val backgroundColor = array.getColor(R.styleable.MyCustomSpinner_MySpiBackgroundColor, 0)
        val strokeColor = array.getColor(R.styleable.MyCustomSpinner_MySpiBackgroundStrokeColor, 0)
        val cornerRadiusTopLeft =
            array.getDimension(R.styleable.MyCustomSpinner_MySpiCorRadiusTopLeft, defaultCornerRadius)
        val cornerRadiusTopRight =
            array.getDimension(R.styleable.MyCustomSpinner_MySpiCorRadiusTopRight, defaultCornerRadius)
        val cornerRadiusBottomRight = array.getDimension(
            R.styleable.MyCustomSpinner_MySpiCorRadiusBottomRight,
            defaultCornerRadius
        )
        val cornerRadiusBottomLeft = array.getDimension(
            R.styleable.MyCustomSpinner_MySpiCorRadiusBottomLeft,
            defaultCornerRadius
        )


        //only set a background when a stroke or background color is given
        if (strokeColor != 0 || backgroundColor != 0) {
            // Each radius is truncated to whole pixels.
            background = DrawableHelper().getRoundedRectangleDrawableWithStroke(
                context,
                strokeColor,
                backgroundColor,
                cornerRadiusTopLeft.toInt(),
                cornerRadiusTopRight.toInt(),
                cornerRadiusBottomRight.toInt(),
                cornerRadiusBottomLeft.toInt(),
                strokeSize
            )
        }

        // Every read must happen before this call, and the array is not to be used after it.
        array.recycle()
    }
}
