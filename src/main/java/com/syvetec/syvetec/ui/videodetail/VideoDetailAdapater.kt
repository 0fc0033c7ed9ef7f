/*
 * Shows a list of parent comments in a RecyclerView. Each row shows the comment's author, text,
 * relative time and avatar, plus a nested list of its replies. getItemViewType picks a content or
 * loading row for each entry, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills only comment rows. Binding a comment row builds a new
 * VideoDetailReplyAdapater over that comment's childComment list. Reply label taps go to callback,
 * and childcallBack is only handed on to each reply adapter.
 */
package com.syvetec.syvetec.ui.videodetail

import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvetec.syvetec.R
import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.databinding.ItemCommentsBinding
import com.syvetec.syvetec.databinding.ItemProgressBinding
import com.syvetec.syvetec.model.ChildComment
import com.syvetec.syvetec.model.CommentListModel
import com.syvetec.syvetec.pagination.ProgressViewHolder
import com.syvetec.syvetec.utils.Util
import com.syvetec.syvetec.utils.dateAndTime.DateTimeFormatter
import com.syvetec.syvetec.utils.itemDecoration.SpacesItemDecoration
import java.util.ArrayList

class VideoDetailAdapater(
        val mContext: Context?,
        val mArrayList: ArrayList<CommentListModel>,
        val callback: Callback,
        val childcallBack: VideoDetailReplyAdapater.Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten on every comment-row bind, so it holds the reply adapter of whichever row was
     * bound last, not of any particular row.
     */
    lateinit var mAdapter: VideoDetailReplyAdapater
    /**
     * Replaced on every bind along with mAdapter, so each row's inner list gets its own manager
     * instance.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    private var mArrayListReply: ArrayList<ChildComment> = ArrayList()

    /**
     * Unknown view types fall back to a comment row, so only ITEM_TYPE_LOADING gives a progress
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                Const.ITEM_TYPE_CONTENT -> {
                    val rootView = ItemCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    MyViewHolder(rootView)
                }

                Const.ITEM_TYPE_LOADING -> {
                    val rootView = ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ProgressViewHolder(rootView)
                }
                else -> {
                    val rootView = ItemCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    MyViewHolder(rootView)
                }
            }


    /**
     * Progress rows need no data and are left untouched, and the let skips null entries, so nulls
     * never reach bindViews.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            if (position != RecyclerView.NO_POSITION) {
                val data = mArrayList[position]
                data?.let {
                    holder.bindViews(it, position, mContext)
                }
            }
        }
    }

    // A null entry stands for the loading row shown while paging.
    override fun getItemViewType(position: Int): Int {
        return if (mArrayList[position] == null) Const.ITEM_TYPE_LOADING else Const.ITEM_TYPE_CONTENT
    }

    /**
     * Null loading entries are counted too, so the progress row takes up a real position while a
     * page loads.
     */
    override fun getItemCount() = mArrayList.size

    inner class MyViewHolder(val mBinding: ItemCommentsBinding) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * Listeners are set once when the holder is created, and they read the row index at tap
         * time instead of keeping a bound position.
         */
        init {
            mBinding.root.setOnClickListener {

            }
            mBinding.lblReply.setOnClickListener {
                // adapterPosition is read at tap time, so it gives the row's current index rather
                // than the index it had when bound.
                // NO_POSITION while the row is being removed or laid out: the tap is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    callback.onReplyItemClick(adapterPosition, mArrayList[adapterPosition])
            }
        }

        /**
         * position is not used here. mContext must be non-null, because the !! below throws
         * NullPointerException otherwise.
         */
        fun bindViews(mData: CommentListModel, position: Int, mContext: Context?) {
            mBinding.txtName.text = mData.parentUserName
            mBinding.txtComment.text = mData.parentCommentContent
            // The UTC date becomes a local date string, which is parsed back to epoch milliseconds
            // with the day-month-year, 12-hour, AM/PM pattern, so that pattern must match the
            // converter's output.
            val convertedDateToLocalFromUTC = DateTimeFormatter.getConvertedDateToLocalFromUTC(
                mData.parentCommentDate
            )
            Log.e("Converted date", "" + convertedDateToLocalFromUTC)

            // Both branches set txtTime from getChatTimeAgo on the same milliseconds, so today's
            // and older comments are formatted the same way.
            if (DateUtils.isToday(
                    DateTimeFormatter.getMilliSecondsFromDate(
                        convertedDateToLocalFromUTC,
                        "dd-MM-yyyy hh:mm aa"
                    )
                )
            ) {
                mBinding.txtTime.text = Util.getChatTimeAgo(
                    DateTimeFormatter.getMilliSecondsFromDate(
                        convertedDateToLocalFromUTC,
                        "dd-MM-yyyy hh:mm aa"
                    )
                )
            } else {
                mBinding.txtTime.text = Util.getChatTimeAgo(
                    DateTimeFormatter.getMilliSecondsFromDate(
                        convertedDateToLocalFromUTC,
                        "dd-MM-yyyy hh:mm aa"
                    )
                )
            }

            Util.loadImageUrl(
                mContext!!, mData.parentUserImage, R.drawable.ic_placeholder, mBinding.imgProfile
            )
            val dimens = mContext.resources?.getDimensionPixelSize(R.dimen._zero_dp)
            mLayoutManager = LinearLayoutManager(mContext)
            // A new reply adapter is fed this comment's childComment list on each bind, so a
            // recycled holder shows the replies of the comment now bound.
            mAdapter = VideoDetailReplyAdapater(childcallBack)
            mAdapter.setAdapterData(mContext, mData.childComment)
            with(mBinding.mRecyclerView) {
                adapter = mAdapter
                addItemDecoration(
                    SpacesItemDecoration(
                        dimens!!
                    )
                )
                layoutManager = mLayoutManager
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    interface Callback {
        fun onReplyItemClick(position: Int, commentListModel: CommentListModel)
    }
}
