package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.view.View
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.Positions

/**
 * Redraws the current path sticker from its stored path data, refreshes it and returns it.
 */
class ReapplyPathSticker(private val editor: LogoEditor) : () -> View? {
  override fun invoke(): View? {
    val sticker = editor.pathStickerView
    val stickerId = sticker?.id
    // With no selected sticker, stickerId is null and no model can match, so null path data is
    // drawn.
    val model = editor.pathDataModels.firstOrNull { it.viewId == stickerId }
    // Redrawn at position (0, 0) with the final flag false.
    editor.drawPath(model?.pathData, model?.style, Positions(0f, 0f), false)
    // Reads pathStickerView again because drawPath may have replaced it.
    editor.pathStickerView?.let { editor.viewUpdater?.refreshEverything(it) }
    return editor.pathStickerView
  }
}
