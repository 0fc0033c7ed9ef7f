/*
 * Lists video categories as rows that show categoryName and mirror isSelected through the root
 * view's selected state. A tap reports the row's adapter position to the Callback. Selection lives
 * in the models, so the caller must change isSelected and notify the adapter for the highlight to
 * move.
 */
package com.syvetec.syvetec.ui.dahboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvetec.syvetec.databinding.ItemShortsCategoryBinding
import com.syvetec.syvetec.model.VideoMainModel
import java.util.ArrayList

class ShortsCategoryAdapter(
    var mContext: Context,
    var mArrayListCategory: ArrayList<VideoMainModel?>,
    var callbackCategory: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MyViewHolder(
            ItemShortsCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyViewHolder -> {
                // Null entries in the list are not bound.
                if (position != RecyclerView.NO_POSITION) {
                    val data = mArrayListCategory[position]
                    data?.let { holder.bindViews(it) }
                }
            }
        }


    }


    override fun getItemCount(): Int {

        return mArrayListCategory.size
    }


    inner class MyViewHolder(val mBinding: ItemShortsCategoryBinding) :
        RecyclerView.ViewHolder(mBinding.root) {


        /**
         * The listener is set once per holder. It reads bindingAdapterPosition at click time, so
         * it follows moved rows, and it reports NO_POSITION (-1) while the row is being removed.
         */
        init {
            mBinding.root.setOnClickListener {
                callbackCategory.onShotsCategoryItemClick(bindingAdapterPosition)
            }
        }

        fun bindViews(mData: VideoMainModel) {
            mBinding.apply {
                txtShots.text = mData.categoryName
                root.isSelected = mData.isSelected

            }
        }
    }

    /**
     * Implemented by the owning screen to react to a category tap by position.
     */
    interface Callback {
        fun onShotsCategoryItemClick(bindingAdapterPosition: Int)
    }

}
