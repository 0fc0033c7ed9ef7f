/*
 * Drives ShortsActivity, a RecyclerView of short videos, on a fixed small screen. Shorts reach it
 * three ways: tapped in Home's category grid, passed as a list with a start position, or through a
 * deep link. The tests check paging by 18, a view counted once per short, and watch time sent on
 * swipe and on pause. They also check likes mirrored on every copy and broadcast, a login prompt
 * for guests, sharing, and the empty and refused deep-link states. Helpers build JSON pages, store
 * a session and read rows by adapter position.
 */
package com.syvetec.syvetec.ui.shorts

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.R
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.model.ShortsVideoModel
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.utils.PreferenceManager
import com.syvetec.syvetec.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * The qualifiers fix a 360x640 dp xhdpi screen, so which rows are completely visible, and when
 * paging triggers, do not depend on the default device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShortsActivityTest {
    @get:Rule val api = ApiServer()

    /**
     * The application context, used for preferences and intents and to read broadcasts and started
     * activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a JSON array of count shorts with ids from..from+count-1. For example, shorts(1, 18)
     * gives ids 1 to 18, titles Short 1 to Short 18, views of ten times the id, 3 likes and likes
     * "0".
     */
    private fun shorts(from: Int, count: Int) = (from until from + count).joinToString(",", "[", "]") {
        """{"id":"$it","title":"Short $it","url":"","post_views":"${it * 10}","Video_likes":"3","likes":"0"}"""
    }

    /**
     * Stores a logged-in session for user 1. Guest tests simply skip this call.
     */
    private fun login() = PreferenceManager(app).apply {
        setUserLogin(true); setUserId("1")
        setUserData(Gson().fromJson("""{"user_id":"1","user_name":"demo"}""", UserModel::class.java))
    }

    private fun open(intent: Intent): ActivityController<ShortsActivity> = Robolectric.buildActivity(ShortsActivity::class.java, intent).setup()

    /**
     * The list goes in as an ArrayList under EXTRA_TEXT and the start position under EXTRA_TITLE.
     */
    private fun listIntent(list: List<ShortsVideoModel?>, position: Int) =
        Intent(app, ShortsActivity::class.java).putExtra(Intent.EXTRA_TEXT, ArrayList(list)).putExtra(Intent.EXTRA_TITLE, position)

    private fun models(json: String) = Gson().fromJson(json, Array<ShortsVideoModel>::class.java).toList()

    private fun ShortsActivity.rows() = findViewById<RecyclerView>(R.id.mRecyclerView)

    /**
     * Casts to the adapter's own holder type. This fails if the row is not currently laid out.
     */
    private fun ShortsActivity.row(position: Int) =
        (rows().findViewHolderForAdapterPosition(position) as ShortsVideoAdapter.MyViewHolder).mBinding

    /**
     * The first completely visible row stands for the short currently on screen.
     */
    private fun ShortsActivity.shown() = (rows().layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

    /**
     * Searches the view tree depth-first for a shown mRecyclerView that holds items, and returns
     * null until one exists.
     */
    private fun grid(v: View): RecyclerView? = when {
        v is RecyclerView && v.id == R.id.mRecyclerView && v.isShown && (v.adapter?.itemCount ?: 0) > 0 -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { grid(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun tappedShortPlaysPagesCountsViewOnceAndSendsWatchTime() {
        login()
        api.reply("categories_list", """[{"category_id":"1","category_name":"Comedy","category_slug":"comedy"}]""")
        api.reply("single-category-videos-pagination", shorts(1, 18))
        api.reply("total-watch-time-counting", """{"watch_time_coin":5,"my_video_watch_time_coin":0,"total_earning_coin":5}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        var grid: RecyclerView? = null
        // Each pass reassigns grid, so the grid used below is the one found on the last pass.
        repeat(3) { idleUntil { grid = grid(home.get().window.decorView); grid != null } }
        grid!!.scrollToPosition(13)
        idleUntil { grid!!.findViewHolderForAdapterPosition(13) != null }
        grid!!.findViewHolderForAdapterPosition(13)!!.itemView.performClick()
        val started = shadowOf(home.get()).nextStartedActivity
        assertEquals(ShortsActivity::class.java.name, started.component!!.className)

        // Page 2 (ids 19 to 36) and the watch-time replies are queued before Shorts opens, because
        // it requests page 2 straight away.
        api.reply("single-category-videos-pagination", shorts(19, 18))
        api.reply("insight-pannel", """{"watch_time_coin":9,"my_video_watch_time_coin":0,"total_earning_coin":9}""")
        api.reply("total-watch-time-counting", """{"watch_time_coin":9,"my_video_watch_time_coin":0,"total_earning_coin":9}""")
        val shorts = open(started).get()
        // 5 remain after the tapped one: page 2 of the same category is fetched at once.
        idleUntil { shorts.rows().adapter!!.itemCount == 36 && api.requests("video-views").isNotEmpty() }
        // Shorts opens on the tapped position 13, whose title is Short 14, with a player attached.
        assertEquals(13, shorts.shown())
        assertEquals("Short 14", shorts.row(13).txtType.text.toString())
        assertTrue(shorts.row(13).videoPlayerView.player != null)
        val page2 = api.requests("single-category-videos-pagination").last().requestUrl!!
        // The next page is requested by page number together with the slug of the tapped category.
        assertEquals("2" to "comedy", page2.queryParameter("page_number") to page2.queryParameter("category"))
        // Only the short now on screen has its view counted.
        assertEquals("14", api.requests("video-views").single().requestUrl!!.queryParameter("video_id"))

        // Watching 12 s and swiping on sends 12 s for short 14; the coins on Home follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        // Counted before the swipe, so the wait below sees a new earnings call caused by it.
        val coinCalls = api.requests("total-watch-time-counting").size
        shorts.rows().smoothScrollToPosition(14)
        idleUntil { api.requests("insight-pannel").isNotEmpty() && api.requests("total-watch-time-counting").size > coinCalls }
        assertEquals(14, shorts.shown())
        val watch = api.requests("insight-pannel").first().requestUrl!!
        // Twelve seconds of looper time are sent as 12.0 for post 14, with the user id.
        assertEquals(listOf("1", "14", "12.0"), listOf("user_id", "current_post_id", "watch_time").map { watch.queryParameter(it) })
        // Home's points label shows the refreshed total_earning_coin of 9.
        idleUntil { home.get().findViewById<android.widget.TextView>(R.id.lblPoints).text == "9" }
        assertEquals("9", home.get().findViewById<android.widget.TextView>(R.id.lblPoints).text.toString())

        // Back to short 14: its view is not counted again.
        shorts.rows().smoothScrollToPosition(13)
        idleUntil { api.requests("video-views").size > 2 }
        assertEquals(listOf("14", "15"), api.requests("video-views").map { it.requestUrl!!.queryParameter("video_id") })
    }

    @Test
    fun likeTogglesEveryCopyOfTheShortAndTellsTheGrid() {
        login()
        // The reply reports the short as liked, with 4 likes.
        api.reply("video_like_dislike", """{"video_like_is":1,"Video_likes":"4"}""")
        // The list holds short 5, short 6 and a second copy of short 5, so a like on row 0 must
        // also update row 2.
        val shorts = open(listIntent(models(shorts(5, 2)) + models(shorts(5, 1)), 0)).get()
        idleUntil { shorts.rows().findViewHolderForAdapterPosition(0) != null }
        shorts.row(0).imgLike.performClick()
        idleUntil { shorts.row(0).txtLike.text == "4" }
        val sent = api.requests("video_like_dislike").single().requestUrl!!
        // The like call sends the user id as userid and the short's id as current_post_id.
        assertEquals("1" to "5", sent.queryParameter("userid") to sent.queryParameter("current_post_id"))
        assertEquals("4", shorts.row(0).txtLike.text.toString())
        assertEquals(R.drawable.ic_shorts_like, shadowOf(shorts.row(0).imgLike.drawable).createdFromResId)
        // Both copies of short 5 now read liked with 4 likes, while short 6 keeps 0 and 3.
        assertEquals(listOf("1" to "4", "0" to "3", "1" to "4"), shorts.mArrayList.map { it!!.isLikes to it.videoLikes })
        // The change is broadcast with action INTENT_LIKE_DISLIKE, carrying the short, the new
        // like flag and the like count.
        val told = shadowOf(app).broadcastIntents.last { it.action == "android.intent.action.INTENT_LIKE_DISLIKE" }
        assertEquals(listOf("5", "1", "4"),
            listOf((told.getSerializableExtra("ShortsData") as ShortsVideoModel).id, told.getStringExtra("isLike"), told.getStringExtra("videoLike")))
    }

    @Test
    fun guestLikeAsksForLoginInsteadOfSending() {
        // No login() call here, so the user is a guest.
        val shorts = open(listIntent(models(shorts(5, 2)), 0)).get()
        idleUntil { shorts.rows().findViewHolderForAdapterPosition(0) != null }
        shorts.row(0).imgLike.performClick()
        val prompt = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Please do login first", prompt.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // Confirming the prompt starts LoginActivity, read from the application's started
        // activities, and no like request is sent.
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(api.requests("video_like_dislike").isEmpty())
    }

    @Test
    fun shareSendsTheLinkOfTheShort() {
        // Opens at position 1, short 6. The shared text is a link that ends in that short's id.
        val shorts = open(listIntent(models(shorts(5, 2)), 1)).get()
        idleUntil { shorts.rows().findViewHolderForAdapterPosition(1) != null }
        shorts.row(1).imgShare.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the plain-text ACTION_SEND intent under EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        assertEquals("https://admin.videoapp.example/?shorts=6", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deepLinkOpensThatShortAndPagesTheSameWay() {
        api.reply("diplinking-videos-pagination", shorts(7, 2))
        // The link is built with the app's own Util, and the manifest must resolve it to
        // ShortsActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(Util.urlForCreateTinyUrlForProfile("7")))
        assertEquals(ShortsActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val shorts = open(link).get()
        idleUntil { shorts.rows().findViewHolderForAdapterPosition(0) != null }
        val first = api.requests("diplinking-videos-pagination").first().requestUrl!!
        // The first deep-link page asks for video 7, page 1, 18 per page.
        assertEquals(listOf("7", "1", "18"), listOf("video_id", "page_number", "per_page").map { first.queryParameter(it) })
        assertEquals("Short 7", shorts.row(0).txtType.text.toString())

        // Page 2 is queued before scrolling to the last of the two loaded rows. Reaching that row
        // loads page 2, still keyed by video id, and never calls the category endpoint.
        api.reply("diplinking-videos-pagination", shorts(1, 2))
        shorts.rows().smoothScrollToPosition(1)
        idleUntil { shorts.rows().adapter!!.itemCount == 4 }
        val next = api.requests("diplinking-videos-pagination").last().requestUrl!!
        assertEquals("7" to "2", next.queryParameter("video_id") to next.queryParameter("page_number"))
        assertTrue(api.requests("single-category-videos-pagination").isEmpty())
    }

    @Test
    fun afterLeavingAndComingBackEachPauseSendsTheWatchTimeOnce() {
        login()
        api.reply("insight-pannel", """{"watch_time_coin":1,"my_video_watch_time_coin":0,"total_earning_coin":1}""")
        // The controller is kept so the lifecycle can be driven step by step.
        val controller = open(listIntent(models(shorts(5, 2)), 0))
        idleUntil { controller.get().rows().findViewHolderForAdapterPosition(0) != null }
        fun sent() = api.requests("insight-pannel").size
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Leaving after 3 s sends one watch-time report from the pause, and coming back must not
        // send another.
        controller.pause().stop().restart().resume()
        idleUntil { sent() == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A second pause, after 3 more seconds, sends the second report.
        controller.pause()
        idleUntil { sent() > 1 }
        // The real-time sleep gives a duplicate send from the same pause time to arrive before the
        // count must be exactly two.
        Thread.sleep(300)
        assertEquals(2, sent())
    }

    @Test
    fun deepLinkWithoutShortsOrRefusedShowsTheMessageWithoutRetry() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(Util.urlForCreateTinyUrlForProfile("99")))
        // Two cases: an empty array with status 200 shows "No Data Found", and a 404 with a null
        // body shows its message. In both, the retry button and the progress view stay hidden.
        for ((reply, shown) in listOf(Triple("[]", 200, "Success") to "No Data Found", Triple("null", 404, "Video not found") to "Video not found")) {
            api.reply("diplinking-videos-pagination", reply.first, reply.second, reply.third)
            // A new activity is opened for each case and picks up the reply queued just before it.
            val shorts = open(link).get()
            val empty = shorts.findViewById<View>(R.id.lyNoInternet)
            idleUntil { empty.visibility == View.VISIBLE }
            assertEquals(shown, shorts.findViewById<android.widget.TextView>(R.id.txtMsg).text.toString())
            assertEquals(View.GONE to View.GONE, shorts.findViewById<View>(R.id.btnRetry).visibility to shorts.findViewById<View>(R.id.lyProgress).visibility)
        }
    }
}
