package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import app.config.applyShadow
import yuku.ambilwarna.AmbilWarnaDialog

/**
 * Reads the editor's current text sticker when the colour is confirmed, not when the dialog opens,
 * so the sticker chosen by then gets the colour.
 */
class ShadowColorListener(
    private val editor: LogoEditor
) : AmbilWarnaDialog.OnAmbilWarnaListener {
    /**
     * The picked colour becomes the shadow colour of the current text sticker, as an undoable step.
     * Nothing happens without a current text sticker.
     */
    override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
        editor.currentTextSticker?.let {
            it.applyShadow(color, editor.viewUpdater)
        }
    }

    /**
     * Cancelling leaves the shadow as it was and records no step.
     */
    override fun onCancel(dialog: AmbilWarnaDialog) {
    }
}
