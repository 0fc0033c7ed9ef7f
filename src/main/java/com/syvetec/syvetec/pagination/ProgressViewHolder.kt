package com.syvetec.syvetec.pagination

import androidx.recyclerview.widget.RecyclerView
import com.syvetec.syvetec.databinding.ItemProgressBinding

/**
 * The loading row shown at the end of a paged list.
 */
class ProgressViewHolder(val mBinding: ItemProgressBinding) : RecyclerView.ViewHolder(mBinding.root)
