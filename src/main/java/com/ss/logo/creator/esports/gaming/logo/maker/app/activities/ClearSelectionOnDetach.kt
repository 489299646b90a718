package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.view.View

/**
 * Clears the editor selection when the removed view is the current path or text sticker.
 */
class ClearSelectionOnDetach(private val editor: LogoEditor) : (View) -> Unit {
  override fun invoke(view: View) {
    // Selection is kept when any other view is detached.
    if (view == editor.pathStickerView || view == editor.currentTextSticker) {
      editor.clearSelection()
    }
  }
}
