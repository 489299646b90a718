package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the requested image and, on success, hands its bitmap to the editor on the main thread.
 */
suspend fun loadRectBackground(
  source: ImageRequest,
  editor: LogoEditor,
  path: String
) {
  // The loader is the one of the request's own context.
  val loader = Coil.imageLoader(source.context)
  when (val result = loader.execute(source)) {
    is SuccessResult -> {
      // Assumes a successful result always carries a BitmapDrawable; any other drawable type
      // throws here.
      val bitmap = (result.drawable as BitmapDrawable).bitmap
      // Drawing touches views, so it runs on the main thread; any result other than a success
      // draws nothing.
      withContext(Dispatchers.Main) { DrawRectBackgroundCoroutine(editor, bitmap, path).run() }
    }
    else -> {}
  }
}
