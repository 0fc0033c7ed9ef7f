/*
 * Drives a collapsing dashboard screen with four parts: an avatar that shrinks into the toolbar as
 * the app bar scrolls, a pager of category tabs, a banner list, and an in-app update check.
 * bindViews attaches the offset listener, then starts both network calls and the update check.
 * Each offset change goes to updateViews, which uses handleToolbarSwitchBound and the cached
 * cashCollapseState to run the collapse or expand transition once each time SWITCH_BOUND is
 * crossed. Category results fill two parallel lists that setUpPager turns into fragments and tab
 * titles. The update state is checked on creation and on every resume, and results come back
 * through onActivityResult under request code 1.
 */
package com.syvetec.syvetec.ui.dahboard

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syvetec.syvetec.R
import com.syvetec.syvetec.api.OnResponseListener
import com.syvetec.syvetec.api.ServiceManager
import com.syvetec.syvetec.databinding.ActivityTestBinding
import com.syvetec.syvetec.model.BannerModel
import com.syvetec.syvetec.model.CategoryListModel
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.ui.base.BaseActivity
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.ui.profile.ProfileActivity
import com.syvetec.syvetec.utils.Util
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.Task
import kotlin.math.abs

class TestActivity: BaseActivity<ActivityTestBinding>() {

    /**
     * Collapsed and expanded avatar sizes, in pixels because getDimension converts the dimen
     * resources.
     */
    private var COLLAPSE_IMAGE_SIZE: Float=0f

    private var EXPAND_AVATAR_SIZE: Float=0f

    private var horizontalToolbarAvatarMargin=0f

    /**
     * A scroll fraction from 0 to 1, not a coordinate: the avatar starts shrinking once
     * scrollProgress passes it.
     */
    private var avatarAnimateStartPointY: Float = 0.0F

    private var avatarCollapseAnimationChangeWeight: Float = 0.0F

    /**
     * The first slot holds the side of the bound (TO_EXPANDED or TO_COLLAPSED). The second holds
     * whether that side's transition has just run (SWITCHED or WAIT_FOR_SWITCH). The constants
     * share the values 0 and 1, so their meaning comes only from the slot they sit in.
     */
    private var cashCollapseState: Pair<Int, Int>? = null

    var appUpdateManager: AppUpdateManager? = null

    private var verticalToolbarAvatarMargin: Float = 0.0F

    var blurredColor: Int? = null

    /**
     * Guards the one-time measurement of the geometry in the offset listener, which must wait
     * until the app bar and toolbar have real heights.
     */
    private var isCalculated = false

    var mAdapter: HomeActivity.PagerAdapter? = null

    val mArrayListTab = ArrayList<String>()

    private var mArrayListBanner = ArrayList<BannerModel?>()

    var isAppUpdate = true

