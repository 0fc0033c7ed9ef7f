/*
 * Loads one category's shorts page by page from the API into a three-column grid. bindViews sizes
 * the tiles from the screen width, sets up the grid and the pagination helper, and then loads the
 * first page. Swipe-to-refresh and onRetryPage both go through initializationAndCallApi, which
 * resets the helper, clears the list and installs a fresh adapter. Each response is passed to the
 * helper, and onNewPage asks for the next page. A broadcast receiver updates the like fields of
 * matching items in place.
 */
package com.syvetec.syvetec.ui.dahboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.syvetec.syvetec.R
import com.syvetec.syvetec.api.OnResponseListener
import com.syvetec.syvetec.api.ServiceManager
import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.databinding.FragmentShotsBinding
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.ShortsVideoModel
import com.syvetec.syvetec.pagination.PaginationHelperWithoutSizeShorts
import com.syvetec.syvetec.ui.base.BaseFragment
import com.syvetec.syvetec.ui.shorts.ShortsActivity
import com.syvetec.syvetec.utils.SpacesGridItemDecoration
import com.syvetec.syvetec.utils.Util

/**
 * Shows a 3-column grid of shorts. PaginationHelperWithoutSizeShorts fills it page by page through
 * the shared mArrayList.
 */
class ShotsFragment : BaseFragment<FragmentShotsBinding>(), PaginationHelperWithoutSizeShorts.PaginationCallback, ShotsAdapater.Callback {

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        @JvmStatic
        fun newInstance(param1: String): ShotsFragment {
            val fragment = ShotsFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    var startY = 0f
    var width = 0.0
    var height = 0.0
    /**
     * Holds the last requested page, which is passed to ShortsActivity when a tile is tapped.
     */
    var pageNo = 1
    /**
     * When this is empty, no category field is added to the request.
     */
    var mCatName = ""
    var paginationHelper: PaginationHelperWithoutSizeShorts<ShortsVideoModel?>? = null
    private var mLayoutManager: GridLayoutManager? = null
    private val mArrayList = ArrayList<ShortsVideoModel?>()
    private lateinit var mAdapterShots: ShotsAdapater

    override fun getViewBindingFragment(): FragmentShotsBinding {
        return FragmentShotsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mCatName = it.getString(ARG_PARAM1).toString()
        }
    }

