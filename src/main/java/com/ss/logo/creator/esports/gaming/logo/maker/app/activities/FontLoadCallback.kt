/*
 * Applies a loaded font file to a text sticker by its absolute path, and treats fresh loads and
 * cached loads the same way.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import font.FontLoader
import app.sticker.TextStickerView
import java.io.File

class FontLoadCallback(private val sticker: TextStickerView) : FontLoader.FontLoadListener {
    override fun onFontLoaded(file: File) {
        sticker.setFontFromFile(file.absolutePath)
    }

    override fun onFontLoadedFromCache(file: File) {
        sticker.setFontFromFile(file.absolutePath)
    }

    /**
     * A failed load is ignored, so the sticker keeps whatever font it had.
     */
    override fun onFailure() {
    }
}
