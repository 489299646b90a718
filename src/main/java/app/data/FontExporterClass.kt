/*
 * Extracts the font archive bundled as a raw resource into the app's files directory, working on
 * the IO dispatcher. exportFonts skips the work when the marker font already exists; otherwise it
 * calls unzipFonts and turns any thrown exception into false. startExport hands that Boolean to a
 * callback. Each zip entry is checked so that it cannot resolve outside filesDir.
 */
package app.data

import android.app.Activity
import com.ss.logo.creator.esports.gaming.logo.maker.app.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FontExporterClass(private val context: Activity) {

    /**
     * The presence of abhaya_regular.ttf is treated as proof that every font was already
     * extracted; a failed unzip deletes it, so the next export extracts again.
     */
    suspend fun exportFonts(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                if (File(context.filesDir.toString() + "/logomakerfonts/abhaya_regular.ttf").exists()) {
                    return@withContext true
                }
                return@withContext unzipFonts(context)

            } catch (e: Exception) {
                return@withContext false
            }
        }
    }

    /**
     * Compares canonical paths, so an entry whose name leaves the target directory, for example
     * through .. segments, throws. This is a plain Exception rather than an IOException, so
     * unzipFonts does not catch it and exportFonts returns false.
     */
    private fun checkZipEntryPath(file: File, path: String) {
        val dirCanonicalPath = File(path).getCanonicalPath()
        val entryCanonicalPath = file.getCanonicalPath()
        if (!entryCanonicalPath.startsWith(dirCanonicalPath)) {
            val message = "Found Zip Path Traversal Vulnerability with $entryCanonicalPath"
            throw Exception(message)
        }
    }

    private fun unzipFonts(activity: Activity): Boolean {

        var zin: ZipInputStream? = null

        try{

            val fin: InputStream = activity.resources.openRawResource(R.raw.fonts)
            zin = ZipInputStream(BufferedInputStream(fin))
            var ze: ZipEntry? = null
            val buffer = ByteArray(1024)
            var read = 0
            while (zin.nextEntry.also { ze = it } != null) {
                val name = ze!!.name
                // Entry names are used as relative paths under filesDir. The marker check
                // therefore passes only if the archive stores the fonts under logomakerfonts/.
                var file = File(activity.filesDir, name)
                val path: String = activity.filesDir.toString()
                this.checkZipEntryPath(file, path)
                if (ze!!.isDirectory) {
                    file.mkdirs()
                } else {
                    var fout: FileOutputStream? = null
                    // The logomakerfonts folder is created before the first file is written, in
                    // case the archive has no directory entry for it.
                    fout = if (!File(activity.filesDir.toString() + "/logomakerfonts").exists()) {
                        File(activity.filesDir.toString() + "/logomakerfonts").mkdirs()
                        FileOutputStream(activity.filesDir.toString() + "/" + name)
                    }
                    else {
                        FileOutputStream(activity.filesDir.toString() + "/" + name)
                    }

                    try {
                        // Copies the current entry in 1024-byte chunks. read returns -1 at the end
                        // of this entry, not at the end of the archive.
                        while (zin.read(buffer).also { read = it } != -1) {
                            fout.write(buffer, 0, read)
                        }
                    } finally {
                        // Closing in finally releases the output file even when a write fails
                        // partway.
                        fout.close()
                    }
                    zin.closeEntry()
                }
            }
            zin.close()
            return true
        }
        catch (e: IOException){
            zin?.close()
            File(activity.filesDir, "logomakerfonts/abhaya_regular.ttf").delete()
            return false
        }
        finally {
            zin?.close()
        }
    }

    /**
     * Once extraction finishes, the callback runs in the caller's coroutine context, because
     * exportFonts returns there from the IO dispatcher.
     */
    suspend fun startExport(onResult: (Boolean) -> Unit) {
        onResult(exportFonts())
    }

}
