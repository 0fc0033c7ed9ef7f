/*
 * Shows short videos in a vertical feed that snaps to one item at a time. The feed is filled from
 * a list passed by the launching intent, from a deep-link query parameter, or from a fresh
 * category request. bindViews builds the RecyclerView, snap helper, pagination helper and
 * auto-play helper in that order, then initializationAndCallApi fills mArrayList, the list the
 * adapter and pagination helper share. Page results from ServiceManager go to the pagination
 * helper, which calls onNewPage and onRetryPage back. Receivers registered in onStart report views
 * and watch time to the server, and adapter callbacks handle like, comment and share.
 */
package com.syvetec.syvetec.ui.shorts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.syvetec.syvetec.R
import com.syvetec.syvetec.api.OnResponseListener
import com.syvetec.syvetec.api.ServiceManager
import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.databinding.ActivityShortsBinding
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.ShortsVideoModel
import com.syvetec.syvetec.model.VideoLikeDislikeModel
import com.syvetec.syvetec.model.WatchTimeModel
import com.syvetec.syvetec.pagination.PaginationHelperWithoutSizeShorts
import com.syvetec.syvetec.ui.base.BaseActivity
import com.syvetec.syvetec.ui.commentdialog.CommentDialog
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.utils.LogHelper
import com.syvetec.syvetec.utils.Util
import com.syvetec.syvetec.utils.alertmessages.AlertMessage
import com.syvetec.syvetec.utils.alertmessages.AlertMessageListener

/**
 * Serves as the adapter's click callback and the pagination helper's page callback, so both report
 * back into this single activity instance.
 */
class ShortsActivity : BaseActivity<ActivityShortsBinding>(), ShortsVideoAdapter.Callback, PaginationHelperWithoutSizeShorts.PaginationCallback {
    private var context: Context? = null
    var pageNo: Int = 0
    var paginationHelper: PaginationHelperWithoutSizeShorts<ShortsVideoModel?>? = null
    var mData: ArrayList<ShortsVideoModel>? = null
    var mAdapter: ShortsVideoAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * The same list object is given to the pagination helper and to every adapter built here, and
     * it is only cleared in place and never reassigned, so all of them keep reading the same
     * items.
     */
    var mArrayList: ArrayList<ShortsVideoModel?> = ArrayList<ShortsVideoModel?>()
    var videoAutoPlayHelper: VideoAutoPlayHelper? = null

    var mPosition: Int? = null
    var set: HashSet<String?> = HashSet<String?>()
    private var categoryName: String? = null
    /**
     * Holds the id from the last INTENT_INSERT_VIDEO_ID broadcast and is used for watch-time
     * broadcasts marked REPEAT; while it is still empty, such a watch time is not sent.
     */
    var videoWatchId: String = ""

    /**
     * Comes from the "shorts" query parameter of the launching URI; when it is non-empty, the
     * first load and every later page use the deep-link endpoint instead of the category endpoint.
     */
    var deeplinkVideoId: String = ""

    override fun getViewBinding(): ActivityShortsBinding {
        return ActivityShortsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
    }

    override fun bindViews() {
        setUpToolBar("", R.drawable.ic_shorts_back)
        val data = intent.data
        // On Android, Uri.getQueryParameter throws for opaque URIs, so the query is only read from
        // hierarchical ones.
        if (data != null && data.isHierarchical) {
            val uri = intent.dataString
            Log.i("MyApp", "Deep link clicked $uri")
            deeplinkVideoId = data.getQueryParameter("shorts") ?: ""
            Log.i("MyApp1", deeplinkVideoId)
        }
        mBinding.appBar.toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
        val navigationIcon: Drawable? = mBinding.appBar.toolbar.navigationIcon
        navigationIcon?.setTint(ContextCompat.getColor(mContext, R.color.white))
        context = this
        mBinding.imgBack.setOnClickListener { view: View? -> onBackPressed() }
        mLayoutManager = LinearLayoutManager(mContext)
        mBinding.mRecyclerView.layoutManager = mLayoutManager
        (mBinding.mRecyclerView.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)

        // The helper must exist before initializationAndCallApi runs, because that method does
        // nothing when paginationHelper is null.
        paginationHelper = PaginationHelperWithoutSizeShorts(
            mContext,
            mBinding.lyNoInternet.noInternetLayout,
            mArrayList,
            mBinding.mRecyclerView,
            mLayoutManager!!,
            mBinding.lyProgress.progressView,
            this
        )
        // Each fling settles on exactly one item, so the RecyclerView behaves like a vertical
        // pager.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mBinding.mRecyclerView)
        videoAutoPlayHelper = VideoAutoPlayHelper(mBinding.mRecyclerView, mContext)
        // onPause and onResume read currentPlayingVideoItemPos from this helper, so it must be
        // created here first.
        videoAutoPlayHelper!!.startObserving()
        initializationAndCallApi()
    }

