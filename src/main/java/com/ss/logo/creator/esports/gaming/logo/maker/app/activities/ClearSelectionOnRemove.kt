package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.view.View

/**
 * Clears the editor selection when the removed view is the current path or text sticker.
 */
class ClearSelectionOnRemove(private val editor: LogoEditor) : (View) -> Unit {
  override fun invoke(removedView: View) {
    // Compared by equality against both current stickers; other removed views leave the selection
    // untouched.
    if (removedView == editor.pathStickerView || removedView == editor.currentTextSticker) {
      editor.clearSelection()
    }
  }
}
