package com.syvetec.syvetec.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.syvetec.syvetec.R

class MyCustomLinearLayout(mContext: Context, attrs: AttributeSet) :
    LinearLayout(mContext, attrs) {

    /**
     * These are public and start at the default radius, and init overrides them from XML. Changing
     * them later does not rebuild the background.
     */
    var cornerRadiusTopLeft = resources.getDimension(R.dimen.default_corner_radius)
    var cornerRadiusTopRight = resources.getDimension(R.dimen.default_corner_radius)
    var cornerRadiusBootomRight = resources.getDimension(R.dimen.default_corner_radius)
    var cornerRadiusBootomLeft = resources.getDimension(R.dimen.default_corner_radius)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyCustomLinearLayout)
        val backgroundColor = array.getColor(0, 0)
        // The corner indices here are 3, 4, 1 and 2 for top left, top right, bottom right and
        // bottom left.
        cornerRadiusTopLeft = array.getDimension(
            3,
            cornerRadiusTopLeft
        )
        cornerRadiusTopRight = array.getDimension(
            4,
            cornerRadiusTopRight
        )
        cornerRadiusBootomRight = array.getDimension(
            1,
            cornerRadiusBootomRight
        )
        cornerRadiusBootomLeft = array.getDimension(
            2,
            cornerRadiusBootomLeft
        )

        // Only one color is read. It is passed for both color arguments with a stroke size of 0. A
        // color of 0 keeps the inherited background.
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
