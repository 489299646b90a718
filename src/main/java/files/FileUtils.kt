package files

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picked image's Uri into a file path: a file Uri is used as it is, content is copied into
 * the app's cache.
 */
object FileUtils {
    fun getPath(context: Context, uri: Uri): String {
        if (uri.scheme == "file") {
            return uri.path!!
        }
        // The time-stamped name gives each pick its own cache file; nothing here deletes them.
        val file = File(context.cacheDir, "picked_" + System.currentTimeMillis())
        // A null stream from the resolver throws here.
        context.contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}
