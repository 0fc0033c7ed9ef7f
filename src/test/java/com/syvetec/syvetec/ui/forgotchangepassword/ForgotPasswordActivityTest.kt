/*
 * Walks the password reset across four activities, each built from the intent that the previous
 * one started. The path runs from LoginActivity's forgot link to ForgotPasswordActivity, then
 * VerificationActivity, then ChangePasswordActivity. The main test checks each request's query
 * parameters and that user_id 2 from the first reply reaches the code check and the new password.
 * It also checks that the flow ends at LoginActivity with the server's message toasted. The second
 * test covers local validation before any request, a server refusal, the password eye toggle and
 * the change-number link.
 */
package com.syvetec.syvetec.ui.forgotchangepassword

import android.text.method.HideReturnsTransformationMethod
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.R
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.ui.verification.VerificationActivity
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
class ForgotPasswordActivityTest {
    @get:Rule
    val api = ApiServer()

    /**
     * Reply body for all three steps. Its user_id and email are what the later screens must carry
     * forward and show.
     */
    private val creator = """{"user_id":"2","user_email":"creator@example.com","user_name":"creator"}"""

    @Test
    fun forgotPasswordCodeAndNewPasswordLeadBackToLogin() {
        api.reply("forgot-password-set", creator)
        api.reply("otp-verify", creator)
        api.reply("new-password-set", creator, message = "Password changed")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBinding.lblForgotPassword.performClick()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        forgot.mBinding.edtEmail.setText("creator")
        forgot.mBinding.btnGetPassword.performClick()
        idleUntil { shadowOf(forgot).peekNextStartedActivity() != null }
        // The typed name is sent as the username parameter.
        assertEquals("creator", api.requests("forgot-password-set").single().requestUrl!!.queryParameter("username"))

        val verify = Robolectric.buildActivity(VerificationActivity::class.java, shadowOf(forgot).nextStartedActivity).setup().get()
        val v = verify.mBinding
        // The verification screen shows the email from the forgot-password reply.
        assertEquals(verify.getString(R.string.otp_message_placeholder, "creator@example.com"), v.txtMessage.text.toString())
        // The six boxes get the digits 1 to 6, which are joined into user_otp "123456".
        listOf(v.edtCode1, v.edtCode2, v.edtCode3, v.edtCode4, v.edtCode5, v.edtCode6).forEachIndexed { i, e -> e.setText("${i + 1}") }
        v.btnSubmit.performClick()
        idleUntil { verify.isFinishing }
        val otp = api.requests("otp-verify").single().requestUrl!!
        assertEquals("123456", otp.queryParameter("user_otp"))
        // The user id reached this screen through the intent, not through preferences set by the
        // test.
        assertEquals("2", otp.queryParameter("user_id"))

        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, shadowOf(verify).nextStartedActivity).setup().get()
        change.mBinding.edtPassword.setText("newpass9")
        change.mBinding.btnGetPassword.performClick()
        idleUntil { change.isFinishing }
        val reset = api.requests("new-password-set").single().requestUrl!!
        assertEquals("2", reset.queryParameter("user_id"))
        assertEquals("newpass9", reset.queryParameter("password"))
        // The message of the new-password envelope is toasted before returning to login.
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(change).nextStartedActivity.component!!.className)
    }

    @Test
    fun checksRefusalChangeNumberAndEye() {
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val f = forgot.mBinding
        // Empty input gives error_email and a value with spaces gives error_valid_email. Neither
        // case sends a request.
        f.btnGetPassword.performClick()
        assertEquals(forgot.getString(R.string.error_email), f.edtEmail.error)
        f.edtEmail.setText("Not A Name")
        f.btnGetPassword.performClick()
        assertEquals(forgot.getString(R.string.error_valid_email), f.edtEmail.error)
        assertTrue(api.requests("forgot-password-set").isEmpty())
        api.reply("forgot-password-set", "null", code = 404, message = "No account found")
        // An address with a plus sign, a hyphen and a multi-part domain passes validation. The
        // server's 404 message is then toasted and no screen is started.
        f.edtEmail.setText("no.body+1@mail.example-2.co.uk")
        f.btnGetPassword.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("No account found", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(forgot).nextStartedActivity)

        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        change.mBinding.btnGetPassword.performClick()
        assertEquals(change.getString(R.string.error_password), change.mBinding.edtPassword.error)
        assertTrue(api.requests("new-password-set").isEmpty())
        // The eye icon switches the password field to plain text.
        change.mBinding.imgHide.performClick()
        assertTrue(change.mBinding.edtPassword.transformationMethod is HideReturnsTransformationMethod)

        val verify = Robolectric.buildActivity(VerificationActivity::class.java).setup().get()
        // Change number reopens ForgotPasswordActivity and finishes the verification screen.
        verify.mBinding.txtChangeNo.performClick()
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
        assertTrue(verify.isFinishing)
    }
}
