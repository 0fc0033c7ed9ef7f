package scratch

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.syvetec.syvetec.R
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.ui.dahboard.ShotsFragment
import com.syvetec.syvetec.ui.dahboard.TestActivity
import com.syvetec.syvetec.ui.popup.InitialpopupActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
class H5_Scratch {
    fun idle(n: Int = 60) = repeat(n) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
    @Test
    fun run() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        println("H5 tabs: " + (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text })
        println("H5 dots: " + home.findViewById<android.view.ViewGroup>(R.id.llSliderDots).childCount)
        println("H5 coin area visible: " + (home.findViewById<View>(R.id.myCustomConstraintLayoutAnim).visibility == View.VISIBLE) + " points " + home.findViewById<android.widget.TextView>(R.id.lblPoints).text)
        val banners = home.findViewById<RecyclerView>(R.id.rvAutoScroll)
        banners.getChildAt(0).findViewById<View>(R.id.root).performClick()
        println("H5 banner click: " + shadowOf(home).nextStartedActivity)
        home.sendBroadcast(Intent("android.intent.action.INTENT_UPDATE_COIN")); idle(20)
        home.findViewById<View>(R.id.imgProfile).performClick()
        println("H5 profile: " + shadowOf(home).nextStartedActivity?.component)
        val f = home.supportFragmentManager.fragments.first { it is ShotsFragment }
        val grid = f.requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        println("H5 grid items " + grid.adapter?.itemCount)
        grid.scrollBy(0, 100000); idle()
        println("H5 grid after scroll " + grid.adapter?.itemCount)
        grid.scrollBy(0, 100000); idle()
        println("H5 grid after 2nd scroll " + grid.adapter?.itemCount + " error visible " + (f.requireView().findViewById<View>(R.id.noInternetLayout).visibility == View.VISIBLE))
        grid.scrollToPosition(0); idle(5)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val sh = shadowOf(home).nextStartedActivity
        println("H5 short tap: " + sh?.component + " pos " + sh?.getIntExtra(Intent.EXTRA_TITLE, -1))
        // second tab
        tabs.getTabAt(2)!!.select(); idle()
        val f2 = home.supportFragmentManager.fragments.filterIsInstance<ShotsFragment>().map { it.mCatName + ":" + (it.view?.findViewById<RecyclerView>(R.id.mRecyclerView)?.adapter?.itemCount) }
        println("H5 fragments: $f2")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val pop = shadowOf(home).nextStartedActivity
        println("H5 popup: " + pop?.component)
        val p = Robolectric.buildActivity(InitialpopupActivity::class.java, pop).setup().get()
        p.findViewById<View>(R.id.imageView2).performClick()
        println("H5 popup image: " + shadowOf(p).nextStartedActivity?.component + " finishing " + p.isFinishing)
        TestActivity.startActivity(home)
        val t = Robolectric.buildActivity(TestActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        val ttabs = t.findViewById<TabLayout>(R.id.tabLayout)
        println("H5 test tabs: " + (0 until ttabs.tabCount).map { ttabs.getTabAt(it)?.text } + " ind " + (t.findViewById<View>(R.id.arIndicator).visibility == View.VISIBLE))
        val root = t.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        java.io.FileOutputStream("/tmp/h5_test.png").use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val root2 = p.window.decorView
        val b2 = android.graphics.Bitmap.createBitmap(root2.width, root2.height, android.graphics.Bitmap.Config.ARGB_8888)
        root2.draw(android.graphics.Canvas(b2))
        java.io.FileOutputStream("/tmp/h5_popup.png").use { b2.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
