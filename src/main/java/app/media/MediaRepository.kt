/*
 * Two suspend lookups run on the IO dispatcher and return MediaFile lists. One lists a single
 * directory and keeps non-empty files whose extension ends in png, naming each by its file name.
 * The other queries MediaStore's external files table for non-directory rows whose DATA path
 * contains a substring, naming each by its row id. Both drop zero-length files, and neither keeps
 * state between calls.
 */
package app.media

import android.content.Context
import android.provider.MediaStore
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.MediaFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaRepository {
    suspend fun getAllDraftMediaFilesFromFolders(folderPath: String): List<MediaFile> = withContext(Dispatchers.IO) {
        val files = mutableListOf<MediaFile>()
        val dir = File(folderPath)

        // A missing path or a plain file gives an empty list rather than an error, as does
        // listFiles returning null.
        if (dir.exists() && dir.isDirectory) {
            dir.listFiles()?.forEach { file ->
                if (file.isFile && file.length() > 0 && file.extension.endsWith("png", true)) {
                    files.add(MediaFile(file.name, file.absolutePath))
                }
            }
        }
        // Reverses listFiles order in place; that order comes from the file system, not from
        // dates.
        files.reverse()
        return@withContext files
    }

    /**
     * Retrieves all saved media files in external storage whose path contains [path].
     */
    suspend fun getAllSavedMediaFilesFromFolders(context: Context, path: String): List<MediaFile> = withContext(Dispatchers.IO) {

        val contentResolver = context.contentResolver
        val uri = MediaStore.Files.getContentUri("external")
        val selection = "${MediaStore.Files.FileColumns.DATA} LIKE ? AND ${MediaStore.Files.FileColumns.MIME_TYPE} NOT LIKE 'inode/directory'"
        // Wrapping path in % matches it anywhere in DATA, e.g. "Logos" matches
        // "/storage/emulated/0/Pictures/Logos/a.png"; any % or _ in path also acts as a wildcard.
        val selectionArgs = arrayOf("%$path%")
        // Descending _ID puts rows inserted later first.
        val sortOrder = "${MediaStore.Files.FileColumns._ID} DESC"
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA
        )

        val cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
        val logoList = mutableListOf<MediaFile>()

        cursor?.use {
            while(it.moveToNext()){
                val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                val data = it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))

                try{
                    // A null DATA makes File throw; the row is then skipped silently. length() is
                    // 0 for a missing file, so stale rows drop out.
                    val file = File(data)
                    if(file.length() > 0){
                        logoList.add(MediaFile(id.toString(), data))
                    }
                } catch (e: Exception) {}
            }
        }
        cursor?.close()

        return@withContext logoList

    }

}
