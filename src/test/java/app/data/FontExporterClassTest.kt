/*
 * Runs the font export twice against one activity's filesDir. The first run must write a non-empty
 * font under logomakerfonts. The second run must still report true to its callback without writing
 * that file again.
 */
package app.data

import android.app.Activity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontExporterClassTest {
    @Test
    fun exportUnzipsTheBundledFontsAndSkipsASecondTime() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A single bundled font file stands for the whole export: its size shows the first run
        // wrote it, and its timestamp shows the second did not.
        val marker = File(activity.filesDir, "logomakerfonts/abhaya_regular.ttf")
        val results = ArrayList<Boolean>()

        runBlocking { FontExporterClass(activity).startExport { results.add(it) } }
        assertTrue(marker.length() > 0)
        val written = marker.lastModified()

        runBlocking { FontExporterClass(activity).startExport { results.add(it) } }
        assertEquals(listOf(true, true), results)
        // An unchanged modification time after the second export is the proof that the second run
        // skipped the write.
        assertEquals(written, marker.lastModified())
    }
}
