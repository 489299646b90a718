package com.ss.logo.creator.esports.gaming.logo.maker.app.model

import android.view.View

/**
 * Defaults give plain text; centred text is the starting alignment, and copy() changes one
 * flag at a time.
 */
data class TextStyleState(
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val isUnderline: Boolean = false,
    val isStrikethrough: Boolean = false,
    val textAlignment: Int = View.TEXT_ALIGNMENT_CENTER
)
