package com.syvetec.syvetec.ui.scrollpager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows its items in an endless loop: the adapter reports a huge count and adapter position p
 * shows item p % size. Subclasses create and bind one row; bindItemViewHolder gets the adapter
 * position as actualPosition and the index in the item list as position.
 */
abstract class CircularAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mItems = ArrayList<T>()

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindItemViewHolder(holder: RecyclerView.ViewHolder, item: T, actualPosition: Int, position: Int)

    fun setItems(items: List<T>) {
        mItems.clear()
        mItems.addAll(items)
        notifyDataSetChanged()
    }

    fun getRealCount() = mItems.size

    fun getRealPosition(actualPosition: Int) = if (mItems.isEmpty()) 0 else actualPosition % mItems.size

    override fun getItemCount() = if (mItems.isEmpty()) 0 else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, actualPosition: Int) {
        val position = getRealPosition(actualPosition)
        bindItemViewHolder(holder, mItems[position], actualPosition, position)
    }
}
