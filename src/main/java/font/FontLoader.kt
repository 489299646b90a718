package font

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.data.FontExporterClass
import java.io.File
import kotlinx.coroutines.launch

/**
 * Finds a font by file name among the fonts exported to filesDir/logomakerfonts. A font already
 * there is reported at once as cached; otherwise the bundled fonts are exported first and the font
 * is reported as loaded, or the load as failed if it is still missing.
 */
class FontLoader(private val activity: AppCompatActivity) {

    interface FontLoadListener {
        fun onFontLoaded(file: File)
        fun onFontLoadedFromCache(file: File)
        fun onFailure()
    }

    fun load(fontName: String, listener: FontLoadListener) {
        // E.g. fontName "a.ttf" gives filesDir/logomakerfonts/a.ttf.
        val file = File(activity.filesDir.toString() + "/logomakerfonts/", fontName)
        if (file.exists()) {
            listener.onFontLoadedFromCache(file)
            return
        }
        // Tied to the activity's lifecycle: if the activity is destroyed before the export ends,
        // no listener method is called.
        activity.lifecycleScope.launch {
            FontExporterClass(activity).exportFonts()
            // Checked again after the export; a name not among the bundled fonts ends in
            // onFailure.
            if (file.exists()) listener.onFontLoaded(file) else listener.onFailure()
        }
    }
}
