/*
 * Positions and scales a text sticker from shared float references, multiplying the stored offsets
 * by the editor's canvasScale. The refs are read only when the action is invoked, so they can be
 * filled in after it is built.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import app.sticker.TextStickerView
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ApplyScaleAction(
    private val translateX: Ref.FloatRef,
    private val editor: LogoEditor,
    private val translateY: Ref.FloatRef,
    private val sticker: TextStickerView,
    private val scaleY: Ref.FloatRef,
    private val scaleX: Ref.FloatRef
) : () -> Unit {
    override fun invoke() {
        val offsetX = translateX.element * editor.canvasScale.toFloat()
        val offsetY = translateY.element * editor.canvasScale.toFloat()
        sticker.setTranslationX(offsetX)
        // The vertical offset is raised by half the sticker height plus both spacings as absolute
        // values, so offsetY 100, height 40 and spacings -3 and 5 give 100 - 20 - 8 = 72.
        sticker.setTranslationY(offsetY - (sticker.height / 2) - (abs(sticker.getBottomSpacing()) + abs(sticker.getTopSpacing())))
        // Scaling is anchored at the top-left corner, so the position just set stays in place.
        sticker.setPivotX(0f)
        sticker.setPivotY(0f)
        // A scale of exactly 1 is kept, and any other scale is reduced by 0.1, so 1.5 becomes 1.4.
        if (scaleY.element == 1f) sticker.setScaleY(1f) else sticker.setScaleY(scaleY.element - 0.1f)
        if (scaleX.element == 1f) sticker.setScaleX(1f) else sticker.setScaleX(scaleX.element - 0.1f)
    }
}
