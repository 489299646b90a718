/*
 * Moves a view so that its centre, with fixed offsets of 30 and 40, sits on a rectangle's centre,
 * then scales the result by canvasScale.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import android.graphics.RectF
import app.sticker.ColorableView

class ApplyTranslationAction(
    private val view: ColorableView,
    private val rect: RectF,
    private val editor: LogoEditor
) : () -> Unit {
    override fun invoke() {
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        // For a rect from 0 to 200 and a view 100 wide at scale 2, the result is (100 - 50 + 30) *
        // 2 = 160.
        view.translationX = (((rect.left + rect.right) / 2f - w / 2f + 30f) * editor.canvasScale).toFloat()
        view.translationY = (((rect.top + rect.bottom) / 2f - h / 2f + 40f) * editor.canvasScale).toFloat()
    }
}
