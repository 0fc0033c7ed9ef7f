/*
 * Styles a Material text input field from XML attributes. At inflation it reads a font choice,
 * fill and stroke colors, a stroke size and four corner radii from its styleable. It builds a
 * background through DrawableHelper only when one of the colors is set, recycles the attributes,
 * and then loads the chosen font from assets. All of this happens once in init, and no field keeps
 * the values.
 */
package com.syvetec.syvetec.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.syvetec.syvetec.R
import com.syvetec.syvetec.constants.Const
import com.google.android.material.textfield.TextInputEditText

@SuppressLint("Recycle")
class MyCustomTextInputEditText(context: Context, attrs: AttributeSet?) :
    TextInputEditText(context, attrs) {

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MyCustomTextInputEditText)

        // When the attribute is absent, the field falls back to the regular font, so an asset
        // typeface is still applied.
        val myFontFamily = attributes.getInt(R.styleable.MyCustomTextInputEditText_myFontFamily, Const.FONT_TYPE_REGULAR)
        val dimension = resources.getDimension(R.dimen.default_corner_radius)

        // This is read as a plain integer rather than a dimension, so no density scaling is
        // applied before it reaches the helper.
        val strokeSize = attributes.getInt(R.styleable.MyCustomTextInputEditText_MyTIETBackgroundStrokeSize, 0)

        val mColor = attributes.getColor(R.styleable.MyCustomTextInputEditText_MyTIETBackgroundColor, 0)
        val mStrokeColor = attributes.getColor(R.styleable.MyCustomTextInputEditText_MyTIETBackgroundStrokeColor, 0)

        val mRadiusTopLeft = attributes.getDimension(R.styleable.MyCustomTextInputEditText_MyTIETCorRadiusTopLeft, dimension)
        val mRadiusTopRight = attributes.getDimension(R.styleable.MyCustomTextInputEditText_MyTIETCorRadiusTopRight, dimension)
        val mRadiusBottomRight = attributes.getDimension(R.styleable.MyCustomTextInputEditText_MyTIETCorRadiusBottomRight, dimension)
        val mRadiusBottomLeft = attributes.getDimension(R.styleable.MyCustomTextInputEditText_MyTIETCorRadiusBottomLeft, dimension)

        // A color of 0 is both the default and fully transparent. When both colors are 0, the
        // inherited background is kept. The helper takes the stroke color before the fill color.
        if (mColor != 0 || mStrokeColor != 0) {
            // The radii arrive as pixel floats and are truncated to Int, so 7.9 becomes 7.
            val rectangle: Drawable = DrawableHelper()
                .getRoundedRectangleDrawableWithStroke(
                    context,
                    mStrokeColor,
                    mColor,
                    mRadiusTopLeft.toInt(),
                    mRadiusTopRight.toInt(),
                    mRadiusBottomRight.toInt(),
                    mRadiusBottomLeft.toInt(),
                    strokeSize
                )

            background = rectangle
        }

        // This call must come after every attribute read, because reading from the array once it
        // is recycled is not valid.
        attributes.recycle()

        applyFontFamily(myFontFamily)
    }

    private fun applyFontFamily(myFontFamily: Int) {
        // A value that matches none of the constants hits no branch and leaves the inherited
        // typeface unchanged. Each matching call loads a new Typeface from assets.
        when (myFontFamily) {
            Const.FONT_TYPE_LIGHT -> typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_LIGHT)
            Const.FONT_TYPE_REGULAR -> typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_REGULAR)
            Const.FONT_TYPE_SEMI_BOLD -> typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_SEMI_BOLD)
            Const.FONT_TYPE_MEDIUM -> typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_MEDIUM)
            Const.FONT_TYPE_BOLD -> typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_BOLD)
        }
    }
}
