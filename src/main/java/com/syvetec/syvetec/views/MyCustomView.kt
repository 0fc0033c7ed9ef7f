/*
 * A plain view whose init always replaces the background with a DrawableHelper drawable. It uses
 * one color for everything and one radius for all four corners.
 */
package com.syvetec.syvetec.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.syvetec.syvetec.R

class MyCustomView(
    mContext: Context,
    attrs: AttributeSet
) : View(mContext, attrs) {
    init {
            val dimension = resources.getDimension(R.dimen.default_corner_radius)
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.MyCustomView)
            val mColor = attributes.getColor(R.styleable.MyCustomView_MyViewBackgroundColor, 0)
            val mRadius = attributes.getDimension(R.styleable.MyCustomView_MyViewCorRadius, dimension)


            // The same color is passed as both stroke and fill, with a stroke size of 0. Unlike
            // the zero check in the text views, the background is set even when the color
            // attribute is absent and reads 0.
            background = DrawableHelper()
                .getRoundedRectangleDrawableWithStroke(
                    context,
                    mColor,
                    mColor,
                    mRadius.toInt(),
                    mRadius.toInt(),
                    mRadius.toInt(),
                    mRadius.toInt(),
                    0
                )

        attributes.recycle()
    }

}
