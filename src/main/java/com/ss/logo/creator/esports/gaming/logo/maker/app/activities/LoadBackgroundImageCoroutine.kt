/*
 * Runs a Coil image request and, on success, moves to the main thread to set the bitmap as the
 * editor background along with the given path.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBackgroundImageCoroutine(
    private val imageSource: ImageRequest,
    private val editor: LogoEditor,
    private val path: String
) {
    suspend fun run() {
        val loader = Coil.imageLoader(imageSource.context)
        val result = loader.execute(imageSource)
        // Any result that is not a success is dropped, and the background stays unchanged.
        if (result is SuccessResult) {
            // This expects the drawable Coil returns to be a BitmapDrawable, and its bitmap is
            // what gets applied.
            val bitmap = (result.drawable as BitmapDrawable).bitmap
            // The frame background is a view property, so ApplyBackgroundBitmapCoroutine runs on
            // the main dispatcher.
            withContext(Dispatchers.Main) {
                ApplyBackgroundBitmapCoroutine(editor, bitmap, path).run()
            }
        }
    }
}
