/*
 * Covers registration, from LoginActivity's register link through RegisterActivity and the code
 * screen on to Home. It also covers the form's field checks in the order they fire, the Login Now
 * link and the two password eyes. link() pulls the single ClickableSpan and its start offset out
 * of a label's text. It is used both to open Register from Login and to check the Login Now link.
 * Replies for register and otp-verify are queued before the clicks that send them.
 */
package com.syvetec.syvetec.ui.register

import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.style.ClickableSpan
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.R
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.ui.verification.RegisteredVerificationActivity
import com.syvetec.syvetec.utils.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    @get:Rule
    val api = ApiServer()

    /**
     * The cast fails if the label text is not Spanned, and single() requires exactly one clickable
     * span.
     */
    private fun link(text: CharSequence): Pair<Int, ClickableSpan> {
        val spanned = text as Spanned
        val span = spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single()
        return spanned.getSpanStart(span) to span
    }

    @Test
    fun registerThenTheCodeLogsInAndOpensHome() {
        // Both replies carry user_id 7. Register stores it, and the code check then sends it back.
        api.reply("register", """{"user_id":"7","user_email":"bob@example.com","user_name":"bob_1"}""")
        api.reply("otp-verify", """{"user_id":"7","user_email":"bob@example.com","user_name":"bob_1"}""")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        link(login.mBinding.lblRegister.text).second.onClick(login.mBinding.lblRegister)
        // Register is built from the intent that Login's link started.
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        activity.mBinding.edtUsername.setText("bob_1")
        activity.mBinding.edtEmail.setText("bob@example.com")
        activity.mBinding.edtPassword.setText("secret1")
        activity.mBinding.edtConPassword.setText("secret1")
        activity.mBinding.btnRegister.performClick()
        // peek leaves the intent in place, so nextStartedActivity can still take it below.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val sent = api.requests("register").single().requestUrl!!
        assertEquals(listOf("bob_1", "bob@example.com", "secret1"),
            listOf("username", "email", "password").map { sent.queryParameter(it) })
        // Register stores the returned user id. The login flag is checked only after the code has
        // been verified.
        assertEquals("7", PreferenceManager(activity).userId)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RegisteredVerificationActivity::class.java.name, intent.component!!.className)

        val verify = Robolectric.buildActivity(RegisteredVerificationActivity::class.java, intent).setup().get()
        val v = verify.mBinding
        // The code screen's message names the email that was just registered.
        assertEquals(verify.getString(R.string.otp_message_placeholder, "bob@example.com"), v.txtMessage.text.toString())
        val fields = listOf(v.edtCode1, v.edtCode2, v.edtCode3, v.edtCode4, v.edtCode5, v.edtCode6)
        // Typing one digit into each of the first five fields must move focus to the next field.
        // The sixth is typed separately because there is no field after it to check.
        fields[0].requestFocus()
        "48215".forEachIndexed { i, c ->
            fields[i].setText(c.toString())
            assertTrue("focus after field ${i + 1}", fields[i + 1].isFocused)
        }
        fields[5].setText("9")
        v.btnSubmit.performClick()
        idleUntil { verify.isFinishing }

        val otp = api.requests("otp-verify").single().requestUrl!!
        // The digits are joined in field order: 4, 8, 2, 1, 5 and then 9 give 482159.
        assertEquals("482159", otp.queryParameter("user_otp"))
        assertEquals("7", otp.queryParameter("user_id"))
        assertTrue(PreferenceManager(verify).userLogin)
        assertEquals(HomeActivity::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
    }

    @Test
    fun fieldChecksStopTheRequestAndARefusalIsShown() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val b = activity.mBinding
        // check clicks register, compares the error on the expected field, then clears it, so a
        // later check cannot pass on a stale error.
        fun check(expected: Int, field: com.syvetec.syvetec.views.MyCustomEditText) {
            b.btnRegister.performClick()
            assertEquals(activity.getString(expected), field.error?.toString())
            field.error = null
        }
        check(R.string.error_user_name, b.edtUsername)
        // A username with capitals is refused, while bob_1 (lowercase, digit, underscore) passes.
        b.edtUsername.setText("Bob")
        check(R.string.error_username, b.edtUsername)
        b.edtUsername.setText("bob_1")
        check(R.string.error_email2, b.edtEmail)
        // An address with no dot in the domain is refused.
        b.edtEmail.setText("bob@example")
        check(R.string.error_valid_email2, b.edtEmail)
        b.edtEmail.setText("bob@mail.example.COM")
        check(R.string.error_password, b.edtPassword)
        b.edtPassword.setText("12345")
        check(R.string.error_invalid_password, b.edtPassword)
        b.edtPassword.setText("123456")
        // A mismatched confirmation is reported on the password field, not on the confirmation
        // field.
        b.edtConPassword.setText("123457")
        check(R.string.error_not_match_both_password, b.edtPassword)
        // None of these refusals sends a request.
        assertTrue(api.requests("register").isEmpty())

        // A 409 with a null body: its message is toasted and nothing is started.
        api.reply("register", "null", code = 409, message = "Username already exists")
        b.edtConPassword.setText("123456")
        b.btnRegister.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Username already exists", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun loginLinkClosesTheScreenAndEyesUnmaskBothPasswords() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val b = activity.mBinding
        // Each eye unmasks its own field. Only the confirmation eye's icon is compared, by
        // constantState.
        b.imgHidePassword.performClick()
        b.imgHideConPassword.performClick()
        assertTrue(b.edtPassword.transformationMethod is HideReturnsTransformationMethod)
        assertTrue(b.edtConPassword.transformationMethod is HideReturnsTransformationMethod)
        assertEquals(activity.getDrawable(R.drawable.ic_show)!!.constantState, b.imgHideConPassword.drawable.constantState)

        val (start, span) = link(b.lblLoginnow.text)
        // The Login Now span starts at offset 25 and runs to the end. Clicking it finishes
        // Register.
        assertEquals(25, start)
        assertEquals("Login Now", b.lblLoginnow.text.substring(25))
        span.onClick(b.lblLoginnow)
        assertTrue(activity.isFinishing)
    }
}
