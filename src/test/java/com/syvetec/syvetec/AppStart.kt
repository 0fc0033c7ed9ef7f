/*
 * Starts HomeActivity, lets network replies reach the main thread for about three seconds, then
 * prints the tab titles and the texts that are visible. It then draws the window into a bitmap and
 * saves it as a PNG.
 */
package com.syvetec.syvetec

import android.os.Looper
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start (not part of `mvn test`: its name matches no test pattern): HomeActivity under Robolectric
 * against the stub server; prints what the screen shows and writes target/home.png.
 *   python3 stubs/server.py 8099 &
 *   mvn -B -q test -Dtest=AppStart -Dsyvetec.api.url=http://127.0.0.1:8099/wp-json/wp/v2/
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun run() {
        // The run stops at once when the property is missing, and the message names what to pass.
        org.junit.Assert.assertNotNull("set -Dsyvetec.api.url", System.getProperty("syvetec.api.url"))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // idle() only runs tasks already queued, so the sleeps give replies from network threads
        // time to post: 100 rounds of 30 ms is about 3 s.
        repeat(100) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        println("tabs: " + (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text })
        // Walks the view tree depth first. A view that is not shown is skipped with all its
        // children, and non-blank text is kept from every TextView, including buttons.
        fun texts(v: android.view.View): List<String> = when {
            !v.isShown -> emptyList()
            v is android.widget.TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        println("screen: " + texts(activity.window.decorView))
        val root = activity.window.decorView
        // With the qualifiers above (360x640 dp at xhdpi, 2x), the bitmap is 720x1280 px. A decor
        // view with no size would make createBitmap throw.
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // mkdirs lets FileOutputStream create the file on a clean checkout, and use closes the
        // stream after compress.
        java.io.File("target").mkdirs()
        java.io.FileOutputStream("target/home.png").use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/home.png")
    }
}
