package testutil

import constants.AppConstants
import contentserver.ContentServer
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/** One content server (stubs/data) per test run; the app's base address is pointed at it. */
object Content {
    /**
     * The server starts on the first start() call and is shared by every test after it.
     */
    private val server: ContentServer by lazy { ContentServer.start() }

    fun start(): String {
        val url = server.baseUrl()
        AppConstants.setServerLink(url)
        return url
    }

    /** Runs the main looper until the condition holds; network and image loads finish on other threads. */
    fun waitUntil(timeoutMillis: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            // Checked before each turn: a condition that already holds returns at once, and a
            // timeout fails the test.
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
