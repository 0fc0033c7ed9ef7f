/*
 * Styles an EditText from custom XML attributes, giving it a rounded, optionally stroked
 * background built through DrawableHelper and a typeface picked by an integer font code. Init
 * reads all the attributes first and sets the background only when the stroke or fill color is
 * non-zero. It then recycles the styled array and applies the font last. The font mapping here
 * also handles an italic code.
 */
package com.syvetec.syvetec.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.syvetec.syvetec.R
import com.syvetec.syvetec.constants.Const

class MyCustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.MyCustomEditText
        )

        // Falls back to the regular font when the attribute is absent.
        val myFontFamily = array.getInt(R.styleable.MyCustomEditText_myFontFamily, Const.FONT_TYPE_REGULAR)
        // Any corner attribute left out of the XML takes this default, which getDimension returns
        // already converted to pixels.
        val defaultCornerRadius = resources.getDimension(R.dimen.default_corner_radius)
        // The stroke size is read with getInt, so it reaches DrawableHelper without density
        // scaling.
        val strokeSize = array.getInt(R.styleable.MyCustomEditText_MyEdtBackgroundStrokeSize, 0)
        // A zero color, whether unset or set to fully transparent black, counts as absent in the
        // background check below.
        val backgroundColor = array.getColor(R.styleable.MyCustomEditText_MyEdtBackgroundColor, 0)
        val strokeColor = array.getColor(R.styleable.MyCustomEditText_MyEdtBackgroundStrokeColor, 0)
        val cornerRadiusTopLeft =
            array.getDimension(R.styleable.MyCustomEditText_MyEdtCorRadiusTopLeft, defaultCornerRadius)
        val cornerRadiusTopRight =
            array.getDimension(R.styleable.MyCustomEditText_MyEdtCorRadiusTopRight, defaultCornerRadius)
        val cornerRadiusBottomRight = array.getDimension(
            R.styleable.MyCustomEditText_MyEdtCorRadiusBottomRight,
            defaultCornerRadius
        )
        val cornerRadiusBottomLeft = array.getDimension(
            R.styleable.MyCustomEditText_MyEdtCorRadiusBottomLeft,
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

        // The array must be recycled after the last read and not touched again; the font code was
        // already copied into a local, so it can still be applied afterwards.
        array.recycle()

        applyFontFamily(myFontFamily)

    }

    /**
     * Six codes are handled; any other value matches no branch and leaves the inherited typeface
     * as it is.
     */
    private fun applyFontFamily(myFontFamily: Int) {
        when (myFontFamily) {

            Const.FONT_TYPE_LIGHT -> {
                typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_LIGHT)
            }

            Const.FONT_TYPE_REGULAR -> {
                typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_REGULAR)
            }

            Const.FONT_TYPE_SEMI_BOLD -> {
                typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_SEMI_BOLD)
            }

            Const.FONT_TYPE_MEDIUM -> {
                typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_MEDIUM)
            }

            Const.FONT_TYPE_BOLD -> {
                typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_BOLD)
            }

            Const.FONT_TYPE_ITALIC -> {
                typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_ITALIC)
            }
        }
    }
}
