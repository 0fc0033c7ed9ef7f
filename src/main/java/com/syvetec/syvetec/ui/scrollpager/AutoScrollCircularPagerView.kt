/*
 * The RecyclerView with a PagerSnapHelper shows CircularAdapter pages, and currentPosition, the
 * snapped adapter position, drives both the dots and the next automatic step. One Runnable posted
 * on the RecyclerView moves one page and reposts itself. startAutoScroll always removes any
 * pending run before posting, so at most one is queued. A drag stops the timer; when scrolling
 * settles, the snapped view sets currentPosition and the dots and restarts the timer. setItems
 * works only after adapter is set.
 */
package com.syvetec.syvetec.ui.scrollpager

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.syvetec.syvetec.R
import com.syvetec.syvetec.databinding.ViewAutoScrollContainerBinding

/**
 * A horizontal pager of CircularAdapter pages, one page a swipe, with one dot a page under it.
 * It moves to the next page by itself every autoScrollDelay ms while attached, and waits while
 * the user drags.
 */
class AutoScrollCircularPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mBinding = ViewAutoScrollContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val snapHelper = PagerSnapHelper()
    private var autoScrollDelay = 3000
    private var isAutoScroll = true
    private var dotMargin = 0
    private var selectedDotColor = Color.WHITE
    private var unselectedDotColor = Color.GRAY
    /**
     * An adapter position in the huge looped range, not an item index; NO_POSITION until items are
     * set and again after an empty list.
     */
    var currentPosition = RecyclerView.NO_POSITION
        private set

    /**
     * Setting the adapter makes no dots; those come from setItems.
     */
    var adapter: CircularAdapter<*>? = null
        set(value) {
            field = value
            mBinding.rvAutoScroll.adapter = value
        }

    private val autoScrollRunnable = Runnable {
        // Moves only with two or more items, yet always reposts, so the timer keeps running.
        // currentPosition is not changed here; the idle state after the smooth scroll updates it
        // and restarts the timer from that moment.
        if (currentPosition != RecyclerView.NO_POSITION && (adapter?.getRealCount() ?: 0) > 1) {
            mBinding.rvAutoScroll.smoothScrollToPosition(currentPosition + 1)
        }
        startAutoScroll()
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AutoScrollCircularPagerView)
        // Values in the layout XML override the defaults above.
        autoScrollDelay = attributes.getInt(R.styleable.AutoScrollCircularPagerView_auto_scroll_delay, autoScrollDelay)
        isAutoScroll = attributes.getBoolean(R.styleable.AutoScrollCircularPagerView_is_auto_scroll, isAutoScroll)
        // The default margin is 4 dp in pixels; at density 2.0 that is 8 px.
        dotMargin = attributes.getDimensionPixelSize(
            R.styleable.AutoScrollCircularPagerView_dot_margin,
            (4 * resources.displayMetrics.density).toInt()
        )
        selectedDotColor = attributes.getColor(R.styleable.AutoScrollCircularPagerView_selected_dot_color, selectedDotColor)
        unselectedDotColor = attributes.getColor(R.styleable.AutoScrollCircularPagerView_unselected_dot_color, unselectedDotColor)
        mBinding.llSliderDots.gravity = attributes.getInt(R.styleable.AutoScrollCircularPagerView_dot_gravity, Gravity.CENTER)
        attributes.recycle()

        mBinding.rvAutoScroll.layoutManager = mLayoutManager
        snapHelper.attachToRecyclerView(mBinding.rvAutoScroll)
        mBinding.rvAutoScroll.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    stopAutoScroll()
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView is null when no page is laid out; currentPosition then stays as
                    // it was.
                    snapHelper.findSnapView(mLayoutManager)?.let { setCurrent(mLayoutManager.getPosition(it)) }
                    startAutoScroll()
                }
            }
        })
    }

    /**
     * Shows items through the adapter set before, one dot each, starting at the first item in the
     * middle of the loop so that both directions can be swiped.
     */
    fun <T> setItems(items: List<T>) {
        // Because of type erasure the cast only checks for a CircularAdapter, not its item type.
        // With no such adapter nothing happens and the old dots stay.
        @Suppress("UNCHECKED_CAST")
        val circularAdapter = adapter as? CircularAdapter<T> ?: return
        circularAdapter.setItems(items)
        mBinding.llSliderDots.removeAllViews()
        // Each dot is 6 dp square; at density 3.0 that is 18 px. The dots get their colours in
        // setCurrent.
        val size = (6 * resources.displayMetrics.density).toInt()
        for (i in items.indices) {
            mBinding.llSliderDots.addView(View(context), LinearLayout.LayoutParams(size, size).apply {
                setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
            })
        }
        if (items.isEmpty()) {
            currentPosition = RecyclerView.NO_POSITION
            stopAutoScroll()
            return
        }
        val middle = Int.MAX_VALUE / 2
        // Rounds the middle of the range down to a multiple of the item count, so the start shows
        // item 0. With 5 items: middle is 1073741823, the remainder is 3, and start is 1073741820.
        val start = middle - middle % items.size
        mLayoutManager.scrollToPosition(start)
        setCurrent(start)
        startAutoScroll()
    }

    fun setAutoScrollDelay(delay: Int) {
        autoScrollDelay = delay
        // Restarts the wait so the new delay counts from now.
        startAutoScroll()
    }

    private fun setCurrent(position: Int) {
        currentPosition = position
        // With no adapter the first dot is marked.
        val selected = adapter?.getRealPosition(position) ?: 0
        for (i in 0 until mBinding.llSliderDots.childCount) {
            mBinding.llSliderDots.getChildAt(i).apply {
                isSelected = i == selected
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (i == selected) selectedDotColor else unselectedDotColor)
                }
            }
        }
    }

    private fun startAutoScroll() {
        stopAutoScroll()
        // Nothing is posted when auto scroll is turned off in XML, while detached or with no
        // current page.
        if (isAutoScroll && isAttachedToWindow && currentPosition != RecyclerView.NO_POSITION) {
            mBinding.rvAutoScroll.postDelayed(autoScrollRunnable, autoScrollDelay.toLong())
        }
    }

    private fun stopAutoScroll() {
        mBinding.rvAutoScroll.removeCallbacks(autoScrollRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        // Removing the pending run before detaching stops it from firing on a detached view;
        // onAttachedToWindow starts it again.
        stopAutoScroll()
        super.onDetachedFromWindow()
    }
}
