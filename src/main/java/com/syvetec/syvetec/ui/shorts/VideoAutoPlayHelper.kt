package com.syvetec.syvetec.ui.shorts

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.utils.LogHelper

/**
 * Plays the short that the snap settles on in its row's PlayerView with one shared ExoPlayer,
 * repeating it, and stops the one left. It tells ShortsActivity what happens by broadcast:
 * ACTION_DATA_VIEW when a short is shown, INTENT_INSERT_VIDEO_ID when it starts and
 * INTENT_INSERT_VIDEO_TIME (milliseconds watched, measured by the clock) when it is left, when
 * the screen pauses, or with REPEAT when it played through and starts again. The broadcasts do
 * not depend on the player, so a video that fails to play still counts.
 */
class VideoAutoPlayHelper(private val recyclerView: RecyclerView, private val mContext: Context?) {

    /** Adapter position of the row that plays, -1 for none. */
    var currentPlayingVideoItemPos: Int = -1
        private set
    private var currentVideoId: String = ""
    private var startTime: Long = -1
    private var player: ExoPlayer? = null

    fun startObserving() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) playSettledItem()
            }

            // Also called with 0, 0 after a layout that changes the rows on screen, such as the
            // first page or the start position.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) playSettledItem()
            }
        })
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (currentPlayingVideoItemPos != -1 && startTime == -1L) startTime = SystemClock.elapsedRealtime()
            }

            override fun onPause(owner: LifecycleOwner) {
                sendWatchTime(false)
                startTime = -1
            }

            override fun onDestroy(owner: LifecycleOwner) {
                player?.release()
                player = null
            }
        })
    }

    private fun playSettledItem() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        var position = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION) position = layoutManager.findFirstVisibleItemPosition()
        if (position == RecyclerView.NO_POSITION || position == currentPlayingVideoItemPos) return
        val item = (recyclerView.adapter as? ShortsVideoAdapter)?.mArrayList?.getOrNull(position) ?: return
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as? ShortsVideoAdapter.MyViewHolder ?: return

        leaveCurrent()
        currentPlayingVideoItemPos = position
        currentVideoId = item.id.toString()
        send(Intent(Const.ACTION_DATA_VIEW).apply {
            putExtra(Intent.EXTRA_TEXT, item.id)
            putExtra(Intent.EXTRA_TITLE, item.postViews)
        })

        val exoPlayer = getPlayer() ?: return
        holder.mBinding.imgThumbnail.visibility = View.VISIBLE
        holder.mBinding.videoPlayerView.player = exoPlayer
        try {
            if (!item.url.isNullOrEmpty()) {
                exoPlayer.setMediaItem(MediaItem.fromUri(item.url!!))
                exoPlayer.prepare()
                exoPlayer.playWhenReady = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        startTime = SystemClock.elapsedRealtime()
        send(Intent(Const.INTENT_INSERT_VIDEO_ID).putExtra("VIDEO_ID", currentVideoId))
    }

    /** Sends the watch time of the playing short and detaches the player from its row. */
    private fun leaveCurrent() {
        if (currentPlayingVideoItemPos == -1) return
        sendWatchTime(false)
        player?.stop()
        (recyclerView.findViewHolderForAdapterPosition(currentPlayingVideoItemPos) as? ShortsVideoAdapter.MyViewHolder)?.let {
            it.mBinding.videoPlayerView.player = null
            it.mBinding.imgThumbnail.visibility = View.VISIBLE
        }
        currentPlayingVideoItemPos = -1
        startTime = -1
    }

    private fun sendWatchTime(repeat: Boolean) {
        if (currentPlayingVideoItemPos == -1 || startTime == -1L) return
        val now = SystemClock.elapsedRealtime()
        send(Intent(Const.INTENT_INSERT_VIDEO_TIME).apply {
            putExtra(Const.INTENT_VIDEO_TIME, (now - startTime).toString())
            putExtra("VIDEO_ID", currentVideoId)
            if (repeat) putExtra(Const.ACTION_INTENT_VIDEO_TIME_REPEAT, "REPEAT")
        })
        startTime = now
    }

    private fun getPlayer(): ExoPlayer? {
        if (player == null && mContext != null) {
            try {
                player = ExoPlayer.Builder(mContext).build().apply {
                    repeatMode = Player.REPEAT_MODE_ONE
                    addListener(object : Player.Listener {
                        override fun onPositionDiscontinuity(
                            oldPosition: Player.PositionInfo,
                            newPosition: Player.PositionInfo,
                            reason: Int
                        ) {
                            // With REPEAT_MODE_ONE the end of the short is an automatic
                            // transition back to its start.
                            if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) sendWatchTime(true)
                        }

                        override fun onRenderedFirstFrame() {
                            (recyclerView.findViewHolderForAdapterPosition(currentPlayingVideoItemPos) as? ShortsVideoAdapter.MyViewHolder)
                                ?.mBinding?.imgThumbnail?.visibility = View.GONE
                        }

                        override fun onPlayerError(error: PlaybackException) {
                            LogHelper.e("VideoAutoPlayHelper", error.message.toString())
                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return player
    }

    /** The receivers are registered not exported, so the broadcast names this app's package. */
    private fun send(intent: Intent) {
        mContext?.let { it.sendBroadcast(intent.setPackage(it.packageName)) }
    }
}
