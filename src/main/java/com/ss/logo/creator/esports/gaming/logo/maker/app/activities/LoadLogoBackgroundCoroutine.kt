/*
 * Runs a Coil image request and, on success, applies the bitmap on the main thread as the editor
 * background together with the editor's logo background path.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadLogoBackgroundCoroutine(
    private val imageSource: ImageRequest,
    private val editor: LogoEditor
) {
    suspend fun run() {
        val loader = Coil.imageLoader(imageSource.context)
        val result = loader.execute(imageSource)
        // A result that is not a success is dropped, and nothing is applied.
        if (result is SuccessResult) {
            // This expects the drawable to be a BitmapDrawable, and its bitmap is what gets
            // applied.
            val bitmap = (result.drawable as BitmapDrawable).bitmap
            // The view change is made on the main dispatcher, away from the caller's context.
            withContext(Dispatchers.Main) {
                ApplyLogoBackgroundCoroutine(editor, bitmap).run()
            }
        }
    }
}
