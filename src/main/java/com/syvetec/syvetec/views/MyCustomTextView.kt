/*
 * Gives a text view its font and background from XML. Init reads a font choice, fill and stroke
 * colors, a stroke size and four corner radii. It builds a DrawableHelper background only when a
 * color is set, recycles the attributes, and then applies the font from assets. setColor lets
 * callers rebuild the background at runtime with explicit values, which replaces whatever init
 * installed. Unlike the edit-text class, the font switch here also covers two italic variants.
 */
package com.syvetec.syvetec.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.syvetec.syvetec.R
import com.syvetec.syvetec.constants.Const

@SuppressLint("Recycle")
class MyCustomTextView(mContext: Context, attrs: AttributeSet?) :
    AppCompatTextView(mContext, attrs) {

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MyCustomTextView)

        // If the attribute is absent, the regular font is used.
        val fontFamily = attributes.getInt(R.styleable.MyCustomTextView_myFontFamily, Const.FONT_TYPE_REGULAR)

        val dimension = resources.getDimension(R.dimen.default_corner_radius)
        // This is an integer rather than a dimension, so the value is passed on without density
        // scaling.
        val storkeSize = attributes.getInt(R.styleable.MyCustomTextView_MyBackgroundStrokeSize, 0)
        val mColor = attributes.getColor(R.styleable.MyCustomTextView_MyBackgroundColor, 0)
        val mStrokeColor = attributes.getColor(R.styleable.MyCustomTextView_MyBackgroundStrokeColor, 0)
        val mRadiusTopLeft = attributes.getDimension(R.styleable.MyCustomTextView_MyCorRadiusTopLeft, dimension)
        val mRadiusTopRight = attributes.getDimension(R.styleable.MyCustomTextView_MyCorRadiusTopRight, dimension)
        val mRadiusBottomRight = attributes.getDimension(R.styleable.MyCustomTextView_MyCorRadiusBottomRight, dimension)
        val mRadiusBottomLeft = attributes.getDimension(R.styleable.MyCustomTextView_MyCorRadiusBottomLeft, dimension)
        // Both colors default to 0, which is transparent. If neither color is set, the existing
        // background stays.
        if (mColor != 0 || mStrokeColor != 0) {
            val rectangle: Drawable = DrawableHelper()
                .getRoundedRectangleDrawableWithStroke(
                    context,
                    mStrokeColor,
                    mColor,
                    mRadiusTopLeft.toInt(),
                    mRadiusTopRight.toInt(),
                    mRadiusBottomRight.toInt(),
                    mRadiusBottomLeft.toInt(),
                    storkeSize
                )
            background = rectangle
        }

        // This must follow the last attribute read.
        attributes.recycle()

        applyFontFamily(fontFamily)
    }


    /**
     * This always replaces the background, with no check for zero colors, so passing 0 for both
     * still installs a new drawable built from those values. It takes fill before stroke while the
     * helper expects stroke first, which is why the arguments are swapped below. The pixel radii
     * are truncated, so 12.6f gives 12.
     */
    fun setColor(
        mColor: Int, mStrokeColor: Int, mRadiusTopLeft: Float,
        mRadiusTopRight: Float, mRadiusBottomRight: Float, mRadiusBottomLeft: Float,
        storkeSize: Int
    ) {
        val rectangle: Drawable = DrawableHelper()
            .getRoundedRectangleDrawableWithStroke(
                context,
                mStrokeColor,
                mColor,
                mRadiusTopLeft.toInt(),
                mRadiusTopRight.toInt(),
                mRadiusBottomRight.toInt(),
                mRadiusBottomLeft.toInt(),
                storkeSize
            )
        background = rectangle
    }


    private fun applyFontFamily(myFontFamily: Int) {
        // Unknown values leave the typeface unchanged. The two italic branches exist only in this
        // class.
        when (myFontFamily) {
            Const.FONT_TYPE_LIGHT -> typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_LIGHT)
            Const.FONT_TYPE_REGULAR -> typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_REGULAR)
            Const.FONT_TYPE_SEMI_BOLD -> typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_SEMI_BOLD)
            Const.FONT_TYPE_MEDIUM -> typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_MEDIUM)
            Const.FONT_TYPE_BOLD -> typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_BOLD)
            Const.FONT_TYPE_SEMI_BOLD_ITALIC -> typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_SEMI_BOLD_ITALIC)
            Const.FONT_TYPE_ITALIC -> typeface = Typeface.createFromAsset(context.assets, Const.FONT_PATH_ITALIC)
        }
    }
}
