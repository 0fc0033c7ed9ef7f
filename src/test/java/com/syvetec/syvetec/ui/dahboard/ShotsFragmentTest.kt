/*
 * Checks ShotsFragment, the category grid inside HomeActivity, with a single "comedy" category and
 * pages from the ApiServer rule. The first request asks for page 1 of 18, and scrolling to the end
 * appends the next page. A pull to refresh, fired by calling the SwipeRefreshLayout's listener
 * directly, asks for page 1 again and replaces the list. Tapping a cell opens ShortsActivity with
 * the list, the tapped position and the current page. The second test walks the error layout
 * through an empty page, a refused envelope, an unreadable body and a lost network, and then shows
 * that retry loads the grid again.
 */
package com.syvetec.syvetec.ui.dahboard

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.R
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.model.ShortsVideoModel
import com.syvetec.syvetec.ui.shorts.ShortsActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShotsFragmentTest {
    @get:Rule
    val api = ApiServer()

    private val endpoint = "single-category-videos-pagination"

    /**
     * count items with consecutive ids and post_views equal to the id. For example, shorts(19, 4)
     * gives ids 19 to 22.
     */
    private fun shorts(from: Int, count: Int) =
        (from until from + count).joinToString(",", "[", "]") { """{"id":"$it","title":"Short $it","post_views":"$it"}""" }

    /** Home with one category; returns the grid's fragment view once [ready] holds for it. */
    private fun openGrid(ready: (View) -> Boolean): View {
        // A single category, so the pager holds one ShotsFragment for "comedy".
        api.reply("categories_list", """[{"category_id":"1","category_name":"Comedy","category_slug":"comedy"}]""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The fragment's view exists only after the pager has attached it, hence the wait before
        // requireView.
        idleUntil { home.supportFragmentManager.fragments.any { it is ShotsFragment && it.view != null } }
        val view = home.supportFragmentManager.fragments.first { it is ShotsFragment }.requireView()
        idleUntil { ready(view) }
        return view
    }

    private fun pullToRefresh(view: View) {
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // SwipeRefreshLayout keeps its listener in a private mListener field. Reflection invokes
        // it the way a pull would, after the spinner is turned on.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        refresh.isRefreshing = true
        (field.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun gridShowsShortsInThreeColumnsPagesOnScrollRefreshesAndOpensTheTappedShort() {
        api.reply(endpoint, shorts(1, 18))
        val view = openGrid { it.findViewById<RecyclerView>(R.id.mRecyclerView).adapter?.itemCount == 18 }
        val grid = view.findViewById<RecyclerView>(R.id.mRecyclerView)
        val first = api.requests(endpoint)[0].requestUrl!!
        // The first page sends page_number 1, per_page 18 and the category slug.
        assertEquals(listOf("1", "18", "comedy"), listOf("page_number", "per_page", "category").map { first.queryParameter(it) })
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(18, grid.adapter!!.itemCount)
        val cell = grid.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Short 2", cell.findViewById<TextView>(R.id.txtType).text.toString())
        // The views label is post_views followed by " Views", and the second item has post_views
        // "2".
        assertEquals("2 Views", cell.findViewById<TextView>(R.id.txtViews).text.toString())

        // A short page of 4 is appended after the 18: 18 + 4 = 22.
        api.reply(endpoint, shorts(19, 4))
        grid.scrollBy(0, 100000)
        idleUntil { grid.adapter!!.itemCount == 22 }
        assertEquals("2", api.requests(endpoint)[1].requestUrl!!.queryParameter("page_number"))
        assertEquals(22, grid.adapter!!.itemCount)

        api.reply(endpoint, shorts(40, 18))
        pullToRefresh(view)
        // The refresh asks for page 1 again and replaces the 22 items instead of adding to them,
        // leaving 18.
        idleUntil { api.requests(endpoint).size == 3 && grid.adapter!!.itemCount == 18 }
        assertEquals("1", api.requests(endpoint)[2].requestUrl!!.queryParameter("page_number"))
        assertEquals(false, view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
        grid.scrollToPosition(0)
        idleUntil { grid.findViewHolderForAdapterPosition(1) != null }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ShortsActivity::class.java.name, opened.component!!.className)
        // The tapped position goes in EXTRA_TITLE and the current page number in EXTRA_REFERRER.
        assertEquals(1, opened.getIntExtra(Intent.EXTRA_TITLE, -1))
        assertEquals("the refreshed list is page 1", 1, opened.getIntExtra(Intent.EXTRA_REFERRER, -1))
        // The list handed over is the refreshed one: index 1 holds id 41, from shorts(40, 18).
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        assertEquals("41", (opened.getSerializableExtra(Intent.EXTRA_TEXT) as ArrayList<ShortsVideoModel?>)[1]!!.id)
    }

    @Test
    fun emptyPageFailedRequestNoConnectionAndBrokenReplyShowTheMessageAndRetryLoadsAgain() {
        api.reply(endpoint, "[]")
        val view = openGrid { it.findViewById<View>(R.id.lyNoInternet).visibility == View.VISIBLE }
        val error = view.findViewById<View>(R.id.lyNoInternet)
        val title = view.findViewById<View>(R.id.txtTitle)
        val message = view.findViewById<TextView>(R.id.txtMsg)
        val retry = view.findViewById<View>(R.id.btnRetry)
        fun shown() = listOf(error.visibility, message.text.toString(), title.visibility, retry.visibility)
        // An empty first page shows "No Data Found" with the title and retry button hidden.
        assertEquals(listOf(View.VISIBLE, "No Data Found", View.GONE, View.GONE), shown())

        // A 400 envelope shows the server message, still without title or retry.
        api.reply(endpoint, "null", code = 400, message = "Category closed")
        pullToRefresh(view)
        idleUntil { api.requests(endpoint).size == 2 && message.text == "Category closed" }
        assertEquals(listOf(View.VISIBLE, "Category closed", View.GONE, View.GONE), shown())

        // An unreadable body shows the generic server error and, unlike the cases above, the title
        // and the retry button.
        api.reply(endpoint, MockResponse().setBody("not json"))
        pullToRefresh(view)
        idleUntil { api.requests(endpoint).size == 3 && retry.visibility == View.VISIBLE }
        assertEquals(listOf(View.VISIBLE, "Server error. Please try again later.", View.VISIBLE, View.VISIBLE), shown())

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = connectivity.activeNetworkInfo
        // Offline, retry shows the no-connection message without sending anything, so the request
        // count stays at 3.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        retry.performClick()
        idleUntil { message.text == "No internet connection" }
        assertEquals(listOf(View.VISIBLE, "No internet connection", View.VISIBLE, View.VISIBLE), shown())
        assertEquals(3, api.requests(endpoint).size)

        shadowOf(connectivity).setActiveNetworkInfo(online)
        api.reply(endpoint, shorts(1, 18))
        // Back online, retry loads the page and hides the error layout.
        retry.performClick()
        val grid = view.findViewById<RecyclerView>(R.id.mRecyclerView)
        idleUntil { grid.adapter!!.itemCount == 18 }
        assertEquals(18, grid.adapter!!.itemCount)
        assertEquals(View.GONE, error.visibility)
    }
}
