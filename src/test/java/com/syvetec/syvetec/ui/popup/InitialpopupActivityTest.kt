/*
 * Checks when HomeActivity opens InitialpopupActivity. For a guest, the start must come between
 * 1.9 s and 2.1 s of main-looper time after Home is set up, with popupVisible stored. For a
 * logged-in user, nothing may start within 3 s. The main looper is advanced with idleFor, so
 * delayed posts run at exact times. Each popup button is tested on its own instance, built from
 * the same intent.
 */
package com.syvetec.syvetec.ui.popup

import android.os.Looper
import android.view.View
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.R
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InitialpopupActivityTest {
    @get:Rule
    val api = ApiServer()

    @Test
    fun popupOpensTwoSecondsAfterHomeForAGuestOnceAndLeadsToLoginOrCloses() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Advancing 1.9 s and then 0.2 s more brackets the delay: nothing may start before the
        // first mark, and the popup must have started by the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(home).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(InitialpopupActivity::class.java.name, intent.component!!.className)
        assertTrue(PreferenceManager(RuntimeEnvironment.getApplication()).popupVisible)

        val popup = Robolectric.buildActivity(InitialpopupActivity::class.java, intent).setup().get()
        popup.findViewById<View>(R.id.imageView2).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(popup).nextStartedActivity.component!!.className)
        assertTrue(popup.isFinishing)

        // A second instance covers the close button, which finishes the popup without starting
        // anything.
        val closed = Robolectric.buildActivity(InitialpopupActivity::class.java, intent).setup().get()
        closed.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(closed.isFinishing)
        assertNull(shadowOf(closed).nextStartedActivity)
    }

    @Test
    fun loggedInUserGetsNoPopup() {
        // Stored before Home is built, so Home sees a logged-in user from creation. Three seconds
        // is well past the guest delay.
        PreferenceManager(RuntimeEnvironment.getApplication()).userLogin = true
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
