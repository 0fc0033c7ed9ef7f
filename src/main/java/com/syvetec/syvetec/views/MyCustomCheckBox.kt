/*
 * Reads a font code from custom XML attributes and applies the matching asset typeface to a
 * checkbox. No background is built here, and the styled array is recycled before the font is
 * applied.
 */
package com.syvetec.syvetec.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

import com.syvetec.syvetec.R
import com.syvetec.syvetec.constants.Const

class MyCustomCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatCheckBox(context, attrs) {

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.MyCustomCheckBox
        )
        // The code is read at index 7 of the obtained array and falls back to the regular font
        // when that entry is absent.
        val myFontFamily = array.getInt(
            7,
            Const.FONT_TYPE_REGULAR
        )
        // All reads are done by this point, which recycling requires.
        array.recycle()

        applyFontFamily(myFontFamily)
    }

    /**
     * Any code other than the five handled ones leaves the checkbox's current typeface unchanged.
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