    companion object {

        const val SWITCHED: Int = 1
        const val WAIT_FOR_SWITCH: Int = 0
        const val TO_EXPANDED: Int = 0
        const val TO_COLLAPSED: Int = 1
        const val SWITCH_BOUND: Float = 0.8F

        fun startActivity(mContext: Context) {
            val intent = Intent(mContext, TestActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityTestBinding {
        return ActivityTestBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
    }

    override fun bindViews() {
        mBinding.appBarLayout.setExpanded(true)

        EXPAND_AVATAR_SIZE = resources.getDimension(R.dimen._135dp)
        COLLAPSE_IMAGE_SIZE = resources.getDimension(R.dimen._45dp)

        horizontalToolbarAvatarMargin = resources.getDimension(R.dimen._24dp)



        // AppBarLayout reports verticalOffset as 0 when fully expanded and as -totalScrollRange
        // when fully collapsed, so scrollProgress runs from 0 to 1.
        mBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout,verticalOffset ->
            if (!isCalculated) {
                // Example: an app bar height of 600, avatar plus margin of 200 and a scroll range
                // of 500 give a start point of 400/500 = 0.8. The weight is then 1/(1-0.8) = 5, so
                // the remaining 0.2 of scroll maps onto the full 0..1 shrink.
                avatarAnimateStartPointY = abs(
                        (appBarLayout.height - (EXPAND_AVATAR_SIZE + horizontalToolbarAvatarMargin))
                        / appBarLayout.totalScrollRange
                            )
                avatarCollapseAnimationChangeWeight = 1F / (1F - avatarAnimateStartPointY)
                verticalToolbarAvatarMargin = (mBinding.animToolbar.height - COLLAPSE_IMAGE_SIZE) * 2
                isCalculated = true
            }
            val scrollProgress = abs(verticalOffset / appBarLayout.totalScrollRange.toFloat())
            updateViews(scrollProgress)

       }

        // The profile button routes to login or to the profile screen, depending on the stored
        // login flag.
        mBinding.imgProfile.setOnClickListener {
            if (!mPreferenceManager.userLogin){
                LoginActivity.startActivity(mContext)
            }else{
                ProfileActivity.startActivity(mContext)
            }
        }

        // The adapter keeps a reference to mArrayListBanner, so callAPIHomeBanner refills that
        // same list in place rather than replacing it.
        mAdapter =
            HomeActivity.PagerAdapter(supportFragmentManager, mArrayListBanner)

        callAPIHomeBanner()
        callAPICategoryList()
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()
    }

    /**
     * dominantColor must be non-null; the !! throws otherwise. It paints a top-to-bottom gradient
     * from that color to black behind root1.
     */
    private fun createGradient(dominantColor:Int?) {
        val gradient = GradientDrawable()
        gradient.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        gradient.colors = intArrayOf(
            dominantColor!!,
            ContextCompat.getColor(mContext, R.color.black)
        )
        gradient.shape = GradientDrawable.RECTANGLE
        mBinding.root1.background = gradient
    }

    private fun updateViews(scrollProgress: Float) {
        // 0.15 falls in both ranges, and the first branch wins. Alpha is (1 - p) * 0.35, which
        // gives about 0.30 at p = 0.15 and 0 at full collapse, so the name drops from fully opaque
        // to about 0.3 as it crosses the threshold.
        if (scrollProgress in 0.15f..1f) {
            if (mBinding.tvProfileName.visibility != View.VISIBLE)
                mBinding.tvProfileName.visibility=View.VISIBLE
            mBinding.tvProfileName.alpha = ( 1 - scrollProgress)*0.35f
        } else if (scrollProgress in 0f..0.15f) {
            mBinding.tvProfileName.alpha = 1f
            mBinding.imgbAvatarWrap.alpha = 1f

        }

        // The returned pair copies the cached second slot. It therefore equals the cache while the
        // side is unchanged and differs as soon as the side flips.
        val newCollapseState = handleToolbarSwitchBound(scrollProgress)

        // Trace: the cache starts at (EXPANDED, WAIT). Crossing 0.8 yields (COLLAPSED, WAIT),
        // which differs from the cache, so the animation runs and the cache becomes (COLLAPSED,
        // SWITCHED). The next frame yields (COLLAPSED, SWITCHED), which is equal, so the cache
        // resets to (COLLAPSED, WAIT) and nothing replays until the side flips again.
        if ((cashCollapseState != null) && (cashCollapseState != newCollapseState)) {
            when (newCollapseState.first) {
                TO_COLLAPSED -> {
                    val animDuration = 250L
                    mBinding.flBackground.alpha=0F
                    // The background fades in over 250 ms. The single-line name fades in over
                    // twice that, 500 ms.
                    mBinding.flBackground.animate().setDuration(animDuration).alpha(1f)
                    mBinding.tvProfileNameSingle.visibility = View.VISIBLE
                    mBinding.tvProfileNameSingle.alpha=0F
                    mBinding.tvProfileNameSingle.animate().setDuration(animDuration*2).alpha(1f)
                    mBinding.imgSyvetec.visibility = View.VISIBLE
                    mBinding.imgProfile1.visibility = View.VISIBLE
                    mBinding.myCustomConstraintLayoutAnim.visibility = View.VISIBLE
                    mBinding.imgbAvatarWrap.visibility = View.INVISIBLE
                }
                TO_EXPANDED -> {
                    // Clears any horizontal shift before the large avatar is shown again.
                    mBinding.imgbAvatarWrap.translationX = 0f
                    mBinding.tvProfileNameSingle.visibility = View.INVISIBLE
                    mBinding.imgbAvatarWrap.visibility=View.VISIBLE
                }
            }
            cashCollapseState = Pair(newCollapseState.first, SWITCHED)
        } else
            cashCollapseState = Pair(newCollapseState.first, WAIT_FOR_SWITCH)
        val avatarWrapParams = mBinding.imgbAvatarWrap.layoutParams
        // Example, with the start point 0.8 and weight 5: at progress 0.9 the multiplier is 0.5,
        // so the size sits halfway between the expanded and collapsed sizes. At progress 1.0 the
        // multiplier is 1 and the avatar reaches the collapsed size.
        if (scrollProgress > avatarAnimateStartPointY) {
            val multiplier = (scrollProgress - avatarAnimateStartPointY) * avatarCollapseAnimationChangeWeight
            val size = EXPAND_AVATAR_SIZE - (EXPAND_AVATAR_SIZE - COLLAPSE_IMAGE_SIZE) * multiplier
            avatarWrapParams.width = size.toInt()
            avatarWrapParams.height = size.toInt()
            mBinding.tvWorkaround.setTextSize(TypedValue.COMPLEX_UNIT_PX, scrollProgress)
            // Moves the avatar down toward the toolbar's vertical center in proportion to the
            // multiplier.
            mBinding.imgbAvatarWrap.translationY = ((mBinding.animToolbar.height - verticalToolbarAvatarMargin - size) / 2f) * multiplier
        } else  {
            // Restores the full size only when it has changed, which avoids reassigning layout
            // params on every frame while expanded.
            if (avatarWrapParams.height != EXPAND_AVATAR_SIZE.toInt()) {
                avatarWrapParams.width = EXPAND_AVATAR_SIZE.toInt()
                avatarWrapParams.height = EXPAND_AVATAR_SIZE.toInt()
                mBinding.imgbAvatarWrap.layoutParams = avatarWrapParams
            }

        }
    }

    private fun handleToolbarSwitchBound(scrollProgress: Float): Pair<Int, Int> {
        if (scrollProgress < SWITCH_BOUND)
            // Below SWITCH_BOUND (0.8) the side is expanded, and at or above it the side is
            // collapsed. With no cache yet, the second slot defaults to WAIT_FOR_SWITCH.
            return Pair(TO_EXPANDED, if (cashCollapseState != null) cashCollapseState!!.second else WAIT_FOR_SWITCH)
        return Pair(TO_COLLAPSED, if (cashCollapseState != null) cashCollapseState!!.second else WAIT_FOR_SWITCH)
    }

    /**
     * Fragments built from the category results, kept index-aligned with mArrayListTab.
     */
    private val mArrayList = ArrayList<Fragment>()

    /**
     * map is used only for its side effects. Each category appends one fragment and one tab title
     * in the same order, so the positions match in setUpPager. Every call appends to both lists
     * without clearing them. Any exception is printed, and the pager is then left as it was.
     */
    private fun setData(mResult: ArrayList<CategoryListModel>) {
        try {
            mResult.map {
                mArrayList.add(ShotsFragment.newInstance(it.categoryName.toString()))
                mArrayListTab.add(it.categoryName.toString())
            }
            setUpPager()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpPager() {
        mBinding.mViewPager.adapter = CategoryPagerAdapter2(this@TestActivity, mArrayList)
        // The tab title for each position comes from the parallel mArrayListTab list.
        TabLayoutMediator(mBinding.tabLayout, mBinding.mViewPager) { tab, position ->
            tab.text = mArrayListTab[position]
        }.attach()
        Util.changeTabsFont(mContext, mBinding.tabLayout)
    }

    /**
     * Creates one PagerFragment per banner, and the page count tracks the list size.
     */
    class PagerAdapter(fragmentManager: FragmentManager, private val bannerList: ArrayList<BannerModel>) :
        FragmentStatePagerAdapter(fragmentManager) {

        override fun getItem(position: Int): Fragment {
            return PagerFragment.newInstance(bannerList[position])
        }

        override fun getCount(): Int {
            return bannerList.size
        }
    }

    private fun callAPIHomeBanner(){
        try {
            val mProgressView: View =mBinding.lyProgress.progressView
            // The shared progress view is hidden on success and on either failure path.
            showProgressView(mProgressView)
            val mParams = HashMap<String, Any>()

            val mServiceManager = ServiceManager(mContext)
            mServiceManager.callAPIHomeBanner(mParams, object :
                OnResponseListener<Response<ArrayList<BannerModel>>>() {
                override fun onRequestSuccess(result: Response<ArrayList<BannerModel>>) {
                    hideProgressView(mBinding.lyProgress.progressView)
                    val mResult: ArrayList<BannerModel>? = result.result
                    // Only a non-empty result replaces the banner contents and shows the
                    // indicator; a null or empty result leaves the old banners in place.
                    if (mResult!=null && mResult.size > 0){
                        mBinding.arIndicator.visibility = View.VISIBLE
                        mArrayListBanner.clear()
                        mArrayListBanner.addAll(mResult)
                        mAdapter?.notifyDataSetChanged()
                    }else{
                        hideProgressView(mBinding.lyProgress.progressView)
                    }
                }

                override fun onRequestFailed(message: String) {
                    hideProgressView(mBinding.lyProgress.progressView)
                    Util.showMessage(mContext, message)
                }

                override fun onRequestFailed(t: Throwable) {
                    hideProgressView(mBinding.lyProgress.progressView)
                    Util.showMessage(mContext, t.message)
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun callAPICategoryList(){
        try {
            val mProgressView: View =mBinding.lyProgress.progressView
            showProgressView(mProgressView)
            val mParams = HashMap<String, Any>()

            val mServiceManager = ServiceManager(mContext)
            mServiceManager.callAPICategoryList(mParams, object :
                OnResponseListener<Response<ArrayList<CategoryListModel>>>() {
                override fun onRequestSuccess(result: Response<ArrayList<CategoryListModel>>) {
                    val mResult: ArrayList<CategoryListModel>? = result.result
                    // A null or empty category list builds no tabs or pages.
                    if (mResult!=null && mResult.isNotEmpty()){
                        setData(mResult)
                    }
                }

                override fun onRequestFailed(message: String) {
                    Util.showMessage(mContext, message)
                }

                override fun onRequestFailed(t: Throwable) {
                    Util.showMessage(mContext, t.message)
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // On each resume this checks whether an immediate update was already in progress and, if
        // so, restarts its flow so it can finish.
        invalidateOptionsMenu()
        appUpdateManager?.let {
            val appUpdateInfoTask: Task<AppUpdateInfo> = it.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                // Resume an immediate update that was already started
                if (appUpdateInfo.updateAvailability()==UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){
                    isAppUpdate=false
                    startUpdate(appUpdateInfo)
                }
            }
        }
    }

    /**
     * Request code 1 here must match the branch in onActivityResult.
     */
    private fun startUpdate(
        appUpdateInfo: AppUpdateInfo
    ) {
        try {
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                1
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    private fun checkUpdate() {
        val appUpdateInfoTask: Task<AppUpdateInfo>?=appUpdateManager?.appUpdateInfo
        // The listener runs asynchronously once Play reports the update info. Only an available
        // update that allows the IMMEDIATE type starts the flow.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability()==UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // isAppUpdate is false while an immediate update flow is being launched and true
                // when none is needed.
                isAppUpdate = false
                startUpdate(appUpdateInfo)
            } else {
                isAppUpdate = true
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                // Any result other than RESULT_OK logs the failure and checks again. Because of
                // that, a still-available update relaunches the flow.
                if (resultCode!=RESULT_OK) {
                    Log.e("Update Fail", "Update flow failed! Result code: $resultCode")
                    checkUpdate()
                }else
                    isAppUpdate=true
            }
        }
    }

}
