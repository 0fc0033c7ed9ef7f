/*
 * Shows one comment's replies in a nested RecyclerView, using the comment row layout with its
 * reply label hidden. The parent adapter calls setAdapterData with a context and the reply list
 * before attaching this adapter. Each row then binds the reply's author, text, relative time and
 * avatar from a ChildComment.
 */
package com.syvetec.syvetec.ui.videodetail

import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvetec.syvetec.R
import com.syvetec.syvetec.databinding.ItemCommentsBinding
import com.syvetec.syvetec.model.ChildComment
import com.syvetec.syvetec.utils.Util
import com.syvetec.syvetec.utils.dateAndTime.DateTimeFormatter
import java.util.ArrayList

class VideoDetailReplyAdapater(val callback: Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setAdapterData runs, so binding a row before then throws at mContext!! in
     * bindViews.
     */
    private var mContext: Context? = null
    /**
     * Defaults to empty, which gives zero rows until data is set.
     */
    private var mArrayList: ArrayList<ChildComment> = ArrayList()

    fun setAdapterData(mContext: Context, mArrayList: ArrayList<ChildComment>) {
        this.mContext = mContext
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // after the next notify.
        this.mArrayList = mArrayList
    }


    /**
     * There is only one view type, so every row is a comment-layout holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = ItemCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(rootView)
    }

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

    override fun getItemCount() = mArrayList.size

    inner class MyViewHolder(val mBinding: ItemCommentsBinding) : RecyclerView.ViewHolder(mBinding.root) {

        init {
            mBinding.root.setOnClickListener {

            }
        }

        fun bindViews(mData: ChildComment?, position: Int, mContext: Context?) {
            // Hidden on every bind, so replies never show the reply label that the shared layout
            // carries.
            mBinding.lblReply.visibility = View.GONE
            // mData may be null, and the safe calls then set null text, which a TextView shows as
            // empty.
            mBinding.txtComment.text = mData?.childCommentContent
            mBinding.txtName.text = mData?.childUserName
            val convertedDateToLocalFromUTC = DateTimeFormatter.getConvertedDateToLocalFromUTC(
                mData?.childCommentDate
            )
            Log.e("Converted date", "" + convertedDateToLocalFromUTC)

            // As in the parent row, the local date string is parsed with the 12-hour pattern, and
            // both branches set the same relative-time text from those milliseconds.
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
                mContext!!, mData?.childUserImage, R.drawable.ic_placeholder, mBinding.imgProfile
            )
        }
    }

    interface Callback
}
