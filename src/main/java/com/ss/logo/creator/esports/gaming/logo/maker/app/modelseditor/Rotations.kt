/*
 * Holds mutable X and Y rotation floats, with no defaults, so both must be supplied.
 */
package com.ss.logo.creator.esports.gaming.logo.maker.app.modelseditor

data class Rotations(
    var rotationX: Float,
    var rotationY: Float
)
