package com.syvetec.syvetec.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

import com.syvetec.syvetec.R

/**
 * attrs may be null. In that case every attribute falls back to its default.
 */
class MyCustomRadioButton (mContext: Context, attrs: AttributeSet?) :
    AppCompatRadioButton(mContext, attrs) {

    private var cornerRadiusTopLeft = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadiusTopRight = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadiusBottomRight = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadiusBottomLeft = resources.getDimension(R.dimen.default_corner_radius)

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.MyCustomRadioButton)
        val myFontFamily = array.getInt(
            7,
            2
        )
        // The font is applied while the array is still open. It uses only the value already read.
        applyFontFamily(myFontFamily)

        val strokeSize = array.getInt(
            2,
            0
        )
        // Here stroke color is at index 1 and background color at index 0, matching
        // MyCustomConstraintLayout.
        val strokeColor = array.getColor(
            1,
            0
        )

        val backgroundColor =
            array.getColor(0, 0)
        cornerRadiusTopLeft =
            array.getDimension(
                5,
                cornerRadiusTopLeft
            )
        cornerRadiusTopRight =
            array.getDimension(
                6,
                cornerRadiusTopRight
            )
        cornerRadiusBottomRight =
            array.getDimension(
                4,
                cornerRadiusBottomRight
            )
        cornerRadiusBottomLeft =
            array.getDimension(
                3,
                cornerRadiusBottomLeft
            )

        // This always replaces any inherited background, even when both colors are 0. strokeColor
        // is passed before backgroundColor.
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
        array.recycle()
    }

    /**
     * This replaces the whole background and truncates the radii to whole pixels. The radius
     * fields from init are not updated.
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

    /**
     * Values outside 1 to 5 keep the inherited typeface. Each call loads the font asset again.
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

        }
    }

}