    override fun bindViews(view: View) {
        val spacePx = mContext.resources.getDimensionPixelSize(R.dimen._10dp)

        // This is the screen width minus 50dp of spacing, split over three columns. For example,
        // on a screen 1080 px wide where dp2px gives 150, width = 930 / 3 = 310.0 and height =
        // 413.33, a 3:4 portrait tile.
        width = (Util.getDisplayMetrics(requireActivity()).widthPixels - Util.dp2px(mContext, 50f)) / 3.0
        height = width * 4 / 3

        mLayoutManager = GridLayoutManager(mContext, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The loading row takes the full width of the grid
                    return if (mAdapterShots.getItemViewType(position) == ShotsAdapater.VIEW_TYPE_LOADING) {
                        // This is 3 here, so the loading row covers the whole grid row.
                        mLayoutManager!!.spanCount
                    } else {
                        1
                    }
                }
            }
        }
        mBinding.mRecyclerView.apply {
            addItemDecoration(SpacesGridItemDecoration(3, spacePx, true))
            layoutManager = mLayoutManager
        }

        // The helper gets the same mArrayList instance as the adapter, so the items it adds and
        // the null row it inserts show up directly in the grid.
        paginationHelper = PaginationHelperWithoutSizeShorts(
            mContext,
            mBinding.lyNoInternet.noInternetLayout,
            mArrayList,
            mBinding.mRecyclerView,
            mLayoutManager!!,
            mBinding.lyProgress.progressView,
            this
        )

        mBinding.mRecyclerView.scrollToPosition(0)
        // This creates mAdapterShots, which is lateinit and read by the span lookup. It runs after
        // width and height are set, because the adapter copies them.
        initializationAndCallApi()

        mBinding.swipeRefreshLayout.setOnRefreshListener {
            initializationAndCallApi()
        }
    }

    private fun initializationAndCallApi() {
        paginationHelper?.let {
            it.resetValues()
            mArrayList.clear()
            // Each reset makes a new adapter instead of reusing one, so the grid starts empty.
            mAdapterShots = ShotsAdapater(mContext, width, height, mArrayList, this, mCatName)
            mBinding.mRecyclerView.adapter = mAdapterShots
        }
        // After resetValues, PAGE_INDEX holds the first page to load.
        pageNo = paginationHelper!!.PAGE_INDEX
        callAPISingleCategoryVideos(paginationHelper!!.PAGE_INDEX)
    }

    private fun callAPISingleCategoryVideos(pageNumber: Int) {
        // All values are sent as strings. A page of 18 fills six rows of three tiles.
        val requestBody: HashMap<String, Any> = hashMapOf(
            "page_number" to pageNumber.toString(),
            "per_page" to "18",
            "login_user_id" to mPreferenceManager.userData?.id.toString()
        )
        if(mCatName.isNotEmpty()){
            requestBody["category"] = mCatName
        }
        ServiceManager(mContext).callAPISingleCategoryVideos(requestBody, object : OnResponseListener<Response<ArrayList<ShortsVideoModel>>>() {
            override fun onRequestSuccess(response: Response<ArrayList<ShortsVideoModel>>) {
                // A null or empty result counts as no data and is reported to the helper as
                // unsuccessful with "No Data Found".
                if (response.result != null && response.result!!.isNotEmpty()) {
                    hideProgressView(mBinding.lyProgress.progressView)
                    paginationHelper?.setSuccessResponse(true, response.result, "Success")
                    if (mBinding.swipeRefreshLayout.isRefreshing) mBinding.swipeRefreshLayout.isRefreshing = false
                } else {
                    if (mBinding.swipeRefreshLayout.isRefreshing) mBinding.swipeRefreshLayout.isRefreshing = false
                    paginationHelper?.setSuccessResponse(false, null, "No Data Found")
                }
            }

            override fun onRequestFailed(message: String) {
                if (mBinding.swipeRefreshLayout.isRefreshing) mBinding.swipeRefreshLayout.isRefreshing = false
                paginationHelper?.setSuccessResponse(false, null, message)
            }

            // An exception from the transport goes to setFailureResponse instead of
            // setSuccessResponse(false, ...).
            override fun onRequestFailed(t: Throwable) {
                if (mBinding.swipeRefreshLayout.isRefreshing) mBinding.swipeRefreshLayout.isRefreshing = false
                paginationHelper?.setFailureResponse(t)
            }
        })
    }

    override fun onNewPage(pageNumber: Int) {
        this.pageNo = pageNumber
        callAPISingleCategoryVideos(pageNumber)
    }

    override fun onRetryPage(pageNumber: Int) {
        this.pageNo = pageNumber
        // A retry reloads from the first page. The pageNo set above is then overwritten with
        // PAGE_INDEX inside initializationAndCallApi.
        initializationAndCallApi()
    }

    override fun onShotsItemClick(
        position: Int,
        shortsList: ArrayList<ShortsVideoModel?>,
        categoryName: String?
    ) {
        Log.e("id", shortsList[position]?.id.toString())
        // Passes the full shared list, which may include a null loading entry, together with the
        // tapped index and the current page.
        ShortsActivity.startActivity(mContext, shortsList, position,categoryName,pageNo)
    }


    override fun onResume() {
        super.onResume()
        mBinding.root.requestLayout()
    }

    override fun onStart() {
        super.onStart()
        // RECEIVER_NOT_EXPORTED means that only broadcasts from this app reach the receiver.
        ContextCompat.registerReceiver(
            mContext,
            videoLikeDislikeReceiver,
            IntentFilter(Const.INTENT_LIKE_DISLIKE),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, and the empty catch ignores it.
            mContext.unregisterReceiver(videoLikeDislikeReceiver)
        } catch (e: Exception) {
        }
    }

    private var videoLikeDislikeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val mVideo = intent.getSerializableExtra("ShortsData") as ShortsVideoModel
            val mLikeDislike = intent.getStringExtra("isLike")
            val mVideoLike = intent.getStringExtra("videoLike")
            // Every entry with the same id gets the new like state and like count written into it.
            // The adapter is not notified of this change.
            for ((pos, mData) in mArrayList.withIndex()) {
                if (mData?.id == mVideo.id) {
                    mArrayList[pos]?.isLikes = mLikeDislike
                    mArrayList[pos]?.videoLikes = mVideoLike
                }
            }
        }
    }
}
