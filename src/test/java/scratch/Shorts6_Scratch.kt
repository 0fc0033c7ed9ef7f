package scratch

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvetec.syvetec.R
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.ui.shorts.ShortsActivity
import com.syvetec.syvetec.ui.shorts.ShortsVideoAdapter
import com.syvetec.syvetec.utils.PreferenceManager
import com.syvetec.syvetec.model.UserModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Shorts6_Scratch {
    fun idle(n: Int = 60, cond: () -> Boolean = { false }) { repeat(n) { if (cond()) return; Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() } }
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun run() {
        val login = System.getProperty("scratch.login") == "1"
        if (login) {
            val pm = PreferenceManager(RuntimeEnvironment.getApplication())
            val u = com.google.gson.Gson().fromJson("""{"user_id":"1","user_name":"demo","user_email":"demo@example.com"}""", UserModel::class.java)
            pm.setUserLogin(true); pm.setUserId("1"); pm.setUserData(u); pm.setPopupVisible(true)
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        var grid: RecyclerView? = null
        idle(150) {
            grid = home.get().window.decorView.findViewsById(R.id.mRecyclerView).firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
            grid != null
        }
        println("home screen: " + texts(home.get().window.decorView).take(20))
        val g = grid!!
        g.scrollToPosition(14); idle(10)
        val vh = g.findViewHolderForAdapterPosition(14)!!
        vh.itemView.performClick()
        val intent = shadowOf(home.get()).nextStartedActivity
        println("started: $intent ${intent.extras?.keySet()}")
        home.pause()
        val shorts = Robolectric.buildActivity(ShortsActivity::class.java, intent).setup()
        val a = shorts.get()
        val rv = a.findViewById<RecyclerView>(R.id.mRecyclerView)
        idle(100) { rv.adapter!!.itemCount > 18 }
        println("items: ${rv.adapter!!.itemCount} first visible: ${(rv.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()}")
        println("shorts screen: " + texts(a.window.decorView))
        println("resentSearch: " + PreferenceManager(a).resentSearch)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        // swipe
        rv.smoothScrollToPosition(15); idle(40)
        println("after swipe first visible: ${(rv.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()}")
        println("resentSearch: " + PreferenceManager(a).resentSearch)
        val holder = rv.findViewHolderForAdapterPosition(15) as ShortsVideoAdapter.MyViewHolder
        holder.mBinding.imgLike.performClick(); idle(40)
        println("after like: " + texts(holder.itemView) + " latest dialog " + org.robolectric.shadows.ShadowAlertDialog.getLatestDialog())
        holder.mBinding.imgShare.performClick()
        println("share: " + shadowOf(a).nextStartedActivity?.let { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT) })
        holder.mBinding.imgComment.performClick(); idle(60)
        val dlg = a.supportFragmentManager.fragments.firstOrNull { it is com.syvetec.syvetec.ui.commentdialog.CommentDialog } as? com.syvetec.syvetec.ui.commentdialog.CommentDialog
        println("dialog: $dlg " + (dlg?.dialog?.window?.decorView?.let { texts(it) }))
        shorts.pause(); idle(40)
        println("paused")
        shorts.stop().destroy()
    }
}
fun View.findViewsById(id: Int): List<RecyclerView> = buildList {
    fun walk(v: View) { if (v.id == id && v is RecyclerView) add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
    walk(this@findViewsById)
}
