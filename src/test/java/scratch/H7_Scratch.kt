package scratch

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.syvetec.syvetec.R
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import com.syvetec.syvetec.ui.forgotchangepassword.ChangePasswordActivity
import com.syvetec.syvetec.ui.forgotchangepassword.ForgotPasswordActivity
import com.syvetec.syvetec.ui.login.LoginActivity
import com.syvetec.syvetec.ui.register.RegisterActivity
import com.syvetec.syvetec.ui.verification.RegisteredVerificationActivity
import com.syvetec.syvetec.ui.verification.VerificationActivity
import com.syvetec.syvetec.utils.PreferenceManager
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class H7_Scratch {
    @Before fun url() { System.setProperty("syvetec.api.url", "http://127.0.0.1:8103/wp-json/wp/v2/") }

    private fun otp(): String = File("/tmp/h7/server.log").readLines().last { it.contains("OTP for") }.takeLast(6)
    private fun span(tv: TextView): ClickableSpan { val s = tv.text as Spanned; val c = s.getSpans(0, s.length, ClickableSpan::class.java)[0]; println("span from " + s.getSpanStart(c) + " '" + s.subSequence(s.getSpanStart(c), s.length) + "'"); return c }

    private fun login(): LoginActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<android.view.View>(R.id.imgProfile).performClick()
        val i = shadowOf(home).nextStartedActivity
        println("home -> " + i.component)
        return Robolectric.buildActivity(LoginActivity::class.java, i).setup().get()
    }

    @Test fun job10() {
        val a = login(); val b = a.mBinding
        b.btnLogin.performClick(); println("empty: " + b.edtEmail.error)
        b.edtEmail.setText("Bad Name!"); b.btnLogin.performClick(); println("bad: " + b.edtEmail.error)
        b.edtEmail.setText("demo"); b.btnLogin.performClick(); println("nopw: " + b.edtPassword.error)
        b.edtPassword.setText("abc"); b.btnLogin.performClick(); println("short: " + b.edtPassword.error)
        println("tm " + b.edtPassword.transformationMethod); b.imgHide.performClick(); println("tm after " + b.edtPassword.transformationMethod)
        b.lblForgotPassword.performClick(); println("forgot -> " + shadowOf(a).nextStartedActivity.component)
        span(b.lblRegister).onClick(b.lblRegister); println("register -> " + shadowOf(a).nextStartedActivity.component)
        b.edtPassword.setText("wrongpw"); b.btnLogin.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }; println("toast: " + ShadowToast.getTextOfLatestToast())
        b.edtPassword.setText("demo123"); b.btnLogin.performClick()
        idleUntil { a.isFinishing }
        println("started " + shadowOf(a).nextStartedActivity?.component + " finishing " + a.isFinishing)
        val p = PreferenceManager(a); println("login=" + p.userLogin + " id=" + p.userId + " data=" + p.userData)
    }

    @Test fun job11() {
        val l = login()
        span(l.mBinding.lblRegister).onClick(l.mBinding.lblRegister)
        val r = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(l).nextStartedActivity).setup().get(); val b = r.mBinding
        b.btnRegister.performClick(); println("u empty: " + b.edtUsername.error)
        b.edtUsername.setText("newuser" + System.currentTimeMillis() % 1000); b.edtEmail.setText("x"); b.btnRegister.performClick(); println("email bad: " + b.edtEmail.error)
        b.edtEmail.setText(b.edtUsername.text.toString() + "@example.com"); b.edtPassword.setText("secret1"); b.edtConPassword.setText("secret2"); b.btnRegister.performClick(); println("mismatch: " + b.edtPassword.error + " reqs?")
        b.edtConPassword.setText("secret1"); b.btnRegister.performClick()
        idleUntil { shadowOf(r).peekNextStartedActivity() != null }
        val i = shadowOf(r).nextStartedActivity; println("register -> " + i?.component)
        val v = Robolectric.buildActivity(RegisteredVerificationActivity::class.java, i).setup().get(); val vb = v.mBinding
        println("msg: " + vb.txtMessage.text + " timer " + vb.txtTimer.text + " resend vis " + vb.txtResendOtp.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); println("after 61s timer " + vb.txtTimer.text + " resend vis " + vb.txtResendOtp.visibility)
        vb.txtResendOtp.performClick(); idleUntil { false }; println("resend vis " + vb.txtResendOtp.visibility + " toast " + ShadowToast.getTextOfLatestToast())
        val code = otp(); println("otp $code")
        val f = listOf(vb.edtCode1, vb.edtCode2, vb.edtCode3, vb.edtCode4, vb.edtCode5, vb.edtCode6)
        vb.edtCode1.requestFocus()
        f.forEachIndexed { n, e -> e.setText("" + (if (n == 5) ((code[5] - '0' + 1) % 10).toString() else code[n].toString())); println("focus at " + f.indexOfFirst { it.isFocused }) }
        vb.btnSubmit.performClick(); idleUntil { ShadowToast.getLatestToast() != null }; println("wrong: " + ShadowToast.getTextOfLatestToast())
        vb.edtCode6.setText(code[5].toString()); vb.btnSubmit.performClick(); idleUntil { v.isFinishing }
        println("verified -> " + shadowOf(v).nextStartedActivity?.component + " login=" + PreferenceManager(v).userLogin)
    }

    @Test fun job12() {
        val l = login(); l.mBinding.lblForgotPassword.performClick()
        val fa = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(l).nextStartedActivity).setup().get()
        fa.mBinding.btnGetPassword.performClick(); println("forgot empty: " + fa.mBinding.edtEmail.error)
        fa.mBinding.edtEmail.setText("creator"); fa.mBinding.btnGetPassword.performClick()
        idleUntil { shadowOf(fa).peekNextStartedActivity() != null }
        val v = Robolectric.buildActivity(VerificationActivity::class.java, shadowOf(fa).nextStartedActivity).setup().get(); val vb = v.mBinding
        println("msg " + vb.txtMessage.text)
        val code = otp(); listOf(vb.edtCode1, vb.edtCode2, vb.edtCode3, vb.edtCode4, vb.edtCode5, vb.edtCode6).forEachIndexed { n, e -> e.setText(code[n].toString()) }
        vb.btnSubmit.performClick(); idleUntil { v.isFinishing }
        val c = Robolectric.buildActivity(ChangePasswordActivity::class.java, shadowOf(v).nextStartedActivity).setup().get()
        c.mBinding.btnGetPassword.performClick(); println("cp empty: " + c.mBinding.edtPassword.error)
        c.mBinding.edtPassword.setText("newpass9"); c.mBinding.btnGetPassword.performClick(); idleUntil { c.isFinishing }
        val li = shadowOf(c).nextStartedActivity; println("change -> " + li?.component + " toast " + ShadowToast.getTextOfLatestToast())
        val l2 = Robolectric.buildActivity(LoginActivity::class.java, li).setup().get()
        l2.mBinding.edtEmail.setText("creator"); l2.mBinding.edtPassword.setText("newpass9"); l2.mBinding.btnLogin.performClick(); idleUntil { l2.isFinishing }
        println("login new pw -> " + shadowOf(l2).nextStartedActivity?.component)
        // change number
        val v2 = Robolectric.buildActivity(VerificationActivity::class.java).setup().get(); v2.mBinding.txtChangeNo.performClick()
        println("change no -> " + shadowOf(v2).nextStartedActivity?.component + " vis " + v2.mBinding.txtChangeNo.visibility)
    }
}
