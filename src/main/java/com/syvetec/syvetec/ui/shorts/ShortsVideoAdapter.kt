/*
 * Rows are built from ItemShortsBinding and bound from the ShortsVideoModel at their position.
 * Taps on comment, like and share go to Callback with the row's current adapter position. The
 * adapter never makes a player: the tap on the video reads whatever player is set on the row's
 * videoPlayerView, and onViewRecycled clears it.
 */
package com.syvetec.syvetec.ui.shorts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvetec.syvetec.R
import com.syvetec.syvetec.databinding.ItemShortsBinding
import com.syvetec.syvetec.model.ShortsVideoModel
import com.syvetec.syvetec.utils.Util

/**
 * One full-screen row a short. VideoAutoPlayHelper puts the player into the row's
 * videoPlayerView; a tap on the video pauses or resumes it.
 */
class ShortsVideoAdapter(
    var mContext: Context?,
    var mArrayList: ArrayList<ShortsVideoModel?>,
    var callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Callback {
        fun onCommentClick(position: Int)
        fun onLikesClick(position: Int)
        fun onShareClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(ItemShortsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        if (holder is MyViewHolder) {
            // A null entry is not bound, so that row keeps whatever it showed before.
            mArrayList[position]?.let { holder.bindViews(it) }
        }
    }

    override fun getItemCount() = mArrayList.size

    // A recycled row lets go of the shared player, so that only the playing row holds it.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is MyViewHolder) holder.mBinding.videoPlayerView.player = null
    }

    inner class MyViewHolder(val mBinding: ItemShortsBinding) : RecyclerView.ViewHolder(mBinding.root) {

        init {
            // init runs once for each holder, so these settings and listeners are not set again on
            // every bind.
            mBinding.videoDetailTube.visibility = View.GONE
            mBinding.videoPlayerView.useController = false
            // The position is read at tap time so it follows later inserts and moves; it is
            // NO_POSITION (-1) while the row is being removed.
            mBinding.imgComment.setOnClickListener { callback.onCommentClick(bindingAdapterPosition) }
            mBinding.imgLike.setOnClickListener { callback.onLikesClick(bindingAdapterPosition) }
            mBinding.imgShare.setOnClickListener { callback.onShareClick(bindingAdapterPosition) }
            mBinding.conVideoview.setOnClickListener {
                // A row that holds no player ignores the tap.
                val player = mBinding.videoPlayerView.player ?: return@setOnClickListener
                player.playWhenReady = !player.playWhenReady
                // The play/pause icon shows only while playback is held.
                mBinding.imgPlayPause.visibility = if (player.playWhenReady) View.GONE else View.VISIBLE
            }
        }

        fun bindViews(mData: ShortsVideoModel) {
            mBinding.txtType.text = mData.title
            // A missing or empty like count shows "0".
            mBinding.txtLike.text = if (mData.videoLikes.isNullOrEmpty()) "0" else mData.videoLikes
            val postViews = mData.postViews
            // For example "12" shows as "12 Views", and a missing count as "0 Views".
            mBinding.txtDetail.text = if (postViews.isNullOrEmpty()) "0 Views" else "$postViews Views"
            // isLikes holds the server's video_like_is, "1" when this user likes the short.
            mBinding.imgLike.setImageResource(
                if (mData.isLikes == "1") R.drawable.ic_shorts_like else R.drawable.ic_shorts_unlike
            )
            // Cleared on each bind, so a recycled row doesn't keep a paused row's icon.
            mBinding.imgPlayPause.visibility = View.GONE
            // With no context the thumbnail is not loaded.
            mContext?.let {
                Util.loadImageUrl(it, mData.thumbnailImage, R.drawable.ic_placeholder_short, mBinding.imgThumbnail)
            }
        }
    }
}
