package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

/**
 * Sets the given text on the editor's current text sticker, if there is one.
 */
class ApplyStickerTextDeferred(
    private val editor: LogoEditor,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        // Same effect as ApplyStickerText; a missing text sticker makes this a no-op.
        editor.currentTextSticker?.setStickerText(text)
    }
}
