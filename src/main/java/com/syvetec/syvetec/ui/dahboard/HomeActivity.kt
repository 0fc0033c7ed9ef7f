/*
 * Runs the home screen: a collapsing header with a banner carousel, a tab bar of category pages,
 * two coin labels and an in-app update check. bindViews wires the header scroll listener and the
 * profile clicks, then fires the version, category and banner requests, whose callbacks fill the
 * pager, the tabs and the header layout. The scroll listener turns the app bar offset into a 0–1
 * progress, and updateViews uses the cached state pair to switch the header between its expanded
 * and collapsed looks. The coin labels refresh on each resume and whenever the coin broadcast
 * arrives between onStart and onStop.
 */
package com.syvetec.syvetec.ui.dahboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.syvetec.syvetec.R
import com.syvetec.syvetec.api.OnResponseListener
import com.syvetec.syvetec.api.ServiceManager
import com.syvetec.syvetec.constants.Const
import com.syvetec.syvetec.databinding.ActivityHomeBinding
import com.syvetec.syvetec.model.AppversionModel
import com.syvetec.syvetec.model.BannerModel
import com.syvetec.syvetec.model.CategoryListModel
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.WatchTimeModel
import com.syvetec.syvetec.ui.base.BaseActivity
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.ui.popup.InitialpopupActivity
import com.syvetec.syvetec.ui.profile.ProfileActivity
import com.syvetec.syvetec.utils.PreferenceManager
import com.syvetec.syvetec.utils.Util
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.HashMap
import kotlin.math.abs
import kotlin.random.Random

class HomeActivity : BaseActivity<ActivityHomeBinding>() {

    /**
     * Header switch state. The first slot is TO_EXPANDED or TO_COLLAPSED. The second is SWITCHED
     * right after the switch animations ran and WAIT_FOR_SWITCH otherwise. It stays null until the
     * first scroll callback, so that first callback never animates, even if the header starts
     * collapsed.
     */
    private var cashCollapseState: Pair<Int, Int>? = null
    private var COLLAPSE_IMAGE_SIZE = 0f
    private var EXPAND_AVATAR_SIZE = 0f
    private var horizontalToolbarAvatarMargin = 0f
    private var verticalToolbarAvatarMargin = 0f
    private var avatarAnimateStartPointY = 0f
    private var avatarCollapseAnimationChangeWeight = 0f
    /**
     * Set once the header geometry below has been measured in the first offset callback; later
     * callbacks reuse the stored values instead of measuring again.
     */
    private var isCalculated = false

    var mAdapter: PagerAdapter? = null
    lateinit var myAdapter: MyAdapter

    /**
     * Tab titles, kept index-aligned with mArrayList: setData appends both in the same loop, and
     * the tab mediator looks titles up by page position.
     */
    val mArrayListTab = ArrayList<String>()
    /**
     * Banner data held by MyAdapter and the pager; it is cleared and refilled in place, so they
     * keep the same list object.
     */
    private var mArrayListBanner = ArrayList<BannerModel?>()
    private val mArrayList = ArrayList<Fragment>()

