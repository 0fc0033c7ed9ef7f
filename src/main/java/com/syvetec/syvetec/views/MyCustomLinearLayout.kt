/*
 * Gives a LinearLayout a rounded background filled with a single color from XML attributes. The
 * public radius fields start at a shared default and are overridden corner by corner in init. The
 * background is set only when that color is non-zero, and it is built with the same color as the
 * stroke and a stroke size of 0.
 */
package com.syvetec.syvetec.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.syvetec.syvetec.R

class MyCustomLinearLayout(mContext: Context, attrs: AttributeSet) :
    LinearLayout(mContext, attrs) {

    /**
     * These fields are read only in init, so changing them later does not rebuild the background.
     * Their initializers run before init, which lets them serve as the fallbacks there.
     */
    var cornerRadiusTopLeft = resources.getDimension(R.dimen.default_corner_radius)
    var cornerRadiusTopRight = resources.getDimension(R.dimen.default_corner_radius)
    var cornerRadiusBootomRight = resources.getDimension(R.dimen.default_corner_radius)
    var cornerRadiusBootomLeft = resources.getDimension(R.dimen.default_corner_radius)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyCustomLinearLayout)
        // An unset color reads as 0.
        val backgroundColor = array.getColor(R.styleable.MyCustomLinearLayout_MyLinBackgroundColor, 0)
        // The bottom right corner takes the BottomLeft attribute, and the bottom left corner the
        // BottomRight one.
        cornerRadiusTopLeft = array.getDimension(
            R.styleable.MyCustomLinearLayout_MyLinCorRadiusTopLeft,
            cornerRadiusTopLeft
        )
        cornerRadiusTopRight = array.getDimension(
            R.styleable.MyCustomLinearLayout_MyLinCorRadiusTopRight,
            cornerRadiusTopRight
        )
        cornerRadiusBootomRight = array.getDimension(
            R.styleable.MyCustomLinearLayout_MyLinCorRadiusBottomLeft,
            cornerRadiusBootomRight
        )
        cornerRadiusBootomLeft = array.getDimension(
            R.styleable.MyCustomLinearLayout_MyLinCorRadiusBottomRight,
            cornerRadiusBootomLeft
        )

        // Without a non-zero color, the inherited background stays untouched and the radii read
        // above have no effect.
        if (backgroundColor != 0) {
            background = DrawableHelper().getRoundedRectangleDrawableWithStroke(
                context,
                backgroundColor,
                backgroundColor,
                cornerRadiusTopLeft.toInt(),
                cornerRadiusTopRight.toInt(),
                cornerRadiusBootomRight.toInt(),
                cornerRadiusBootomLeft.toInt(),
                0
            )
        }

        array.recycle()
    }
}
