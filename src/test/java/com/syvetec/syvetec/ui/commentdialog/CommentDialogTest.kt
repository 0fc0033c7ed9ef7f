/*
 * Exercises CommentDialog as opened from the comment icon of the first row in ShortsActivity, for
 * short 9 and logged-in user 1. Replies for get-video-comment, video-comment and
 * video-comment-replay are queued on the ApiServer rule before each action. The test then idles
 * until the dialog's list or reply bar reflects them. The visible texts of the list are collected
 * in layout order and compared, so relative times such as "3 hours ago" depend on the clock at the
 * moment of the check. The tests cover listing with nested replies, posting a comment and a reply,
 * ignoring a tap on a row that has no position, the retry after a failed load, and the empty-list
 * message.
 */
package com.syvetec.syvetec.ui.commentdialog

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.R
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.model.ShortsVideoModel
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.ui.shorts.ShortsActivity
import com.syvetec.syvetec.ui.shorts.ShortsVideoAdapter
import com.syvetec.syvetec.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CommentDialogTest {
    @get:Rule val api = ApiServer()

    /**
     * Formats the moment that lies millis in the past as a UTC timestamp in the server's pattern.
     * For example, 600_000 gives ten minutes ago, which the list shows as "10 min ago".
     */
    private fun utcAgo(millis: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() - millis))

    /**
     * JSON for one top-level comment dated three hours ago by user 2, "creator". The replies text
     * is spliced raw into child_comment, so several replies must already be joined with commas.
     */
    private fun comment(id: String, text: String, replies: String = "") =
        """{"parent_comment_id":"$id","parent_comment_content":"$text","parent_comment_date":"${utcAgo(3 * 3600_000L)}","parent_user_id":"2","parent_user_name":"creator","child_comment":[$replies]}"""

    /**
     * Collects the texts of shown TextViews depth-first. Hidden views and everything under them
     * are skipped, so the result follows what is on screen in layout order.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** ShortsActivity on short 9 for user 1; a tap on its comment icon; the dialog once its list has loaded. */
    private fun openDialog(): CommentDialog {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager(app).apply {
            setUserLogin(true); setUserId("1")
            setUserData(Gson().fromJson("""{"user_id":"1","user_name":"demo"}""", UserModel::class.java))
        }
        // A single short with id 9, passed as the list extra with starting position 0 in
        // EXTRA_TITLE.
        val list = arrayListOf(ShortsVideoModel(id = "9", title = "Short 9"))
        val shorts = Robolectric.buildActivity(ShortsActivity::class.java,
            Intent(app, ShortsActivity::class.java).putExtra(Intent.EXTRA_TEXT, list).putExtra(Intent.EXTRA_TITLE, 0)).setup().get()
        val rows = shorts.findViewById<RecyclerView>(R.id.mRecyclerView)
        // The first row must be bound before its comment icon can be tapped.
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        (rows.findViewHolderForAdapterPosition(0) as ShortsVideoAdapter.MyViewHolder).mBinding.imgComment.performClick()
        idleUntil { shorts.supportFragmentManager.fragments.any { it is CommentDialog } }
        val dialog = shorts.supportFragmentManager.fragments.filterIsInstance<CommentDialog>().single()
        // Returns only once the progress view is gone, that is, once the first load has ended in
        // success or failure.
        idleUntil { dialog.mBinding.lyProgress.progressView.visibility == View.GONE }
        return dialog
    }

    @Test
    fun commentsListWithRepliesAndAddingACommentAndAReply() {
        val app = RuntimeEnvironment.getApplication()
        // Times are shown to the minute, so a minute that turns over before the list shows would
        // make the reply "11 min ago": start early enough in the minute.
        while (System.currentTimeMillis() % 60_000 > 50_000) Thread.sleep(200)
        val reply = """{"child_comment_ID":"2","child_comment_content":"Loved it","child_comment_date":"${utcAgo(600_000L)}","child_user_name":"demo"}"""
        api.reply("get-video-comment", "[" + comment("1", "Thanks for watching!", reply) + "]")
        val dialog = openDialog()
        assertEquals("9", api.requests("get-video-comment").single().requestUrl!!.queryParameter("video_id"))
        val shown = texts(dialog.mBinding.mRecyclerView)
        // Order per comment: author, age, text and the Reply label, followed by each reply's
        // author, age and text.
        assertEquals(listOf("creator", "3 hours ago", "Thanks for watching!", "Reply", "demo", "10 min ago", "Loved it"), shown)

        // An empty comment is not sent.
        dialog.mBinding.imageSent.performClick()
        // With nothing typed, the dialog shows the validcomments toast. The single video-comment
        // request checked later confirms that nothing was sent here.
        assertEquals(app.getString(R.string.validcomments), ShadowToast.getTextOfLatestToast())

        // The post reply is queued first, then the reload, which lists the new comment before the
        // old one.
        api.reply("video-comment", comment("3", "Nice one"))
        api.reply("get-video-comment", "[" + comment("3", "Nice one") + "," + comment("1", "Thanks for watching!", reply) + "]")
        dialog.mBinding.edtComment.setText("Nice one")
        dialog.mBinding.imageSent.performClick()
        // A count of two means the reload that follows a post has been applied.
        idleUntil { dialog.mBinding.mRecyclerView.adapter!!.itemCount == 2 }
        val sent = api.requests("video-comment").single().requestUrl!!
        // The post carries the short's id, the logged-in user's id and the typed text.
        assertEquals(listOf("9", "1", "Nice one"), listOf("video_id", "user_id", "comment").map { sent.queryParameter(it) })
        assertTrue(texts(dialog.mBinding.mRecyclerView).contains("Nice one"))
        // The input is cleared after a successful post.
        assertEquals("", dialog.mBinding.edtComment.text.toString())

        // A Reply tap that lands while the list reloads, before its rows are placed again, is ignored.
        idleUntil { dialog.mBinding.mRecyclerView.findViewHolderForAdapterPosition(1) != null }
        // Invalidating the adapter leaves row 1 with no adapter position until the next layout
        // pass, and the tap below lands in that window.
        dialog.mBinding.mRecyclerView.adapter!!.notifyDataSetChanged()
        dialog.mBinding.mRecyclerView.getChildAt(1).findViewById<View>(R.id.lblReply).performClick()
        // The reply bar stays hidden, so that tap had no effect.
        assertEquals(View.GONE, dialog.mBinding.conReply.visibility)

        // Reply on the second comment, then the reply goes to video-comment-replay under that comment.
        idleUntil { dialog.mBinding.mRecyclerView.findViewHolderForAdapterPosition(1) != null }
        dialog.mBinding.mRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.lblReply).performClick()
        assertEquals(View.VISIBLE, dialog.mBinding.conReply.visibility)
        // The reply bar quotes the text of the comment being answered.
        assertEquals("Thanks for watching!", dialog.mBinding.txtComment.text.toString())
        val newReply = reply.replace("Loved it", "Me too")
        // The reply endpoint answers with the parent comment now holding both replies, and the
        // reload repeats that.
        api.reply("video-comment-replay", comment("1", "Thanks for watching!", "$reply,$newReply"))
        api.reply("get-video-comment", "[" + comment("3", "Nice one") + "," + comment("1", "Thanks for watching!", "$reply,$newReply") + "]")
        dialog.mBinding.edtComment.setText("Me too")
        dialog.mBinding.imageSent.performClick()
        idleUntil { texts(dialog.mBinding.mRecyclerView).contains("Me too") }
        val replied = api.requests("video-comment-replay").single().requestUrl!!
        // comment_id is 1, the id of the second row's comment, so the reply was sent under that
        // comment.
        assertEquals(listOf("9", "1", "1", "Me too"), listOf("video_id", "user_id", "comment_id", "comment").map { replied.queryParameter(it) })
        assertTrue(texts(dialog.mBinding.mRecyclerView).contains("Me too"))
        assertEquals(View.GONE, dialog.mBinding.conReply.visibility)
        // Still one video-comment request, so the reply did not also go out as a top-level
        // comment.
        assertEquals(1, api.requests("video-comment").size)
    }

    @Test
    fun aFailedLoadOffersARetryAndNoCommentsShowsNoData() {
        // The connection drops at once, so the first load fails with a transport error and the
        // retry button shows.
        api.reply("get-video-comment", MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val empty = openDialog().mBinding.lyNoInternet
        assertEquals(View.VISIBLE to View.VISIBLE, empty.noInternetLayout.visibility to empty.btnRetry.visibility)

        // An empty list with a server message still shows the dialog's own "No data found", not
        // the server's text.
        api.reply("get-video-comment", "[]", message = "No comments yet")
        empty.btnRetry.performClick()
        // Waits for both the second request and the hidden retry button, so the new state has been
        // applied.
        idleUntil { api.requests("get-video-comment").size == 2 && empty.btnRetry.visibility == View.GONE }
        assertEquals(View.VISIBLE to "No data found", empty.noInternetLayout.visibility to empty.txtMsg.text.toString())
        assertEquals(View.GONE, empty.btnRetry.visibility)
    }
}
