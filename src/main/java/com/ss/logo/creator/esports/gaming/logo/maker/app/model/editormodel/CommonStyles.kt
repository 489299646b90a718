/*
 * Holds an element's layout, color and style values in one mutable record, with optional fields
 * defaulting to null, zero, one or false.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model.editormodel

import com.ss.logo.creator.esports.gaming.logo.maker.app.model.TextStyleState

/**
 * Only positions, width, height, color, opacity, rotation and both flips lack defaults and must be
 * passed; copy() is shallow, so copies share Positions, gradient and Rotations objects.
 */
data class CommonStyles(
    var positions: Positions,
    var width: Int,
    var height: Int,
    var color: Int,
    var font: String? = null,
    var gradient: LinearGradientShaderClass? = null,
    var opacity: Float,
    var size: Float = 0f,
    var scale: Float = 1f,
    var textStyleState: TextStyleState? = null,
    var shadow: Pair<Float, Int>? = null,
    var text: String? = null,
    var rotation: Float,
    var horizontalFlip: Float,
    var verticalFlip: Float,
    var transformText: String? = null,
    var styleText: String? = null,
    var dimensionEffects: Rotations? = null,
    var letterSpacing: Float = 0f,
    var lineSpacing: Float = 0f,
    var shadowRadius: Float = 0f,
    var alignment: Int = 0,
    var isBold: Boolean = false,
    var isItalic: Boolean = false,
    var isUnderLine: Boolean = false,
    var isStrikeThrough: Boolean = false
)
