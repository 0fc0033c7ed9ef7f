package com.syvetec.syvetec.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.syvetec.syvetec.R

/**
 * Stroke color is read from index 0 and background color from index 1. MyCustomButton and
 * MyCustomSpinner use the same order.
 */
class MyCustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.MyCustomEditText
        )

        val myFontFamily = array.getInt(7, 2)
        val defaultCornerRadius = resources.getDimension(R.dimen.default_corner_radius)
        val strokeSize = array.getInt(2, 0)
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

        // The font is applied after recycle and uses only the int read earlier.
        applyFontFamily(myFontFamily)

    }

    /**
     * Only this view maps 7 to the italic face. A value of 6 or any other unmatched value keeps
     * the current typeface.
     */
    private fun applyFontFamily(myFontFamily: Int) {
        when (myFontFamily) {

            1 -> {
                typeface = Typeface.createFromAsset(context.assets, "fonts/Poppins-Light.ttf")
            }

            2 -> {
                typeface = Typeface.createFromAsset(context.assets, "fonts/Poppins-Regular.ttf")
            }

            3 -> {
                typeface = Typeface.createFromAsset(context.assets, "fonts/Poppins-SemiBold.ttf")
            }

            4 -> {
                typeface = Typeface.createFromAsset(context.assets, "fonts/Poppins-Medium.ttf")
            }

            5 -> {
                typeface = Typeface.createFromAsset(context.assets, "fonts/Poppins-Bold.ttf")
            }

            7 -> {
                typeface = Typeface.createFromAsset(context.assets, "fonts/Poppins-Italic.ttf")
            }
        }
    }
}
