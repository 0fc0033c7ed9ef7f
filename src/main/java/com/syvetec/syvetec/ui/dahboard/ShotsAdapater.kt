/*
 * Shows a list of shorts in which a null entry becomes a full-width loading row and each non-null
 * entry becomes a fixed-size tile. getItemViewType chooses the layout by whether the entry is
 * null, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills only the
 * tiles. The list is the caller's own ArrayList instance, so the caller's changes to it are what
 * this adapter shows. A tile click sends the position, the whole list and the category name back
 * through Callback.
 */
package com.syvetec.syvetec.ui.dahboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvetec.syvetec.R
import com.syvetec.syvetec.databinding.ItemProgressBinding
import com.syvetec.syvetec.databinding.ItemShotsBinding
import com.syvetec.syvetec.model.ShortsVideoModel
import com.syvetec.syvetec.pagination.ProgressViewHolder
import com.syvetec.syvetec.utils.Util

class ShotsAdapater(
    var mContext: Context,
    var width: Double,
    var height: Double,
    var mArrayList: ArrayList<ShortsVideoModel?>,
    var callback: Callback,
    var categoryName: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 2
        /**
         * Public so that the fragment's span lookup can compare against it and give the loading
         * row every column.
         */
        const val VIEW_TYPE_LOADING = 3
    }

    interface Callback {
        fun onShotsItemClick(position: Int, shortsList: ArrayList<ShortsVideoModel?>, categoryName: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING) {
            val mBinding: ItemProgressBinding = ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProgressViewHolder(mBinding)
        } else {
            val mBinding: ItemShotsBinding = ItemShotsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyViewHolder(mBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns early when no real adapter position was passed, so the list is never indexed
        // with -1.
        if (position == RecyclerView.NO_POSITION) return
        if (holder is MyViewHolder) {
            // Null entries get no binding, because the progress row has no data to show.
            mArrayList[position]?.let { holder.bindViews(it, position, mContext) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null entry in the shared list stands for the loading row at the end of a page.
        return if (mArrayList[position] == null) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    inner class MyViewHolder(val mBinding: ItemShotsBinding) : RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while the item is being removed or its
                // layout is pending, and passing it on would index the list with -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    callback.onShotsItemClick(bindingAdapterPosition, mArrayList, categoryName)
            }
        }

        fun bindViews(mData: ShortsVideoModel?, position: Int, mContext: Context) {
            val layoutParams: ViewGroup.LayoutParams = mBinding.root.layoutParams
            // The fragment computes these sizes in pixels, and toInt truncates them; for example
            // 413.33 becomes 413.
            layoutParams.height = height.toInt()
            layoutParams.width = width.toInt()
            mBinding.root.layoutParams = layoutParams
            val postViews = mData?.postViews
            // A null or empty count shows "0 Views" instead of " Views" or "null Views".
            mBinding.txtViews.text = if (postViews.isNullOrEmpty()) "0 Views" else "$postViews Views"
            mBinding.txtType.text = mData?.title
            Util.loadImageUrl(mContext, mData?.fullImage, R.drawable.ic_placeholder_short, mBinding.imgShots)
        }
    }
}
