/*
 * Drives the verification screen under Robolectric against a scripted API server: a stored user
 * and canned verify and resend replies, then the countdown, a short code, a rejected code and the
 * skip link. The main looper is advanced by hand, so each timing check depends on the idling
 * before it.
 */
package com.syvetec.syvetec.ui.verification

import android.os.Looper
import android.view.View
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.R
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RegisteredVerificationActivityTest {
    @get:Rule
    val api = ApiServer()

    @Test
    fun resendAfterTheTimerWrongOrShortCodeAndSkip() {
        // The stored user's email is what the resend request must carry as its user_name query
        // parameter.
        PreferenceManager(RuntimeEnvironment.getApplication())
            .setUserData(UserModel(id = "7", user_email = "bob@example.com"))
        // Verify answers 400 with a message, so a full code ends in that toast rather than a
        // login.
        api.reply("otp-verify", "null", code = 400, message = "Invalid OTP")
        api.reply("resend-otp-verify", """{"user_id":"7"}""")
        val activity = Robolectric.buildActivity(RegisteredVerificationActivity::class.java).setup().get()
        val b = activity.mBinding
        val looper = shadowOf(Looper.getMainLooper())
        assertEquals(View.GONE, b.txtChangeNo.visibility)

        // The countdown lasts 60 seconds: at 59 the resend link is still hidden, and one more
        // second shows 00:00 and the link.
        looper.idleFor(Duration.ofSeconds(59))
        assertEquals(View.GONE, b.txtResendOtp.visibility)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("00:00", b.txtTimer.text.toString())
        assertEquals(View.VISIBLE, b.txtResendOtp.visibility)
        b.txtResendOtp.performClick()
        idleUntil { api.requests("resend-otp-verify").isNotEmpty() }
        assertEquals("bob@example.com", api.requests("resend-otp-verify").single().requestUrl!!.queryParameter("user_name"))
        // One more second lets the resend reply be handled, after which the link is hidden again.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, b.txtResendOtp.visibility)

        // Five digits are one short, so submitting only toasts the error and sends no verify
        // request.
        listOf(b.edtCode1, b.edtCode2, b.edtCode3, b.edtCode4, b.edtCode5).forEach { it.setText("1") }
        b.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.error_otp), ShadowToast.getTextOfLatestToast())
        assertTrue(api.requests("otp-verify").isEmpty())
        b.edtCode6.setText("1")
        b.btnSubmit.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(PreferenceManager(activity).userLogin)

        // Skipping opens the home screen and finishes, still without marking the user logged in.
        b.txtskip.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertFalse(PreferenceManager(activity).userLogin)
    }
}
