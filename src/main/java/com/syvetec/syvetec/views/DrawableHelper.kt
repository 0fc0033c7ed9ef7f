package com.syvetec.syvetec.views

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * Builds the rounded, stroked backgrounds of the MyCustom* views.
 */
class DrawableHelper {

    /**
     * A rectangle filled with fillColour, outlined strokeWidth pixels wide in strokeColour, each
     * corner with its own radius in pixels.
     */
    fun getRoundedRectangleDrawableWithStroke(
        context: Context,
        strokeColour: Int,
        fillColour: Int,
        topLeftRadius: Int,
        topRightRadius: Int,
        bottomRightRadius: Int,
        bottomLeftRadius: Int,
        strokeWidth: Int
    ): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadii = floatArrayOf(
            topLeftRadius.toFloat(), topLeftRadius.toFloat(),
            topRightRadius.toFloat(), topRightRadius.toFloat(),
            bottomRightRadius.toFloat(), bottomRightRadius.toFloat(),
            bottomLeftRadius.toFloat(), bottomLeftRadius.toFloat()
        )
        drawable.setColor(fillColour)
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColour)
        return drawable
    }
}
