/*
 * Checks that the view model's background list is filled from the content server, and that it is
 * set to null when the server answers with an error. In both cases the model is started with
 * init(app), and the test then waits on its LiveData.
 */
package f5

import android.app.Application
import org.robolectric.RuntimeEnvironment
import contentserver.ContentServer
import constants.AppConstants
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.Content

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun theBackgroundListComesFromTheContentServer() {
        Content.start()
        val model = MainViewModel()
        model.init(app)
        Content.waitUntil { model.backgrounds.value != null }
        val items = model.backgrounds.value!!.items
        // The server's data yields 8 backgrounds, with bg1.png first.
        assertEquals(8, items.size)
        assertEquals("bg1.png", items[0].imageName)
    }

    @Test
    fun aServerThatAnswersAnErrorGivesNoList() {
        // A server over an empty folder has nothing to serve, so the request fails.
        val empty = ContentServer(File("target/no-content").apply { mkdirs() })
        try {
            AppConstants.setServerLink(empty.baseUrl())
            val model = MainViewModel()
            var answered = false
            // Every value the LiveData emits must be null; the flag only records that an answer
            // came.
            model.backgrounds.observeForever { answered = true; assertNull(it) }
            model.init(app)
            Content.waitUntil { answered }
        } finally {
            // Stopped even if the wait times out; the next test that calls Content.start() points
            // the app back at the shared server.
            empty.stop()
        }
    }
}
