/*
 * Drives the paging helper through ShotsFragment's category grid, added to a bare
 * AppCompatActivity, with pages served by the ApiServer rule. Scrolling to the end of the grid
 * asks for the next page_number. The tests read the requested page numbers back from the server's
 * log and check the fragment's pageNo, the adapter count and the error UI. One test shows that an
 * empty later page stops further paging and leaves the grid as it was. The other shows that a
 * failed page keeps the items, shows a dialog, and is asked for again with the same page number.
 */
package com.syvetec.syvetec.pagination

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.databinding.FragmentShotsBinding
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.ui.dahboard.ShotsFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The helper as the category grid (ShotsFragment) drives it, against the API. */
@RunWith(RobolectricTestRunner::class)
class PaginationHelperWithoutSizeShortsTest {
    @get:Rule
    val api = ApiServer()

    private val endpoint = "single-category-videos-pagination"
    /**
     * The shadow switches the network off. The network info captured at construction lets each
     * pass of the loop below restore it.
     */
    private val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
    private val online = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java).activeNetworkInfo
    private lateinit var fragment: ShotsFragment

    /**
     * Eighteen items with consecutive ids. For example, shorts(19) gives ids 19 to 36, so a second
     * page follows straight on from shorts(1).
     */
    private fun shorts(from: Int) = (from until from + 18).joinToString(",", "[", "]") { """{"id":"$it","title":"Short $it"}""" }

    private fun openGrid(): FragmentShotsBinding {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = ShotsFragment.newInstance("Comedy")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.mBinding
    }

    private fun pages() = api.requests(endpoint).map { it.requestUrl!!.queryParameter("page_number") }

    private fun FragmentShotsBinding.shown() = mRecyclerView.adapter?.itemCount ?: 0

    private fun FragmentShotsBinding.scrollToEnd() {
        // A small scroll up before the large scroll down means the grid really moves, and so
        // reports a scroll, even when it already rests at the bottom.
        mRecyclerView.scrollBy(0, -50)
        mRecyclerView.scrollBy(0, 100_000)
    }

    @Test
    fun anEmptyLaterPageEndsThePagingAndKeepsTheGrid() {
        api.reply(endpoint, shorts(1))
        val grid = openGrid()
        idleUntil { grid.shown() == 18 }

        api.reply(endpoint, "[]")
        grid.swipeRefreshLayout.isRefreshing = true // the grid clears it once the reply is handled
        grid.scrollToEnd()
        // The refresh flag going false is how the test knows the empty reply has been handled.
        idleUntil { !grid.swipeRefreshLayout.isRefreshing }
        // A second scroll after the empty page must not ask for page 3, as the page list and a
        // pageNo of 2 confirm.
        grid.scrollToEnd()
        assertEquals(listOf("1", "2"), pages())
        assertEquals("no page after the last", 2, fragment.pageNo)
        assertEquals(18, grid.shown())
        assertEquals(View.GONE, grid.lyNoInternet.noInternetLayout.visibility)
    }

    @Test
    fun aFailedLaterPageKeepsTheItemsAndAsksForThatPageAgain() {
        api.reply(endpoint, shorts(1))
        val grid = openGrid()
        idleUntil { grid.shown() == 18 }

        // Offline, then a reply that can't be read: each time the message shows and the items stay.
        for ((fail, message) in listOf({ connectivity.setActiveNetworkInfo(null) } to "No internet connection",
                { api.reply(endpoint, MockResponse().setBody("not json")) } to "Server error. Please try again later.")) {
            // The previous dialog is kept so that the wait below ends only when a new dialog
            // appears.
            val before = ShadowDialog.getLatestDialog()
            fail()
            grid.scrollToEnd()
            idleUntil { ShadowDialog.getLatestDialog() !== before }
            assertEquals(message, ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
            assertEquals(18, grid.shown())
            // Restores the network so the next failure case, or the final page, can reach the
            // server.
            connectivity.setActiveNetworkInfo(online)
        }

        api.reply(endpoint, shorts(19))
        grid.scrollToEnd()
        idleUntil { grid.shown() == 36 }
        // Page 2 is logged twice because the offline try never reached the server. The unreadable
        // reply answered the first page-2 request and the new page answered the second.
        assertEquals(listOf("1", "2", "2"), pages())
        // Index 18, the 19th item, holds id 19, the first of the new page. The new page was
        // therefore appended after the 18 items that were kept.
        assertEquals("19", fragment.paginationHelper!!.arrayList!![18]!!.id)
    }
}
