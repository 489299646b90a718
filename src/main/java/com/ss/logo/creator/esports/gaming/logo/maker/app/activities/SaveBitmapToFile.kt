package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes the bitmap to the file as PNG; returns false when the file could not be written.
 */
class SaveBitmapToFile(private val outputFile: File?) : (Bitmap) -> Boolean {
  override fun invoke(bitmap: Bitmap): Boolean {
    try {
      // A null file makes the constructor throw NullPointerException, which the IOException catch
      // does not handle.
      val fileOutputStream = FileOutputStream(outputFile)
      // PNG is lossless, so the quality value 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
      // If compress throws, the stream stays open because close is not in a finally block.
      fileOutputStream.close()
      return true
    } catch (e: IOException) {
      e.printStackTrace()
      return false
    }
  }
}
