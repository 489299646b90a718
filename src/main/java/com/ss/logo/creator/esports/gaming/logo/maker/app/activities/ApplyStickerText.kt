package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

/**
 * Sets the given text on the editor's current text sticker, if there is one.
 */
class ApplyStickerText(
    private val editor: LogoEditor,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        // Does nothing when no text sticker is currently selected.
        editor.currentTextSticker?.setStickerText(text)
    }
}
