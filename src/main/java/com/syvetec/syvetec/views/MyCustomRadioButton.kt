/*
 * Styles a radio button from custom XML attributes. It applies a typeface by font code and a
 * rounded, stroked background built through DrawableHelper, and exposes setColor to swap that
 * background at runtime. The font is applied as soon as its code is read, before the remaining
 * attributes. The background is then set without checking for a color, and the styled array is
 * recycled last. The four radius fields start at a shared default and are overwritten once in
 * init, while setColor works only from its arguments.
 */
package com.syvetec.syvetec.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

import com.syvetec.syvetec.R
import com.syvetec.syvetec.constants.Const

class MyCustomRadioButton (mContext: Context, attrs: AttributeSet?) :
    AppCompatRadioButton(mContext, attrs) {

    /**
     * Property initializers run before init, so these defaults are already in place when init
     * passes them as fallbacks.
     */
    private var cornerRadiusTopLeft = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadiusTopRight = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadiusBottomRight = resources.getDimension(R.dimen.default_corner_radius)
    private var cornerRadiusBottomLeft = resources.getDimension(R.dimen.default_corner_radius)

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.MyCustomRadioButton)
        // Falls back to the regular font when the attribute is absent.
        val myFontFamily = array.getInt(
            R.styleable.MyCustomRadioButton_myFontFamily,
            Const.FONT_TYPE_REGULAR
        )
        // Setting the typeface here does not depend on the reads below. Only the recycle at the
        // end has to stay after every read.
        applyFontFamily(myFontFamily)

        // The stroke size is read with getInt, so no density scaling is applied before it is
        // passed on.
        val strokeSize = array.getInt(
            R.styleable.MyCustomRadioButton_MyCustomRadioBackgroundStrokeSize,
            0
        )
        val strokeColor = array.getColor(
            R.styleable.MyCustomRadioButton_MyCustomRadioBackgroundStrokeColor,
            0
        )

        // Unset colors arrive as 0.
        val backgroundColor =
            array.getColor(R.styleable.MyCustomRadioButton_MyCustomRadioBackgroundColor, 0)
        cornerRadiusTopLeft =
            array.getDimension(
                R.styleable.MyCustomRadioButton_MyCustomRadioCorRadiusTopLeft,
                cornerRadiusTopLeft
            )
        cornerRadiusTopRight =
            array.getDimension(
                R.styleable.MyCustomRadioButton_MyCustomRadioCorRadiusTopRight,
                cornerRadiusTopRight
            )
        cornerRadiusBottomRight =
            array.getDimension(
                R.styleable.MyCustomRadioButton_MyCustomRadioCorRadiusBottomRight,
                cornerRadiusBottomRight
            )
        cornerRadiusBottomLeft =
            array.getDimension(
                R.styleable.MyCustomRadioButton_MyCustomRadioCorRadiusBottomLeft,
                cornerRadiusBottomLeft
            )

        // When there are no color attributes, both colors are passed as 0, and the inherited
        // background is still replaced. Each radius is truncated by toInt, so 7.9 becomes 7.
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
        // Recycling must stay after the last attribute read.
        array.recycle()
    }

    /**
     * Rebuilds the background from the arguments alone and leaves the stored radius fields
     * unchanged. The float radii are truncated by toInt, so 3.6 becomes 3. The color argument
     * takes the slot that init fills with the background color attribute.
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
     * Five codes are handled; any other value leaves the current typeface unchanged.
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
