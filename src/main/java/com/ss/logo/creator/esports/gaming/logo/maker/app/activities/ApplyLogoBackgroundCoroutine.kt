/*
 * Sets a loaded bitmap as the editor frame's background, then passes the editor's own logo
 * background path on as a RectPath whose other four fields are null.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel.RectPath

class ApplyLogoBackgroundCoroutine(
    private val editor: LogoEditor,
    private val bitmap: Bitmap
) {
    fun run() {
        LogoEditor.binding(editor).frameContainer.background = BitmapDrawable(editor.resources, bitmap)
        LogoEditor.applyRectPath(editor, RectPath(null, null, null, null, LogoEditor.logoBackgroundPath(editor)))
    }
}
