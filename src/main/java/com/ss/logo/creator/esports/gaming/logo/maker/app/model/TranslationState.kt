/*
 * Immutable x/y pair; unlike ModelPositions, changing a value needs copy().
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model

data class TranslationState(val x: Float, val y: Float)
