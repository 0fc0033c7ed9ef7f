/*
 * Checks how ServiceManager reports the outcome of a call to its listener, against the ApiServer
 * rule under Robolectric. Each helper starts one request and idles until the Outcome listener has
 * recorded something. It then returns that value, so a test tells success, a server message, an
 * HTTP reason and a thrown error apart by its type. The tests cover the envelope code, HTTP and
 * socket failures, a missing network, and the session-expiry broadcast. A 403 envelope sends that
 * broadcast only when the stored preferences mark a user as logged in.
 */
package com.syvetec.syvetec.api

import android.content.Intent
import com.syvetec.syvetec.ApiServer
import com.syvetec.syvetec.idleUntil
import com.syvetec.syvetec.model.Response
import com.syvetec.syvetec.model.UserModel
import com.syvetec.syvetec.model.WatchTimeModel
import com.syvetec.syvetec.utils.PreferenceManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceManagerTest {
    @get:Rule
    val api = ApiServer()

    private val app = RuntimeEnvironment.getApplication()

    /** What a listener was told: the envelope, the failure message or the throwable. */
    private class Outcome<T> : OnResponseListener<Response<T>>() {
        // Stays null until one of the three callbacks runs. The helpers idle until it is non-null,
        // and a later callback would overwrite an earlier one.
        var result: Any? = null
        override fun onRequestSuccess(response: Response<T>) { result = response }
        override fun onRequestFailed(message: String) { result = message }
        override fun onRequestFailed(t: Throwable) { result = t }
    }

    private fun login(): Any? {
        val outcome = Outcome<UserModel>()
        // A fresh ServiceManager on the application context for each call. The first test expects
        // to find these credentials in the query string.
        ServiceManager(app).apiLogin(hashMapOf("user_name" to "demo", "password" to "demo123"), outcome)
        idleUntil { outcome.result != null }
        return outcome.result
    }

    private fun watchTime(): Any? {
        val outcome = Outcome<WatchTimeModel>()
        ServiceManager(app).apiWatchTime(hashMapOf("user_id" to "1"), outcome)
        idleUntil { outcome.result != null }
        return outcome.result
    }

    @Test
    fun envelopeCodeDecidesSuccessOrServerMessage() {
        api.reply("login", """{"user_id":"1","user_email":"demo@example.com"}""")
        val ok = login() as Response<*>
        assertEquals("demo@example.com", (ok.result as UserModel).user_email)
        assertEquals("demo", api.requests("login")[0].requestUrl!!.queryParameter("user_name"))

        // A 400 envelope with a null result gives the listener the envelope's message string
        // instead of the Response. A count of two requests shows there was no retry.
        api.reply("login", "null", code = 400, message = "Invalid password")
        assertEquals("Invalid password", login())
        assertEquals("a refused request is sent once", 2, api.requests("login").size)
    }

    @Test
    fun httpErrorGivesReasonPhraseAndTransportFailureTheThrowable() {
        // A non-2xx status yields only the reason phrase from the status line, here "Service
        // Down".
        api.reply("login", MockResponse().setStatus("HTTP/1.1 503 Service Down"))
        assertEquals("Service Down", login())

        api.reply("login", MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        assertTrue(login() is java.io.IOException)

        // With no active network, the call fails with NoConnectivityException instead of the
        // socket error above.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(login() is NoConnectivityException)
    }

    @Test
    fun forbiddenEnvelopeExpiresTheSessionOfALoggedInUserOnly() {
        // A lambda, so each call lists the expiry broadcasts sent up to that moment.
        val expired = { shadowOf(app).broadcastIntents.filter { it.action == "android.intent.action.SESSION_EXPIRE" } }
        api.reply("total-watch-time-counting", "null", code = 403, message = "Session expired")

        assertEquals("Session expired", watchTime())
        assertTrue("no expiry for a guest", expired().isEmpty())

        // Only once the login flag is set does the same 403 broadcast the expiry, with the server
        // message as EXTRA_TEXT.
        PreferenceManager(app).setUserLogin(true)
        assertEquals("Session expired", watchTime())
        assertEquals(listOf("Session expired"), expired().map { it.getStringExtra(Intent.EXTRA_TEXT) })
    }
}
