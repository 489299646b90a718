package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

/**
 * Flips the current path sticker vertically, if there is one.
 */
class FlipPathStickerYAgain(private val editor: LogoEditor) : () -> Unit {
  override fun invoke() {
    // Identical to FlipPathStickerY; two calls cancel out.
    editor.pathStickerView?.flipY()
  }
}
