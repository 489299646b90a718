package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.graphics.drawable.BitmapDrawable
import k1.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import u1.h_2
import u1.q_2

/**
 * Loads the requested image and, on success, hands its bitmap to the editor on the main thread.
 */
suspend fun loadRectBackground(
  source: h_2,
  editor: LogoEditor,
  text: String
) {
  // The loader is picked from the source's own l() value, so each source kind is handled by its
  // matching loader.
  val loader = a_2.a(source.l())
  when (val r = loader.a(source)) {
    is q_2 -> {
      // Assumes a successful result always carries a BitmapDrawable; any other drawable type
      // throws here.
      val dr = r.a() as BitmapDrawable
      val bitmap = dr.bitmap
      // Drawing touches views, so it runs on the main thread; any result other than q_2 draws
      // nothing.
      withContext(Dispatchers.Main, DrawRectBackgroundCoroutine(editor, bitmap, text))
    }
    else -> {}
  }
}
