package com.syvetec.syvetec

import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The API in tests: a MockWebServer that the app reaches through the base-URL setting. Each endpoint answers the
 * envelope given with [reply] (an unknown one answers code 404), and every request is recorded.
 */
class ApiServer : ExternalResource() {
    val server = MockWebServer()
    private val replies = ConcurrentHashMap<String, MockResponse>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    override fun before() {
        Logger.getLogger("okhttp3.OkHttpClient").level = Level.WARNING
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                return replies[endpoint(request)]
                    ?: MockResponse().setBody("""{"code":404,"message":"No Data Found","result":null}""")
            }
        }
        server.start()
        System.setProperty("syvetec.api.url", server.url("/wp-json/wp/v2/").toString())
    }

    override fun after() {
        System.clearProperty("syvetec.api.url")
        server.shutdown()
    }

    /** The envelope that [endpoint] answers from now on; [result] is JSON. */
    fun reply(endpoint: String, result: String, code: Int = 200, message: String = "Success") {
        replies[endpoint] = MockResponse().setBody("""{"code":$code,"message":"$message","result":$result}""")
    }

    fun reply(endpoint: String, response: MockResponse) {
        replies[endpoint] = response
    }

    /** The requests made to [endpoint] so far. */
    fun requests(endpoint: String): List<RecordedRequest> = requests.filter { endpoint(it) == endpoint }

    private fun endpoint(request: RecordedRequest) = request.requestUrl!!.pathSegments.last()
}

/** Runs the main looper, while replies arrive from the network, until [done] holds (at most about 5 s). */
fun idleUntil(done: () -> Boolean = { false }) {
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
