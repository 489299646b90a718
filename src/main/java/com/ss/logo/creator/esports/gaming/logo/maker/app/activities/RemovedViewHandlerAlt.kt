/*
 * Clears the editor's selection when the removed view is the path sticker or the current text
 * sticker; other removals leave it as it is.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.view.View

class RemovedViewHandlerAlt(private val editor: LogoEditor) : (View) -> Unit {
    override fun invoke(removedView: View) {
        if (removedView == editor.pathStickerView || removedView == editor.currentTextSticker) {
            editor.clearSelection()
        }
    }
}
