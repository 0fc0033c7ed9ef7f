/*
 * Exercises ProfileActivity as reached from HomeActivity's profile image with a stored session. It
 * covers the profile fields, watch-time and coin formatting, panels gated on the server's
 * version_check, the redeem dialog and logout. openProfile seeds the preferences and queues the
 * version-check and earnings replies. It then builds Home, waits for Home to store the version
 * flag, follows the started intent into Profile and waits for the earnings to show. Every test
 * starts there. home is kept in a field so the logout test can click Home's profile image again
 * afterwards.
 */
package com.syvetec.syvetec.ui.profile

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.R
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.ui.login.LoginActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    @get:Rule val api = ApiServer()
    /**
     * Built on the application context, so values the activities store are visible to the asserts.
     */
    private val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
    /**
     * Assigned only by openProfile. A test that reads it without calling openProfile throws.
     */
    private lateinit var home: HomeActivity

    /** Logged in as LoginActivity stores it; Home (with [versionCheck]) -> profile image -> Profile, earnings loaded. */
    private fun openProfile(versionCheck: String = "1"): ProfileActivity {
        // The session must be stored before Home is built, or the profile image leads to login
        // instead of Profile.
        prefs.setUserLogin(true)
        prefs.setUserId("1")
        prefs.setUserData(UserModel("1", "demo@example.com", "demo"))
        // versionCheck is put into the reply. Only "1" shows the earnings panels; the second test
        // passes "0".
        api.reply("application-version-check-api", """{"application_version":"1.8","version_check":"$versionCheck"}""")
        // 3725 s is 1 h 2 min 5 s, shown as 01:02:05, and 61 s is shown as 00:01:01. Fractions of
        // coins are dropped: 63.7 shows as 63, 62.5 as 62 and 1.2 as 1.
        api.reply("total-watch-time-counting", """{"watch_time":3725,"my_video_watch_time":61,"watch_time_coin":62.5,"my_video_watch_time_coin":1.2,"total_earning_coin":63.7}""")
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waits until Home has stored the version flag from its reply, so Profile reads the
        // intended value when it starts.
        idleUntil { prefs.getStringPreference(PreferenceManager.VERSIONCHECK) == versionCheck }
        home.findViewById<View>(R.id.imgProfile).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component!!.className)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        // Waiting for the total to read 63 shows the earnings reply has been applied before any
        // test asserts.
        idleUntil { profile.text(R.id.txtTotalCoins) == "63" }
        return profile
    }

    private fun ProfileActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openRedeemDialog(profile: ProfileActivity): DialogFragment {
        // The points label opens the redeem dialog. The dialog is taken as the last fragment in
        // the manager, and the cast fails if that is not a DialogFragment.
        profile.findViewById<View>(R.id.lblPoints).performClick()
        idleUntil()
        return profile.supportFragmentManager.fragments.last() as DialogFragment
    }

    private fun DialogFragment.submit(amount: String) {
        // Each call replaces whatever amount was typed before and then submits.
        requireDialog().findViewById<TextView>(R.id.edtStartDate).text = amount
        requireDialog().findViewById<View>(R.id.btnSubmit).performClick()
    }

    @Test
    fun profileShowsUserWatchTimeAndCoinsUnderItsToolbar() {
        val profile = openProfile()
        assertEquals("demo", profile.text(R.id.txtType))
        assertEquals("demo@example.com", profile.text(R.id.txtMailID))
        assertEquals("01:02:05", profile.text(R.id.lblTime))
        assertEquals("62", profile.text(R.id.txtCoin))
        assertEquals("00:01:01", profile.text(R.id.lblVideoTime))
        assertEquals("1", profile.text(R.id.txtVideoCoin))
        // The earnings call carries the stored user id as a query parameter.
        assertEquals("1", api.requests("total-watch-time-counting").last().requestUrl!!.queryParameter("user_id"))
        assertTrue(profile.findViewById<View>(R.id.conTotalCoin).isShown)
        val toolbar = profile.findViewById<Toolbar>(R.id.toolbar)
        // The logout item's view sits two levels under the Toolbar, which shows the menu was
        // inflated into this toolbar.
        assertEquals(toolbar, profile.findViewById<View>(R.id.menu_logout).parent.parent)
        assertEquals("Profile", profile.text(R.id.toolbar_title))
        assertTrue(toolbar.navigationIcon != null)
    }

    @Test
    fun earningsPanelsHiddenUnlessVersionCheckIsOne() {
        val profile = openProfile(versionCheck = "0")
        // With version_check "0", all three earnings containers are GONE while the profile block
        // stays on screen.
        for (id in listOf(R.id.conWatchTime, R.id.conVideoWatchTime, R.id.conTotalCoin)) {
            assertEquals(View.GONE, profile.findViewById<View>(id).visibility)
        }
        assertTrue(profile.findViewById<View>(R.id.conProfile).isShown)
    }

    @Test
    fun redeemSendsTheAmountAndOpensTheReturnedUrl() {
        val profile = openProfile()
        val dialog = openRedeemDialog(profile)
        // The dialog is pre-filled with the current total of 63.
        assertEquals("63", dialog.requireDialog().findViewById<TextView>(R.id.txtStartDate).text.toString())
        api.reply("withdrawal-coin", """{"url":"https://wa.me/100?text=redeem"}""")
        dialog.submit("5")
        // peek leaves the intent in place, so nextStartedActivity can still take it below.
        idleUntil { shadowOf(profile).peekNextStartedActivity() != null }
        val sent = api.requests("withdrawal-coin").single().requestUrl!!
        // The user id and name come from the stored session, and the amount is the one typed.
        assertEquals(listOf("1", "demo", "5"), listOf("user_id", "user_name", "withdrawalcoin").map { sent.queryParameter(it) })
        val opened = shadowOf(profile).nextStartedActivity
        // The url from the reply is opened unchanged with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://wa.me/100?text=redeem", opened.dataString)
    }

    @Test
    fun redeemSendsNothingForAnEmptyAmountAndShowsTheRefusal() {
        val profile = openProfile()
        val dialog = openRedeemDialog(profile)
        // An amount of only spaces counts as empty: no request is sent and the dialog stays open.
        dialog.submit("  ")
        idleUntil()
        assertTrue(api.requests("withdrawal-coin").isEmpty())
        assertTrue(dialog.requireDialog().isShowing)

        // The message of a 400 reply is toasted. showedToast searches all toasts, not only the
        // latest one.
        api.reply("withdrawal-coin", "null", code = 400, message = "Not enough coins: you have 63")
        dialog.submit("500")
        idleUntil { ShadowToast.showedToast("Not enough coins: you have 63") }
        assertTrue(ShadowToast.showedToast("Not enough coins: you have 63"))
        assertNull(shadowOf(profile).nextStartedActivity)
    }

    @Test
    fun logoutAfterConfirmationClearsTheSessionAndCloses() {
        val profile = openProfile()
        // The logout request goes out only after the confirmation dialog's positive button is
        // clicked.
        api.reply("user-logout", "null", message = "Logout successfully")
        profile.findViewById<View>(R.id.menu_logout).performClick()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to logout?", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { profile.isFinishing }
        assertTrue(profile.isFinishing)
        assertEquals("1", api.requests("user-logout").single().requestUrl!!.queryParameter("user_id"))
        // The session is cleared: the login flag is off, the user data is null and the user id is
        // null or empty.
        assertFalse(prefs.userLogin)
        assertNull(prefs.userData)
        assertTrue(prefs.userId.isNullOrEmpty())
        // Home, still alive from openProfile, now sends the profile image to login.
        home.findViewById<View>(R.id.imgProfile).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedLogoutKeepsTheSession() {
        val profile = openProfile()
        // A 500 reply keeps both the screen and the session, and only its message is toasted.
        api.reply("user-logout", "null", code = 500, message = "Try again later")
        profile.findViewById<View>(R.id.menu_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { ShadowToast.showedToast("Try again later") }
        assertTrue(ShadowToast.showedToast("Try again later"))
        assertFalse(profile.isFinishing)
        assertTrue(prefs.userLogin)
    }
}
