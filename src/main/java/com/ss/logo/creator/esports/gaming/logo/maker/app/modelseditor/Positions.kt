/*
 * Holds a mutable X and Y float position; both values must be given at construction.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.modelseditor

data class Positions(
    var positionX: Float,
    var positionY: Float
)
