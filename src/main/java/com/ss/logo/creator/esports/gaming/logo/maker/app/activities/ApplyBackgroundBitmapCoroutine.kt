/*
 * Sets a decoded bitmap as the editor frame's background, then passes the given path to the editor
 * wrapped in a RectPath whose other four fields are null.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.RectPath

class ApplyBackgroundBitmapCoroutine(
    private val editor: LogoEditor,
    private val bitmap: Bitmap,
    private val path: String
) {
    fun run() {
        LogoEditor.binding(editor).frameContainer.background = BitmapDrawable(editor.resources, bitmap)
        LogoEditor.applyRectPath(editor, RectPath(null, null, null, null, path))
    }
}
