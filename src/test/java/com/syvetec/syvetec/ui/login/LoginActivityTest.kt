/*
 * Drives the login screen under Robolectric against the ApiServer rule: each test fills the bound
 * fields, clicks, and then checks the recorded API requests, the PreferenceManager session, the
 * next started activity and any toasts. The first test reaches LoginActivity through
 * HomeActivity's profile image and logs in as a guest. The second walks the field checks in the
 * order the screen reports them, then lets one refused request through. The third covers the
 * register link span, the forgot-password link and the password eye. Each reply is queued with
 * api.reply before the click that sends the call.
 */
package com.syvetec.syvetec.ui.login

import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.R
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.ui.forgotchangepassword.ForgotPasswordActivity
import com.syvetec.syvetec.ui.register.RegisterActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val api = ApiServer()

    /**
     * setup() runs create, start, post-create, resume and visible, so bindings and listeners exist
     * before the test touches them.
     */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun guestLogsInFromHomeAndLandsOnHome() {
        // Collects every message from the okhttp3.OkHttpClient logger, so the end of the test can
        // check that the typed password never shows up in a log line.
        val logged = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        // Level.ALL lets even the finest records reach the handler. The handler is removed again
        // before the final assert.
        Logger.getLogger("okhttp3.OkHttpClient").apply { level = Level.ALL; addHandler(handler) }
        // The user_id and user_email in this reply are the values the session asserts below expect
        // to find stored.
        api.reply("login", """{"user_id":"1","user_email":"demo@example.com","user_name":"demo"}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // With no session stored, the profile image must start LoginActivity rather than the
        // profile.
        home.findViewById<View>(R.id.imgProfile).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // LoginActivity is built from the intent Home started, so it sees the same launch intent
        // it would get in the app.
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

        activity.mBinding.edtEmail.setText("demo")
        activity.mBinding.edtPassword.setText("demo123")
        activity.mBinding.btnLogin.performClick()
        // Requests and preferences are read only once the activity is finishing, which marks the
        // end of the login flow.
        idleUntil { activity.isFinishing }

        // single() fails if the click sent no login call or more than one. The credentials travel
        // as query parameters, which is why the log check at the end matters.
        val sent = api.requests("login").single().requestUrl!!
        assertEquals("demo", sent.queryParameter("username"))
        assertEquals("demo123", sent.queryParameter("password"))
        val prefs = PreferenceManager(activity)
        assertTrue(prefs.userLogin)
        assertEquals("1", prefs.userId)
        assertEquals("demo@example.com", prefs.userData?.user_email)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        Logger.getLogger("okhttp3.OkHttpClient").removeHandler(handler)
        // Runs after the handler is removed. Any logged line containing the password fails the
        // test.
        assertTrue("the password is not logged", logged.none { "demo123" in it })
    }

    @Test
    fun fieldChecksStopTheRequestAndARefusalIsShown() {
        val activity = login()
        val b = activity.mBinding
        // With an empty form, the email field is checked first.
        b.btnLogin.performClick()
        assertEquals(activity.getString(R.string.error_email), b.edtEmail.error)
        // A value with spaces and capitals is refused as not valid. The mixed-case address with a
        // hyphen and a digit below passes, which pins down what the check accepts.
        b.edtEmail.setText("Not A Name")
        b.btnLogin.performClick()
        assertEquals(activity.getString(R.string.error_valid_email), b.edtEmail.error)
        b.edtEmail.setText("Demo@mail.example-1.COM")
        b.btnLogin.performClick()
        assertEquals(activity.getString(R.string.error_password), b.edtPassword.error)
        // Five characters is one short. The six-character password further down is the first one
        // that reaches the server.
        b.edtPassword.setText("12345")
        b.btnLogin.performClick()
        assertEquals(activity.getString(R.string.error_invalid_password), b.edtPassword.error)
        // None of the four refusals may reach the server.
        assertTrue(api.requests("login").isEmpty())

        // A 401 with a null body: its message must be shown as a toast, the screen stays open, no
        // session is stored and nothing is started.
        api.reply("login", "null", code = 401, message = "Incorrect password")
        b.edtPassword.setText("123456")
        b.btnLogin.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast())
        assertEquals(1, api.requests("login").size)
        assertFalse(activity.isFinishing)
        assertFalse(PreferenceManager(activity).userLogin)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun registerLinkForgotLinkAndPasswordEye() {
        val activity = login()
        val b = activity.mBinding
        // The cast needs the label text to be Spanned, and single() requires exactly one
        // ClickableSpan.
        val text = b.lblRegister.text as Spanned
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // The span starts at offset 23 and runs to the end, covering the "Register Now" suffix.
        assertEquals(23, text.getSpanStart(link))
        assertEquals("Register Now", text.substring(23))
        link.onClick(b.lblRegister)
        assertEquals(RegisterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        b.lblForgotPassword.performClick()
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The first click reveals the password and shows ic_show, and the second masks it again
        // with ic_hide. Drawables are compared by constantState because getDrawable returns a new
        // instance each time.
        b.imgHide.performClick()
        assertTrue(b.edtPassword.transformationMethod is HideReturnsTransformationMethod)
        assertEquals(activity.getDrawable(R.drawable.ic_show)!!.constantState, b.imgHide.drawable.constantState)
        b.imgHide.performClick()
        assertTrue(b.edtPassword.transformationMethod is PasswordTransformationMethod)
        assertEquals(activity.getDrawable(R.drawable.ic_hide)!!.constantState, b.imgHide.drawable.constantState)
    }
}
