package com.syvetec.syvetec

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.syvetec.syvetec.ui.dahboard.HomeActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Throwaway check of the build: the compiled resources load with the committed ids, and the launcher starts. */
@RunWith(RobolectricTestRunner::class)
class BuildSmokeTest {
    @Test
    fun resourcesKeepCommittedIds() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(R.string.app_name, app.resources.getIdentifier("app_name", "string", app.packageName))
        assertEquals("SyveTec", app.getString(R.string.app_name))
        assertNotNull(LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_SyveTec)).inflate(R.layout.item_progress, null))
    }

    @Test
    fun homeActivityStarts() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("""{"code":404,"message":"nothing here","result":null}""")
        }
        server.start()
        System.setProperty("syvetec.api.url", server.url("/wp-json/wp/v2/").toString())
        try {
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            for (i in 1..20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
            assertNotNull(activity.window.decorView)
            println("requests: ${server.requestCount}")
        } finally {
            System.clearProperty("syvetec.api.url")
            server.shutdown()
        }
    }
}
