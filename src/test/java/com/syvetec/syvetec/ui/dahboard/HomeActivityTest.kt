/*
 * Checks HomeActivity and the older TestActivity screen against replies for banners, categories,
 * grid videos, the version check and the coin count. Banners fill an auto-scrolling list with one
 * slider dot each, and a tap opens the banner link with ACTION_VIEW. Each category becomes a tab
 * whose ViewPager2 page is a ShotsFragment keyed by the category slug. The version check decides
 * whether the coin area shows, and the coin labels follow the watch-time reply, refreshing on a
 * coin-update broadcast. The profile icon leads to LoginActivity or ProfileActivity depending on
 * the stored login. Both screens also trigger a Play in-app update check, which is seen only
 * through the log.
 */
package com.syvetec.syvetec.ui.dahboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.R
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.ui.profile.ProfileActivity
import com.syvetec.syvetec.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule
    val api = ApiServer()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Two banners with distinct links, two categories and one short for the first category's grid.
     */
    private fun replyHome() {
        api.reply("home-banner", """[{"id":"1","banner_image":"","banner_link":"https://example.com/a"},
            {"id":"2","banner_image":"","banner_link":"https://example.com/b"}]""")
        api.reply("categories_list", """[{"category_id":"1","category_name":"Comedy","category_slug":"comedy"},
            {"category_id":"2","category_name":"Food","category_slug":"food"}]""")
        api.reply("single-category-videos-pagination", """[{"id":"7","title":"First","post_views":"5"}]""")
    }

    /**
     * Detects the in-app update check from its log lines, which carry the PlayCore tag and mention
     * AppUpdateService.
     */
    private fun askedPlayForUpdate() = ShadowLog.getLogs().any { it.tag == "PlayCore" && "AppUpdateService" in it.msg }

    private fun tabs(tabLayout: TabLayout) = (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() }

    @Test
    fun homeShowsBannersAndCategoryTabsAndABannerOpensItsLink() {
        replyHome()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tabLayout = home.findViewById<TabLayout>(R.id.tabLayout)
        // Waits until both tabs exist and the first category's grid has asked for videos.
        idleUntil { tabLayout.tabCount == 2 && api.requests("single-category-videos-pagination").isNotEmpty() }

        assertEquals(listOf("Comedy", "Food"), tabs(tabLayout))
        // The first tab's grid asks with the category slug, not its name or id.
        assertEquals("comedy", api.requests("single-category-videos-pagination")[0].requestUrl!!.queryParameter("category"))
        // One slider dot per banner.
        assertEquals(2, home.findViewById<android.view.ViewGroup>(R.id.llSliderDots).childCount)
        val banners = home.findViewById<RecyclerView>(R.id.rvAutoScroll)
        // The holder is found from whichever child is laid out first, rather than by assuming
        // adapter position 0.
        val page = banners.findViewHolderForAdapterPosition(banners.getChildAdapterPosition(banners.getChildAt(0)))!!
        page.itemView.findViewById<View>(R.id.root).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/a", opened.dataString)

        // A page that comes back gets a new fragment for the same category.
        val shown = home.supportFragmentManager.fragments.first { it is ShotsFragment }
        // Calling createFragment again must give a new instance that carries the slug under
        // param1.
        val again = (home.findViewById<ViewPager2>(R.id.mViewPager).adapter as FragmentStateAdapter).createFragment(0)
        assertNotSame(shown, again)
        assertEquals("comedy", again.requireArguments().getString("param1"))
        assertTrue("the update check asked Play", askedPlayForUpdate())
    }

    @Test
    fun coinAreaFollowsVersionCheckAndCoinsRefreshOnBroadcastAndProfileLeadsToLoginOrProfile() {
        // A version_check of "0" ends with the coin area GONE, and that value is stored under
        // VERSIONCHECK. The app's version is sent as application_version.
        api.reply("application-version-check-api", """{"application_version":"1.8","version_check":"0"}""")
        api.reply("total-watch-time-counting", """{"total_earning_coin":12.0}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val coinArea = home.findViewById<View>(R.id.myCustomConstraintLayoutAnim)
        val points = home.findViewById<android.widget.TextView>(R.id.lblPoints)
        // A reply of 12.0 coins shows as "12" in both coin labels.
        idleUntil { coinArea.visibility == View.GONE && points.text == "12" }
        assertEquals(View.GONE, coinArea.visibility)
        assertEquals("12", points.text.toString())
        assertEquals("12", home.findViewById<android.widget.TextView>(R.id.lblPoints1).text.toString())
        assertEquals("0", PreferenceManager(app).getStringPreference(PreferenceManager.VERSIONCHECK))
        assertEquals("1.8", api.requests("application-version-check-api")[0].requestUrl!!.queryParameter("application_version"))

        api.reply("total-watch-time-counting", """{"total_earning_coin":30.0}""")
        // The coin-update broadcast makes Home ask for watch time again, so the labels take the
        // queued 30.0 and show "30".
        home.sendBroadcast(Intent("android.intent.action.INTENT_UPDATE_COIN"))
        idleUntil { points.text == "30" }
        assertEquals("30", points.text.toString())

        // Signed out, the profile icon opens LoginActivity. Once preferences hold the login flag
        // and user data, the same tap opens ProfileActivity.
        home.findViewById<View>(R.id.imgProfile).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        PreferenceManager(app).apply { userLogin = true; userData = Gson().fromJson("""{"user_id":"1"}""", UserModel::class.java) }
        home.findViewById<View>(R.id.imgProfile).performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun olderHomeScreenOpensWithBannersAndCategoryTabs() {
        replyHome()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // TestActivity is started from Home through its static helper, and the recorded intent is
        // used to build it.
        TestActivity.startActivity(controller.get())
        val intent = shadowOf(controller.get()).nextStartedActivity
        val test = Robolectric.buildActivity(TestActivity::class.java, intent).setup().get()
        val tabLayout = test.findViewById<TabLayout>(R.id.tabLayout)
        idleUntil { tabLayout.tabCount == 2 && test.findViewById<View>(R.id.arIndicator).visibility == View.VISIBLE }

        assertEquals(listOf("Comedy", "Food"), tabs(tabLayout))
        assertEquals(View.VISIBLE, test.findViewById<View>(R.id.arIndicator).visibility)
        assertTrue("the update check asked Play", askedPlayForUpdate())

        // The avatar shrinks as the bar collapses and grows back as it expands.
        val bar = test.findViewById<AppBarLayout>(R.id.app_bar_layout)
        val avatar = test.findViewById<View>(R.id.imgb_avatar_wrap)
        bar.setExpanded(false, false)
        // Collapses without animation. The wait ends once the avatar's height has dropped below
        // the expanded 135dp.
        idleUntil { avatar.layoutParams.height > 0 && avatar.layoutParams.height < test.resources.getDimension(R.dimen._135dp) }
        // Fully collapsed, the avatar is 45dp tall, within one pixel.
        assertEquals(test.resources.getDimension(R.dimen._45dp), avatar.layoutParams.height.toFloat(), 1f)
        bar.setExpanded(true, false)
        // Expanding again restores 135dp, for the width as well as the height.
        idleUntil { avatar.layoutParams.height == test.resources.getDimension(R.dimen._135dp).toInt() }
        assertEquals(test.resources.getDimension(R.dimen._135dp).toInt(), avatar.layoutParams.width)
        test.findViewById<View>(R.id.imgProfile).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(test).nextStartedActivity.component!!.className)
    }
}
