package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

/**
 * Flips the current path sticker horizontally, if there is one.
 */
class FlipPathStickerXAgain(private val editor: LogoEditor) : () -> Unit {
  override fun invoke() {
    // Identical to FlipPathStickerX; two calls cancel out.
    editor.pathStickerView?.flipX()
  }
}
