package com.syvetec.syvetec.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.syvetec.syvetec.R

/**
 * Styled attributes are read by index. Index 7 is the font choice, and its default of 2 selects
 * the Regular face.
 */
class MyCustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs) {
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyCustomButton)
        val myFontFamily = array.getInt(7, 2)
        val defaultCornerRadius = resources.getDimension(R.dimen.default_corner_radius)

        val strokeColor = array.getColor(0, 0)
        val backgroundColor = array.getColor(1, 0)
        val strokeSize = array.getInt(2, 0)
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
            // Here backgroundColor is passed before strokeColor. Each radius is truncated to whole
            // pixels, so 7.9 becomes 7.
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
        // The array is recycled before the font is applied. This is safe because only the
        // already-read int is used afterwards.
        array.recycle()

        applyFontFamily(myFontFamily)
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