    override fun getViewBinding() = ActivityHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(mBinding.root)
    }

    override fun bindViews() {

        // Started first so its answer can store VERSIONCHECK, which the collapse branch of
        // updateViews reads later.
        apiCheckVersion()

        mBinding.appBarLayout.setExpanded(true);

        EXPAND_AVATAR_SIZE = resources.getDimension(R.dimen._135dp)
        COLLAPSE_IMAGE_SIZE = resources.getDimension(R.dimen._45dp)
        horizontalToolbarAvatarMargin = resources.getDimension(R.dimen._24dp)
        // The geometry block runs only on the first callback, after the app bar and toolbar have
        // real heights. Every callback, that first one included, then passes the scroll progress
        // to updateViews.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (!isCalculated) {
                // Worked example with a 500 px bar, a 400 px scroll range and 135 + 24 = 159 px:
                // abs((500 - 159) / 400) = 0.8525, giving a change weight of 1 / (1 - 0.8525) ≈
                // 6.78.
                avatarAnimateStartPointY =
                    abs((appBarLayout.height - (EXPAND_AVATAR_SIZE + horizontalToolbarAvatarMargin)) / appBarLayout.totalScrollRange)
                avatarCollapseAnimationChangeWeight = 1f / (1f - avatarAnimateStartPointY)
                verticalToolbarAvatarMargin = (mBinding.animToolbar.height - COLLAPSE_IMAGE_SIZE) * 2
                isCalculated = true
            }
            // The offset is zero or negative, so abs gives the progress; offset -300 over a range
            // of 400 gives 0.75.
            updateViews(abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange))
        })

        // Both avatar images route the same way: to the login screen while userLogin is false, to
        // the profile screen otherwise.
        mBinding.imgProfile.setOnClickListener {
            if (!mPreferenceManager.userLogin) {
                LoginActivity.startActivity(mContext)
            } else {
                ProfileActivity.startActivity(mContext)
            }
        }
        mBinding.imgProfile1.setOnClickListener {
            if (!mPreferenceManager.userLogin) {
                LoginActivity.startActivity(mContext)
            } else {
                ProfileActivity.startActivity(mContext)
            }
        }
        callAPICategoryList()
        callAPIHomeBanner()
        // Must be assigned before checkUpdate, which reads it through ?. and would skip the check
        // while it is null.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()
    }

    private fun setInitialBackgroundColor() {
        // Reads index 0, so mArrayListBanner must hold at least one entry; a null or empty image
        // URL skips the load.
        if (mArrayListBanner[0]?.bannerImage?.isNotEmpty() == true) {
            Glide.with(mContext)
                .asBitmap()
                .load(mArrayListBanner[0]?.bannerImage)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // getDominantColor falls back to black when the palette finds no dominant
                        // swatch. The result is then darkened by the factor 0.8 and blurred toward
                        // white with 20 before the gradient is built.
                        val palette: Palette = Palette.from(resource).generate()
                        val dominantColor: Int = palette.getDominantColor(
                            ContextCompat.getColor(
                                this@HomeActivity,
                                R.color.black
                            )
                        )
                        val darkerColor =
                            Util.manipulateColorBrightness(dominantColor, 0.8f)
                        val blurredColor =
                            Util.blurColor(darkerColor, 20, Color.WHITE)
                        createGradient(blurredColor)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Builds a top-to-bottom rectangle gradient from the given color to black; a null color sets
     * the gradient's colors to null.
     */
    private fun createGradient(dominantColor: Int?) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        val color = ContextCompat.getColor(mContext, R.color.black)
        val colors = if (dominantColor != null) {
            intArrayOf(dominantColor, color)
        } else {
            null
        }
        gradientDrawable.colors = colors
        gradientDrawable.shape = GradientDrawable.RECTANGLE
    }

    private fun updateViews(scrollProgress: Float) {
        // The two ranges share 0.15, which takes the first branch, so the name fades from about
        // 0.30 there to 0 at full collapse. At 0.5 progress the alpha is 0.35 × 0.5 = 0.175; below
        // 0.15 the name is fully opaque.
        if (scrollProgress in 0.15f..1f) {
            mBinding.tvProfileName.run {
                if (visibility != View.VISIBLE)
                    visibility = View.VISIBLE
                alpha = 0.35f * (1 - (scrollProgress))
            }
        } else if (scrollProgress in 0f..0.15f)
            mBinding.tvProfileName.alpha = 1f


        // The second slot is copied from the cache, so a repeat call in the same direction builds
        // a pair equal to the cache. Trace: cache (0,0) and progress 0.9 give (1,0), which
        // differs, so the animations run and the cache becomes (1,1). The next call at 0.95 gives
        // (1,1), which is equal, so the cache resets to (1,0).
        val newState = when {
            scrollProgress < SWITCH_BOUND ->
                Pair(TO_EXPANDED, cashCollapseState?.second ?: WAIT_FOR_SWITCH)
            else ->
                Pair(TO_COLLAPSED, cashCollapseState?.second ?: WAIT_FOR_SWITCH)
        }

        // The switch animations run once, on the first call after the header crosses SWITCH_BOUND
        if (cashCollapseState != null && cashCollapseState != newState) {
            when (newState.first) {
                TO_COLLAPSED -> {
                    mBinding.flBackground.run {
                        alpha = 0f
                        animate()
                            .setDuration(250)
                            .alpha(1f)
                    }

                    //Single user name
                    mBinding.tvProfileNameSingle.run {
                        visibility = View.VISIBLE
                        alpha = 0.0f
                        animate()
                            .setDuration(500)
                            .alpha(1f)
                    }
                    mBinding.imgSyvetec.visibility = View.VISIBLE
                    mBinding.imgProfile1.visibility = View.VISIBLE
                    mBinding.imgbAvatarWrap.visibility = View.INVISIBLE
                    // VERSIONCHECK comes from apiCheckVersion. Here only "1" shows the layout,
                    // whereas that callback hides it only for "0".
                    if (mPreferenceManager.getStringPreference(PreferenceManager.VERSIONCHECK) == "1") {
                        mBinding.myCustomConstraintLayoutAnim.visibility = View.VISIBLE
                    } else {
                        mBinding.myCustomConstraintLayoutAnim.visibility = View.GONE
                    }
                }
                TO_EXPANDED -> {

                    mBinding.tvProfileNameSingle.visibility = View.INVISIBLE
                    mBinding.imgbAvatarWrap.visibility = View.VISIBLE
                }
            }
            // Marking the pair SWITCHED makes the next same-direction call equal to the cache, so
            // the animations are not replayed.
            cashCollapseState = Pair(newState.first, SWITCHED)
        } else {
            cashCollapseState = Pair(newState.first, WAIT_FOR_SWITCH)
        }
    }

    class PagerAdapter(fragmentManager: FragmentManager, private val bannerList: ArrayList<BannerModel?>) :
        FragmentStatePagerAdapter(fragmentManager) {

        /**
         * Creates one PagerFragment per banner on demand. The count follows the list size, so
         * requested positions stay inside bannerList.
         */
        override fun getItem(position: Int) = PagerFragment.newInstance(bannerList[position])

        override fun getCount() = bannerList.size
    }

    companion object {
        const val IS_ADDS_VISIBLE = 101
        /**
         * TO_EXPANDED and WAIT_FOR_SWITCH share 0, as SWITCHED and TO_COLLAPSED share 1. Pair
         * equality compares slot by slot, so the shared values never mix.
         */
        const val SWITCHED = 1
        /**
         * Progress below 0.8 counts as expanded; 0.8 and above counts as collapsed.
         */
        const val SWITCH_BOUND = 0.8f
        const val TO_COLLAPSED = 1
        const val TO_EXPANDED = 0
        const val WAIT_FOR_SWITCH = 0

        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, HomeActivity::class.java))
        }
    }

    /**
     * Rebuilds the fragments and titles from scratch on each call. A null list throws at !!, and
     * the catch absorbs it after both lists have been cleared.
     */
    private fun setData(mResult: ArrayList<CategoryListModel>?) {

        try {
            mArrayListTab.clear()
            mArrayList.clear()

            for (item in mResult!!) {
                mArrayList.add(ShotsFragment.newInstance(item.categorySlug.toString()))
                mArrayListTab.add(item.categoryName.toString())
            }

            setUpPager()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpPager() {
        // Replaces the adapter on each call; the mediator reads titles from mArrayListTab by
        // position, so that list must be filled before attach.
        mBinding.mViewPager.adapter = CategoryPagerAdapter2(this@HomeActivity, mArrayList)
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.mViewPager
        ) { tab, position -> tab.text = mArrayListTab[position] }.attach()
    }

    private fun callAPIHomeBanner() {

        try {

            // The progress view is hidden again in every callback path below, success or failure.
            showProgressView(mBinding.lyProgress.progressView)

            val mParam = HashMap<String, Any>()

            ServiceManager(mContext).callAPIHomeBanner(
                mParam,
                object : OnResponseListener<Response<ArrayList<BannerModel>>>() {
                    override fun onRequestSuccess(response: Response<ArrayList<BannerModel>>) {

                        hideProgressView(mBinding.lyProgress.progressView)
                        val mResult = response.result
                        if (mResult != null) {
                            // Only a non-empty result makes the carousel visible and installs a
                            // new adapter; otherwise the pager keeps its current state.
                            if (mResult.size > 0) {

                                mBinding.mPager.visibility = View.VISIBLE
                                mArrayListBanner.clear()
                                mArrayListBanner.addAll(mResult)

                                myAdapter = MyAdapter(
                                    mContext,
                                    mArrayListBanner,
                                    mBinding.clRootContent,
                                )
                                mBinding.mPager.adapter = myAdapter
                                mBinding.mPager.setItems(mArrayListBanner)
                                mBinding.mPager.setAutoScrollDelay(5000)

                                return
                            }
                        }
                        hideProgressView(mBinding.lyProgress.progressView)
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

    private fun apiCheckVersion() {
        val mParam = HashMap<String, Any>()
        // Sends a fixed version string; the server's versionCheck answer decides whether the
        // animated layout is shown.
        mParam["application_version"] = "1.8"

        ServiceManager(mContext).apiCheckVersion(
            mParam,
            object : OnResponseListener<Response<AppversionModel>>() {
                override fun onRequestSuccess(response: Response<AppversionModel>) {
                    if (response.result != null) {
                        // Persisted so the collapse branch of updateViews can reapply the same
                        // choice later. Failures below are ignored, leaving both the preference
                        // and the layout as they were.
                        mPreferenceManager.setStringPreference(PreferenceManager.VERSIONCHECK, response.result!!.versionCheck)


                        if (response.result?.versionCheck == "0") {
                            mBinding.myCustomConstraintLayoutAnim.visibility = View.GONE

                        } else {
                            mBinding.myCustomConstraintLayoutAnim.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onRequestFailed(message: String) {}

                override fun onRequestFailed(t: Throwable) {}
            })

    }

    private fun callAPICategoryList() {
        try {

            val mParam = HashMap<String, Any>()

            ServiceManager(mContext).callAPICategoryList(
                mParam,
                object : OnResponseListener<Response<ArrayList<CategoryListModel>>>() {
                    override fun onRequestSuccess(response: Response<ArrayList<CategoryListModel>>) {
                        val categoryListResponse = response.result
                        // A null or empty result leaves the current tabs untouched; only failures
                        // show a message.
                        if (categoryListResponse != null && categoryListResponse.isNotEmpty())
                            setData(categoryListResponse)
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
        // Runs on every resume, so the coin labels refresh even without a broadcast.
        invalidateOptionsMenu()
        apiWatchTime()
        // Resumes an immediate update that is already in progress, using the same flow and request
        // code as checkUpdate.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                isAppUpdate = false
                startUpdate(appUpdateInfo)
            }
        }

        if (!mPreferenceManager.userLogin
        ) {
            // For a logged-out user, the first resume sets the flag and opens the popup after 2000
            // ms. Later resumes open it at random.
            if (!mPreferenceManager.popupVisible) {
                mPreferenceManager.popupVisible = true
                Log.e("IS_POPUPVISIBLE", mPreferenceManager.popupVisible.toString())
                Handler(Looper.getMainLooper()).postDelayed({
                    InitialpopupActivity.startActivity(mContext)
                }, 2000)
            } else {
                // nextInt excludes the upper bound, so the value is 1–9 and the popup opens on
                // about one resume in nine.
                val random = Random.nextInt(1, 10)
                Log.e("Random", random.toString())
                if (random == 5) {
                    InitialpopupActivity.startActivity(mContext)
                }
            }
        }
    }

    private fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        // Only an available update that allows the IMMEDIATE type starts the flow. isAppUpdate is
        // false while that flow runs and true otherwise.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                isAppUpdate = false
                startUpdate(appUpdateInfo)
            } else {
                isAppUpdate = true
            }
        }
    }


    var appUpdateManager: AppUpdateManager? = null
    /**
     * Request code 1 ties the flow's result to the branch in onActivityResult; a
     * SendIntentException is caught and printed.
     */
    private fun startUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager
                ?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE, this@HomeActivity, 1
                )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    var isAppUpdate = true
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                // A result other than RESULT_OK reruns checkUpdate, which starts the flow again if
                // the update is still available and allowed.
                if (resultCode != RESULT_OK) {
                    Log.e(
                        "Update Fail",
                        "Update flow failed! Result code: $resultCode"
                    )
                    checkUpdate()
                } else {
                    isAppUpdate = true
                }
            }
        }
    }

    /**
     * Each INTENT_UPDATE_COIN broadcast triggers a fresh coin request; it is only delivered while
     * registered, between onStart and onStop.
     */
    private var updateCoinReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            apiWatchTime()
        }
    }

    private fun apiWatchTime() {
        val mParam = HashMap<String, Any>()
        // With no stored user data, the id becomes the string "null", because toString on a null
        // value gives that text.
        mParam["user_id"] = mPreferenceManager.userData?.id.toString()

        ServiceManager(mContext).apiWatchTime(
            mParam,
            object : OnResponseListener<Response<WatchTimeModel>>() {
                override fun onRequestSuccess(response: Response<WatchTimeModel>) {
                    if (response.result != null) {

                        val earnTokenCount = response.result!!.totalEarningCoin

                        // Both labels get the same whole-number value; failures leave the previous
                        // text in place.
                        mBinding.lblPoints1.text = earnTokenCount.toInt().toString()
                        mBinding.lblPoints.text = earnTokenCount.toInt().toString()
                    }
                }

                override fun onRequestFailed(message: String) {}

                override fun onRequestFailed(t: Throwable) {}
            })
    }

    override fun onStart() {
        super.onStart()
        try {
            // Registered on every start and unregistered on every stop; onResume refreshes the
            // coins missed meanwhile. Failures are caught so the activity still starts.
            registerReceiver(
                updateCoinReceiver,
                IntentFilter(Const.INTENT_UPDATE_COIN)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        try {
            // Unregistered before super.onStop, matching the registration in onStart.
            unregisterReceiver(updateCoinReceiver)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }

    override fun onDestroy() {
        try {
            // The receiver is usually already unregistered by onStop, so this call normally throws
            // IllegalArgumentException, which the catch absorbs.
            unregisterReceiver(updateCoinReceiver)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
