package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

/**
 * Flips the current path sticker horizontally, if there is one.
 */
class FlipPathStickerX(private val editor: LogoEditor) : () -> Unit {
  override fun invoke() {
    // Calling this twice restores the original orientation.
    editor.pathStickerView?.flipX()
  }
}
