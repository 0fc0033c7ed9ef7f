/*
 * Draws a horizontal divider drawable below each visible RecyclerView child. The divider spans the
 * list's width inside its left and right padding. The drawable is resolved once, when the
 * decoration is built, and nothing is drawn if it resolves to null.
 */
package com.syvetec.syvetec.utils.itemDecoration

import android.content.Context
import android.graphics.Canvas

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SimpleDividerItemDecoration(
    private val mContext: Context,
    private val drawable: Int
) : RecyclerView.ItemDecoration() {

    private val divider = ContextCompat.getDrawable(mContext, drawable)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // For a child ending at 100 px with a 4 px bottom margin and a 2 px high drawable, the
            // divider covers 104 to 106 px.
            val top = child.bottom + params.bottomMargin

            if (divider != null) {
                val bottom = divider.intrinsicHeight + top
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