    /**
     * Resets paging, empties the shared list and attaches a new adapter, then picks one of three
     * sources: an intent list with a valid start, a deep-link video, or a plain category request.
     */
    private fun initializationAndCallApi() {
        paginationHelper?.let { helper ->
            helper.resetValues()
            mArrayList.clear()
            mAdapter = ShortsVideoAdapter(mContext, mArrayList, this)
            mBinding.mRecyclerView.adapter = mAdapter

            if (intent.hasExtra(Intent.EXTRA_TEXT)) {
                val shortsArrayList: ArrayList<ShortsVideoModel> =
                    intent.getSerializableExtra(Intent.EXTRA_TEXT) as ArrayList<ShortsVideoModel>

                val start = intent.getIntExtra(Intent.EXTRA_TITLE, -1)
                // The page number defaults to 1 when the caller passed none.
                helper.PAGE_INDEX = intent.getIntExtra(Intent.EXTRA_REFERRER, 1)
                categoryName = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)
                // Worked example: if 18 items are passed with start 14, then 18 − 14 = 4, which is
                // at most 5, so PAGE_INDEX goes from 2 to 3 and page 3 is requested at once; with
                // start 10 the gap is 8 and nothing is requested here.
                if (shortsArrayList.isNotEmpty() && start != -1) {
                    mArrayList.addAll(shortsArrayList)
                    // Close to the end of the passed list: preload the next page
                    if (shortsArrayList.size - start <= 5) {
                        helper.PAGE_INDEX = helper.PAGE_INDEX + 1
                        callAPISingleCategoryVideos(helper.PAGE_INDEX)
                    }
                    // The adapter is notified before scrolling so the RecyclerView knows about the
                    // position it is asked to jump to.
                    mAdapter?.notifyDataSetChanged()
                    mBinding.mRecyclerView.scrollToPosition(start)
                } else {
                    // An empty list or a missing start falls back to loading the caller's page,
                    // with categoryName already taken from the intent.
                    callAPISingleCategoryVideos(helper.PAGE_INDEX)
                }
            } else {
                if (deeplinkVideoId.isNotEmpty()) {
                    Log.e("Page no", helper.PAGE_INDEX.toString())
                    callAPIDeeplinkingVideos(helper.PAGE_INDEX)
                } else {
                    callAPISingleCategoryVideos(helper.PAGE_INDEX)
                }
            }
        }
    }

    /**
     * The category key is only added when a name is set; when no user data is stored, Kotlin's
     * toString on null sends the text "null" as login_user_id.
     */
    private fun callAPISingleCategoryVideos(page: Int) {
        paginationHelper?.setProgressLayout(View.VISIBLE)
        val params = HashMap<String, Any>()
        if (!categoryName.isNullOrEmpty())
            params["category"] = categoryName!!
        params["page_number"] = page.toString()
        params["per_page"] = "18"
        params["login_user_id"] = mPreferenceManager.userData?.id.toString()
        ServiceManager(mContext).callAPISingleCategoryVideos(
            params,
            object : OnResponseListener<Response<ArrayList<ShortsVideoModel>>>() {
                override fun onRequestSuccess(mResult: Response<ArrayList<ShortsVideoModel>>) {
                    // The success flag, list and message are handed to the pagination helper
                    // unchanged, so it alone decides how the page is shown.
                    paginationHelper?.setSuccessResponse(
                        mResult.isSuccess,
                        mResult.result,
                        mResult.message
                    )
                }

                override fun onRequestFailed(message: String) {
                    paginationHelper?.setSuccessResponse(false, null, message)
                }

                override fun onRequestFailed(error: Throwable) {
                    paginationHelper?.setFailureResponse(error)
                }
            }
        )
    }

    /**
     * Unlike the category request, this call hides the progress view itself and turns a null or
     * empty result into a failure with "No Data Found".
     */
    private fun callAPIDeeplinkingVideos(page: Int) {
        paginationHelper?.setProgressLayout(View.VISIBLE)
        val params = HashMap<String, Any>()
        params["page_number"] = page.toString()
        params["per_page"] = "18"
        params["login_user_id"] = mPreferenceManager.userData?.id.toString()
        params["video_id"] = deeplinkVideoId
        ServiceManager(mContext).callAPIDeeplinkingVideos(
            params,
            object : OnResponseListener<Response<ArrayList<ShortsVideoModel>>?>() {
                override fun onRequestSuccess(mResult: Response<ArrayList<ShortsVideoModel>>?) {
                    hideProgressView(mBinding.lyProgress.progressView)
                    if (mResult?.result != null && mResult.result!!.size > 0) {
                        paginationHelper?.setSuccessResponse(true, mResult.result, "Success")
                    } else {
                        paginationHelper?.setSuccessResponse(false, null, "No Data Found")
                    }
                }

                override fun onRequestFailed(message: String) {
                    paginationHelper?.setProgressLayout(View.GONE)
                    paginationHelper?.setSuccessResponse(false, null, message)
                }

                override fun onRequestFailed(error: Throwable) {
                    paginationHelper?.setProgressLayout(View.GONE)
                    paginationHelper?.setFailureResponse(error)
                }
            })
    }

    /**
     * deeplinkVideoId is only set in bindViews, so every later page uses the same endpoint the
     * first page used.
     */
    override fun onNewPage(page: Int) {
        LogHelper.d("newpage", page.toString())
        if (deeplinkVideoId.isNotEmpty()) {
            callAPIDeeplinkingVideos(page)
        }else{
            callAPISingleCategoryVideos(page)
        }
    }

    /**
     * The page argument is ignored. A retry rebuilds everything from scratch, rereading the intent
     * extras and clearing the list.
     */
    override fun onRetryPage(page: Int) {
        initializationAndCallApi()
    }

    /**
     * The player is stopped and rewound rather than only paused, so coming back starts the clip
     * from the beginning.
     */
    override fun onPause() {
        super.onPause()
        // Depends on bindViews having created videoAutoPlayHelper, since the `!!` throws
        // otherwise; −1 means no item is playing.
        val position: Int = videoAutoPlayHelper?.currentPlayingVideoItemPos!!
        if (position != -1) {
            // A view holder is only found when the item is laid out; a null result fails the type
            // check and is skipped.
            val viewHolder = mBinding.mRecyclerView.findViewHolderForAdapterPosition(position)
            if (viewHolder is ShortsVideoAdapter.MyViewHolder) {
                val player: Player? = viewHolder.mBinding.videoPlayerView.player
                player?.apply {
                    playWhenReady = false
                    seekTo(0)
                    stop()
                }
            }
        }
    }

    /**
     * In Media3, a stopped player is idle and needs prepare() before it plays again, which is why
     * prepare comes first here.
     */
    override fun onResume() {
        super.onResume()
        val position: Int = videoAutoPlayHelper?.currentPlayingVideoItemPos!!
        if (position != -1) {
            val viewHolder = mBinding.mRecyclerView.findViewHolderForAdapterPosition(position)
            viewHolder?.let { holder ->
                if (holder is ShortsVideoAdapter.MyViewHolder) {
                    // A holder that is not attached to the window is left alone, so only the
                    // visible row resumes.
                    if (holder.itemView.isAttachedToWindow) {
                        val player: Player? = holder.mBinding.videoPlayerView.player
                        player?.apply {
                            prepare()
                            playWhenReady = true
                            play()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports a view count for one video. A failure with a message is ignored, and only a
     * Throwable is shown to the user.
     */
    private fun callAPIVideoViews(id: String?, views: String?, position: Int) {
        val params = HashMap<String, Any>()
        params["video_id"] = id.toString()
        params["video_count"] = views.toString()

        ServiceManager(mContext).apiVideoViews(
            params,
            object : OnResponseListener<Response<Any>>() {
                override fun onRequestSuccess(mResult: Response<Any>) {
                }

                override fun onRequestFailed(message: String) {
                }

                override fun onRequestFailed(error: Throwable) {
                    Util.showMessage(mContext, error.message)
                }
            }
        )
    }

    /**
     * Keeps the registrations in onStart from repeating when the activity is restarted.
     */
    private var receiversRegistered = false

    override fun onStart() {
        super.onStart()
        // Registered once and kept until onDestroy, so a watch time sent as the screen pauses
        // still arrives.
        if (!receiversRegistered) try {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
            ContextCompat.registerReceiver(
                this,
                dataViewReceiver,
                IntentFilter(Const.ACTION_DATA_VIEW),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                insertVideoWatchTimeReceiver,
                IntentFilter(Const.INTENT_INSERT_VIDEO_TIME),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                getVideoWatchTimeIdReceiver,
                IntentFilter(Const.INTENT_INSERT_VIDEO_ID),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            receiversRegistered = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * unregisterReceiver throws for a receiver that is not registered; the catch absorbs that, and
     * any receivers after the one that threw are not unregistered.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(dataViewReceiver)
            unregisterReceiver(insertVideoWatchTimeReceiver)
            unregisterReceiver(getVideoWatchTimeIdReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Counts a view only the first time an id is seen, using the persisted resentSearch list as
     * the record of counted ids, and only while online. Worked example: with [a, b] stored, a
     * broadcast for b sends nothing, while c saves [a, b, c] and calls the view API.
     */
    var dataViewReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id: String? = intent.getStringExtra(Intent.EXTRA_TEXT)
            val postViews: String? = intent.getStringExtra(Intent.EXTRA_TITLE)

            if (id != null && id.isNotEmpty() && Util.isConnectedToInternet(mContext)) {
                var list = mPreferenceManager.resentSearch
                if (list == null) {
                    list = ArrayList()
                }
                // Count a view only once per stored id
                val filterListByVideoId = list.firstOrNull { it == id }
                if (filterListByVideoId.isNullOrEmpty()) {
                    list.add(id)
                    mPreferenceManager.resentSearch = list
                    callAPIVideoViews(id, postViews, -1)
                }
            }
        }
    }

    /**
     * Opens the comment sheet for the tapped video; a null slot in the list is ignored.
     */
    override fun onCommentClick(position: Int) {
        val model: ShortsVideoModel? = mArrayList[position]
        if (model != null) {
            showDialog(
                model.id.toString(),
                model.userImage.toString()
            )
        }
    }

    /**
     * Liking requires a logged-in user; otherwise a dialog is shown whose positive button opens
     * the login screen.
     */
    override fun onLikesClick(position: Int) {
        val model: ShortsVideoModel? = mArrayList[position]
        if (model != null) {
            if (!mPreferenceManager.isUserLogin) {
                AlertMessage.showMessage(mContext, "Please do login first", "", "Login", "Ok",true, object :AlertMessageListener(){
                    override fun onPositiveButtonClick() {
                        super.onPositiveButtonClick()
                        LoginActivity.startActivity(mContext)
                    }
                })
            }else {
                apiLikeDislike(model)
            }
        }
    }

    /**
     * The share text is a link that Util builds from the video id.
     */
    override fun onShareClick(position: Int) {
        val model: ShortsVideoModel? = mArrayList[position]
        if (model != null) {
            Log.d("TAGSHAREPROFILEURL", Util.urlForCreateTinyUrlForProfile(model.id.toString()))
            Util.shareApp(mContext, Util.urlForCreateTinyUrlForProfile(model.id.toString()))
        }
    }

    /**
     * The video id and user image are passed as fragment arguments under the EXTRA_TEXT and
     * EXTRA_TITLE keys.
     */
    private fun showDialog(videoId: String, userImage: String) {
        val dialog = CommentDialog()
        var bundle = Bundle()
        bundle.putString(Intent.EXTRA_TEXT, videoId)
        bundle.putString(Intent.EXTRA_TITLE, userImage)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Turns a millisecond watch time into whole seconds, using integer division before the
     * conversion to Double. Worked example: "12500" becomes 12, then 12.0.
     */
    private val insertVideoWatchTimeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val videoTime = intent.getStringExtra(Const.INTENT_VIDEO_TIME)
            val repeat = intent.getStringExtra(Const.ACTION_INTENT_VIDEO_TIME_REPEAT)
            var videoId: String?
            if (repeat.equals("REPEAT", ignoreCase = true)) {
                videoId = videoWatchId
            } else {
                videoId = intent.getStringExtra("VIDEO_ID").toString()
            }
            Log.e("videoWatchId", videoId)
            val mTimeSpend = videoTime?.let { it.toLong() / 1000 }?.toDouble()
            Log.e("videoId", videoId)
            if (videoId.isNotEmpty() && mTimeSpend != null) {
                apiInsertVideoWatchTime(videoId, mTimeSpend)
            }
        }
    }

    /**
     * Only stores the id; it is read later when a REPEAT watch-time broadcast arrives.
     */
    private val getVideoWatchTimeIdReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            videoWatchId = intent.getStringExtra("VIDEO_ID").toString()
            Log.e("videoWatchId", videoWatchId)
        }
    }

    /**
     * When the server returns a result, INTENT_UPDATE_COIN is broadcast; both failure callbacks
     * are silent.
     */
    private fun apiInsertVideoWatchTime(videoId: String, second: Double) {
        val params = HashMap<String, Any>()
        params["user_id"] = mPreferenceManager.userData?.id.toString()
        params["current_post_id"] = videoId
        params["watch_time"] = second.toString()
        ServiceManager(mContext).apiInsertVideoWatchTime(
            params,
            object : OnResponseListener<Response<WatchTimeModel>>() {
                override fun onRequestSuccess(mResult: Response<WatchTimeModel>) {
                    if (mResult.result != null) {
                        mContext.sendBroadcast(Intent(Const.INTENT_UPDATE_COIN))
                    }
                }

                override fun onRequestFailed(message: String) {
                }

                override fun onRequestFailed(error: Throwable) {

                }
            })
    }

    /**
     * On success, every list entry with a matching id gets the new like state and its row is
     * refreshed. The result is then broadcast on INTENT_LIKE_DISLIKE with the model, for any
     * receiver of that action.
     */
    private fun apiLikeDislike(videoData: ShortsVideoModel?) {
        val params = HashMap<String, Any>()
        Log.e("user id", mPreferenceManager.userData?.id.toString())
        params["userid"] = mPreferenceManager.userData?.id.toString()
        params["current_post_id"] = videoData?.id.toString()
        ServiceManager(mContext)
            .apiLikeDislike(
                params,
                object : OnResponseListener<Response<VideoLikeDislikeModel>>() {
                    override fun onRequestSuccess(mResult: Response<VideoLikeDislikeModel>) {
                        mResult.result?.let { result ->
                            mArrayList.forEachIndexed { index, shortsVideoModel ->
                                if (shortsVideoModel?.id == videoData?.id) {
                                    mArrayList[index]?.isLikes = result.videoLikeIs.toString()
                                    mArrayList[index]?.videoLikes = result.videoLikes.toString()
                                    mAdapter?.notifyItemChanged(index)
                                }
                            }

                            val intent = Intent(Const.INTENT_LIKE_DISLIKE).apply {
                                putExtra("ShortsData", videoData)
                                putExtra("isLike", result.videoLikeIs.toString())
                                putExtra("videoLike", result.videoLikes.toString())
                            }
                            mContext.sendBroadcast(intent)
                        }
                    }

                    override fun onRequestFailed(message: String) {
                        Util.showMessage(mContext, message)
                    }

                    override fun onRequestFailed(error: Throwable) {
                        Util.showMessage(mContext, error.message)
                    }
                }
            )
    }

    companion object {
        /**
         * The extra keys match what initializationAndCallApi reads: EXTRA_TEXT holds the list,
         * EXTRA_TITLE the start position, EXTRA_REFERRER_NAME the category and EXTRA_REFERRER the
         * page. The list travels as a Serializable extra.
         */
        fun startActivity(mContext: Context?, mArrayList: ArrayList<ShortsVideoModel?>, position: Int, categoryName: String?, pageNo: Int) {
            val intent = Intent(mContext, ShortsActivity::class.java).apply {
                putExtra(Intent.EXTRA_TEXT, mArrayList)
                putExtra(Intent.EXTRA_TITLE, position)
                putExtra(Intent.EXTRA_REFERRER_NAME, categoryName)
                putExtra(Intent.EXTRA_REFERRER, pageNo)
            }
            mContext?.startActivity(intent)
        }
    }
}
