/*
 * Toggles the current text sticker's vertical flip, and does nothing if there is none.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

class FlipTextStickerY(private val editor: LogoEditor) : () -> Unit {
    override fun invoke() {
        editor.currentTextSticker?.toggleFlipY()
    }
}
