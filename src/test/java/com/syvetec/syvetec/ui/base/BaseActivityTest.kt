/*
 * Checks that a session-expiry reply is handled by whichever activity is in front. A logged-in
 * user opens HomeActivity and taps the profile icon, then Home is paused and stopped.
 * ProfileActivity is then built from that intent while the watch-time endpoint answers with a 403
 * envelope. The profile screen must finish, toast the server message, and clear the login flag,
 * user data and user id. It must start LoginActivity exactly once, while the stopped Home is left
 * unfinished.
 */
package com.syvetec.syvetec.ui.base

import android.view.View
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.R
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.ui.profile.ProfileActivity
import com.syvetec.syvetec.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @get:Rule val api = ApiServer()

    @Test
    fun sessionExpiryLogsTheUserOutToLoginFromTheScreenInFront() {
        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        prefs.setUserLogin(true)
        prefs.setUserId("999")
        prefs.setUserData(UserModel("999", "gone@example.com", "gone"))
        api.reply("total-watch-time-counting", """{"watch_time":0,"total_earning_coin":0}""")
        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeController.get()
        // Waits for Home's own watch-time request, so the 403 queued below is meant for the
        // profile screen.
        idleUntil { api.requests("total-watch-time-counting").isNotEmpty() }
        home.findViewById<View>(R.id.imgProfile).performClick()
        val intent = shadowOf(home).nextStartedActivity
        // Home leaves the foreground before the profile screen is built, so only the profile
        // screen is in front when the expiry arrives.
        homeController.pause().stop()

        api.reply("total-watch-time-counting", "null", code = 403, message = "Your session has expired. Please login again.")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        idleUntil { profile.isFinishing }
        assertTrue(profile.isFinishing)
        assertTrue(ShadowToast.showedToast("Your session has expired. Please login again."))
        assertFalse(prefs.userLogin)
        assertNull(prefs.userData)
        assertTrue(prefs.userId.isNullOrEmpty())
        assertEquals(LoginActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        // A null here means LoginActivity was the only activity the profile screen started.
        assertNull(shadowOf(profile).nextStartedActivity)
        assertFalse(home.isFinishing)
    }
}
