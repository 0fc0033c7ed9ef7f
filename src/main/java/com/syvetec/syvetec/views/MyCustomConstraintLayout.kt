/*
 * Gives a ConstraintLayout a rounded, stroked background built by DrawableHelper from XML
 * attributes, and lets callers replace it at runtime through setColor. The four radius fields
 * start at a shared default dimension, and init overrides each one from its attribute. Init then
 * always sets the background, even when no color is given. setColor builds a new background from
 * its own arguments and neither reads nor updates the stored radius fields.
 */
package com.syvetec.syvetec.views

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.syvetec.syvetec.R

class MyCustomConstraintLayout(mContext: Context, attrs: AttributeSet) :
    ConstraintLayout(mContext, attrs) {

    /**
     * These initializers run before init, so each field already holds the default when init passes
     * it as the fallback value.
     */
    private var cornerRadiusTopLeft = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadiusTopRight = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadiusBottomRight = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadiusBottomLeft = resources.getDimension(R.dimen.default_corner_radius)

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.MyCustomConstraintLayout)

        // The stroke size is read with getInt, so no density scaling is applied before it is
        // passed on.
        val strokeSize = array.getInt(
            R.styleable.MyCustomConstraintLayout_MyConBackgroundStrokeSize,
            0
        )
        val strokeColor = array.getColor(
            R.styleable.MyCustomConstraintLayout_MyConBackgroundStrokeColor,
            0
        )

        // An unset color arrives as 0 and is passed through as is, because no check guards the
        // background call below.
        val backgroundColor =
            array.getColor(R.styleable.MyCustomConstraintLayout_MyConBackgroundColor, 0)
        cornerRadiusTopLeft =
            array.getDimension(
                R.styleable.MyCustomConstraintLayout_MyConCorRadiusTopLeft,
                cornerRadiusTopLeft
            )
        cornerRadiusTopRight =
            array.getDimension(
                R.styleable.MyCustomConstraintLayout_MyConCorRadiusTopRight,
                cornerRadiusTopRight
            )
        cornerRadiusBottomRight =
            array.getDimension(
                R.styleable.MyCustomConstraintLayout_MyConCorRadiusBottomRight,
                cornerRadiusBottomRight
            )
        cornerRadiusBottomLeft =
            array.getDimension(
                R.styleable.MyCustomConstraintLayout_MyConCorRadiusBottomLeft,
                cornerRadiusBottomLeft
            )

        // Each radius is truncated to whole pixels by toInt, so 7.9 becomes 7.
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
        // Recycled only after every attribute has been read; the array must not be used after
        // this.
        array.recycle()
    }

    /**
     * Replaces the whole background using only the arguments given. The float radii are truncated
     * the same way as in init. The color argument goes in the slot that init fills with the
     * background color attribute.
     */
    fun setColor(
        color: Int,
        strokeColor: Int,
        cornerRadiusTopLeft: Float,
        cornerRadiusTopRight: Float,
        cornerRadiusBootomRight: Float,
        cornerRadiusBootomLeft: Float,
        strokeSize: Int
    ) {
        background = DrawableHelper().getRoundedRectangleDrawableWithStroke(
            context,
            strokeColor,
            color,
            cornerRadiusTopLeft.toInt(),
            cornerRadiusTopRight.toInt(),
            cornerRadiusBootomRight.toInt(),
            cornerRadiusBootomLeft.toInt(),
            strokeSize
        )
    }
}
