package com.ss.logo.creator.esports.gaming.logo.maker.app.activities

import app.sticker.ColorableView

/**
 * Applies an opacity to the given sticker view; a null view makes this a no-op.
 */
object SetColorableOpacity : (ColorableView?, Int) -> Unit {
    override fun invoke(colorableView: ColorableView?, opacity: Int) {
        // Opacity is passed through unchanged; its range is up to setOpacity.
        colorableView?.setOpacity(opacity)
    }
}
