/*
 * Styles a button from custom XML attributes, giving it a rounded, optionally stroked background
 * and a typeface chosen by an integer font code. The background is built through DrawableHelper.
 * Attribute reads, background creation and recycling of the styled array all happen in init, in
 * that order, and only then is the typeface set. The font setter maps each known Const font code
 * to its asset path.
 */
package com.syvetec.syvetec.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.syvetec.syvetec.R
import com.syvetec.syvetec.constants.Const

class MyCustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs) {
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyCustomButton)
        // Without this attribute the button falls back to the regular font.
        val myFontFamily = array.getInt(R.styleable.MyCustomButton_myFontFamily, Const.FONT_TYPE_REGULAR)
        // Any corner whose attribute is left out of the XML uses this shared default, which
        // getDimension already returns in pixels.
        val defaultCornerRadius = resources.getDimension(R.dimen.default_corner_radius)

        // Colors default to 0, the same value as fully transparent black. An explicitly
        // transparent color therefore counts as unset and cannot trigger a background on its own.
        val backgroundColor = array.getColor(R.styleable.MyCustomButton_MyBtnBackgroundColor, 0)
        val strokeColor = array.getColor(R.styleable.MyCustomButton_MyBtnBackgroundStrokeColor, 0)
        // The stroke size is read with getInt, so no density scaling is applied before it is
        // passed on.
        val strokeSize = array.getInt(R.styleable.MyCustomButton_MyBtnBackgroundStrokeSize, 0)
        val cornerRadiusTopLeft =
            array.getDimension(R.styleable.MyCustomButton_MyBtnCorRadiusTopLeft, defaultCornerRadius)
        val cornerRadiusTopRight =
            array.getDimension(R.styleable.MyCustomButton_MyBtnCorRadiusTopRight, defaultCornerRadius)
        val cornerRadiusBottomRight = array.getDimension(
            R.styleable.MyCustomButton_MyBtnCorRadiusBottomRight,
            defaultCornerRadius
        )
        val cornerRadiusBottomLeft = array.getDimension(
            R.styleable.MyCustomButton_MyBtnCorRadiusBottomLeft,
            defaultCornerRadius
        )

        //only set a background when a stroke or background color is given
        if (strokeColor != 0 || backgroundColor != 0) {
            // Each radius is truncated to whole pixels, so 7.9 becomes 7.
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
        // Recycling must come after every read from the array, and the array must not be read
        // again afterwards.
        array.recycle()

        applyFontFamily(myFontFamily)
    }

    /**
     * Codes outside the five handled branches leave the inherited typeface in place.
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

        }
    }
}
