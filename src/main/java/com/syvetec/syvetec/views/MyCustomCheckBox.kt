package com.syvetec.syvetec.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox

import com.syvetec.syvetec.R

/**
 * Only the font choice at index 7 is read. The default of 2 selects Regular.
 */
class MyCustomCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatCheckBox(context, attrs) {

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.MyCustomCheckBox
        )
        val myFontFamily = array.getInt(
            7,
            2
        )
        // The value has already been copied out, so the array can be recycled before the font is
        // applied.
        array.recycle()

        applyFontFamily(myFontFamily)
    }

    /**
     * Values outside 1 to 5 keep the inherited typeface.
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
