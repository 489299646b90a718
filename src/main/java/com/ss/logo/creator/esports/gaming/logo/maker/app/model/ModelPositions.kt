/*
 * Mutable x/y pair; calling it with no arguments gives the origin (0, 0).
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.model

data class ModelPositions(var positionX: Float = 0f, var positionY: Float = 0f)
