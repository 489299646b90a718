/*
 * Mutable record of one editor view's appearance: placement, size, color, optional font and
 * Shader, opacity, rotation, flips, and text spacing, shadow, alignment and emphasis flags.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.modelseditor

import android.graphics.Shader

/**
 * All fields are var, so holders of one instance see each other's edits, and copy() is shallow,
 * sharing the same Shader and Positions objects.
 */
data class CommonStyles(
    var positions: Positions,
    var width: Int,
    var height: Int,
    var color: Int,
    var font: String? = null,
    var shader: Shader?,
    var opacity: Float,
    var size: Float = 0f,
    var rotation: Float,
    var horizontalFlip: Float,
    var verticalFlip: Float,
    var transformText: String? = null,
    var styleText: String? = null,
    var dimensionEffects: Rotations? = null,
    var wordSpacing: Float = 0f,
    var lineSpacing: Float = 0f,
    var shadowRadius: Float = 0f,
    var alignment: Int = 0,
    var isBold: Boolean = false,
    var isItalic: Boolean = false,
    var isUnderLine: Boolean = false,
    var isStrikeThrough: Boolean = false
)
