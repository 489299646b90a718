package utils

import android.Manifest

/** The permissions that writing to shared storage needs before scoped storage (API 29 and lower). */
object StoragePermissions {
    /**
     * Both are asked for in one request, and each call builds a new array.
     */
    fun list(): Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
}
