/*
 * Selects a text sticker by applying the editor's current colour and alpha, then loading the draft
 * model whose id matches the sticker's view id. It then refreshes the view updater and returns the
 * editor's current text sticker.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.view.View
import app.sticker.TextStickerView

class SelectDraftAction(private val editor: LogoEditor, private val sticker: TextStickerView) : () -> View? {
    override fun invoke(): View? {
        LogoEditor.applyStickerStyle(editor, sticker, LogoEditor.currentColor(editor), LogoEditor.currentAlpha(editor))
        // The first matching model is used, and when no model matches, no draft is loaded.
        val model = LogoEditor.draftModels(editor).firstOrNull { it.id == sticker.id }
        if (model != null) LogoEditor.loadDraft(editor, model)
        // The current text sticker is read after styling and loading, and it is returned as it is,
        // even if null.
        val textSticker = editor.currentTextSticker
        if (textSticker != null) editor.viewUpdater?.refreshEverything(textSticker)
        return editor.currentTextSticker
    }
}
